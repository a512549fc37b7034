/*
 * Builds SQL text listing the IDs of products, clients, departments, employees, storages and
 * accounts a user may see, driven by VWUSERRIGHT_BS rows whose UserId is that user. getInstance
 * hands the id to the static setUserid, each method reads it through getUserid, and CompanyRight
 * returns an empty string.
 */
package com.dradaza.search.info;

public class UserRightT9FZ extends UserRightBasic {
	
	public static UserRightT9FZ getInstance(int userid){
		setUserid(userid);
		return new UserRightT9FZ();
	}
	
	@Override
	public String ProductRight() {
		// Each granted data_id is joined to its product to fetch its class_id, and every product
		// whose class_id starts with that value is returned. Granting one product in class
		// '000102' exposes all products in '000102' and subclasses such as '00010205'. With no
		// matching rows the result is empty.
		String productRightSql=
						"select distinct a.id from Products a inner join "+ 
						"(select distinct class_id from VWUSERRIGHT_BS a inner join  products b on b.id=a.data_id "+ 
						"where a.UserId="+getUserid()+" and lower(a.DataType)= 'product') b on substr(a.class_id,1,length(b.class_id))=b.class_id";
		return productRightSql;
	}

	@Override
	public String ClientRight() {
		// Client grants are tagged 'parter' and classed by the classid column rather than
		// class_id. DataType is lowercased, so 'Parter' also counts.
		String ClientRightSql= 
						"select  distinct a.id from clients a inner join (select distinct classid from VWUSERRIGHT_BS a inner join  clients b on b.id=a.data_id "+ 
						"where a.UserId="+getUserid()+" and LOWER(a.DataType)= 'parter') b on substr(a.classid,1,length(b.classid))=b.classid";
		return ClientRightSql;
	}

	@Override
	public String DepRight() {
		String DepRightSql=
						"select distinct a.id from department a inner join "+ 
						"(select distinct classid from VWUSERRIGHT_BS a inner join  department b on b.id=a.data_id "+ 
						"where a.UserId="+getUserid()+" and LOWER(a.DataType)= 'dep') b on substr(a.classid,1,length(b.classid))=b.classid";
		return DepRightSql;
	}

	@Override
	public String EmpRight() {
		String EmpRightSql=
					"select distinct a.id from EMPLOYEES a inner join "+
					"(select distinct classid from VWUSERRIGHT_BS a inner join  EMPLOYEES b on b.id=a.data_id "+ 
					"where a.UserId="+getUserid()+" and LOWER(a.DataType)= 'emp') b on substr(a.classid,1,length(b.classid))=b.classid";
		return EmpRightSql;
	}

	@Override
	public String StorageRight() {
		String StorageRightSql=
						"select distinct a.id from STORAGES a inner join "+ 
						"(select distinct classid from VWUSERRIGHT_BS a inner join  STORAGES b on b.id=a.data_id "+ 
						"where a.UserId="+getUserid()+" and LOWER(a.DataType)= 'storage') b on substr(a.classid,1,length(b.classid))=b.classid";
		return StorageRightSql;
	}

	@Override
	public String AcountRight() {
		// Accounts follow the same pattern under the 'account' tag. DISTINCT at both levels keeps
		// an id once even when several grants share a class.
		String AcountRightSql=
					"select distinct a.id from account a inner join "+
					"(select distinct classid from VWUSERRIGHT_BS a inner join  account b on b.id=a.data_id "+
					"where a.UserId="+getUserid()+" and LOWER(a.DataType)= 'account') b on substr(a.classid,1,length(b.classid))=b.classid";
		return AcountRightSql;
	}

	@Override
	public String CompanyRight() {
		return "";
	}

}
