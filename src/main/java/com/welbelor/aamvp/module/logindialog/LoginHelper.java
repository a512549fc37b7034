/*
 * Re-authenticates the cached user and manages the re-login dialog. showLoginDialog launches
 * LoginDialogActivity when the cached user holds a session, and it invalidates that session. login
 * posts the cached credentials to the Login service through Query. doPost builds the request map
 * from the cached user, the current IP profile and the device ID. callback parses the reply,
 * checks the server version, copies the reply into a new LoginUser that replaces the cached one,
 * and reports through the BaseCallBack.
 */
package com.welbelor.aamvp.module.logindialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.login.FFourJson;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ConfigRepository;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.login.DemoInfoEnum;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.LoginUser;
import com.welbelor.property.LoginUserBean;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginHelper {
    /**
     * Query ID passed to post and checked again in callback; a reply carrying any other ID is
     * treated as a failure.
     */
    private static final int userlogin = 2;

    /**
     * Returns true only when the dialog was launched, which requires the cached user to have both
     * a DBVer and a UserGUID. The GUID is then cleared and saved, so a second call returns false
     * until a successful login stores a new GUID.
     */
    public static boolean showLoginDialog(Context context) {
        boolean ret = false;
        LoginUser loginUser = SystemCache.getCurrentUser();
        if (!TextUtils.isEmpty(loginUser.getDBVer()) && !TextUtils.isEmpty(loginUser.getUserGUID())) {
            Intent intent = new Intent(context, LoginDialogActivity.class);
            // NEW_TASK allows launching from a non-activity context such as the application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            loginUser.setUserGUID("");
            SystemCache.setCurrentUser(loginUser);
            ret = true;
        }
        return ret;
    }

    public static void login(Context context, BaseCallBack<String> callBack) {
        new Query<String>(context, new IQuery<String>() {
            @Override
            public String doPost(int queryID, Object... params) {
                // The request reuses the account database, user code and password from the cached
                // user rather than asking for new input.
                LoginUser cachedUser = SystemCache.getCurrentUser();
                Map<String, String> map = new HashMap<>();
                map.put(ServerParams.LoginAccDB.getParamName(), cachedUser.getAccDB());
                map.put(ServerParams.LoginUserCode.getParamName(), cachedUser.getUserCode());
                map.put(ServerParams.LoginPassword.getParamName(), cachedUser.getPassword());
                // T6 sends the cached company ID; every other product sends "0".
                if (DBVersionUtils.isT6()) {
                    map.put(ServerParams.LoginCompanyid.getParamName(), cachedUser.getCompanyID());
                } else {
                    map.put(ServerParams.LoginCompanyid.getParamName(), "0");
                }
                map.put("AppVer", "ESTEP");
                SystemCache cache = SystemCache.getInstance(context);
                RemberIPProperty currentProp = cache.getCurrentIPProperty();
                // A passport card is sent only when the current IP profile has one and its IP does
                // not contain the configured server address.
                if (currentProp != null && !TextUtils.isEmpty(currentProp.getCard())) {
                    String serverip = BaseProperties.getInstance().getProperty(DemoInfoEnum.server.getBasic());
                    if (!currentProp.getIp().contains(serverip)) {
                        map.put("Passport", currentProp.getCard());
                    }
                }
                // DeviceNo is added only for a non-empty ID. LoginParams below is always sent:
                // with an empty ID it is just "DeviceNo=", and a null ID becomes "DeviceNo=null"
                // through string concatenation.
                final String uniqueID = FunctionUtils.getUniqueID();
                if (!TextUtils.isEmpty(uniqueID)) {
                    map.put("DeviceNo", uniqueID);
                }
                map.put(ServerParams.LoginParams.getParamName(), "DeviceNo=" + uniqueID);
                map.put("ProductName", DBVersionUtils.getDBType(cachedUser.getDBVer()));
                // The map is serialised by StaticCommon.GetPostNetJosnData, and the raw reply
                // string is what callback receives.
                return ServerManager.getIntance(context).doQuery(ServerName.Login, StaticCommon.GetPostNetJosnData(map));
            }

            @Override
            public void callback(int queryID, String result) {
                // An empty reply or a different query ID skips straight to onFailure at the end.
                if (queryID == userlogin && !TextUtils.isEmpty(result)) {
                    LoginUser loginedUser = new LoginUser();
                    LoginUser cacheUser = SystemCache.getCurrentUser();
                    // Every double quote is removed, then single quotes become double quotes. For
                    // example, the reply "{'User':{'UserID':'5'}}" turns into
                    // {"User":{"UserID":"5"}} before Gson parses it.
                    result = result.replace("\"", "").replace("'", "\"");

                    LoginUserBean rspUser = GsonUtils.jsonToObject(result, LoginUserBean.class);
                    if (rspUser == null) {
                        ToastUtils.showToast(context, "登录返回信息解析错误！");
                    } else {
                        LoginUserBean.UserBean rspuser = rspUser.User;
                        if (rspuser == null) {
                            ToastUtils.showToast(context, "登录返回信息解析错误！");
                        } else {
                            // A missing server version counts as "0.0.0". It must equal the
                            // app_dbversion resource, ignoring case. On a mismatch the method
                            // returns after the toast and calls neither onSuccess nor onFailure.
                            String servicever = rspuser.Version;
                            if (TextUtils.isEmpty(servicever)) {
                                servicever = "0.0.0";
                            }
                            String prodver = context.getString(R.string.app_dbversion);
                            if (!prodver.equalsIgnoreCase(servicever)) {
                                ToastUtils.showToast("客户端版本[" + context.getString(R.string.app_dbversion)
                                        + "],服务器版本[" + servicever + "],"
                                        + "请保证服务器与客户端版本匹配");
                                return;
                            }
                            loginedUser.setUserID(rspuser.UserID);
                            // User code, password and, further down, the account database name
                            // come from the cached user captured before it is replaced, not from
                            // the reply.
                            loginedUser.setUserCode(cacheUser.getUserCode());
                            loginedUser.setPassword(cacheUser.getPassword());
                            loginedUser.setEID(rspuser.Emp_ID);
                            loginedUser.setENAME(rspuser.E_Name);
                            loginedUser.setUserGUID(rspuser.UserGUID);
                            loginedUser.setUserClientID(rspuser.UserClientID);
                            loginedUser.setUserName(rspuser.UserName);
                            loginedUser.setAccDB(rspuser.AccDB);
                            loginedUser.setCompanyID(rspuser.CompanyID);
                            loginedUser.setCompanyName(rspuser.CompanyName);
                            loginedUser.setDepId(rspuser.D_ID);
                            loginedUser.setDepName(rspuser.D_Name);
                            loginedUser.setSID(rspuser.S_ID);
                            loginedUser.setSNAME(rspuser.S_Name);
                            // For T6 the company ID set from the reply is overwritten with the
                            // cached one, matching the value sent in the request.
                            if (DBVersionUtils.isT6()) {
                                loginedUser.setCompanyID(cacheUser.getCompanyID());
                            }
                            loginedUser.setAccDBID(rspuser.AccDBID);
                            loginedUser.setSessionID(rspuser.SessionID);
                            loginedUser.setPermission(rspuser.Permission);
                            loginedUser.setConfig(rspuser.Config);
                            if (rspuser.DBVer != null) {
                                loginedUser.setDBVer(rspuser.DBVer.toUpperCase());
                            }
                            loginedUser.setDBVERSION(servicever);
                            loginedUser.setAccDBName(cacheUser.getAccDBName());
                            loginedUser.setTelphone(rspuser.Telphone);
                            loginedUser.setCompanyGUID(rspuser.CompanyGUID);
                            loginedUser.setAccessToken(rspuser.AccessToken);
                            loginedUser.setDeviceRegInfo(rspuser.DeviceRegInfo);
                            loginedUser.setLimit_Price(rspuser.Limit_Price);
                            // Only a positive parsed F1 is stored. For example, "200" sets a limit
                            // of 200 rows, while zero or less keeps the LoginUser default.
                            int limitBillRows = StringUtils.getIntFromString(rspuser.F1);
                            if (limitBillRows > 0) {
                                loginedUser.setLimitBillRows(limitBillRows);
                            }

                            // F2 feeds setNames and F3 feeds setClientNotes, each split on commas.
                            // For example, "a,b" gives [a, b]; String.split drops trailing empty
                            // entries, so "a,b," also gives [a, b].
                            String api = rspuser.F2;
                            if (!TextUtils.isEmpty(api)) {
                                String[] names = api.split(",");
                                ArrayList<String> apiList = new ArrayList<>(Arrays.asList(names));
                                loginedUser.setNames(apiList);
                            }

                            String names = rspuser.F3;
                            if (!TextUtils.isEmpty(names)) {
                                String[] apis = names.split(",");
                                ArrayList<String> nameList = new ArrayList<>(Arrays.asList(apis));
                                loginedUser.setClientNotes(nameList);
                            }

                            String fFour = rspuser.F4;
                            if (!TextUtils.isEmpty(fFour)) {
                                // F4 is Base64 JSON for FFourJson. Malformed Base64 makes
                                // Base64.decode throw IllegalArgumentException, and the bytes are
                                // read with the platform default charset.
                                byte[] result2 = Base64.decode(fFour, Base64.NO_WRAP);
                                String fFour2 = new String(result2);
                                if (!TextUtils.isEmpty(fFour2)) {
                                    FFourJson bean = GsonUtils.jsonToObject(fFour2, FFourJson.class);
                                    loginedUser.setFourJson(bean);
                                }
                            }
                            // Web功能
                            if (Constant.IS_WEB_FUNCTION) {
                                loginedUser.setAppUrl(rspuser.AppUrl);
                                loginedUser.setAppName(rspuser.AppName);
                                if (rspuser.AppIcon != null) {
                                    loginedUser.setAppIcon(rspuser.AppIcon.replace("\\/", "/"));
                                }
                            }
                            // 个性化
                            String extModule = rspuser.ExtModule;
                            if (!TextUtils.isEmpty(extModule)) {
                                // The decoded module JSON is wrapped as the value of an
                                // "extModule" field. For example, a decoded [1] becomes
                                // {"extModule":[1]}. The result is stored both on the user and as
                                // the style in LocalDataRepository.
                                byte[] bytes = Base64.decode(extModule, Base64.NO_WRAP);
                                String decodeExtModule = "{\"extModule\":" + new String(bytes) + "}";
                                if (!TextUtils.isEmpty(decodeExtModule)) {
                                    loginedUser.setExtModule(decodeExtModule);
                                    SubLog.e(decodeExtModule);
                                    LocalDataRepository.getInstance(WelbeLorApplication.getInstance()).setStyle(decodeExtModule);
                                }
                            }
                            loginedUser.setPassport(rspuser.Passport);
                            // The passport password arrives Base64-encoded and is stored decoded.
                            if (!TextUtils.isEmpty(rspuser.PassportPass)) {
                                loginedUser.setPassportPassword(new String(Base64.decode(rspuser.PassportPass, Base64.NO_WRAP)));
                            }
                            loginedUser.setPassUserID(rspuser.passUserID);
                            // The cached user is replaced only after every field is filled, so the
                            // reads from cacheUser above still see the previous login.
                            SystemCache.setCurrentUser(loginedUser);
                            // 自定义字段配置
                            ConfigRepository.getInstance().getCustomFieldConfig(WelbeLorApplication.getInstance());
                            if (loginedUser.getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
                                BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill = true;
                            }
                            // check binding
                            FunctionUtils.checkBinding();
                            // Returning here keeps onFailure from also firing. That call is
                            // reached on a wrong ID, an empty reply, or a reply without a parsable
                            // User.
                            callBack.onSuccess("登录成功！");
                            return;
                        }
                    }
                }
                callBack.onFailure("登录失败！");
            }
        }).post(userlogin);
    }
}
