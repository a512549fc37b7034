/*
 * Builds SQL text for the T3 variant that selects the client and storage IDs a user may see from
 * that user's USERAUTHORIZE_CS rows, while the other right kinds return empty strings. getInstance
 * hands the id to the inherited static setUserid, and each SQL method reads it back through
 * getUserid when called.
 */
package com.dradaza.search.info;

//用户数据权限表
//S(仓库)
//C(客户)
public class UserRightT3 extends UserRightBasic {
	
/**
 * setUserid is static, so the id is stored before the object exists and not by the returned
 * instance alone.
 */
public static UserRightT3 getInstance(int userid){
		setUserid(userid);
		return new UserRightT3();
	}
	
	@Override
	public String ProductRight() {
		return "";
	}

	@Override
	public String ClientRight() {
		// A grant matches a client when either class id is a prefix of the other, so psc_id '0001'
		// admits classes '000105' and '00'. With no type-C rows, or with a '000000' row, every
		// client whose DELETED is 0 or 2 is added. The final UNION removes duplicates from the
		// whole result and always adds id 0.
		String clientrightsql ="SELECT c.ID FROM CLIENTS C INNER JOIN " + 
							   "   (SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' AND e_id = " + this.getUserid() + ") AS UA " + 
							   " ON (substr(C.Classid,1,length(UA.psc_id)) = UA.psc_id) OR (substr(UA.psc_id,1,length(C.classid)) = C.classid)\t" +
							   "WHERE C.[DELETED] in(0,2) " +
							   "UNION ALL  " +
							   "SELECT c.ID FROM CLIENTS C    WHERE [DELETED] in(0,2) AND ((NOT EXISTS(" +
							   "SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' AND e_id = " + this.getUserid() + "))" +
							   "      OR (EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' AND e_id = " + this.getUserid() + " AND psc_id = '000000')))      UNION SELECT 0 ";
		return clientrightsql;
	}

	@Override
	public String DepRight() {
		return "";
	}

	@Override
	public String EmpRight() {
		return "";
	}

	@Override
	public String StorageRight() {
		// Uses the same prefix matching and fallback as ClientRight but has no DELETED filter and
		// joins with UNION ALL, so a storage matched by two grants appears twice and 0 is always
		// appended.
		String storagerightsql = "SELECT S.ID FROM Storages S  INNER JOIN " + 
								 "    (SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'S' AND e_id = " + this.getUserid() + ") AS UA  " + 
								 " ON     (substr(S.Classid,1,length(UA.psc_id)) = UA.psc_id) OR (substr(UA.psc_id,1,length(S.classid)) = S.classid) UNION ALL " +
								 "\tSELECT S.ID FROM Storages S      WHERE (NOT EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'S' AND e_id = " + this.getUserid() + "))       OR (EXISTS(" +
								 "SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'S' AND e_id = " + this.getUserid() + " AND psc_id = '000000'))" +
		                         "  UNION ALL select 0" ;
		
		return storagerightsql;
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
