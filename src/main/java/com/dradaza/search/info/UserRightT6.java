/*
 * Builds SQL text for the self-service terminal variant listing the client and storage IDs a user
 * may see. It counts USERAUTHORIZE_CS rows held by the user and by any group whose sgid the
 * usergroup table links to that user. getInstance hands the id to the static setUserid;
 * ClientRight and StorageRight read it through getUserid, and the other right kinds return empty
 * strings.
 */
package com.dradaza.search.info;

//自助终端  数据权限表
//S(仓库)
//C(客户)
public class UserRightT6 extends UserRightBasic {
	
	public static UserRightT6 getInstance(int userid){
		setUserid(userid);
		return new UserRightT6();
	}

	@Override
	public String ProductRight() {
		return "";
	}

	@Override
	public String ClientRight() {
		// Grants count only with iscanqry=1 and match by class-id prefix in either direction. The
		// fallback to all clients fires when no type-C row exists at all, whatever iscanqry says,
		// or when a queryable '000000' row exists. So a user whose only C rows have iscanqry=0
		// gets just the id 0 row that closes the union.
		String ClientRightSql = 
				" SELECT  VC.id "+
						" FROM CLIENTS VC INNER JOIN "+
						" (SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' and iscanqry=1 "+
						" AND (e_id = "+getUserid()+" or  e_id in (select sgid from usergroup  where e_id="+getUserid()+"  ) ))"+
						" AS UA "+ 
						" ON  (substr(VC.Classid,1,length(UA.psc_id)) = UA.psc_id) "+
						" OR (substr(UA.psc_id,1,length(VC.classid)) = VC.classid) "+
						" UNION  SELECT  VC.id"+
						" FROM CLIENTS VC"+
						" WHERE  (NOT EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' "+
						" AND (e_id = "+getUserid()+" or  e_id in (select sgid from usergroup  where e_id="+getUserid()+"  ) ))) "+
						" OR    (EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'C' and IsCanQry=1 AND (e_id = "+getUserid()+" or  e_id in (select sgid from usergroup  where e_id="+getUserid()+"  ) )"+
						" AND psc_id = '000000')) "+ 
                        " UNION SELECT 0 as id";			
		return ClientRightSql;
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
		// Here the '000000' check ignores IsCanQry and no id 0 is appended. A user with only
		// non-queryable grants and no '000000' row therefore gets an empty set, while a
		// non-queryable '000000' row still grants every storage; UNION removes duplicates.
		String StorageRightSql = 
						"SELECT VS.id FROM STORAGES VS INNER JOIN "+
						"(SELECT * FROM USERAUTHORIZE_CS WHERE upper(type) = 'S' and IsCanQry=1 "+ 
						" AND (e_id = "+getUserid()+" or  e_id in (select Sgid from usergroup  where e_id="+getUserid()+"  ) ))"+
						" AS UA"+ 
						" ON (substr(VS.Classid,1,length(UA.psc_id)) = UA.psc_id) "+
						" OR (substr(UA.psc_id,1,length(VS.classid)) = VS.classid) "+
						" UNION"+
						" SELECT id FROM STORAGES WHERE "+
						" (NOT EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE"+
						" upper(type) = 'S'  AND (e_id = "+getUserid()+" or  e_id in (select Sgid from usergroup  where e_id="+getUserid()+"  ) ))) "+
						" OR    (EXISTS(SELECT * FROM USERAUTHORIZE_CS WHERE"+
						" upper(type) = 'S'  AND (e_id = "+getUserid()+" or  e_id in (select Sgid from usergroup  where e_id="+getUserid()+"  ) )"+
						" AND psc_id = '000000'))";					
		return StorageRightSql;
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
