/*
 * Sends requests to SystemCache's base URL plus the ServerName function name and turns the replies
 * into codes, beans, lists or raw strings. Post-based calls take their body from the
 * ServerTransData given to setServerTransData. Most replies pass the same checks: an empty reply
 * is a failure, the literal 401 opens the login dialog, and getExamine records ServerError text or
 * a negative result code's message in ErrorMes. ErrorMes is static, shared by all instances and
 * threads, and getErrorResultMessage reads and resets it.
 */
package com.common.server;

import android.content.Context;
import android.text.TextUtils;

import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.logindialog.LoginHelper;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.webserver.ServerError;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;

import java.util.ArrayList;
import java.util.List;

public class ServerManager {
    public static String ErrorMes = "";
    public static String RetMessage = "";
    String serverretuen;
    Context context;
    ServerTransData transdata;
    private final String ContentType = "application/json";
    private ServerOperate serverOperate;

    public ServerManager(Context ct) {
        this.context = ct;
        serverOperate = new ServerOperate(new ServerModel());
    }

    /**
     * 获取实例
     */
    public static ServerManager getIntance(Context ct) {
        // Returns a new instance on every call. A non-null context is replaced by its application
        // context, and null falls back to the application instance.
        if (ct != null)
            ct = ct.getApplicationContext();
        else
            ct = WelbeLorApplication.getInstance();
        return new ServerManager(ct);
    }

    /**
     * 获取最近一次错误信息
     */
    public static String getErrorResultMessage() {
        // Read and reset, so a second call returns an empty string until a new error is recorded.
        String result = ErrorMes;
        ErrorMes = "";
        return result;
    }

    /**
     * 获取最近一次返回信息
     */
    public static String getRetMessage() {
        String result = RetMessage;
        RetMessage = "";
        return result;
    }

    /***
     * 执行网络请求，返回结果码
     */
    private Integer doExec(ServerName serverName) {
        // Returns -1 for an empty reply or 401. If getExamine finds an error it returns a negative
        // code, otherwise the server's code. An exception returns 0, or the code already parsed if
        // it fails after parsing.
        int code = 0;
        try {
            String result = serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), transdata.getSendData(), ContentType);

            SubLog.e("servermes", "servermes=" + result);
            if (TextUtils.isEmpty(result)) {
                ErrorMes = "网络异常，请稍后重试！";
                return -1;
            }
            if ("401".equalsIgnoreCase(result)) {
                LoginHelper.showLoginDialog(context);
                return -1;
            }
            code = JosnFactory.getResultCode(result);
            if (getExamine(result)) {
                // An error found by ServerError may come with a code of 0 or more, so that code is
                // forced to -1. Code 1 with error text returns -1, while code -3 returns -3.
                return code >= 0 ? -1 : code;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /***
     * 执行网络请求
     */
    private <T> T doQuery(ServerName serverName, Class<T> classOfT) {
        T data = null;
        try {
            // Only SetData and GetData are posted; any other ServerName goes through doGet, a GET
            // with no body.
            if (serverName == ServerName.SetData || serverName == ServerName.GetData) {
                String result = serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), transdata.getSendData(), ContentType);
                SubLog.e("doQuery", "res=" + result);
                if (TextUtils.isEmpty(result)) {
                    return data;
                } else if ("401".equalsIgnoreCase(result)) {
                    LoginHelper.showLoginDialog(context);
                    return data;
                }
                // Only the result code is checked here, not ServerError text.
                if (JosnFactory.getResultCode(result) < 0) {
                    ErrorMes = JosnFactory.getResultMessage(result);
                    return data;
                }
                // Any exception, including a parse failure, returns null without logging.
                data = BeanUtils.json2bean(result, classOfT);
            } else {
                data = doGet(serverName, classOfT);
            }
        } catch (Exception ignored) {
        }
        return data;
    }

    /***
     * 执行网络请求
     */
    private <T> List<T> doQueryArray(ServerName serverName, Class<T> classOfT) {
        // transdata must be set, otherwise the NullPointerException escapes this call.
        return doQueryArray(serverName, classOfT, transdata.getSendData());
    }

    /***
     * 执行网络请求
     */
    private <T> List<T> doQueryArray(ServerName serverName, Class<T> classOfT, String sendData) {
        List<T> data = null;
        try {
            if (serverName == ServerName.SetData || serverName == ServerName.GetData) {
                String result = serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), sendData, ContentType);
                SubLog.e("doQueryArray", "res=" + result);
                // Check failures return this empty list. An exception thrown before this line
                // returns null instead.
                data = new ArrayList<>();
                if (TextUtils.isEmpty(result)) {
                    return data;
                } else if ("401".equalsIgnoreCase(result)) {
                    LoginHelper.showLoginDialog(context);
                    return data;
                }
                result = StringUtils.replaceWord(result);
                if (getExamine(result)) {
                    return data;
                }
                // Rows are parsed only while the reply's page count is at least the requested page
                // index. For example, page count 3 with page index 4 returns an empty list.
                if (JosnFactory.getResultPageCount(result) >= transdata.getPageindex()) {
                    data = BeanUtils.json2beans(result, classOfT);
                }
            } else {
                data = doGetArray(serverName, classOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /***
     * 执行网络请求
     */
    public String doQuery(ServerName serverName, String params) {
        try {
            // Sends params as the body instead of transdata. Returns null for an empty reply, 401
            // or an exception, an empty string when getExamine finds an error, and otherwise the
            // raw reply.
            String result = serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), params, ContentType);

            SubLog.e("doQuery", "result=" + result);
            if (TextUtils.isEmpty(result)) {
                return null;
            }
            if ("401".equalsIgnoreCase(result)) {
                LoginHelper.showLoginDialog(context);
                return null;
            }
            return getExamine(result) ? "" : result;
        } catch (Exception e) {
            return null;
        }
    }

    /***
     * 下载文件
     */
    public String downLoad(ServerName serverName, String params, String path) {
        try {
            String result = serverOperate.DownLoad(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), params, ContentType
                    , path);
            SubLog.e("downLoad", "result=" + result);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /***
     * 下载文件
     */
    public String downLoad(String params, String data, String path) {
        try {
            // params and data are ignored; the URL comes from the printshare_apk_url property.
            String result = serverOperate.DownLoadGet(BaseProperties.getInstance().getProperty("printshare_apk_url"), path);
            SubLog.e("downLoad", "result=" + result);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /***
     * 下载文件
     */
    public String downLoad(String params, String path) {
        try {
            // Here params is the full URL handed to DownLoadGet.
            String result = serverOperate.DownLoadGet(params, path);
            SubLog.e("downLoad", "result=" + result);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /***
     * 执行网络请求
     */
    public <T> String doGetAccount(ServerName serverName, boolean isDemo) {
        String result = null;
        try {
            SystemCache sys = SystemCache.getInstance(context);
            String funPath = sys.getHttpurl() + serverName.getFunName();
            RemberIPProperty remberIpProperty = sys.getCurrentIPProperty();
            // Appends /card/0 only outside demo mode and only when the remembered IP property has
            // a non-empty card.
            if (!isDemo && remberIpProperty != null && !TextUtils.isEmpty(remberIpProperty.getCard())) {
                funPath += "/" + remberIpProperty.getCard() + "/0";
            }
            // Neither the empty check nor the 401 check is made here; getExamine alone decides,
            // and an error or exception returns null.
            result = serverOperate.doGet(funPath, null);
            SubLog.e("doGet", "result=" + result);
            if (getExamine(result))
                return null;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 执行网络请求
     */
    public <T> String doGet(ServerName serverName) {
        String result = null;
        try {
            // Returns the raw reply unless getExamine flags it; an exception returns null.
            result = serverOperate.doGet(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), null);
            SubLog.e("doGet", "result=" + result);
            if (getExamine(result))
                return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;

    }

    /***
     * 执行网络请求
     */
    private <T> List<T> doGetArray(ServerName serverName, Class<T> classOfT) {
        List<T> data = null;
        try {
            String resultstr = serverOperate.doGet(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), null);
            SubLog.e("doGetArray", "resultstr=" + resultstr);
            // An empty reply, 401 or error returns this empty list; an exception thrown before
            // this line returns null.
            data = new ArrayList<>();
            if (TextUtils.isEmpty(resultstr)) {
                return data;
            } else if ("401".equalsIgnoreCase(resultstr)) {
                LoginHelper.showLoginDialog(context);
                return data;
            }
            if (getExamine(resultstr))
                return data;
            data = BeanUtils.json2beans(resultstr, classOfT);
        } catch (Exception e) {

        }
        return data;
    }

    /***
     * 执行网络请求
     */
    private <T> T doGet(ServerName serverName, Class<T> classOfT) {
        // An empty reply, 401, error or exception returns null.
        T resultlist = null;
        try {
            String resultstr = serverOperate.doGet(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), null);
            SubLog.e("doGet", "resultstr=" + resultstr);
            if (TextUtils.isEmpty(resultstr)) {
                return resultlist;
            } else if ("401".equalsIgnoreCase(resultstr)) {
                LoginHelper.showLoginDialog(context);
                return resultlist;
            }
            if (getExamine(resultstr))
                return resultlist;
            resultlist = BeanUtils.json2bean(resultstr, classOfT);
        } catch (Exception e) {

        }
        return resultlist;
    }

    /**
     * Post-based calls read their body and page index from this data, so set it before exec,
     * query, queryArray, queryString or queryBill. Returns this for chaining.
     */
    public ServerManager setServerTransData(ServerTransData data) {
        this.transdata = data;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> int exec(ServerName serverName) {
        return doExec(serverName);
    }

    /**
     * 获取单个结果
     *
     * @param serverName 动作类型
     */
    @SuppressWarnings("unchecked")
    public <T> T query(ServerName serverName, Class<T> classOfT) {
        return doQuery(serverName, classOfT);
    }

    /**
     * 获取结果集合
     *
     * @param serverName 动作类型
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> queryArray(ServerName serverName, Class<T> classOfT) {
        return doQueryArray(serverName, classOfT);
    }

    /**
     * 获取原始的字符串
     *
     * @param serverName 动作类型
     */
    public <T> String queryString(ServerName serverName) {
        try {
            // Raw reply with no empty, 401 or error checks; any exception, including a missing
            // transdata, returns an empty string.
            return serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), transdata.getSendData(), ContentType);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取单据属性结果集合
     *
     * @param serverName 动作类型
     */
    public <T> DisplayBillProperty queryBill(ServerName serverName) {
        DisplayBillProperty data = null;
        try {
            String result = serverOperate.doPost(SystemCache.getInstance(context).getHttpurl() + serverName.getFunName(), transdata.getSendData(), ContentType);
            SubLog.e("queryBill", "resultstr=" + result);
            if (TextUtils.isEmpty(result)) {
                return data;
            } else if ("401".equalsIgnoreCase(result)) {
                LoginHelper.showLoginDialog(context);
                return data;
            }
            // The error check runs before StringUtils.replaceWord here, while doQueryArray runs
            // replaceWord first.
            if (getExamine(result))
                return data;
            result = StringUtils.replaceWord(result);
            data = BeanUtils.json2beanDisplayBillProperty(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 检查错误信息
     *
     * @param res 检查的结果字符串
     * @return true 表示有错误信息；false 表示返回正常信息
     */
    private boolean getExamine(String res) {
        // ServerError text takes priority over the result code; either one sets ErrorMes and makes
        // this return true.
        if (ServerError.findError(res).length() > 0) {
            ErrorMes = ServerError.findError(res);
            return true;
        } else if (JosnFactory.getResultCode(res) < 0) {
            ErrorMes = JosnFactory.getResultMessage(res);
            return true;
        }
        return false;
    }

    /**
     * 清空
     */
    public void clear() {
        // Afterwards serverOperate is null, so the request methods throw inside their try blocks
        // and return null, an empty string, an empty list or 0.
        this.context = null;
        this.serverOperate = null;
        this.transdata = null;
    }

}
