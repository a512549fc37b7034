package com.common.localcache.sqllite;

import com.common.localcache.SystemConfigParam;

/**
 * 系统的本地配置信息接口
 *
 */
public interface SystemCacheSqllite {

    /**
     * 存储本地配置参数
     *
     * @return
     */
    public boolean save(SystemConfigParam currnetparam, String value);

    /**
     * 获取value
     *
     * @return
     */
    public String getValue(SystemConfigParam currnetparam);

    /**
     * 获取userid 下所有的 参数值
     */
    public void getUserValue();

    /**
     * 移除
     *
     * @param key
     * @return
     */
    public boolean remove(SystemConfigParam key);

    /**
     * 移除掉 用户所有的 本地配置信息
     *
     * @return
     */
    public boolean removeAll();
}
