/*
 * Holds fixed storage locations: the app's internal databases folder with three offline upload
 * table files, and a welbelor folder on external storage with download, cache, offline database,
 * photo, temp and bill cache subfolders. All values are static finals and are built when the class
 * loads.
 */
package com.welbelor.common;

import android.os.Environment;

import java.io.File;

public class FileConstantConfig {

    public static final String APPPACKAGE = "com.welbelor.teenysoftapp";                               //包名称
    public static final String ROOT = "/welbelor";                                                    //SDCard目录
    /**
     * Built from APPPACKAGE, so the path must change if the package name changes. The three
     * OFFLINE_ files sit directly under it.
     */
    public static final File DATABASES = new File("/data/data/" + APPPACKAGE + "/databases");           // 默认数据库文件目录
    public static final File OFFLINE_UPLOAD = new File(DATABASES + "/offline_upload");                 // 新增,编辑,删除数据单据上传表
    public static final File OFFLINE_MASTER = new File(DATABASES + "/offline_master");                 // 基础资料上传表
    public static final File OFFLINE_GENERAL = new File(DATABASES + "/offline_general");               // 常规单据上传表
    /**
     * Read once when the class loads. Every external path below, both File and String, is based on
     * this value.
     */
    public static final File SDCARD = Environment.getExternalStorageDirectory();                      // SDCard目录
    /**
     * Kept as a String ending in a slash, unlike the File constants, so a file name can be
     * appended directly. It names the same folder as DIRECTORY_OFFDATABASE.
     */
    public static final String OFFLINE_UPLOAD_PATH = SDCARD + ROOT + "/offdatabase/";                 // 给DATABASE设置扩展存储卡的位置
    /**
     * SDCARD目录文件
     */
    public static final File DIRECTORY_DOWNLOAD = new File(SDCARD, ROOT + "/download");               //　下载目录
    public static final File DIRECTORY_CACHES = new File(SDCARD, ROOT + "/caches");                   //　缓存目录
    public static final File DIRECTORY_OFFDATABASE = new File(SDCARD, ROOT + "/offdatabase");         //　扩展数据库目录
    public static final File DIRECTORY_ALBUM = new File(SDCARD, ROOT + "/photo");                     //　相册目录
    public static final File DIRECTORY_TEMP = new File(SDCARD, ROOT + "/temp");                       //　临时目录
    public static final File DIRECTORY_BILLCACHES = new File(SDCARD, ROOT + "/billcaches");           //　单据临时目录

}
