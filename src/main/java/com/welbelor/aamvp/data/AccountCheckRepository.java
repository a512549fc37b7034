/*
 * Fetches statement data in one query and turns it into a rendered web page.
 * queryAccountCheckBillDetail asks for every row on a single page and expects exactly three result
 * tables: header, detail rows and template. It checks the template id and the header, then hands
 * header, body and template to LoginCloudUtils.templateHtmlData. Only when that rendering finishes
 * does the caller's callback receive the filled bean. Every request carries TAG, so cancelAll
 * drops all of them.
 */
package com.welbelor.aamvp.data;

import android.content.Context;
import android.text.TextUtils;

import com.common.utils.SubLog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welbelor.aamvp.bean.RequestJsonBean;
import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.account.AccountCheckBean;
import com.welbelor.aamvp.bean.account.AccountCheckRequestBean;
import com.welbelor.aamvp.bean.login.HtmlJsonBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.LoginCloudUtils;
import com.welbelor.aamvp.common.utils.StringUtils;

import java.util.List;

/**
 * 对账单: 查询对账数据(表头、明细、模板三个表), 再按模板生成带样式的网页
 */
public class AccountCheckRepository extends BaseRepository {

    private static final String TAG = "AccountCheckRepository";
    private static final String ACCOUNT_CHECK = "WebAPP_AccountCheckHtmlData";
    private static final String BILL_ID = "105";
    /**
     * 对账单不是单据, 生成网页时的单据类型为0
     */
    private static final int ACCOUNT_CHECK_TYPE = 0;

    public static AccountCheckRepository getInstance() {
        // Returns a fresh repository on every call. All instances share TAG, so cancelAll on any
        // one of them cancels every statement request.
        return new AccountCheckRepository();
    }

    @Override
    public void cancelAll() {
        RequestApi.cancelAllByTag(TAG);
    }

    /**
     * 成功时回调的对象带模板信息、表头(headerData)、分享数据(shareData)和网页(htmlData)
     */
    public void queryAccountCheckBillDetail(final Context mContext, AccountCheckRequestBean requestBean,
                                            final BaseCallBack<AccountCheckBean> callBack) {
        RequestJsonBean requestJsonBean = getBaseRequestJson();
        requestJsonBean.setDetail(requestBean.toString());
        requestJsonBean.setPage("0");
        // The action, entity and bill id are filled in only after the base request is built, so
        // these values sit on top of the user fields.
        initJsonQuery(requestJsonBean, "Query", ACCOUNT_CHECK, BILL_ID);
        // Overrides the Constant.PAGE_SIZE set by getBaseRequestJson, so page 0 holds every row.
        // This line must come after getBaseRequestJson, or the base value would win.
        requestJsonBean.setPageSize(String.valueOf(Integer.MAX_VALUE));
        SubLog.e(requestJsonBean.showRequestJsonBean());
        RequestHelper.getInstance().requestGetData(mContext, TAG, requestJsonBean, new BaseCallBack<ResponseJsonBean>() {
            @Override
            public void onSuccess(ResponseJsonBean mEntity) {
                List<JsonObject> dataSet = mEntity.getDataSet();
                // Any other table count, an empty dataset included, fails with the generic error
                // before any index is read. This guarantees that get(0) through get(2) below
                // always find a table.
                if (dataSet.size() != 3) {
                    callBack.onFailure(StringUtils.getErrorString(mContext));
                    return;
                }
                String billHead = "";
                String billBody = "";
                // Only the first header row is used, as JSON text. A missing or empty Rows array
                // leaves billHead as "", which fails the check further down.
                JsonArray headerArray = dataSet.get(0).getAsJsonArray("Rows");
                if (headerArray != null && headerArray.size() > 0) {
                    billHead = headerArray.get(0).toString();
                }
                // The whole detail array is passed as JSON text. An empty array becomes "[]", and
                // only a missing Rows array leaves billBody as "".
                JsonArray bodyArray = dataSet.get(1).getAsJsonArray("Rows");
                if (bodyArray != null) {
                    billBody = bodyArray.toString();
                }
                AccountCheckBean checkBean = null;
                JsonArray templateArray = dataSet.get(2).getAsJsonArray("Rows");
                if (templateArray != null && templateArray.size() > 0) {
                    // The first template row is mapped onto AccountCheckBean, which supplies the
                    // templateId and versionCode used below.
                    checkBean = GsonUtils.jsonToObject(templateArray.get(0).toString(), AccountCheckBean.class);
                }
                // The template is checked before the header, so when both are missing the caller
                // sees the template error.
                if (checkBean == null || TextUtils.isEmpty(checkBean.templateId)) {
                    callBack.onFailure("获取模板ID为空，请检查数据库脚本！");
                    return;
                }
                if (TextUtils.isEmpty(billHead)) {
                    callBack.onFailure("获取对账信息失败，请联系客服处理！");
                    return;
                }
                checkBean.headerData = billHead;
                HtmlJsonBean htmlJsonBean = new HtmlJsonBean();
                htmlJsonBean.billType = ACCOUNT_CHECK_TYPE;
                htmlJsonBean.templateId = checkBean.templateId;
                htmlJsonBean.billHead = billHead;
                htmlJsonBean.billBody = billBody;
                // shareData carries the same bill type, template id, head and body as the page
                // request, serialized through HtmlJsonBean.toString.
                checkBean.shareData = htmlJsonBean.toString();
                // Effectively final copy, so the inner callback can set htmlData on the same bean.
                final AccountCheckBean bean = checkBean;
                // Rendering is a second asynchronous step. The outer onSuccess returns before
                // rendering ends, and the caller hears only from these inner callbacks.
                LoginCloudUtils.templateHtmlData(billHead, billBody, ACCOUNT_CHECK_TYPE, checkBean.versionCode,
                        checkBean.templateId, new BaseCallBack<String>() {
                            @Override
                            public void onSuccess(String html) {
                                bean.htmlData = html;
                                callBack.onSuccess(bean);
                            }

                            @Override
                            public void onFailure(String error) {
                                callBack.onFailure(error);
                            }
                        });
            }

            @Override
            public void onFailure(String httpRsp) {
                // Request failures are logged and passed to the caller unchanged.
                SubLog.e(httpRsp);
                callBack.onFailure(httpRsp);
            }
        });
    }
}
