/*
 * URI source kinds that getSpecialFilePath maps onto loader schemes.
 */
package com.common.image;

public enum UniversalImageLoaderEnum {
	
	FILE,ASSETS,DRAWABLE,Contentprovider;
	
}
