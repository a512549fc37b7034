/*
 * Serves as the base for report requests. A subclass supplies its filter object through
 * newChvparams() and any extra setup through initRequestInfo(). toString() renders the dates, sort
 * settings, itag, OperatorID and the filter's text as the request body.
 */
package com.welbelor.aamvp.bean.report;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.base.BaseBean;
import com.welbelor.aamvp.common.utils.TimeUtils;

public abstract class ReportRequestBean<T> extends BaseBean {
    public String begindate = "";
    public String enddate = "";
    public int itag;
    public String DataType;
    public String BillID;
    public String Entity;
    public int sortTag = 0;
    public int sort = 0;
    public String OperatorID = SystemCache.getCurrentUser().getUserID();
    public T chvparams;

    protected abstract void initRequestInfo();

    protected abstract T newChvparams();


    @Override
    public String toString() {
        return "{'BillIdx': [{" +
                "'BeginDate': '" + begindate +
                "','EndDate': '" + enddate +
                "','sortTag': " + sortTag +
                ",'sort': " + sort +
                ",'itag': " + itag +
                ",'OperatorID': " + OperatorID +
                ",'chvparams': '" + chvparams.toString() + "'" +
                "}]}";
    }

    public ReportRequestBean() {
        // Both hooks run from this superclass constructor, before any subclass field initializers,
        // so they must not rely on subclass fields. sortTag becomes -1, and initRequestInfo
        // already sees chvparams set.
        this.enddate = this.begindate = TimeUtils.getToday();
        this.sortTag = -1;
        this.chvparams = newChvparams();
        initRequestInfo();
    }
}
