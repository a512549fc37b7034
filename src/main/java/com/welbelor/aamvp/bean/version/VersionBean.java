/*
 * Holds one exposed AndroidBean for Gson, reached only through getAndroid and setAndroid.
 */
package com.welbelor.aamvp.bean.version;

import com.google.gson.annotations.Expose;

public class VersionBean {

    @Expose
    private AndroidBean Android;

    public AndroidBean getAndroid() {
        return Android;
    }

    public void setAndroid(AndroidBean Android) {
        this.Android = Android;
    }

}
