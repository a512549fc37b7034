/*
 * Disk cache that stores one file per key inside a directory under
 * FileConstantConfig.DIRECTORY_CACHES, with one shared instance per directory key. getInstance
 * creates instances and registers them in a static map. save streams an InputStream into a file
 * and reports progress to an optional listener, while get, remove and clear work on the files in
 * that directory. close drops the instance from the map, so the next getInstance for that key
 * builds a new one.
 */
package com.common.localcache.filecache;

import com.common.localcache.CacheProcessListener;
import com.welbelor.common.FileConstantConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个 key 对应缓存目录下的一个子目录
 */
public class BaseSystemCacheFile implements SystemCacheFile {

    /**
     * Registry of instances by directory key, guarded by the class lock.
     */
    private static final Map<String, BaseSystemCacheFile> caches = new HashMap<>();

    private final File directory;

    public static synchronized BaseSystemCacheFile getInstance(String key) {
        BaseSystemCacheFile cache = caches.get(key);
        if (cache == null) {
            cache = new BaseSystemCacheFile(new File(FileConstantConfig.DIRECTORY_CACHES, key));
            caches.put(key, cache);
        }
        return cache;
    }

    private BaseSystemCacheFile(File directory) {
        this.directory = directory;
    }

    @Override
    public boolean save(String key, InputStream fileinput, CacheProcessListener processListener) {
        // The directory is created lazily on the first save, not at construction.
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        File file = new File(directory, key);
        try (OutputStream out = new FileOutputStream(file)) {
            // available() counts only what can be read without blocking, so the size given to the
            // listener may be lower than the real length, or 0.
            int size = fileinput.available();
            if (processListener != null) {
                processListener.start(key, size);
            }
            byte[] buffer = new byte[8192];
            int current = 0;
            int len;
            while ((len = fileinput.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                if (processListener != null) {
                    processListener.process(key, size, current);
                }
            }
            if (processListener != null) {
                processListener.end(key);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy deletes the partial file so that get does not return it.
            file.delete();
            return false;
        }
    }

    @Override
    public boolean remove(String key) {
        File file = new File(directory, key);
        // Also reports true when the file is already gone.
        return !file.exists() || file.delete();
    }

    @Override
    public void clear() {
        // Null when the directory does not exist yet; only files directly inside it are deleted,
        // and non-empty subdirectories stay.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public void close() {
        synchronized (BaseSystemCacheFile.class) {
            // Removes this instance by value, under the same lock that getInstance uses.
            caches.values().remove(this);
        }
    }

    @Override
    public File get(String key) {
        File file = new File(directory, key);
        return file.exists() ? file : null;
    }

    @Override
    public File getDirectory() {
        return directory;
    }
}
