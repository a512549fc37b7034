/*
 * Turns the menu XML into CenterFun groups, each holding the CenterFunChild items the current user
 * may see. The constructor builds a comma-delimited permission string once, either from the
 * logged-in user or, for offline users, from local Serverright and Globalsysconfig rows. The SAX
 * callbacks then run in order, with startElement, characters and endElement called for each tag.
 * They build one group (cf) and one item (cfc) at a time in shared fields. Only content inside a
 * Pagers element whose Version is 1 is handled, and an item is kept only when its text maps to an
 * EnumCenter entry whose permission is in that string.
 */
package com.common.xml;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.dao.GlobalsysconfigDao;
import com.dradaza.general.dao.ServerrightDao;
import com.dradaza.inigreendao.GreenGD;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFun;
import com.welbelor.property.CenterFunChild;
import com.welbelor.property.LoginUser;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CenterXmlToCenterFun extends DefaultHandler {
    LoginUser loginuser = null;
    List<CenterFun> list = null;
    /**
     * Holds the Version attribute of the current Pagers element and is reset to 0 when that
     * element closes, so content outside it is ignored.
     */
    int Version = 0;
    CenterFun cf;
    CenterFunChild cfc;
    /**
     * Names the element whose text is being collected, and characters() uses it to route the text
     * to the right setter.
     */
    String tagName = "";
    /**
     * Gathers the text of the current element across characters() calls and is cleared at each
     * start tag.
     */
    StringBuilder text = new StringBuilder();
    /**
     * Holds permission names wrapped in commas, as in ",A,B,", so a lookup for ",A," cannot match
     * inside a longer name such as ",AB,".
     */
    String Permission = "";

    private boolean isopenoffline = false;

    public static CenterXmlToCenterFun getIntance(Context context) {
        return new CenterXmlToCenterFun(context.getApplicationContext());
    }

    public List<CenterFun> getList() {
        return list;
    }

    public CenterXmlToCenterFun(Context context) {
        // The offline switch comes from the cached config, and when it is unset the parameter's
        // own isNovalue default is used instead.
        isopenoffline =
                TextUtils.isEmpty(SystemCache.getCacheConfig(context).getValue(SystemConfigParam.OFFLINE_OPEN)) ? SystemConfigParam.OFFLINE_OPEN
                        .isNovalue() : Boolean.valueOf(SystemCache.getCacheConfig(context).getValue(SystemConfigParam.OFFLINE_OPEN));
        loginuser = SystemCache.getCurrentUser();
        Permission = "," + loginuser.getPermission() + ",";
        if (loginuser != null && loginuser.isOffline()) {
            // Offline users have their permissions rebuilt from the local database, starting with
            // each menu node the user holds with Permission = 1.
            Permission = "";
            List<Serverright> list = GreenGD.getGDS().getServerrightDao()
                    .queryRaw(" where " + ServerrightDao.Properties.Permission.columnName + "=1 and "
                            + ServerrightDao.Properties.Userid.columnName + " = " + loginuser.getUserID());

            if (list != null & list.size() > 0) {
                for (Serverright ser : list) {
                    Permission += ser.getMenunode() + ",";
                }
            }
            // Some DB versions also grant features from global system settings: offlinepstr lists
            // the setting names to check, and y_id is the company row they belong to, 1 by
            // default.
            String offlinepstr = "";
            int y_id = 1;
            if (loginuser.getDBVer().equals("t9fz")) {
                offlinepstr = "'NegativeStock'";
                y_id = Integer.valueOf(loginuser.getCompanyID());
            } else if (loginuser.getDBVer().equals("t9ty")) {
                offlinepstr = "'NegativeStock'";
                y_id = Integer.valueOf(loginuser.getCompanyID());
            } else if (loginuser.getDBVer().equals("jc")) {
                offlinepstr = "'NegativeStock','UseSubQty'";
            } else if (loginuser.getDBVer().equals("t3")) {
                offlinepstr = "'NegativeStock','AverBatchNoAndlocation','CostMethod'";
            } else if (loginuser.getDBVer().equals("t6")) {
                offlinepstr = "'NegativeStock'";
                y_id = 0;
            }
            // Each listed setting whose value is 1 for that y_id is added as a permission name;
            // for example, NegativeStock gives "...,NegativeStock,".
            if (!TextUtils.isEmpty(offlinepstr)) {
                List<Globalsysconfig> glist =
                        GreenGD.getGDS()
                                .getGlobalsysconfigDao()
                                .queryRaw(
                                        " where " + GlobalsysconfigDao.Properties.Sysname.columnName + " in (" + offlinepstr + ") and "
                                                + GlobalsysconfigDao.Properties.Sysvalue.columnName + " = 1 and "
                                                + GlobalsysconfigDao.Properties.Y_id.columnName + " = " + y_id);

                if (glist != null & glist.size() > 0) {

                    for (Globalsysconfig ser : glist) {

                        Permission += ser.getSysname() + ",";
                    }
                }
            }
            // The built string already ends with a comma, so one leading comma completes the
            // ",A,B," form, which is also stored back on the user; if the string is empty, no item
            // will match.
            if (!TextUtils.isEmpty(Permission)) {
                Permission = "," + Permission;
                loginuser.setPermission(Permission);
            }

        }
    }

    @Override
    public void startDocument() throws SAXException {
        // A new list is made at the start of each parse, so getList returns null until a document
        // has been parsed.
        list = new ArrayList<>();
    }

    public void endDocument() throws SAXException {
        super.endDocument();
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("Pagers")) {
            Version = Integer.valueOf(attributes.getValue("Version"));
        }
        if (Version == 1) {
            if (localName.equals("Pager")) {
                // A Pager element starts a group whose display attributes come from the element
                // itself, and its items follow as child elements.
                cf = new CenterFun();
                cf.setIcon(attributes.getValue("ico"));
                cf.setDivider(attributes.getValue("divider"));
                cf.setName(attributes.getValue("name"));
                cf.setFoldtype(attributes.getValue("foldtype"));
            } else if (localName.equals("item")) {
                cfc = new CenterFunChild();
            }
            // Every element clears the text buffer, so the text of the leaf tags, such as text or
            // icon, is gathered separately for each tag.
            tagName = localName;
            text.setLength(0);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (localName.equals("Pagers")) {
            Version = 0;
        }
        if (Version == 1) {
            if (localName.equals("Pager")) {
                // A group with items is kept, except that the group named 数据同步 is kept only while
                // offline mode is switched on.
                if (cf.getChild().size() > 0) {
                    if (isopenoffline || !cf.getName().equals("数据同步"))
                        list.add(cf);
                } else if (cf.getName().equals("常用功能"))
                    // The common-functions group is added even with no items, but only once.
                    list.add(cf);
            } else if (localName.equals("item")) {


                // The item's text is mapped to its EnumCenter entry, and text with no matching
                // entry drops the item.
                EnumCenter ec = EnumCenter.GetEnumCenter(cfc.getText());
                if (ec != null) {
                    // Items are dropped here in three cases: an offline user's feature is not in
                    // the offline set, the entry is PDPlan for jc or for online users, or the
                    // entry is PDBill or PDPlan on a device whose Build.BRAND is not the one named
                    // brand.
                    if (loginuser != null && loginuser.isOffline() && !EnumCenter.getOffLineFun().contains(ec.getPermission())
                            || (loginuser.getDBVer().equals("jc") && ec == EnumCenter.PDPlan) || (!loginuser.isOffline() && ec ==
                            EnumCenter.PDPlan) || ((ec == EnumCenter.PDBill || ec == EnumCenter.PDPlan) && !(Build.BRAND
                            .toUpperCase().equals("SUPOIN")))) {
                        return;
                    }
                    // Only items whose permission appears as a whole comma-delimited name are
                    // added to the current group.
                    if (Permission.indexOf("," + ec.getPermission() + ",") >= 0) {
                        // For DB versions other than t3, t6, jc and yyt, the examine entry is
                        // replaced by billexamine.
                        if (!loginuser.getDBVer().equals("t3") && !loginuser.getDBVer().equals("t6") && !loginuser.getDBVer().equals("jc") &&
                                !loginuser.getDBVer().equals("yyt") && cfc.getText().toLowerCase().trim().equals(EnumCenter.examine.GetName()
                                .toLowerCase().trim())) {
                            cfc.setText(EnumCenter.billexamine.GetName().toLowerCase().trim());
                            tagName = EnumCenter.billexamine.GetName().toLowerCase().trim();

                        }
                        // For t9fz and t9ty, the store-level order and retail searches are
                        // replaced by their company-level entries.
                        if (loginuser.getDBVer().equals("t9fz") || loginuser.getDBVer().equals("t9ty")) {
                            if (cfc.getText().toLowerCase().trim().equals(EnumCenter.OrderStoreSearch.GetName().toLowerCase().trim())) {
                                cfc.setText(EnumCenter.OrderCompanySearch.GetName().toLowerCase().trim());
                                tagName = EnumCenter.OrderCompanySearch.GetName().toLowerCase().trim();

                            }
                            if (cfc.getText().toLowerCase().trim().equals(EnumCenter.RetailStoreSearch.GetName().toLowerCase().trim())) {
                                cfc.setText(EnumCenter.RetailCompanySearch.GetName().toLowerCase().trim());
                                tagName = EnumCenter.RetailCompanySearch.GetName().toLowerCase().trim();

                            }
                        }

                        cf.getChild().add(cfc);
                    }
                }

            }
            // Clearing tagName stops text after a closing tag from being written into the item.
            tagName = "";
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        if (Version == 1) {
            // Text directly under the container elements is ignored, because only the leaf tags
            // below carry data.
            if (tagName == null || tagName == "item" || tagName == "Pager" || tagName == "Pagers") {
                return;
            }
            // A parser may deliver one element's text in several chunks, so the buffer accumulates
            // them and the setter runs again with the text so far, ending with the full value.
            text.append(ch, start, length);
            String data = text.toString();
            if (tagName.equals("icon")) {
                cfc.setIcon(data);
            } else if (tagName.equals("text")) {
                cfc.setText(data);
            } else if (tagName.equals("type")) {
                cfc.setType(data);
            } else if (tagName.equals("billtype")) {
                // The billtype text must be an integer, because any other text makes parseInt
                // throw, which stops the parse.
                cfc.setBilltype(Integer.parseInt(data));
            } else if (tagName.equals("byzd")) {
                cfc.setByzd(data);
            } else if (tagName.equals("iconbg")) {
                cfc.setIconbg(data);
            }

        }
    }
}
