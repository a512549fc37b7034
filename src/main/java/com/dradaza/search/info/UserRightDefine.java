/*
 * Declares the per-entity permission subqueries that UserRightBasic.getSqlRight turns into id
 * filters.
 */
package com.dradaza.search.info;

/**权限接口
 */
public interface UserRightDefine {

    String AcountRight();


    String ClientRight();


    String CompanyRight();


    String DepRight();


    String EmpRight();


    String ProductRight();

    String StorageRight();
}
