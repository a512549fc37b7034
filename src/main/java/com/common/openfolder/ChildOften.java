/*
 * Keeps the list of often-used functions in the CenterFunChildOften table, one row per function
 * text within the current user's AccDB. Every query reads dbname from SystemCache.getCurrentUser.
 * getInstance builds a new object with its own SqlLiteBase on each call instead of sharing one.
 * insert first deletes any row with the same text, so adding a function again replaces it rather
 * than duplicating it. getCenterFunChild reads the rows back and skips any whose text has no
 * EnumCenter or whose permission the user lacks. It marks every returned entry as often.
 */
package com.common.openfolder;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.sqllite.SqlLiteBase;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFunChild;

import java.util.ArrayList;

/**必须在登录之后 使用*/
public class ChildOften {
    public static final String OFTEN_NAME = "常用功能";
    SqlLiteBase sqlliste;
    private String insertsql = " insert into CenterFunChildOften(icon,iconbg,text,type,billtype,byzd,dbname) values(?,?,?,?,?,?,?) ";
    private String deletesql = " delete from CenterFunChildOften where text=? and dbname=?";
    private String querysql = " select * from  CenterFunChildOften where dbname=?";
    Context context;

    public ChildOften(Context context) {
        this.context = context;
        sqlliste = new SqlLiteBase(context);
    }

    public static ChildOften getInstance(Context context) {
        return new ChildOften(context.getApplicationContext());
    }

    /**
     * 添加 常用功能
     *
     * @param centerFunChild
     * @return
     */
    public boolean insert(CenterFunChild centerFunChild) {
        boolean flag = false;
        // The delete result is ignored, so the insert goes ahead even when no earlier row existed.
        delete(centerFunChild);
        // A null or empty iconbg or byzd is stored as an empty string, and billtype is stored as
        // decimal text, so 3 becomes "3".
        flag = sqlliste.InsertData(insertsql,
                new String[]{centerFunChild.getIcon(),
                        TextUtils.isEmpty(centerFunChild.getIconbg()) ? "" : centerFunChild.getIconbg(),
                        centerFunChild.getText(), centerFunChild.getType(),
                        centerFunChild.getBilltype() + "",
                        !TextUtils.isEmpty(centerFunChild.getByzd()) ? centerFunChild.getByzd() : "",
                        SystemCache.getCurrentUser().getAccDB()});

        return flag;
    }

    /**
     * 删除 常用功能
     *
     * @param centerFunChild
     * @return
     */
    public boolean delete(CenterFunChild centerFunChild) {
        // Rows are matched on text within the dbname, so all entries sharing a text are removed
        // together.
        return sqlliste.delete(deletesql, new String[]{centerFunChild.getText(), SystemCache.getCurrentUser().getAccDB()});
    }

    public ArrayList<CenterFunChild> getCenterFunChild() {
        Cursor cur = null;
        ArrayList<CenterFunChild> centerFunChildLists = new ArrayList<>();
        try {
            cur = sqlliste.query(querysql, new String[]{SystemCache.getCurrentUser().getAccDB()});
            if (cur != null) {
                while (cur.moveToNext()) {
                    // Rows whose text has no EnumCenter stay in the table but are left out of the
                    // result.
                    EnumCenter enumCenter = EnumCenter.GetEnumCenter(cur.getString(cur.getColumnIndex("text")));
                    if (enumCenter != null) {
                        // The permission is checked on every read, so a function the user has lost
                        // access to drops out without its row being deleted.
                        if (PermissionUtils.checkHasPermission(enumCenter.getPermission())) {
                            CenterFunChild centerFunChild = new CenterFunChild();
                            centerFunChild.setIcon(cur.getString(cur.getColumnIndex("icon")));
                            centerFunChild.setIconbg(cur.getString(cur.getColumnIndex("iconbg")));
                            centerFunChild.setText(cur.getString(cur.getColumnIndex("text")));
                            centerFunChild.setType(cur.getString(cur.getColumnIndex("type")));
                            centerFunChild.setBilltype(cur.getInt(cur.getColumnIndex("billtype")));
                            centerFunChild.setByzd(cur.getString(cur.getColumnIndex("byzd")));
                            centerFunChild.setoften(true);
                            centerFunChildLists.add(centerFunChild);
                        }
                    }

                }
            }
        } catch (Exception e) {
        } finally {
            if (cur != null)
                cur.close();
        }
        // If an exception occurs mid-read, the entries built so far are returned instead of the
        // error being thrown.
        return centerFunChildLists;
    }
}
