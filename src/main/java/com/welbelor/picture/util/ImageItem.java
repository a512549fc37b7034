/*
 * Serializable holder for one picture. The gallery reads its paths and comment. All fields are
 * public and start as null.
 */
package com.welbelor.picture.util;

import java.io.Serializable;

/**
 * 一张图片：服务器图片的编号、原图路径、缩略图路径和备注。
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	/**
	 * Shown under the image in the gallery. Null or empty hides it there.
	 */
	public String comment;

	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
}
