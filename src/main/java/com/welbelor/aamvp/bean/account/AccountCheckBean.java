/*
 * Holds account check output as HTML, header and share text, plus share and mini-program settings.
 * Only the @Expose fields take part when Gson requires that annotation. In that case headerData,
 * shareData and htmlData are skipped.
 */
package com.welbelor.aamvp.bean.account;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;

public class AccountCheckBean extends BaseBean {
    public String headerData;
    public String shareData;
    public String htmlData;
    @Expose
    public String templateId;
    @Expose
    public String templateIdAd;
    @Expose
    public String versionCode;
    @Expose
    public String miniProgramTitle;
    @Expose
    public String miniProgramDesc;
    @Expose
    public String miniProgramThumb;
    @Expose
    public int isShare;
}
