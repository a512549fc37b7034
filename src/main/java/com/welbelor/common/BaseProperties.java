package com.welbelor.common;

import java.io.InputStream;
import java.util.Properties;

/**
 * Lazy singleton that holds the properties loaded from the classpath resource at Path.
 */
public class BaseProperties {

    private static BaseProperties instance;

    private BaseProperties() {
        InputStream in;
        try {
            in = BaseProperties.class.getResourceAsStream(Path);
            // Properties is created before load, so lookups still work after a failed load and
            // return the default value.
            defaultProperties = new Properties();
            defaultProperties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 使用单例模式获实例 保证JVM只能加载 一份类的实例
     *
     * @return 返回单例对像
     */
    public static BaseProperties getInstance() {
        // The check is not synchronized, so two threads calling at once can each build an
        // instance.
        if (instance == null) {
            instance = new BaseProperties();
        }
        return instance;
    }

    //默认的Properties对像，即 default.properties
    private Properties defaultProperties;

    /**
     * @param PropName 属性名称
     * @return 返回属性值
     */
    public String getProperty(String PropName) {
        return this.getProperty(PropName, "");
    }

    /**
     * @param PropName     属性名
     * @param defualtValue 若属性名没有找到，返回 defualtValue 的值
     * @return 返回属性值 或  默认的 defualtValue 的值
     */
    public String getProperty(String PropName, String defualtValue) {
        return this.getProperty(this.defaultProperties, PropName, defualtValue);
    }

    /**
     * 当加载多种不同的properties时
     *
     * @param path         properties文件输入流
     * @param PropName     属性名称
     * @param defualtValue 若没该属性则返后默认值
     * @return 返回对应properties文件里指定属性的值
     */
    public String getProperty(InputStream path, String PropName, String defualtValue) {
        Properties pro = new Properties();
        try {
            // A load failure is only printed, and the lookup then falls back to defualtValue. The
            // stream is not closed here; closing it is the caller's job.
            pro.load(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.getProperty(pro, PropName, defualtValue);
    }

    /**
     * @param pro          Properties对像
     * @param PropName     属性名
     * @param defualtValue 若没该属性则返回默认的值
     * @return 返回对应Properties对像里指定属性的值
     */
    public String getProperty(Properties pro, String PropName, String defualtValue) {
        return pro.getProperty(PropName, defualtValue);
    }

    static Properties pps;
    final String Path = "/config/default.properties";


}
