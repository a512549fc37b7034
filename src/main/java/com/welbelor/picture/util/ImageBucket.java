/*
 * Plain holder for a named group of image items and their count.
 */
package com.welbelor.picture.util;

import java.util.List;

public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
