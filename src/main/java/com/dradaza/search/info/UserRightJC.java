/*
 * Limits products, clients and storages to the classes granted to the user in USERAUTHORIZE_CS.
 * Accounts, companies, departments and employees stay unrestricted because their methods return
 * empty text.
 */
package com.dradaza.search.info;

public class UserRightJC extends UserRightBasic {

    /**
     * Sets the static user id before creating the instance, which also changes the id seen by
     * every existing instance.
     */
    public static UserRightJC getInstance(int userid){
        setUserid(userid);
        return new UserRightJC();
    }
    @Override
    public String ProductRight() {
        // A product qualifies when its Class_ID starts with a Psc_ID granted with type P; for
        // example, Psc_ID 0001 covers class 000102. Rows with Deleted 1 are left out, and a null
        // Deleted counts as not deleted.
        return "SELECT P.id FROM Products P INNER JOIN USERAUTHORIZE_CS U ON upper(U.type) = 'P' AND " +
                "substr(P.Class_ID,1,length(U.Psc_ID))=U.Psc_ID WHERE ifnull(P.Deleted,0) <> 1 AND U.E_ID = "+getUserid();
    }

    @Override
    public String ClientRight() {
        return "SELECT C.ID FROM Clients C INNER JOIN USERAUTHORIZE_CS U ON upper(U.type) = 'C' AND " +
                "substr(C.ClassID,1,length(U.Psc_ID))=U.Psc_ID WHERE ifnull(C.Deleted,0) <> 1 AND U.E_ID = "+getUserid();

    }

    @Override
    public String EmpRight() {
        return "";
    }

    @Override
    public String DepRight() {
        return "";
    }

    @Override
    public String StorageRight() {
        return "SELECT S.ID FROM Storages S INNER JOIN USERAUTHORIZE_CS U ON upper(U.type) = 'S' AND " +
                "substr(S.ClassID,1,length(U.Psc_ID))=U.Psc_ID WHERE S.Deleted <> 1 AND U.E_ID = "+getUserid();
    }

    @Override
    public String AcountRight() {
        return "";
    }

    @Override
    public String CompanyRight() {
        return "";
    }

}
