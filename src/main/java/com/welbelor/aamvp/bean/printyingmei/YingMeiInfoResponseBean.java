/*
 * Device list reply read by Gson into nested types. The top level holds text code and message plus
 * a DataBean. DataBean holds a list of DevicesBean printers and a list of TemplatesBean templates.
 * Each nested type holds only strings, with no checks. Callers first check code, then data, then
 * each list for null before walking it.
 */
package com.welbelor.aamvp.bean.printyingmei;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 映美设备列表接口（GetDeviceList）的应答：code 为 "200" 时 data 带打印机和模板列表
 */
public class YingMeiInfoResponseBean {

    @Expose
    private String code;
    @Expose
    private String message;
    /**
     * The data object is null when the key is missing or the value is JSON null, so read
     * getDevices or getTemplates only after a null check.
     */
    @Expose
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested types are static. Gson can build static nested classes through their no-argument
     * constructors, but it cannot build non-static inner classes, which need an outer instance.
     */
    public static class DataBean {
        /**
         * Either list is null, not empty, when its key is absent.
         */
        @Expose
        private List<DevicesBean> devices;
        @Expose
        private List<TemplatesBean> templates;

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        public List<TemplatesBean> getTemplates() {
            return templates;
        }

        public void setTemplates(List<TemplatesBean> templates) {
            this.templates = templates;
        }

        /**
         * 打印机：设备编号和备注
         */
        public static class DevicesBean {
            @Expose
            private String number;
            @Expose
            private String comment;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }

        /**
         * 打印模板：模板编号、名称、备注和尺寸
         */
        public static class TemplatesBean {
            /**
             * Every field here is text. The template number and size are passed on as received.
             */
            @Expose
            private String number;
            @Expose
            private String name;
            @Expose
            private String comment;
            @Expose
            private String size;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }
        }
    }
}
