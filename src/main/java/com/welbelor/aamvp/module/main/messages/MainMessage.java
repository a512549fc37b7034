/*
 * Declares event types for the main screen, each an EventBusData carrying a String. Receivers tell
 * events apart by their class.
 */
package com.welbelor.aamvp.module.main.messages;

import com.welbelor.aamvp.common.event.EventBusData;

public class MainMessage {

    public static class Create extends EventBusData<String> {  }
    //  首页
    public static class initFuncTitle extends EventBusData<String> {  }               //初始化Title
    public static class initFuncFull extends EventBusData<String> {  }                //初始化全部功能
    public static class initFuncBanner extends EventBusData<String> {  }               //初始化轮播图
    public static class initFuncCustom extends EventBusData<String> {
        /**
         * This event may carry an account string; the no-argument form passes an empty one.
         */
        public initFuncCustom(String account) {
            super(account);
        }

        public initFuncCustom() {
            super("");
        }
    }                        //初始化自定义功能
    public static class updateTitle extends EventBusData<String> {  }
    public static class updateFunction extends EventBusData<String> {  }
    public static class updateNotificationIcon extends EventBusData<String> {  }
}
