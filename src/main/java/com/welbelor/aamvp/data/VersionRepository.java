/*
 * Fetches two small text files, a version text and a banner text, from a host read from
 * properties, and hands their contents to a callback. Each method downloads its file with
 * ServerManager.downLoad into the images folder of the external cache dir, reads the file back,
 * then deletes it. The callback's onSuccess runs only when the file exists and the download result
 * equals DOWNLOADZIP_TRUE, ignoring case; otherwise no callback method runs.
 */
package com.welbelor.aamvp.data;

import com.common.server.ServerManager;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.WelbeLorApplication;

import java.io.File;

/**
 * 检测版本
 */
public class VersionRepository extends BaseRepository {

    /**
     * Base URL, read once from the version_host property when the class loads; file names are
     * appended directly, so the URL must end with its separator.
     */
    private static final String HOST = BaseProperties.getInstance().getProperty("version_host");
    public static final String TAG = "VersionRepository";

    public static VersionRepository getInstance() {
        return new VersionRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    public void getVersion(final BaseCallBack<String> callBack) {
        WelbeLorApplication instance = WelbeLorApplication.getInstance();
        File fileFolder = new File(instance.getExternalCacheDir(), "images");
        File fileFrom = new File(fileFolder, "version");
        File parentFile = fileFrom.getParentFile();
        // mkdirs creates the images folder and any missing parents, and does nothing when they
        // already exist.
        if (parentFile != null) {
            parentFile.mkdirs();
        } else {
            fileFrom.mkdirs();
        }
        String fileFromPath = fileFrom.getAbsolutePath();
        // The returned string, not an exception, signals the outcome; it is compared with
        // DOWNLOADZIP_TRUE below.
        String downLoad = ServerManager.getIntance(instance).downLoad(HOST + "Ver.txt", fileFromPath);
        File file = new File(fileFromPath);
        if (file.exists() && "DOWNLOADZIP_TRUE".equalsIgnoreCase(downLoad)) {
            String version = StringUtils.readToString(fileFromPath);
            callBack.onSuccess(version);
            // The file is deleted after its content is passed on, so each call downloads it again.
            file.delete();
        }
    }

    /**
     * Same flow as getVersion, but it fetches banner.txt into a file named banner.
     */
    public void getBanners(BaseCallBack<String > callBack) {
        WelbeLorApplication instance = WelbeLorApplication.getInstance();
        File fileFolder = new File(instance.getExternalCacheDir(), "images");
        File fileFrom = new File(fileFolder, "banner");
        File parentFile = fileFrom.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        } else {
            fileFrom.mkdirs();
        }
        String fileFromPath = fileFrom.getAbsolutePath();
        String downLoad = ServerManager.getIntance(instance).downLoad(HOST + "banner.txt", fileFromPath);
        File file = new File(fileFromPath);
        if (file.exists() && "DOWNLOADZIP_TRUE".equalsIgnoreCase(downLoad)) {
            String banner = StringUtils.readToString(fileFromPath);
            callBack.onSuccess(banner);
            file.delete();
        }
    }
}
