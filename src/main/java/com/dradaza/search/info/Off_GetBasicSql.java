/*
 * Builds the raw SQL WHERE condition used to search one kind of base record, such as clients,
 * employees, companies, departments, products, storages or accounts, for the current user. A
 * caller gets an instance from getInstance with the search type, an optional search text and an
 * optional class id prefix. It may then chain setInfoLayer and setBilltype before calling
 * getSqlCondition, which reads those fields only when it runs. The constructor escapes the inputs
 * and reads the user's rights clause and database version through SystemCache. getSqlCondition
 * picks a branch by search type, by layer (group nodes or leaf records) and, for several types, by
 * database version, then joins greenDAO Properties column names into a StringCondition.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.general.dao.AccountDao;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.CompanyDao;
import com.dradaza.general.dao.DepartmentDao;
import com.dradaza.general.dao.EmployeesDao;
import com.dradaza.general.dao.ProductsDao;
import com.dradaza.general.dao.StoragesDao;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SearchEnum;
import com.welbelor.paramsenum.ProductType;

import de.greenrobot.dao.query.WhereCondition;

/**
 * 获取各类基础资料的查询sql语句
 */
public class Off_GetBasicSql extends Off_GetAbstract{
	/**
	 * The kind of base record to search. It selects the branch in getSqlCondition and is also the
	 * key for the rights clause fetched in the constructor.
	 */
	private Off_SearchEnum searchtype;
	/**
	 * Rights clause for this search type. It is prefixed verbatim to every condition except the "
	 * 1=1 " fallback, so it has to read correctly placed directly in front of the first predicate.
	 */
	private String userrightsql;
	/**
	 * Business type code. The default 0 relaxes or removes the bill-type checks in the client,
	 * product and account branches, while the codes 10, 11, 14, 20, 21, 22 and, for JC products,
	 * 1010 select specific filters.
	 */
	private int billtype = 0;
	/**
	 * Defaults to child, so without setInfoLayer the leaf-record search with the text and class id
	 * filters is built.
	 */
	private Off_SearchCommon.InfoLayer layer = Off_SearchCommon.InfoLayer.child;
	/**
	 * Escaped search text, matched as like '%text%'. It stays empty when no params are passed, and
	 * then each pattern becomes '%%', which matches any non-null value.
	 */
	private String text = "";
	/**
	 * Escaped class id prefix, matched as like 'classid%'. When it is empty, records of every
	 * class match.
	 */
	private String classid = "";
	/**
	 * Upper bound on CLASSID length for parent-layer queries. It is 12, or 18 for the T9FZ and
	 * T9TY versions, and the product branches add 6, giving 24 or 18.
	 */
	private int classlength = 12;
	/**
	 * Empty unless the version is T9FZ or T9TY, where it becomes "000001". It is prepended to the
	 * fixed class id patterns of the account branch.
	 */
	private String defaultclassid = "";
	private UserRightBasic userright;
	
	/**
	 * Params are read by position: params[0] is the search text and params[1] the class id, and
	 * any further values are ignored. A non-String value at either position throws
	 * ClassCastException at the cast.
	 */
	private Off_GetBasicSql(Off_SearchEnum searchtype,Object... params) {
		this.searchtype = searchtype;
		this.userright = getUserright();
		// The rights clause is fetched once here, and every later getSqlCondition call reuses the
		// stored string.
		this.userrightsql = userright.getSqlRight(searchtype);
		//单引号转义，避免拼接sql出错
		if(params.length > 0){
			text = (String)params[0];
			if(text != null){
				// Doubling each single quote keeps the value inside the SQL string literal, so
				// O'Neil becomes O''Neil. A null text skips this step, and string concatenation
				// later writes the word null into the patterns.
				text = text.replace("'", "''");
			}
		}
		if(params.length > 1){
			classid = (String)params[1];
			if(classid != null){
				// The same escaping is applied to the class id, because it is also placed inside a
				// quoted LIKE pattern.
				classid = classid.replace("'", "''");
			}
		}
		//费用版、体验版
		if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())
				|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())){
			// With 18 instead of 12, parent queries for these versions accept deeper class ids,
			// and product parent queries accept 24 characters.
			classlength = 18;
			defaultclassid = "000001";
		}
	}

	/**
	 * The only way to create an instance, because the constructor is private.
	 */
	public static Off_GetBasicSql getInstance(Off_SearchEnum searchtype,Object... params) {
		return new Off_GetBasicSql(searchtype,params);
	}
	
	/**
	 * Returns this so that the call can be chained onto getInstance.
	 */
	public Off_GetBasicSql setInfoLayer(Off_SearchCommon.InfoLayer layer) {
		this.layer = layer;
		return this;
	}
	
	/**
	 * 业务类型(用于过滤disabled)
	 * @param billtype
	 * @return Off_GetBasicSql
	 */
	public Off_GetBasicSql setBilltype(int billtype) {
		// Returns this for chaining. It must be called before getSqlCondition, because the value
		// is pasted into the SQL text when that method runs.
		this.billtype = billtype;
		return this;
	}

	@Override
	public WhereCondition.StringCondition getSqlCondition(){
		// Each non-product case returns from both of its layer branches. Only Products can reach
		// its break, when the version matches none of its five checks, and that path, like
		// default, ends at the " 1=1 " condition.
		switch (searchtype){
		case Client:
			// The parent layer lists group nodes: records that have children, are not deleted,
			// have Id above 1 and have a CLASSID no longer than classlength. The search text and
			// class id are not used here.
			if(layer == Off_SearchCommon.InfoLayer.parent){
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ ClientsDao.Properties.Id.columnName + ">1 and "
									+ ClientsDao.Properties.Deleted.columnName +"=0 and "
									 +ClientsDao.Properties.Child_number.columnName+">0 ");
			}else{//不包含父节点
				//费用版、试用版
				if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())
						|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())){
					// For T9TY and T9FZ, clients are not filtered by Csflag. A leaf client only
					// has to have Property 0, not be deleted and have the text in its name, code
					// or pinyin under the class prefix.
					return new WhereCondition.StringCondition(userrightsql 
							+ClientsDao.Properties.Property.columnName+"=0 and "
							+ClientsDao.Properties.Id.columnName + " >1 and "
							+ClientsDao.Properties.Child_number.columnName+"=0 and "
							+ClientsDao.Properties.Deleted.columnName+"=0  and ("
							+ClientsDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ ClientsDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ ClientsDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ ClientsDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}else {//根据单据类型按往来单位类型过滤
					// Worked cases: billtype 10 keeps Csflag 0 or 2, billtype 21 keeps Csflag 1 or
					// 2, and billtype 0 keeps every client. Any other code, for example 30, makes
					// all three alternatives false, so no client matches.
					String csflag = "("
	                        + "(" + billtype +" in (10,11,14) and " + ClientsDao.Properties.Csflag.columnName +" in (0,2))\t"
	                        + "or (" + billtype +" in (20,21,22) and " + ClientsDao.Properties.Csflag.columnName +" in (1,2))\t\t\t"
	                        + "or (" + billtype +"=0 and 1=1) ) and ";
					return new WhereCondition.StringCondition(userrightsql + csflag
							+ClientsDao.Properties.Property.columnName+"=0 and "
							+ClientsDao.Properties.Id.columnName + " >1 and "
							+ClientsDao.Properties.Child_number.columnName+"=0 and "
							+ClientsDao.Properties.Deleted.columnName+"=0  and ("
							+ClientsDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ ClientsDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ ClientsDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ ClientsDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}
			}
		case Emp:
			if(layer == Off_SearchCommon.InfoLayer.parent){
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ EmployeesDao.Properties.Id.columnName + ">1 and "
									+ EmployeesDao.Properties.Deleted.columnName +"=0 and "
									 +EmployeesDao.Properties.Child_number.columnName+">0 ");
			}else{//不包含父节点
				// Employees have no version variants and no Property filter. The leaf search
				// matches the text in name, code or pinyin under the class prefix.
				return new WhereCondition.StringCondition(userrightsql 
						+EmployeesDao.Properties.Id.columnName + " >1 and "
						+EmployeesDao.Properties.Child_number.columnName+"=0 and "
						+EmployeesDao.Properties.Deleted.columnName+"=0  and ("
						+EmployeesDao.Properties.Name.columnName+" like '%" + text
								+"%' or "+ EmployeesDao.Properties.Code.columnName+" like '%" + text
								+"%' or "+ EmployeesDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
								+ EmployeesDao.Properties.Classid.columnName+" like '" + classid + "%'");
			}
		case Company:
			if(layer == Off_SearchCommon.InfoLayer.parent){
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ CompanyDao.Properties.Id.columnName + ">1 and "
									+ CompanyDao.Properties.Deleted.columnName +"=0 and "
									 +CompanyDao.Properties.Child_number.columnName+">0 ");
			}else{//不包含父节点
				// For T6, JC and T3, a leaf company may have Id 1 because the test is Id >0. Every
				// other version requires Id >1.
				if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase())
						|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())
						|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase())){
					return new WhereCondition.StringCondition(userrightsql 
							+CompanyDao.Properties.Id.columnName + " >0 and "
							+CompanyDao.Properties.Child_number.columnName+"=0 and "
							+CompanyDao.Properties.Deleted.columnName+"=0  and ("
							+CompanyDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ CompanyDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ CompanyDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ CompanyDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}else{
					return new WhereCondition.StringCondition(userrightsql 
							+CompanyDao.Properties.Id.columnName + " >1 and "
							+CompanyDao.Properties.Child_number.columnName+"=0 and "
							+CompanyDao.Properties.Deleted.columnName+"=0  and ("
							+CompanyDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ CompanyDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ CompanyDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ CompanyDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}
				
			}
		case Dep:
			if(layer == Off_SearchCommon.InfoLayer.parent){
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ DepartmentDao.Properties.Id.columnName + ">1 and "
									+ DepartmentDao.Properties.Deleted.columnName +"=0 and "
									 +DepartmentDao.Properties.Child_number.columnName+">0 ");
			}else{//不包含父节点
				// Departments use the opposite split from companies. T9FZ, T9TY and JC require Id
				// >1, and all other versions accept Id >0.
				if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())
						|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())
						|| SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())){
					return new WhereCondition.StringCondition(userrightsql 
							+DepartmentDao.Properties.Id.columnName + " >1 and "
							+DepartmentDao.Properties.Child_number.columnName+"=0 and "
							+DepartmentDao.Properties.Deleted.columnName+"=0  and ("
							+DepartmentDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ DepartmentDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ DepartmentDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ DepartmentDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}else{
					return new WhereCondition.StringCondition(userrightsql 
							+DepartmentDao.Properties.Id.columnName + " >0 and "
							+DepartmentDao.Properties.Child_number.columnName+"=0 and "
							+DepartmentDao.Properties.Deleted.columnName+"=0  and ("
							+DepartmentDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ DepartmentDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ DepartmentDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ DepartmentDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}
			}
		case Products:
			// Products use CLASS_ID, Serial_number and Barcode instead of CLASSID and Code. Each
			// database version gets its own pair of parent and leaf conditions.
			if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase())){
				if (layer == Off_SearchCommon.InfoLayer.parent){
					//费用版
					return new WhereCondition.StringCondition(userrightsql + " length(CLASS_ID)<="+ (classlength + 6) +" and "
										+ ProductsDao.Properties.Id.columnName + ">1 and "
										+ ProductsDao.Properties.Deleted.columnName +"=0 and "
										 +ProductsDao.Properties.Child_number.columnName+">0 and "
										 +ProductsDao.Properties.Property.columnName+ " = 0 ");
				}else{//不包含父节点  费用版
					// The T9FZ leaf search matches the text in name, serial number, pinyin or
					// barcode, and applies no bill-type check.
					return new WhereCondition.StringCondition(userrightsql 
										+ProductsDao.Properties.Id.columnName + " >1 and "
									 	+ProductsDao.Properties.Child_number.columnName+"=0 and "
									 	+ProductsDao.Properties.Deleted.columnName+"=0 and "
									 	+ProductsDao.Properties.Property.columnName+ " =0 and ("
									 	+ProductsDao.Properties.Name.columnName+" like '%" + text
									 			+"%' or "+ProductsDao.Properties.Serial_number.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Pinyin.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Barcode.columnName+" like '%" + text+"%' ) and "
									 			+ ProductsDao.Properties.Class_id.columnName+" like '" + classid + "%' ");
				}
			}else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())){
				//体验版
				if(layer == Off_SearchCommon.InfoLayer.parent){
					// The T9TY parent layer also requires Snmanage 0, a check its leaf search does
					// not make.
					return new WhereCondition.StringCondition(userrightsql + " length(CLASS_ID)<="+ (classlength + 6) +" and "
										+ ProductsDao.Properties.Id.columnName + ">1 and "
										+ ProductsDao.Properties.Deleted.columnName +"=0 and "
										 +ProductsDao.Properties.Child_number.columnName+">0 "
										+"and "+ProductsDao.Properties.Property.columnName+ " = 0 and "
										+ProductsDao.Properties.Snmanage.columnName + " =0 ");
				}else{//不包含父节点
					return new WhereCondition.StringCondition(userrightsql 
									+ProductsDao.Properties.Id.columnName + " >1 and "
								 	+ProductsDao.Properties.Child_number.columnName+"=0 and "
								 	+ProductsDao.Properties.Deleted.columnName+" =0 and "
								 	+ProductsDao.Properties.Property.columnName+ " =0 and ("
								 	+ProductsDao.Properties.Name.columnName+" like '%" + text
								 			+"%' or "+ProductsDao.Properties.Serial_number.columnName+" like '%" + text
								 			+"%' or "+ ProductsDao.Properties.Barcode.columnName+" like '%" + text
								 			+"%' or "+ ProductsDao.Properties.Pinyin.columnName+" like '%" + text+"%' ) and "
								 			+ ProductsDao.Properties.Class_id.columnName+" like '" + classid + "%'");
				}
				
			}else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T3.getName().toLowerCase())){
				//T3包含父节点
				if(layer == Off_SearchCommon.InfoLayer.parent){
					// Unlike T9FZ and T9TY, the T3 parent layer has no Property test. With
					// classlength 12, the limit here is 18 characters.
					return new WhereCondition.StringCondition(userrightsql + " length(CLASS_ID)<="+ (classlength + 6) +" and "
										+ ProductsDao.Properties.Id.columnName + ">1 and "
										+ ProductsDao.Properties.Deleted.columnName +"=0 and "
										 +ProductsDao.Properties.Child_number.columnName+">0 ");
				}else{//不包含父节点 T3		
					// For T3 Deleted is not required to be 0 here. It is tested against billtype
					// at the end of this condition. The last alternative accepts Deleted from 0 to
					// 4 for any billtype other than those tested by the first two.
					return new WhereCondition.StringCondition(userrightsql 
											+ProductsDao.Properties.Id.columnName + " >1 and "
										 	+ProductsDao.Properties.Child_number.columnName+"=0 and ("
										 	+ProductsDao.Properties.Name.columnName+" like '%" + text
										 			+"%' or "+ProductsDao.Properties.Serial_number.columnName+" like '%" + text
										 			+"%' or "+ ProductsDao.Properties.Pinyin.columnName+" like '%" + text+"%')  and "
										 			+ ProductsDao.Properties.Class_id.columnName+" like '" + classid + "%' "
										 			+"\t  and (("+billtype+" in (10,11,14) and " +ProductsDao.Properties.Deleted.columnName+" in (0,3)) "
										 			+" or ("+billtype+" in (20,21,22) and "+ProductsDao.Properties.Deleted.columnName+" in (0,4)) "
										 			+"\tor ("+billtype+" not in (10,11,14,20,21,22) and "+ProductsDao.Properties.Deleted.columnName+" in (0,1,2,3,4)) )");
				}
			}else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase())){
				if(layer == Off_SearchCommon.InfoLayer.parent){
					// T6 parent query: the limit is 12 + 6 = 18 characters, and the row whose
					// CLASS_ID is '000000' is left out.
					return new WhereCondition.StringCondition(userrightsql + " length(CLASS_ID)<="+ (classlength + 6) +" and "
										+ ProductsDao.Properties.Class_id.columnName +"<>'000000' and "
										+ ProductsDao.Properties.Id.columnName + ">1 and "
										+ ProductsDao.Properties.Deleted.columnName +"=0 and "
										 +ProductsDao.Properties.Child_number.columnName+">0 ");
				}else{//不包含父节点 T6
					// The T6 leaf test uses Child_count instead of Child_number and has no
					// Property filter. With billtype 0, products with any Deleted value are
					// listed. With any other billtype, Deleted must be 0.
					return new WhereCondition.StringCondition(userrightsql 
										+ProductsDao.Properties.Id.columnName + " >1 and "
									 	+ProductsDao.Properties.Child_count.columnName+"=0 and ("
									 	+ProductsDao.Properties.Name.columnName+" like '%" + text
									 			+"%' or "+ProductsDao.Properties.Serial_number.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Barcode.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Pinyin.columnName+" like '%" + text+"%' ) and "
									 			+ ProductsDao.Properties.Class_id.columnName+" like '" + classid + "%' and ("
									 			+billtype+"=0 or "+ ProductsDao.Properties.Deleted.columnName + " =0 ) ");
				}
			}else if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())){
				// In the JC leaf search, a billtype outside 0, 1010, 10, 11, 14, 20, 21 and 22,
				// such as 5, first requires Deleted =0 and then fails every alternative of the
				// final group, so no product matches.
				if(layer == Off_SearchCommon.InfoLayer.parent){
					return new WhereCondition.StringCondition(userrightsql + " length(CLASS_ID)<="+ (classlength + 6) +" and "
										+ ProductsDao.Properties.Id.columnName + ">1 and "
										+ ProductsDao.Properties.Deleted.columnName +"=0 and "
										 +ProductsDao.Properties.Child_number.columnName+">0 ");
				}else{//不包含父节点
					// Deleted is used as a bit mask here. For example, billtype 10 needs
					// Deleted&7=0, so a value of 8 passes and 4 fails. billtype 20 needs
					// Deleted&11=0, so 4 passes and 8 fails. billtype 0 and 1010 skip the bit
					// checks, and for them the earlier test still requires Deleted =0.
					return new WhereCondition.StringCondition(userrightsql 
										+ProductsDao.Properties.Id.columnName + " >1 and "
									 	+ProductsDao.Properties.Child_number.columnName+"=0 and ("
									 	+billtype+" in (10,11,14,20,21,22) or "+ProductsDao.Properties.Deleted.columnName+" =0) and "
									 	+ProductsDao.Properties.Property.columnName+ " =0 and ("
									 	+ProductsDao.Properties.Name.columnName+" like '%" + text
									 			+"%' or "+ProductsDao.Properties.Serial_number.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Barcode.columnName+" like '%" + text
									 			+"%' or "+ ProductsDao.Properties.Pinyin.columnName+" like '%" + text+"%' ) and "
									 			+ ProductsDao.Properties.Class_id.columnName+" like '" + classid + "%'"
									 			+"\t   and ("+billtype+" =0 or "+billtype+" =1010 or ("+billtype+" in (10,11,14) and " +ProductsDao.Properties.Deleted.columnName+"&7=0) "
									 			+" or ("+billtype+" in (20,21,22) and "+ProductsDao.Properties.Deleted.columnName+"&11=0)) ");
				}
			}
			// Reached when the version is none of T9FZ, T9TY, T3, T6 or JC. The method then
			// returns " 1=1 ", which carries neither the rights clause nor any text filter.
			break;
		case Storage:
			if(layer == Off_SearchCommon.InfoLayer.parent){
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ StoragesDao.Properties.Id.columnName + ">1 and "
									+ StoragesDao.Properties.Deleted.columnName +"=0 and "
									 +StoragesDao.Properties.Child_number.columnName+">0 ");
			}else{//不包含父节点
				//T6使用
				if(SystemCache.getCurrentUser().getDBVer().equals(ProductType.T6.getName().toLowerCase())){
					// T6 storages are also restricted to those whose Y_id equals the current
					// user's company id. The id is written into the SQL as a bare value.
					return new WhereCondition.StringCondition(userrightsql 
							+StoragesDao.Properties.Y_id.columnName + "="+SystemCache.getCurrentUser().getCompanyID()+" and "
							+StoragesDao.Properties.Id.columnName + " >1 and "
							+StoragesDao.Properties.Child_number.columnName+"=0 and "
							+StoragesDao.Properties.Deleted.columnName+"=0  and ("
							+StoragesDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ StoragesDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ StoragesDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ StoragesDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}else{
					// In other versions, storages are searched without the company restriction.
					return new WhereCondition.StringCondition(userrightsql 
							+StoragesDao.Properties.Id.columnName + " >1 and "
							+StoragesDao.Properties.Child_number.columnName+"=0 and "
							+StoragesDao.Properties.Deleted.columnName+"=0  and ("
							+StoragesDao.Properties.Name.columnName+" like '%" + text
									+"%' or "+ StoragesDao.Properties.Code.columnName+" like '%" + text
									+"%' or "+ StoragesDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
									+ StoragesDao.Properties.Classid.columnName+" like '" + classid + "%'");
				}
				
			}
		case Account:
			if(layer == Off_SearchCommon.InfoLayer.parent){
				// When billtype is nonzero, accounts are narrowed to two class patterns. For T9FZ,
				// that means Classid exactly "000001000001000003", because LIKE without a wildcard
				// compares the whole value, or a Classid starting with "000001000001000004". Other
				// versions use the same patterns without the "000001" prefix.
				return new WhereCondition.StringCondition(userrightsql + " length(CLASSID)<="+ classlength +" and "
									+ AccountDao.Properties.Id.columnName + ">1 and "
									+ AccountDao.Properties.Deleted.columnName +"=0 and "
									 +DepartmentDao.Properties.Child_number.columnName+">0 "
									 + "and ("+billtype+"=0 or ("
									 +AccountDao.Properties.Classid.columnName + " LIKE '"+defaultclassid+"000001000003' OR "
									 +AccountDao.Properties.Classid.columnName + " LIKE '"+defaultclassid+"000001000004%'))" );
			}else{//不包含父节点
				// The leaf search applies the user's class prefix and, for a nonzero billtype, the
				// same two account class patterns. A record must pass both.
				return new WhereCondition.StringCondition(userrightsql 
						+AccountDao.Properties.Id.columnName + " >1 and "
						+AccountDao.Properties.Child_number.columnName+"=0 and "
						+AccountDao.Properties.Deleted.columnName+"=0  and ("
						+AccountDao.Properties.Name.columnName+" like '%" + text
								+"%' or "+ AccountDao.Properties.Code.columnName+" like '%" + text
								+"%' or "+ AccountDao.Properties.Pinyin.columnName+" like '%" + text+"%') and "
								+ AccountDao.Properties.Classid.columnName+" like '" + classid + "%' "
								+ " and ( "+billtype+"=0 or ("
								 +AccountDao.Properties.Classid.columnName + " LIKE '"+defaultclassid+"000001000003' OR "
								 +AccountDao.Properties.Classid.columnName + " LIKE '"+defaultclassid+"000001000004%'))");
			}
		// Search types with no case here get the " 1=1 " condition.
		default:
			break;
		}
		// Fallback condition that filters nothing. It is used for unmatched search types and
		// unmatched product versions.
		return new WhereCondition.StringCondition(" 1=1 ");
	}

	@Override
	public String getSql() {
		return null;
	}
}
