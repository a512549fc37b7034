/*
 * Turns a subclass's permission subqueries into a WHERE prefix for each search type. Subclasses
 * implement UserRightDefine with subqueries that read the static user id, so setUserid has to run
 * before getSqlRight. Because the id is static, every instance shares the last id set.
 */
package com.dradaza.search.info;

import android.text.TextUtils;

import com.dradaza.general.dao.AccountDao;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.CompanyDao;
import com.dradaza.general.dao.DepartmentDao;
import com.dradaza.general.dao.EmployeesDao;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.general.dao.StoragesDao;
import com.dradaza.search.Off_SearchEnum;

public abstract  class UserRightBasic  implements UserRightDefine{

   /**
    * Shared by all instances and subclasses; it is 0 until setUserid is called.
    */
   private static int user_id=0 ;

    public int getUserid() {
        return user_id;
    }

    public static void setUserid(int userid) {
        user_id = userid;
    }

    /**
     * Overwritten on every getSqlRight call, so it only mirrors the last result.
     */
    private String sqlright="";
    /**
     * A null or empty subquery yields "" and adds no filter. Otherwise the result is "<id column>
     * in (<subquery>) and ", which ends in and so it can sit in front of further conditions.
     * Search types not listed here, and types whose right method returns "", add no restriction.
     */
    public String getSqlRight(Off_SearchEnum searchtype){
        switch (searchtype){
            case Account:
                sqlright=AcountRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= AccountDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;

            case Client:
                sqlright=ClientRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= ClientsDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            case Dep:
                sqlright=DepRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= DepartmentDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            case Storage:
                sqlright=StorageRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= StoragesDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            case Company:
                sqlright=CompanyRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= CompanyDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            case Emp:
                sqlright=EmpRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= EmployeesDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            case Products:
                sqlright=ProductRight();
                if(TextUtils.isEmpty(sqlright))
                    sqlright="";
                else
                    sqlright= ProductsDao.Properties.Id.columnName +" in ("+sqlright+") and ";
                break;
            default:
                sqlright="";
        }
        return sqlright;
    }

}
