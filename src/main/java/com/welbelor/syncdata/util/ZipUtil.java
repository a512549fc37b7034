/*
 * Packs a set of files into one flat zip archive and unpacks an archive into a folder, with both
 * directions streaming through a shared 8 KB copy loop.
 */
package com.welbelor.syncdata.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * 离线数据库上传、下载时的压缩与解压
 */
public class ZipUtil {

    private static final int BUFF_SIZE = 1024 * 1024;

    /**
     * 将文件压缩到 zipFile（文件放在压缩包根目录）
     */
    public static void zipFiles(Collection<File> resFileList, File zipFile) throws IOException {
        try (ZipOutputStream zipout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFF_SIZE))) {
            for (File resFile : resFileList) {
                // Entries use only the file name, so two source files with the same name from
                // different folders collide, and ZipOutputStream rejects the second as a duplicate
                // entry.
                zipout.putNextEntry(new ZipEntry(resFile.getName()));
                try (InputStream in = new BufferedInputStream(new FileInputStream(resFile), BUFF_SIZE)) {
                    copy(in, zipout);
                }
                // Each file's input closes before its entry is closed, and the outer try then
                // closes the archive, which writes the zip directory.
                zipout.closeEntry();
            }
        }
    }

    /**
     * 解压 zipFile 到 folderPath 目录
     */
    public static void upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The trailing separator makes the prefix test exact: with root /data/out/, an entry that
        // resolves to /data/outx/f or to /data/other is refused.
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipFile zf = new ZipFile(zipFile)) {
            for (Enumeration<? extends ZipEntry> entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = entries.nextElement();
                File desFile = new File(folder, entry.getName());
                // 不解压到目录之外
                if (!desFile.getCanonicalPath().startsWith(root)) {
                    throw new ZipException("非法的文件路径: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    desFile.mkdirs();
                    continue;
                }
                File parent = desFile.getParentFile();
                // Parent folders are created even when the archive has no directory entries for
                // them, and an existing file at the target is overwritten.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = zf.getInputStream(entry); OutputStream out = new FileOutputStream(desFile)) {
                    copy(in, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
