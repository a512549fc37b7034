/*
 * Builds the grouped function lists for the main screen and keeps the user's saved list of common
 * functions. initFunctions parses a catalogue asset, adds report modules from the stored style and
 * web shortcuts from the login user's app fields, then filters everything by permission and
 * through checkAdd. checkAdd reads two static binding flags that checkBinding derives from the
 * device registration info and the database version, so checkBinding must run first for those
 * flags to describe the device. addCustomFunction and updateCustomFunctions load, prune and save
 * the common functions as JSON through UserFunctionUtils.
 */
package com.welbelor.aamvp.module.main.data;

import android.os.Build;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.style.CustomStyle;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.common.utils.AssetUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.cache.UserFunctionUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.UUID;

public class FunctionUtils {
    /**
     * Both flags start true, so the binding gates in checkAdd pass until checkBinding overwrites
     * them.
     */
    private static boolean isBinding = true;
    private static boolean isJCBinding = true;

    public static boolean isBinding() {
        return isBinding || isJCBinding;
    }

    public static boolean isJustBinding() {
        return isBinding;
    }

    public static boolean isJustJCBinding() {
        return isJCBinding;
    }

    public static void initFunctions(ArrayList<FunctionClass> listData) {
        initFunctions(listData, null);
    }

    /**
     * Clears listData and refills it, and it requires a current user in SystemCache. With
     * customFunctions null, each permitted function goes through checkAdd. Otherwise each one is
     * also matched against the saved list and marked selected or unselected.
     */
    public static void initFunctions(ArrayList<FunctionClass> listData, ArrayList<Function> customFunctions) {
        final LoginUser user = SystemCache.getCurrentUser();
        final String dbVer = user.getDBVer();
        listData.clear();
        ArrayList<Function> extModuleFunctions = new ArrayList<>();
        // 报表中心
        CustomStyle style = LocalDataRepository.getInstance(WelbeLorApplication.getInstance()).getStyle();
        // Style modules are kept only when the user holds their code as a permission. Each becomes
        // a Function whose permission is that code, with the icon falling back to
        // func_icon_custom_report.
        if (style != null) {
            ArrayList<ExtModule> extModules = new ArrayList<>();
            ArrayList<ExtModule> tempExtModules = style.getExtModule();
            if (tempExtModules != null && tempExtModules.size() > 0) {
                for (ExtModule module : tempExtModules) {
                    if (PermissionUtils.checkHasPermission(module.getCode())) {
                        extModules.add(module);
                    }
                }

                if (extModules.size() > 0) {
                    for (ExtModule module : extModules) {
                        Function function = new Function();
                        if (TextUtils.isEmpty(module.getIcon())) {
                            function.setIconUrl("func_icon_custom_report");
                        } else {
                            function.setIconUrl(module.getIcon());
                        }
                        function.setName(module.getName());
                        function.setPermission(module.getCode());
                        extModuleFunctions.add(function);
                    }
                }
            }
        }

        FunctionList list = GsonUtils.jsonToObject(AssetUtils.getFromAssets(WelbeLorApplication.getInstance(), "function_json.txt"), FunctionList.class);

        // A group left with no functions after filtering is not added to listData.
        for (FunctionClass functionClass : list.getFunctionClasses()) {
            ArrayList<Function> functions = new ArrayList<>();
            ArrayList<Function> tempFunctions = functionClass.getFunctions();

            if ("报表中心".equalsIgnoreCase(functionClass.getName())) {
                // The report modules join that group's own list before filtering, so they pass the
                // same permission check and checkAdd.
                tempFunctions.addAll(extModuleFunctions);
            }

            for (Function function : tempFunctions) {
                if (PermissionUtils.checkHasPermission(function.getPermission())) {
                    if (customFunctions == null) {
                        checkAdd(functions, function, dbVer);
                    } else {
                        boolean isFind = false;

                        // Matching compares permissions and ignores case. On a match, the saved
                        // custom object, not the catalogue one, is marked selected and added.
                        // function.getPermission() must be non-null here.
                        for (Function customFunction : customFunctions) {
                            if (function.getPermission().equalsIgnoreCase(customFunction.getPermission())) {
                                isFind = true;
                                customFunction.setSelect(true);
                                checkAdd(functions, customFunction, dbVer);
                                break;
                            }
                        }

                        if (!isFind) {
                            function.setSelect(false);
                            checkAdd(functions, function, dbVer);
                        }
                    }
                }
            }

            functionClass.setFunctions(functions);
            if (functions.size() > 0) {
                listData.add(functionClass);
            }
        }

        {
            // Three comma-separated user fields are read as parallel lists. Example: url "a,b",
            // name "X,Y", icon "i" gives two WebShow functions, and only the first gets an icon. A
            // null icon becomes "", which splits into one empty entry. If urls and names differ in
            // count, no extension group is added.
            String url = user.getAppUrl(), name = user.getAppName(), icon = user.getAppIcon();

            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
                icon = icon == null ? "" : icon;
                String[] urls = url.split(",");
                String[] names = name.split(",");
                String[] icons = icon.split(",");

                if (urls.length == names.length) {
                    int iconLength = icons.length;

                    FunctionClass functionClass = new FunctionClass();
                    functionClass.setName("扩展功能");
                    ArrayList<Function> functions = new ArrayList<>();

                    for (int i = 0; i < urls.length; i++) {
                        Function function = new Function();
                        function.setWebUrl(urls[i]);
                        function.setName(names[i]);
                        function.setClassName("com.welbelor.aamvp.module.web.WebShow");
                        if (iconLength > i) {
                            function.setIconUrl(icons[i]);
                        }

                        // The new function is always added and never goes through checkAdd; a
                        // permission match only marks the saved custom entry as selected.
                        if (customFunctions != null) {
                            boolean isFind = false;

                            for (Function customFunction : customFunctions) {
                                if (function.getPermission().equalsIgnoreCase(customFunction.getPermission())) {
                                    isFind = true;
                                    customFunction.setSelect(true);
                                    functions.add(function);
                                    break;
                                }
                            }

                            if (!isFind) {
                                function.setSelect(false);
                                functions.add(function);
                            }
                        } else {
                            functions.add(function);
                        }
                    }

                    functionClass.setFunctions(functions);
                    if (functions.size() > 0) {
                        listData.add(functionClass);
                    }
                }
            }
        }
    }

    /**
     * Resets both flags, then sets isBinding for any non-empty registration info. On a JC
     * database, isJCBinding needs "estepsc," in the lowercased info plus a trailing comma, and
     * isBinding turns false when the info is exactly that token. So "abc,estepsc" gives both flags
     * true, while "estepsc" gives only isJCBinding. On other databases isJCBinding stays false. A
     * device of the checked brand whose serial is in PDASerial's list gets both flags.
     */
    public static void checkBinding() {
        isBinding = false;
        isJCBinding = false;

        boolean isJC = DBVersionUtils.isJC();
        String regInfo = SystemCache.getCurrentUser().getDeviceRegInfo();

        isBinding = !TextUtils.isEmpty(regInfo);
        if (isBinding) {
            regInfo = regInfo.toLowerCase();
        }

        String regInfoList = regInfo + ",";
        regInfoList = regInfoList.toLowerCase();

        if (isJC) {
            if (isBinding) {
                isJCBinding = regInfoList.contains("estepsc,");
                isBinding = !"estepsc".equalsIgnoreCase(regInfo);
            }
        }

        if ("SUPOIN".equalsIgnoreCase(Build.BRAND.toUpperCase())) {
            if (PDASerial.getInstance().devices.contains(Build.SERIAL)) {
                isBinding = true;
                isJCBinding = true;
            }
        }
    }

    /**
     * Adds the function unless its name is in a gated case whose condition fails; names outside
     * every case are added unchanged. For t9fz or t9ty databases some cases rename the passed
     * object in place, so the custom path alters the saved object itself. A null name throws,
     * since the code switches on it.
     */
    private static void checkAdd(ArrayList<Function> functions, Function function, String dbVer) {
        switch (function.getName()) {
            case "多料领用":
            case "工具领用":
            case "工序完工":
            case "记录开工":
            case "生产派工":
            case "生产领料":
            case "记录完工":
            case "生产入库":
                // Kept only with JC binding on a JC database.
                if (!isJustJCBinding() || !DBVersionUtils.isJC()) {
                    return;
                }
                break;
            case "门店销售状况":
                if ("t9fz".equalsIgnoreCase(dbVer) || "t9ty".equalsIgnoreCase(dbVer)) {
                    function.setName("公司销售状况");
                }
                break;
            case "门店零售状况":
                if ("t9fz".equalsIgnoreCase(dbVer) || "t9ty".equalsIgnoreCase(dbVer)) {
                    function.setName("公司零售状况");
                }
                break;
            case "审核中心":
                if ("t9fz".equalsIgnoreCase(dbVer) || "t9ty".equalsIgnoreCase(dbVer)) {
                    function.setName("审核");
                    function.setClassName("com.welbelor.examine.NormalExamineActivity");
                }
                break;
            case "销售分析":
            case "最近新品":
            case "滞销商品":
            case "会员分析":
            case "零售单":
                // Kept only when the database version is yyt, ignoring case.
                if (!"yyt".equalsIgnoreCase(dbVer)) {
                    return;
                }
                break;
            case "入库复核":
            case "出库复核":
            case "按需盘点":
            case "库存盘点单":
            case "条码采集":
                if (!isJustBinding()) {
                    return;
                }
                break;
            case "其它入库单":
            case "其它出库单":
                // Kept with JC binding on a JC database, or else with plain binding.
                if (!(isJustJCBinding() && DBVersionUtils.isJC())) {
                    if (!isJustBinding()) {
                        return;
                    }
                }
                break;
            default:
        }

        functions.add(function);
    }

    /**
     * Rebuilds functions from the JSON saved through UserFunctionUtils and treats a null parse as
     * an empty group. An entry is dropped when it is a web shortcut whose URL is no longer in
     * appUrl, or when the user lacks its permission and it is no such shortcut. Survivors pass
     * through checkAdd and are saved back.
     */
    public static void addCustomFunction(ArrayList<Function> functions) {
        final LoginUser user = SystemCache.getCurrentUser();
        // 扩展功能
        String url = user.getAppUrl();
        if (url == null) {
            url = "";
        }

        functions.clear();

        FunctionClass functionClass = GsonUtils.jsonToObject(UserFunctionUtils.getInstance().get(), FunctionClass.class);
        if (functionClass == null) {
            functionClass = new FunctionClass();
        }

        ArrayList<Function> tempFunctions = functionClass.getFunctions();
        if (tempFunctions == null) {
            tempFunctions = new ArrayList<>();
        }

        ArrayList<Function> removeFunctions = new ArrayList<>();
        for (Function function : tempFunctions) {
            if (PermissionUtils.checkHasPermission(function.getPermission())) {
                if (!TextUtils.isEmpty(function.getWebUrl())) {
                    // contains is a substring test on the whole comma-separated appUrl.
                    if (!url.contains(function.getWebUrl())) {
                        removeFunctions.add(function);
                    }
                }
            } else {
                if (TextUtils.isEmpty(function.getWebUrl())) {
                    removeFunctions.add(function);
                } else {
                    if (!url.contains(function.getWebUrl())) {
                        removeFunctions.add(function);
                    }
                }
            }
        }

        // The cap runs only when something was removed: ten entries with one removed end as seven,
        // while ten with none removed stay ten.
        if (removeFunctions.size() > 0) {
            tempFunctions.removeAll(removeFunctions);

            int MAX = 7;
            // 如果原有的常用功能集合大于7个, 则删除 第八个 及以后的功能
            if (tempFunctions.size() > MAX) {
                for (int i = tempFunctions.size() - 1; i >= MAX; i--) {
                    tempFunctions.remove(i);
                }
            }
        }

        final String dbVer = user.getDBVer();
        // 这一步主要是过滤一下, 查看那些功能有问题就直接过滤掉了
        for (Function function : tempFunctions) {
            checkAdd(functions, function, dbVer);
        }

        // Saving here persists both the removals and any renames made by checkAdd.
        updateCustomFunctions(functions);
    }

    /**
     * Wraps the list in a FunctionClass, serializes it, passes the JSON to UserFunctionUtils.add
     * and returns it; addCustomFunction reads this JSON back.
     */
    public static String updateCustomFunctions(ArrayList<Function> functions) {
        FunctionClass functionClass = new FunctionClass();
        functionClass.setFunctions(functions);
        String json = GsonUtils.objectToJson(functionClass);
        UserFunctionUtils.getInstance().add(json);
        return json;
    }

    /**
     * Returns Build.SERIAL unless it is empty or "unknown". Otherwise it returns the UUID stored
     * in LocalDataRepository, creating and storing a random one when none exists so later calls
     * return the same value.
     */
    public static String getUniqueID() {
        WelbeLorApplication application = WelbeLorApplication.getInstance();

        String serial = Build.SERIAL;
        if (TextUtils.isEmpty(serial) || "unknown".equals(serial)) {
            LocalDataRepository repository = LocalDataRepository.getInstance(application);
            String uuid = repository.getDeviceUUID();
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }

            uuid = UUID.randomUUID().toString();
            repository.setDeviceUUID(uuid);
            return uuid;
        }

        return serial;
    }
}
