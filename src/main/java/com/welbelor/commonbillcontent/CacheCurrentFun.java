/*
 * Holds the current EnumCenter function in a lazily created singleton and mirrors it in a file
 * named cacheCurrentFun under the caches directory. getCurrentFun reads the file only while no
 * value is held in memory. setCurrentFun updates memory first and then rewrites the file.
 */
package com.welbelor.commonbillcontent;

import com.common.localcache.FileUtil;
import com.welbelor.common.FileConstantConfig;
import com.welbelor.paramsenum.EnumCenter;

public class CacheCurrentFun {

    static CacheCurrentFun current;
    EnumCenter currentFun;


    public static CacheCurrentFun getInstance(){
        if (current==null) {
            current = new CacheCurrentFun();
        }
        return current;
    }



    public EnumCenter getCurrentFun() {
        if (currentFun==null){
            currentFun = (EnumCenter) new FileUtil().readObjectFromSdCard(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath() + "/cacheCurrentFun");
        }
        return  currentFun;
    }

    /**设置当前功能并缓存到本地*/
    public void setCurrentFun(EnumCenter fun) {
        this.currentFun = fun;
        cacheCurrentFun(this.currentFun);
    }



    public static void cacheCurrentFun(EnumCenter object) {
        FileUtil fileUtil = new FileUtil();
        fileUtil.writObjectIntoSDcard(FileConstantConfig.DIRECTORY_CACHES.getAbsolutePath(), "cacheCurrentFun", object);
    }
}
