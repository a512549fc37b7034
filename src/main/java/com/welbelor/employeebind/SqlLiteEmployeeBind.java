/*
 * Reads, replaces and deletes employee binding rows in the local employeebind_new table through
 * SqlLiteBase, with each row keyed by bill type, employee id and database name. insert first calls
 * delete with the same key, so saving acts as an upsert. getEmployeeBind reads a row back into an
 * EmployeeBindProperty by that key.
 */
package com.welbelor.employeebind;

import android.content.Context;
import android.database.Cursor;

import com.common.sqllite.SqlLiteBase;
import com.welbelor.property.EmployeeBindProperty;

public class SqlLiteEmployeeBind {
    public static final String SqlLiteBind_Tag = "职员绑定基础信息";
    Context context;
    SqlLiteBase sqlliste;

    SqlLiteEmployeeBind(Context context) {
        this.context = context;
        sqlliste = new SqlLiteBase(context);
    }

    /**
     * Builds a new instance on each call, bound to the application context rather than the
     * caller's.
     */
    public static SqlLiteEmployeeBind getInstance(Context context) {
        return new SqlLiteEmployeeBind(context.getApplicationContext());
    }

    private String insertsql = " insert into employeebind_new(billtype,e_id,e_name,s_id,s_name,sin_id,sin_name,c_id,c_name,c_type,d_id,d_name,comment,dbname,price,pricename) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) ";
    private String deletesql = " delete from employeebind_new where billtype=? and e_id=? and dbname=?";
    private String querysql = " select * from  employeebind_new where billtype=? and e_id=? and dbname=?";

    /**
     * The delete result is ignored; the insert runs whether or not an earlier row existed.
     */
    public boolean insert(EmployeeBindProperty em) {
        delete(em);
        // Ids and types are passed as strings via String.valueOf, in the same order as the column
        // list in insertsql.
        String[] params = new String[]{
                String.valueOf(em.getBilltype()),
                String.valueOf(em.getE_id()),
                em.getE_name(),
                String.valueOf(em.getS_id()),
                em.getS_name(),
                String.valueOf(em.getSin_id()),
                em.getSin_name(),
                String.valueOf(em.getC_id()),
                em.getC_name(),
                String.valueOf(em.getC_type()),
                String.valueOf(em.getD_id()),
                em.getD_name(),
                em.getComment(),
                em.getDbname(),
                em.getPrice(),
                em.getPricename()};
        return sqlliste.InsertData(insertsql, params);
    }

    public boolean delete(EmployeeBindProperty em) {
        String[] params = new String[]{
                String.valueOf(em.getBilltype()),
                String.valueOf(em.getE_id()),
                em.getDbname()};
        return sqlliste.delete(deletesql, params);
    }

    /**
     * Returns null only if the query gives no cursor, or if an exception occurs before the object
     * is made. With no matching row it returns an object left at its defaults. With several rows
     * each one overwrites the fields, so the last row's values are kept.
     */
    public EmployeeBindProperty getEmployeeBind(int billtype, int e_id, String dbname) {
        EmployeeBindProperty em = null;
        Cursor cursor = null;
        try {
            cursor = sqlliste.query(querysql, new String[]{String.valueOf(billtype), String.valueOf(e_id), dbname});
            if (cursor == null) {
                return null;
            }
            em = new EmployeeBindProperty();
            while (cursor.moveToNext()) {
                em.setBilltype(cursor.getInt(cursor.getColumnIndex("billtype")));
                em.setE_id(cursor.getInt(cursor.getColumnIndex("e_id")));
                em.setE_name(cursor.getString(cursor.getColumnIndex("e_name")));
                em.setS_id(cursor.getInt(cursor.getColumnIndex("s_id")));
                em.setS_name(cursor.getString(cursor.getColumnIndex("s_name")));
                em.setSin_id(cursor.getInt(cursor.getColumnIndex("sin_id")));
                em.setSin_name(cursor.getString(cursor.getColumnIndex("sin_name")));
                em.setC_id(cursor.getInt(cursor.getColumnIndex("c_id")));
                em.setC_name(cursor.getString(cursor.getColumnIndex("c_name")));
                em.setC_type(cursor.getInt(cursor.getColumnIndex("c_type")));
                em.setD_id(cursor.getInt(cursor.getColumnIndex("d_id")));
                em.setD_name(cursor.getString(cursor.getColumnIndex("d_name")));
                em.setComment(cursor.getString(cursor.getColumnIndex("comment")));
                em.setDbname(cursor.getString(cursor.getColumnIndex("dbname")));
                em.setPrice(cursor.getString(cursor.getColumnIndex("price")));
                em.setPricename(cursor.getString(cursor.getColumnIndex("pricename")));
            }

            return em;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure partway through the read returns whatever fields were already copied.
            return em;
        } finally {
            // The cursor is closed on every path, including the early null return and exceptions.
            if (cursor != null)
                cursor.close();
        }
    }

}
