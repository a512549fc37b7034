/*
 * Answers edition and permission questions for the signed-in account, and builds bill labels and
 * bill numbers. Edition checks compare the current user's DBVer string against fixed codes,
 * ignoring case. Permission checks go through PermissionUtils. Some answers are memoised in static
 * Boolean fields, where null means not yet computed, and logout resets them so the next account
 * recomputes them. Bill numbers come from the server when the sp_erp_bill_number permission is
 * held, otherwise from a local timestamp with a type prefix; both paths deliver the number through
 * a callback.
 */
package com.welbelor.aamvp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.bill.number.BillNumberBean;
import com.welbelor.aamvp.bean.bill.number.BillNumberResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.data.BillNumberRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.service.NotificationServer;
import com.welbelor.teenysoftapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DBVersionUtils {
    /**
     * Each cache field is filled on the first call of its getter and then read unchanged until
     * logout sets it back to null; because the fields are static, one value is shared by every
     * screen in the process.
     */
    private static Boolean isShowColorSize;// 是否支持辅助信息(例如颜色尺码)
    private static Boolean isYYT;
    private static Boolean isJC;
    private static Boolean isShowCostPrice;// 是否显示成本价
    private static Boolean isShowProfit;// 是否显示利润
    private static Boolean isFinishStocktaking;//完成盘点无需审核

    /**
     * Tears down per-account state: stops tracing, removes the push alias and tag, and stops
     * NotificationServer. It then clears every memoised flag so getters called after a later login
     * read the new user's data instead of the previous one's.
     */
    public static void logout() {
        TraceUtils.getInstance().closeTrace();
        WelbeLorApplication mContext = WelbeLorApplication.getInstance();
        JPushUtils.delPushAlias(mContext);
        JPushUtils.delPushTag(mContext);
        if (mContext != null) mContext.stopService(new Intent(mContext, NotificationServer.class));
        isShowCostPrice = null;
        isShowProfit = null;
        isFinishStocktaking = null;
        isShowColorSize = null;
        isYYT = null;
        isJC = null;
    }

    /**
     * 是否已经绑定了刷枪
     *
     * @return bool
     */
    public static boolean isPDA() {
        return FunctionUtils.isBinding();
    }

    /**
     * 是否允许删除草稿
     *
     * @return bool
     */
    public static boolean isDeleteDraft() {
        // Not cached: each call asks PermissionUtils again, so a permission change takes effect at
        // once.
        return PermissionUtils.checkHasPermission("sp_not_delete_draft");
    }

    /**
     * 是否开启颜色尺码功能
     *
     * @return bool
     */
    public static boolean isHaveSizeColor() {
        // Computed once per login; only the t6 and t9fz editions report colour and size support,
        // compared without case, so "T6" also counts.
        if (isShowColorSize == null) {
            String mDBVer = SystemCache.getCurrentUser().getDBVer();
            isShowColorSize = "t6".equalsIgnoreCase(mDBVer) || "t9fz".equalsIgnoreCase(mDBVer);
        }
        return isShowColorSize;
    }

    /**
     * 是否是yyt
     *
     * @return bool
     */
    public static boolean isYYT() {
        if (isYYT == null) {
            String mDBVer = SystemCache.getCurrentUser().getDBVer();
            // Both yyt and yytv8 count as yyt; the answer is held until logout.
            isYYT = "yyt".equalsIgnoreCase(mDBVer) || "yytv8".equalsIgnoreCase(mDBVer);
        }
        return isYYT;
    }

    /**
     * 是否是yyt权限版
     *
     * @return bool
     */
    public static boolean isYYTQX() {
        // Read from the user object on every call, with no caching.
        return SystemCache.getCurrentUser().isYYTQX;
    }

    /**
     * 非权限版的yyt
     *
     * @return bool
     */
    public static boolean isYYTnoQX() {
        // Uses the cached isYYT answer but reads the isYYTQX flag fresh, so this is true only for
        // yyt or yytv8 users whose isYYTQX flag is false.
        return isYYT() && !SystemCache.getCurrentUser().isYYTQX;
    }

    /**
     * 是否是jc
     *
     * @return bool
     */
    public static boolean isJC() {
        if (isJC == null) {
            // Only the code jc, in any case, sets this cached flag to true.
            isJC = "jc".equalsIgnoreCase(SystemCache.getCurrentUser().getDBVer());
        }
        return isJC;
    }

    /**
     * Unlike the checks above, the single-edition checks are not cached and read DBVer again on
     * each call.
     */
    public static boolean isT6() {
        return "t6".equalsIgnoreCase(SystemCache.getCurrentUser().getDBVer());
    }

    public static boolean isT3() {
        return "t3".equalsIgnoreCase(SystemCache.getCurrentUser().getDBVer());
    }

    public static boolean isT9FZ() {
        return "t9fz".equalsIgnoreCase(SystemCache.getCurrentUser().getDBVer());
    }

    public static boolean isT9() {
        // Matches the code t9ty, not a bare t9.
        return "t9ty".equalsIgnoreCase(SystemCache.getCurrentUser().getDBVer());
    }

    /**
     * 成本价查看权限
     *
     * @return bool
     */
    public static boolean isShowCost() {
        // The permission lookup runs once per login, so later permission changes are not seen
        // until logout clears the field.
        if (isShowCostPrice == null) {
            isShowCostPrice = PermissionUtils.checkHasPermission("sp_costprice");
        }
        return isShowCostPrice;
    }

    /**
     * 利润查看权限
     *
     * @return bool
     */
    public static boolean isShowProfit() {
        if (isShowProfit == null) {
            isShowProfit = PermissionUtils.checkHasPermission("sp_showprofit");
        }
        return isShowProfit;
    }

    public static boolean isFinishStocktaking() {
        if (isFinishStocktaking == null) {
            isFinishStocktaking = PermissionUtils.checkHasPermission("sp_finish_stocktaking");
        }
        return isFinishStocktaking;
    }

    /**
     * 是否是成本调拨
     *
     * @return bool
     */
    public static boolean isDeliveryAtCost() {
        // Not cached; each call asks PermissionUtils.
        return PermissionUtils.checkHasPermission("delivery_at_cost");
    }

    /**
     * 根据单据类型设置颜色
     *
     * @param tv textView
     */
    public static void setupBillTypeColor(TextView tv) {
        // A null view is ignored. The match is exact string equality on the text already shown, so
        // the label must be set before this is called.
        if (null != tv) {
            String billType = tv.getText().toString();
            switch (billType) {
                // These sales, retail and purchase-return labels get the bill-type background and
                // white text, and the view is disabled.
                case "销售单":
                case "销售出库单":
                case "零售单":
                case "采购退货单":
                case "采购退换货单":
                    tv.setBackgroundResource(R.drawable.bill_type_selector);
                    tv.setEnabled(false);
                    tv.setTextColor(Color.WHITE);
                    break;
                // These purchase and return labels get the same look, but the view stays enabled.
                case "采购单":
                case "采购入库单":
                case "销售退换货单":
                case "销售退货单":
                case "零售退货单":
                    tv.setBackgroundResource(R.drawable.bill_type_selector);
                    tv.setEnabled(true);
                    tv.setTextColor(Color.WHITE);
                    break;
                default:
                    // Any other text gets the gray background and black text; the enabled state is
                    // left as it was.
                    tv.setBackgroundResource(R.drawable.but_shape_gray_filling);
                    tv.setTextColor(Color.BLACK);
                    break;
            }
        }
    }

    /**
     * 根据单据类型获取单据名称
     *
     * @param mType 单据类型
     * @return 单据名称
     */
    public static String getBillTypeName(Context ctx, int mType) {
        // resId stays 0 for any type without a case, and the check below treats 0 as having no
        // name.
        int resId = 0;
        switch (mType) {
            case 10:
                resId = R.string.bill_type_10;
                break;
            case 11:
                resId = R.string.bill_type_11;
                break;
            case 14:
                resId = R.string.bill_type_14;
                break;
            case 20:
                resId = R.string.bill_type_20;
                break;
            case 21:
                resId = R.string.bill_type_21;
                break;
            case 22:
                resId = R.string.bill_type_22;
                break;
            case 44:
                resId = R.string.bill_type_44;
                break;
            case 50:
                resId = R.string.bill_type_50;
                break;
            default:
                break;
        }
        String billTypeName = "";
        // Returns an empty string when ctx is null or the type is unlisted. For example, type 12
        // gives "" here, although getLocalBillNumber has a prefix for it.
        if (ctx != null && resId != 0) {
            billTypeName = ctx.getResources().getString(resId);
        }
        return billTypeName;
    }

    /**
     * 获取单据编号
     */
    public static void getBillNumber(int mBillType, ClassCallback<String> callback) {
        // Convenience overload that passes no bill date and zero for d_id and e_id.
        getBillNumber(mBillType, null, 0, 0, callback);
    }

    public static void getBillNumber(int mBillType, String mBillDate, int d_id, int e_id, ClassCallback<String> callback) {
        // With the permission, the number is requested from BillNumberRepository and arrives
        // asynchronously; without it, a local number is passed to the callback synchronously.
        if (PermissionUtils.checkHasPermission("sp_erp_bill_number")) {
            BillNumberRepository.getInstance().getBillNumber(WelbeLorApplication.getInstance(), mBillType, mBillDate, d_id, e_id, new BaseCallBack<BillNumberResponseBean>() {
                @Override
                public void onSuccess(BillNumberResponseBean mEntity) {
                    if (mEntity != null) {
                        ArrayList<BillNumberBean> rows = mEntity.getRows();
                        if (rows != null && rows.size() > 0) {
                            // Only the first row is used, and a row with an empty billNumber falls
                            // back to a locally generated number.
                            BillNumberBean billNumberBean = rows.get(0);
                            if (!TextUtils.isEmpty(billNumberBean.billNumber)) {
                                callback.callback(billNumberBean.billNumber);
                            } else {
                                callback.callback(getLocalBillNumber(mBillType));
                            }
                            return;
                        }
                    }
                    // Reached when the response is null or has no rows; only a toast is shown and
                    // the callback is not invoked.
                    ToastUtils.showToast(WelbeLorApplication.getInstance(), "获取单据编号失败！");
                }

                @Override
                public void onFailure(String httpRsp) {
                    // The failure text is shown as received, and the callback is not invoked.
                    ToastUtils.showToast(WelbeLorApplication.getInstance(), httpRsp);
                }
            });
        } else {
            callback.callback(getLocalBillNumber(mBillType));
        }
    }

    public static String getLocalBillNumber(int mBillType) {
        Date current = new Date();
        // The pattern gives 17 digits: four for the year, two each for month, day, hour, minute
        // and second, then three for milliseconds. A new formatter is made on each call.
        SimpleDateFormat numFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        //生成单号
        String numberCode = numFormat.format(current);
        String prefix;
        // Maps the bill type to a prefix placed before the timestamp. For example, type 44 gives
        // M-DB followed by the 17 digits, and types 22 and 49 share M-BO.
        switch (mBillType) {
            case 10:
                prefix = "M-S";
                break;
            case 11:
                prefix = "M-SR";
                break;
            case 12:
                prefix = "M-LS";
                break;
            case 14:
                prefix = "M-SO";
                break;
            case 16:
                prefix = "M-XSTJ";
                break;
            case 17:
                prefix = "M-XTTJ";
                break;
            case 20:
                prefix = "M-B";
                break;
            case 21:
                prefix = "M-BR";
                break;
            case 22:
            case 49:
                prefix = "M-BO";
                break;
            case 24:
                prefix = "M-CGTJ";
                break;
            case 25:
                prefix = "M-CTTJ";
                break;
            case 26:
                prefix = "M-PL";
                break;
            case 37:
                prefix = "M-T";
                break;
            case 44:
                prefix = "M-DB";
                break;
            case 48:
                prefix = "M-BI";
                break;
            case 50:
                prefix = "M-PD";
                break;
            case 53:
                prefix = "M-PC";
                break;
            case 56:
                prefix = "M-PRT";
                break;
            case 58:
                prefix = "M-DPD";
                break;
            case 60:
                prefix = "M-CB";
                break;
            case 64:
                prefix = "M-YSZJ";
                break;
            case 65:
                prefix = "M-YSJS";
                break;
            case 66:
                prefix = "M-YFZJ";
                break;
            case 67:
                prefix = "M-YFJS";
                break;
            case 1010:
                prefix = "M-XD";
                break;
            case -1:
                prefix = "M-FJS";
                break;
            default:
                // Unlisted types get no prefix, so the number is the bare timestamp digits.
                prefix = "";
                break;
        }
        return prefix + numberCode;
    }

    /**
     * 根据mDBVer获取数据库类型名
     *
     * @param mDBVer dbVer
     */
    public static String getDBType(String mDBVer) {
        // A null or empty input, or any code without a case, yields "".
        String mDBType = "";
        if (!TextUtils.isEmpty(mDBVer)) {
            // Lowercased before matching, so "JC" maps to "T7", and both t3 and t3sp map to "T3".
            switch (mDBVer.toLowerCase()) {
                case "t3":
                case "t3sp":
                    mDBType = "T3";
                    break;
                case "t6":
                    mDBType = "T6";
                    break;
                case "jc":
                    mDBType = "T7";
                    break;
                case "t9fz":
                    mDBType = "T9FZ";
                    break;
                case "t9ty":
                    mDBType = "T9TY";
                    break;
                case "yyt":
                case "yytv8":
                case "yytqx":
                    mDBType = "YYT";
                    break;
            }
        }
        return mDBType;
    }
}
