/*
 * Holds the serial-number tracking query and renders it through toString as a single-quoted
 * JSON-like object with one 'BillIdx' entry.
 */
package com.welbelor.aamvp.bean.number;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

/**
 * 序列号追踪-request
 */
public class TrackNumberRequest extends BaseBean {

    @Expose
    public String key_words;
    @Expose
    public String begindate;
    @Expose
    public String enddate;
    @Expose
    public int p_id;
    @Expose
    public String serial_number;

    /**
     * Key words and serial number start empty and the range covers one month ago through today.
     * p_id stays 0 unless it is set.
     */
    public TrackNumberRequest() {
        key_words = "";
        serial_number = "";
        enddate = TimeUtils.getToday();
        begindate = TimeUtils.getOneMonthAgo();
    }

    @Override
    public String toString() {
        return "{" +
                "'BillIdx': " +
                "[{" +
                "'begindate': '" + begindate + "'," +
                "'enddate': '" + enddate + "'," +
                "'p_id': " + p_id + "," +
                "'key_words': '" + key_words + "'," +
                "'serial_number': '" + getSerialNumberText() + "'" +
                "}]" +
                "}";
    }

    /**
     * Converts a null serial_number to an empty string and stores it, so toString writes '' for it
     * rather than 'null'.
     */
    public String getSerialNumberText() {
        if (TextUtils.isEmpty(serial_number)) {
            serial_number = "";
        }
        return serial_number;
    }
}
