/*
 * Reads and writes one Java-serialized object per file, typed by the caller's T. Failures come
 * back as null or false rather than as exceptions.
 */
package com.common.localcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象的序列化文件读写
 */
public class FileUtil<T> {

    /**
     * 读取文件中的对象，文件不存在或读取失败时返回 null
     */
    @SuppressWarnings("unchecked")
    public T readObjectFromSdCard(String path) {
        File file = new File(path);
        // A missing path and a directory both give null without opening a stream.
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked, so a file holding another type fails later where the caller
            // uses it, not here.
            return (T) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将对象写入 directory 目录下的 filename 文件，目录不存在时创建
     */
    public boolean writObjectIntoSDcard(String directory, String filename, T object) {
        File dir = new File(directory);
        // Creates missing folders on the path and fails only when they cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Overwrites any existing file with that name.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, filename)))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
