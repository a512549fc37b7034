/*
 * Lists offline bills from the local WebAPP_billdetail table as BillDisplayProperty rows, newest
 * id first. The Off_SearchCommon built in ini() runs the query, paged or not, with a where clause
 * that getOff_SqlCondition assembles from the user's account database and the optional BillDisplay
 * filter. billOperation empties the shared dataset and returns the mapped rows, and the inherited
 * query() runs it in the background.
 */
package com.dradaza.billhandle;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.dradaza.master.dao.WebAPP_billdetailDao;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SqlCondition;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.propertyparams.BillDisplay;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据列表
 */
public abstract class Off_BillList extends Off_BillBasic<List<BillDisplayProperty>> {

	private Off_SearchCommon<BillDisplayProperty> search;
	private List<BillDisplayProperty> dataset;
	private BillDisplay param;
	private String sql;
 
	public Off_BillList(Context context) {
		this.context = context;
		dataset = new ArrayList<BillDisplayProperty>();
	}

	/**
	 * The paging setters create the search object first because they store their values on it, and
	 * they return this so calls can be chained.
	 */
	public Off_BillList setPageIndex(int page) {
		if (search == null)
			ini();
		search.setPageindex(page);
		return this;
	}

	public Off_BillList setPageSize(int size) {
		if (search == null)
			ini();
		search.setPagesize(size);
		return this;
	}

	public Off_BillList setBillDisplay(BillDisplay param) {
		this.param = param;
		return this;
	}

	@Override
	public void ini() {
		if (search == null) {

			search = new Off_SearchCommon<BillDisplayProperty>() {
				@Override
				public List doQuery(Off_SqlCondition sqlcondition) {
					// Opens the master database if it has not been opened yet.
					if (GreenMD.mDS == null)
						GreenMD.getInstance(Off_BillList.this.context);
					// A page size of 0 returns every matching row; otherwise the query skips
					// pageindex × pagesize rows, so page 2 with size 20 starts at row 40 and takes
					// 20 rows.
					return getPagesize() == 0 ? GreenMD.mDS.getWebAPP_billdetailDao().queryBuilder()
							.where(sqlcondition.getSqlCondition()).orderDesc(WebAPP_billdetailDao.Properties.Id).list()
							: GreenMD.mDS.getWebAPP_billdetailDao().queryBuilder().offset(getPageindex() * getPagesize())
									.limit(getPagesize()).where(sqlcondition.getSqlCondition())
									.orderDesc(WebAPP_billdetailDao.Properties.Id).list();

				}

				@Override
				public List<BillDisplayProperty> doModel() {
					List list = doQuery(getOff_SqlCondition());
					if (list != null && list.size() > 0) {
						for (WebAPP_billdetail ob : (List<WebAPP_billdetail>) list) {
							BillDisplayProperty bd = new BillDisplayProperty();
							bd.setBillid(Integer.valueOf("" + ob.getId()));
							bd.setBilldate(ob.getBilldate());
							// Upload status 0 becomes flag -1 and status 1 becomes flag -2, while
							// any other status leaves the flag unset.
							if (ob.getIsupload() == 0)
								bd.setBillflag(-1);
							if (ob.getIsupload() == 1)
								bd.setBillflag(-2);
							bd.setBillnumber(ob.getBillnumber());
							bd.setC_id(ob.getC_id());
							bd.setC_name(ob.getC_name());
							bd.setE_id(ob.getE_id());
							bd.setE_name(ob.getE_name());
							bd.setQuantity(StaticCommon.todouble(ob.getQuantity()));
							bd.setTotal(StaticCommon.todouble(ob.getYsmoney()));
							// Rows are appended to the shared dataset, which billOperation clears
							// before each run, so each run returns the same list object.
							Off_BillList.this.dataset.add(bd);
						}
					}
					return Off_BillList.this.dataset;
				}
			};
		}
	}

	@Override
	public List<BillDisplayProperty> billOperation() {
		dataset.clear();
		return search.doModel();
	}
 
	/**
	 * A new condition object is made for each query, and it reads param when the clause is built.
	 */
	private Off_SqlCondition getOff_SqlCondition() {
		return new Off_SqlCondition() {
			@Override
			public String getSql() {
				return null;
			}

			@Override
			public WhereCondition.StringCondition getSqlCondition() {
				// user-entered values are bound as parameters
				List<Object> args = new ArrayList<Object>();
				// The clause always limits rows to the current user's account database, and each
				// filter below is added with "and" only when it is set; for example, a start date
				// and bill type 10 add "billdate >= ?" with the date bound, plus "billtype = 10".
				sql = WebAPP_billdetailDao.Properties.Accountdb.columnName+" = '" +
						SystemCache.getCurrentUser().getAccDB()+"'";
				if (param != null)
				{
					if(!TextUtils.isEmpty(param.getBillnumber()))
					{
						sql+=" and "+WebAPP_billdetailDao.Properties.Billnumber.columnName+" = ?";
						args.add(param.getBillnumber());
					}
					if (!TextUtils.isEmpty(param.getStartdate())) {
						sql += " and " + WebAPP_billdetailDao.Properties.Billdate.columnName + " >= ?";
						args.add(param.getStartdate());
					}
					if (!TextUtils.isEmpty(param.getEnddate())) {
						sql += " and " + WebAPP_billdetailDao.Properties.Billdate.columnName + " <= ?";
						args.add(param.getEnddate());
					}
					// The numeric ids are used only when positive, so 0 means no filter.
					if (param.getE_id() > 0)
						sql += " and " + WebAPP_billdetailDao.Properties.E_id.columnName
								+ " = " + param.getE_id();
					if (param.getBilltype() > 0)
						sql += " and " + WebAPP_billdetailDao.Properties.Billtype.columnName
								+ " = " + param.getBilltype();
					if (param.getY_id() > 0)
						sql += " and " + WebAPP_billdetailDao.Properties.Y_id.columnName
								+ " = "+ param.getY_id(); 
				}
				// The bound values follow the order of the ? marks added above.
				return new WhereCondition.StringCondition(sql, args.toArray()); 
			}
		};
	}
}
