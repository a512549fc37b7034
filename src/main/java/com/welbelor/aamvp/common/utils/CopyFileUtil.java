/*
 * Copies one file to another path with a buffered read-write loop. Callers set the source and
 * destination paths, and optionally the buffer size, then call copyFile; the settings stay on the
 * instance between calls.
 */
package com.welbelor.aamvp.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Set srcPath and dstPath before calling copyFile; buffer starts at 1024 and may be set to another
 * positive size.
 */
public class CopyFileUtil {
    /*
    源文件路径
     */
    private String srcPath;
    /*
    目标文件路径
     */
    private String dstPath;

    public int getBuffer() {
        return buffer;
    }

    public void setBuffer(int buffer) {
        this.buffer = buffer;
    }

    /*
    缓冲区大小
     */
    private int buffer = 1024;
    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setDstPath(String dstPath) {
        this.dstPath = dstPath;
    }

    public CopyFileUtil() {
    }

    /*
    拷贝源文件到目标文件
     */
    public void copyFile(){
        // srcPath must be set before calling, because this line runs outside the try block.
        File f = new File(srcPath);
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        File dstFile;
        try {
            dstFile = new File(dstPath);
            // An existing destination is overwritten, since the FileOutputStream opened below
            // truncates it.
            if (!dstFile.exists()){
                dstFile.createNewFile();
            }
            fis = new FileInputStream(f);
            bis = new BufferedInputStream(fis);
            fos = new FileOutputStream(dstFile);
            bos = new BufferedOutputStream(fos);
            // With the default 1024-byte buffer, a 4000-byte file is usually read as 1024, 1024,
            // 1024 and 928 bytes.
            byte[] bytes = new byte[buffer];
            int len = -1;
            while ((len = bis.read(bytes,0,buffer))!=-1){
                bos.write(bytes,0,len);
                bos.flush();
            }
        }catch (Exception e){
            System.out.println("Copy "+ f.getAbsolutePath() + " error!");
        } finally {
            try {
                if(bos!=null){
                    bos.close();
                }
                if(fos!=null){
                    fos.close();
                }
                if(bis!=null){
                    bis.close();
                }
                if(fis!=null){
                    fis.close();
                }
            } catch (IOException e) {
                System.out.println("Close error!");
            }
        }
    }
}
