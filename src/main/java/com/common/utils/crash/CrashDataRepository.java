/*
 * Keeps a snapshot of the DisplayBillProperty singleton in a private SharedPreferences file so it
 * can be read back later, along with the current user's ID as a marker. saveData serializes the
 * object with Java object streams, turns the bytes into an ISO-8859-1 string, URL-encodes it and
 * stores it under one key, then stores the user ID under another. getData reverses those steps,
 * getCrashMark returns the stored ID, and clearData removes both entries at once.
 */
package com.common.utils.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.billfactory.DisplayBillProperty;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class CrashDataRepository {

    /**
     * Volatile so that a thread passing the unsynchronized first null check sees a fully
     * constructed instance.
     */
    private static volatile CrashDataRepository mInstance;

    private static final String WELBELOR_LOCAL_CRASH_DATA = "Welbelor_Local_Crash_Data";
    private static final String CRASH_DATA = "crash_data";
    private static final String USER_DATA = "user_data";
    private final SharedPreferences preferences;

    /**
     * The first caller's context opens the preferences file; contexts passed on later calls are
     * ignored, and only the SharedPreferences object is kept, not the Context.
     */
    public static CrashDataRepository getInstance(Context context) {
        if (mInstance == null) {
            synchronized (CrashDataRepository.class) {
                if (mInstance == null) {
                    mInstance = new CrashDataRepository(context);
                }
            }
        }
        return mInstance;
    }

    private CrashDataRepository(Context context) {
        preferences = context.getSharedPreferences(WELBELOR_LOCAL_CRASH_DATA, Context.MODE_PRIVATE);
    }

    /**
     * 清除缓存
     */
    public void clearData() {
        // Clears every key in this file, so both the snapshot and the user marker go; apply writes
        // to disk asynchronously.
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 保存崩溃的数据
     */
    public void setString(String keyString, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(keyString, value);
        editor.apply();
    }

    /**
     * 获取崩溃的数据
     *
     * @param keyString :保存的key值
     */
    public String getString(String keyString) {
        // A key that was never saved yields the empty string rather than null.
        return preferences.getString(keyString, "");
    }

    /**
     * 保存一份数据到缓存
     */
    public void saveData() {
        String serialStr = "";
        try {
            serialStr = serializeDisplayBillProperty();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty string means the dataset was null or empty or serialization threw; in either
        // case any earlier snapshot and marker are left as they were.
        if (!TextUtils.isEmpty(serialStr)) {
            setString(CRASH_DATA, serialStr);
            // Written in a second apply, after the snapshot, so the marker identifies the user
            // whose data was just stored.
            setString(USER_DATA, SystemCache.getCurrentUser().getUserID());
        }
    }

    public DisplayBillProperty getData() {
        String serial = getString(CRASH_DATA);
        try {
            // With nothing saved, "" decodes to "" and ObjectInputStream meets zero bytes,
            // throwing EOFException (an IOException), so this method returns null.
            return deSerializationDisplayBillProperty(serial);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCrashMark() {
        return getString(USER_DATA);
    }

    /**
     * 序列化操作
     *
     * @return String
     * @throws IOException IOException
     */
    private String serializeDisplayBillProperty() throws IOException {
        DisplayBillProperty displayBillProperty = DisplayBillProperty.getInstance();
        String serStr = "";
        // Only a non-empty dataset is serialized; otherwise the method returns "".
        if (displayBillProperty.dataset != null && displayBillProperty.dataset.size() > 0) {
            long start = System.currentTimeMillis();
            //将对象转换为 String
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(displayBillProperty);
            // 将序列化的数据按 ISO-8859-1 转为字符串后再 URL 编码保存
            String bytesToHexString = byteArrayOutputStream.toString("ISO-8859-1");
            serStr = URLEncoder.encode(bytesToHexString, "UTF-8");
            objectOutputStream.close();
            byteArrayOutputStream.close();
            SubLog.e("serial", "serialize str =" + serStr);
            long end = System.currentTimeMillis();
            SubLog.e("serial", "序列化耗时为:" + (end - start));
        }
        return serStr;
    }

    private DisplayBillProperty deSerializationDisplayBillProperty(String str) throws IOException, ClassNotFoundException {
        long start = System.currentTimeMillis();
        // Undoes the encoding above; the cast assumes the stored object is a DisplayBillProperty.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes(
                "ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        DisplayBillProperty newPerson = (DisplayBillProperty) objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        long end = System.currentTimeMillis();
        SubLog.e("serial", "反序列化耗时为:" + (end - start));
        return newPerson;
    }
}
