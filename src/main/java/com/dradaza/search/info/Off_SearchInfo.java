/*
 * Base class for searches of clients, departments, companies, storages, employees and accounts in
 * the local greenDAO database. A subclass supplies the condition through iniSqlCondition. doModel
 * passes that condition to doQuery, which picks the DAO from the search type fixed at
 * construction, and then maps each returned entity onto a CommonBillHeaderProperty. The mapped
 * rows are appended to one result list held for the object's lifetime, and that list is returned.
 * Paging and layer come from getters inherited from Off_SearchCommon.
 */
package com.dradaza.search.info;

import com.common.localcache.SystemCache;
import com.dradaza.general.bean.Account;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Company;
import com.dradaza.general.bean.Department;
import com.dradaza.general.bean.Employees;
import com.dradaza.general.bean.Storages;
import com.dradaza.general.dao.AccountDao;
import com.dradaza.general.dao.ClientsDao;
import com.dradaza.general.dao.CompanyDao;
import com.dradaza.general.dao.DepartmentDao;
import com.dradaza.general.dao.EmployeesDao;
import com.dradaza.general.dao.StoragesDao;
import com.dradaza.inigreendao.GreenGD;
import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SearchEnum;
import com.dradaza.search.Off_SqlCondition;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.CommonBillHeaderProperty;

import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

public abstract class Off_SearchInfo<T> extends Off_SearchCommon<T> {

    /**
     * Fixed at construction; it selects both the DAO in doQuery and the mapping in doModel, so the
     * two switches must name the same cases.
     */
    private Off_SearchEnum searchtype;
    /**
     * Created once and only ever appended to in this class, so a second doModel call on the same
     * object returns the earlier rows followed by the new ones.
     */
    private List<T> resultlist;
    /**
     * Fallback where-clause for a condition that yields null; 1=1 matches every row.
     */
    private final WhereCondition.StringCondition scdefault;

    public Off_SearchInfo(Off_SearchEnum searchEnum) {
        searchtype = searchEnum;
        resultlist = new ArrayList<>();
        scdefault = new WhereCondition.StringCondition(" 1=1 ");
    }

    /**
     * 数据库查询
     *
     * @return 查询得到的数据集.
     */

    @Override
    public List<T> doModel() {
        // The condition object comes from the subclass each call; an empty query result adds
        // nothing and returns resultlist as it stood.
        List list = doQuery(iniSqlCondition());
        if (list == null)
            return null;
        CommonBillHeaderProperty bp;
        // Every case builds a CommonBillHeaderProperty and casts it to T unchecked, so callers
        // must use T as that type or a supertype; a search type with no case here adds nothing.
        switch (searchtype) {
            case Client:
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Clients cli = (Clients) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    // The client's csflag is stored twice, as text in csflag and as the plain
                    // value in ctype.
                    bp.setCsflag(cli.getCsflag() + "");
                    bp.setCtype(cli.getCsflag());
                    bp.setClassid(cli.getClassid());
                    bp.setPricemode(cli.getPricemode());
                    bp.setContact_personal(cli.getContact_personal());
                    bp.setPhone_number(cli.getPhone_number());
                    bp.setAdress(cli.getAdress());
                    // Child is 0 when the class id has exactly the version's length and 1 for any
                    // other length: 12 under T9FZ and T9TY, 6 otherwise, e.g. '000001' under T3
                    // gives 0 and '000001000002' gives 1.
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
            case Dep:
                // Department, company, storage and account rows copy only id, name, code and class
                // id before the same child test.
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Department cli = (Department) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    bp.setClassid(cli.getClassid());
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
            case Company:
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Company cli = (Company) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    bp.setClassid(cli.getClassid());
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
            case Storage:
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Storages cli = (Storages) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    bp.setClassid(cli.getClassid());
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
            case Emp:
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Employees cli = (Employees) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    bp.setClassid(cli.getClassid());
                    // Employee rows also copy phone into phone_number, along with indate and
                    // d_name.
                    bp.setPhone_number(cli.getPhone());
                    bp.setIndate(cli.getIndate());
                    bp.setD_name(cli.getD_name());
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
            case Account:
                for (int i = 0; i < list.size(); i++) {
                    bp = new CommonBillHeaderProperty();
                    Account cli = (Account) list.get(i);
                    bp.setId(Util.obj2int(cli.getId()));
                    bp.setName(cli.getName());
                    bp.setCode(cli.getCode());
                    bp.setClassid(cli.getClassid());
                    if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9FZ.getName().toLowerCase()) ||
                            SystemCache.getCurrentUser().getDBVer().equals(ProductType.T9TY.getName().toLowerCase())) {
                        bp.setChild(cli.getClassid().length() == 12 ? 0 : 1);
                    } else {
                        bp.setChild(cli.getClassid().length() == 6 ? 0 : 1);
                    }
                    resultlist.add((T) bp);
                }
                break;
        }
        return resultlist;
    }

    @Override
    public List doQuery(Off_SqlCondition sqlcondition) {
        List list;
        // The condition is read once per query; a null where-clause is replaced by scdefault so
        // greenDAO always receives one.
        WhereCondition.StringCondition sc = sqlcondition.getSqlCondition();
        if (sc == null) {
            sc = scdefault;
        }
        switch (searchtype) {
            case Client:
                // The child layer fetches one page, offset pageindex*pagesize and limit pagesize,
                // e.g. pageindex 2 and pagesize 20 give rows 41 to 60 in Id order; other layers
                // load every matching row. Sorting by Id keeps pages from overlapping between
                // calls.
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getClientsDao().queryBuilder().orderAsc(ClientsDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getClientsDao().queryBuilder().orderAsc(ClientsDao.Properties.Id).where(sc).list());
                break;
            case Dep:
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getDepartmentDao().queryBuilder().orderAsc(DepartmentDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getDepartmentDao().queryBuilder().orderAsc(DepartmentDao.Properties.Id).where(sc).list());
                break;
            case Company:
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getCompanyDao().queryBuilder().orderAsc(CompanyDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getCompanyDao().queryBuilder().orderAsc(CompanyDao.Properties.Id).where(sc).list());
                break;
            case Storage:
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getStoragesDao().queryBuilder().orderAsc(StoragesDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getStoragesDao().queryBuilder().orderAsc(StoragesDao.Properties.Id).where(sc).list());
                break;
            case Emp:
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getEmployeesDao().queryBuilder().orderAsc(EmployeesDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getEmployeesDao().queryBuilder().orderAsc(EmployeesDao.Properties.Id).where(sc).list());
                break;
            case Account:
                list = (getLayer() == Off_SearchCommon.InfoLayer.child ?
                        GreenGD.getGDS().getAccountDao().queryBuilder().orderAsc(AccountDao.Properties.Id).offset(getPageindex() * getPagesize()).limit(getPagesize()).where(sc).list()
                        : GreenGD.getGDS().getAccountDao().queryBuilder().orderAsc(AccountDao.Properties.Id).where(sc).list());
                break;
            default:
                // Search types with no DAO here return resultlist itself, which doModel then
                // returns without adding anything.
                list = resultlist;
                break;
        }
        return list;
    }

    /**
     * 修改调用时的查询条件，应用查询条件
     */
    public abstract Off_SqlCondition iniSqlCondition();
}
