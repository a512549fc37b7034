/*
 * Persists a list of remembered server entries (server name, ip, port, selected flag and card) in
 * the remenberip table through SqlLiteBase. The selected flag is written as the text "true" or
 * "false" and read back with Boolean.parseBoolean. The selected-row query matches only the text
 * 'true'.
 */
package com.welbelor.login;

import android.content.Context;
import android.database.Cursor;

import com.common.sqllite.SqlLiteBase;
import com.welbelor.property.RemberIPProperty;

import java.util.ArrayList;
import java.util.List;

public class SqlLiteRemberIP {
    public static final String SqlLiteRemberIP_Tag = "IP信息记录";
    Context context;

    private String insertsql = " insert into " + "remenberip" + "(servername,ip,port,isselected,card) values (?,?,?,?,?)";
    private String deletesql = " delete from " + "remenberip" + " where servername=? ";
    private String deleteallsql = " delete from " + "remenberip" + " ";
    private String querysql = " select * from  " + "remenberip" + " order by id ";
    private String quesrySelectedSQL = "select * from " + "remenberip" + " where isselected='true'";
    SqlLiteBase sqlliste;

    public SqlLiteRemberIP(Context context) {
        this.context = context;

        sqlliste = new SqlLiteBase(context);
    }

    public static SqlLiteRemberIP getInstance(Context context) {
        // Creates a new instance on every call instead of caching one, and passes the application
        // context so no activity is held.
        return new SqlLiteRemberIP(context.getApplicationContext());
    }

    /**
     * Replaces the whole table: every row is deleted first, then each item is inserted in list
     * order. Returns true once the loop finishes without an exception, and false on any exception.
     * If it fails partway, rows inserted before the failure stay in the table. An empty list
     * leaves the table empty.
     */
    public boolean insertList(List<RemberIPProperty> iplist) {
        try {
            deleteAll();
            for (RemberIPProperty em : iplist) {
                sqlliste.InsertData(insertsql, new String[]{em.getServerName(), em.getIp(), em.getPort(), String.valueOf(em.getIsSelected()), em.getCard()});
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean insert(RemberIPProperty ip) {
        return sqlliste.InsertData(insertsql, new String[]{ip.getServerName(), ip.getIp(), ip.getPort(), String.valueOf(ip.getIsSelected()), ip.getCard()});
    }

    public boolean delete(RemberIPProperty em) {
        // Removes every row with the given server name, so all entries sharing that name are
        // deleted together.
        return sqlliste.delete(deletesql, new String[]{em.getServerName()});
    }

    public boolean deleteAll() {
        return sqlliste.delete(deleteallsql);
    }

    /**
     * Returns rows ordered by id. The result is null when the query gives no cursor, an empty list
     * when the table is empty, and the rows read so far if reading fails. An existing cursor is
     * always closed before returning.
     */
    public List<RemberIPProperty> getIpList() {
        Cursor cursor = sqlliste.query(querysql);
        if (cursor == null) {
            if (cursor != null) cursor.close();
            return null;
        }
        List<RemberIPProperty> retlist = null;
        try {
            retlist = new ArrayList<RemberIPProperty>();
            while (cursor.moveToNext()) {
                RemberIPProperty ip = new RemberIPProperty();
                ip.setIp(cursor.getString(cursor.getColumnIndex("ip")));
                ip.setPort(cursor.getString(cursor.getColumnIndex("port")));
                ip.setServerName(cursor.getString(cursor.getColumnIndex("servername")));
                ip.setIsSelected(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isselected"))));
                ip.setCard(cursor.getString(cursor.getColumnIndex("card")));
                retlist.add(ip);
            }
        } catch (Exception e) {
            // return the rows read so far
            return retlist;
        } finally {
            if (cursor != null) cursor.close();
        }

        return retlist;
    }

    /**
     * Returns only the first row whose flag text is 'true'; any other selected rows are ignored.
     * Returns null if no row matches or the query gives no cursor.
     */
    public RemberIPProperty getSelectedIp() {
        Cursor cursor = sqlliste.query(quesrySelectedSQL);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            RemberIPProperty ip = new RemberIPProperty();
            ip.setIp(cursor.getString(cursor.getColumnIndex("ip")));
            ip.setPort(cursor.getString(cursor.getColumnIndex("port")));
            ip.setServerName(cursor.getString(cursor.getColumnIndex("servername")));
            ip.setIsSelected(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isselected"))));
            ip.setCard(cursor.getString(cursor.getColumnIndex("card")));
            cursor.close();
            return ip;
        }
        if (cursor != null) cursor.close();
        return null;
    }


}
