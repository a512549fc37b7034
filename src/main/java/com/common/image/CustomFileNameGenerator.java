/*
 * Turns an image URI into a name that can be used as a cache file on disk.
 */
package com.common.image;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * 图片缓存文件名：地址中不能用于文件名的字符替换为下划线，过长时取哈希值
 */
public class CustomFileNameGenerator implements FileNameGenerator {

    private static final int MAX_LENGTH = 120;

    @Override
    public String generate(String imageUri) {
        String name = imageUri.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.length() > MAX_LENGTH) {
            // Over 120 chars, the name becomes the URI's hash in hex, an underscore and the last
            // 64 cleaned chars, so it is at most 73 chars long.
            name = Integer.toHexString(imageUri.hashCode()) + "_" + name.substring(name.length() - 64);
        }
        return name;
    }
}
