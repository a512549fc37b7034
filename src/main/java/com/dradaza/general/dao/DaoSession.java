/*
 * Builds and holds one data access object per stored entity type, all bound to the single
 * SQLiteDatabase handle given to the constructor. The constructor takes a shared map of per-DAO
 * configurations and handles each entry the same way: it copies the entry, gives the copy an
 * identity scope of the requested type, builds the DAO from that copy, and registers the DAO under
 * its entity class. Registration lets the base session's entity-level calls find the right DAO.
 * The copied configurations are the state that the DAOs share with clear(), which empties every
 * scope at once. The getters hand out the same DAO instances for the whole life of the session.
 */
package com.dradaza.general.dao;

import android.database.sqlite.SQLiteDatabase;

import com.dradaza.general.bean.Account;
import com.dradaza.general.bean.Area;
import com.dradaza.general.bean.Barcode;
import com.dradaza.general.bean.Buypricehis;
import com.dradaza.general.bean.Clients;
import com.dradaza.general.bean.Color;
import com.dradaza.general.bean.Colorgroup;
import com.dradaza.general.bean.Colorgroups;
import com.dradaza.general.bean.Company;
import com.dradaza.general.bean.Companyprice;
import com.dradaza.general.bean.Department;
import com.dradaza.general.bean.Employees;
import com.dradaza.general.bean.Globalsysconfig;
import com.dradaza.general.bean.Location;
import com.dradaza.general.bean.PDPlan;
import com.dradaza.general.bean.PDPlanDetail;
import com.dradaza.general.bean.Posprice;
import com.dradaza.general.bean.Price;
import com.dradaza.general.bean.Productdiscountinfo_t9ty;
import com.dradaza.general.bean.Products;
import com.dradaza.general.bean.Productsbarcode;
import com.dradaza.general.bean.Salepricehis;
import com.dradaza.general.bean.Serverright;
import com.dradaza.general.bean.Size;
import com.dradaza.general.bean.Sizegroup;
import com.dradaza.general.bean.Sizegroups;
import com.dradaza.general.bean.Storages;
import com.dradaza.general.bean.Storehouse;
import com.dradaza.general.bean.Storehousesw;
import com.dradaza.general.bean.Storeinouttypeprice_t9fz;
import com.dradaza.general.bean.Sysusers;
import com.dradaza.general.bean.Tablesynbasicdate;
import com.dradaza.general.bean.Unit;
import com.dradaza.general.bean.Userauthorize_cs;
import com.dradaza.general.bean.Usergroup;
import com.dradaza.general.bean.Vwuserright_bs;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configurations taken from the map passed to the constructor. Each
     * copy owns the identity scope that its DAO uses and that clear() empties, so each field and
     * the DAO built from it must stay paired one to one.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig areaDaoConfig;
    private final DaoConfig buypricehisDaoConfig;
    private final DaoConfig barcodeDaoConfig;
    private final DaoConfig clientsDaoConfig;
    private final DaoConfig colorgroupDaoConfig;
    private final DaoConfig colorgroupsDaoConfig;
    private final DaoConfig colorDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig companypriceDaoConfig;
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig employeesDaoConfig;
    private final DaoConfig globalsysconfigDaoConfig;
    private final DaoConfig locationDaoConfig;
    private final DaoConfig priceDaoConfig;
    private final DaoConfig productsDaoConfig;
    private final DaoConfig productsbarcodeDaoConfig;
    private final DaoConfig productdiscountinfo_t9tyDaoConfig;
    private final DaoConfig pospriceDaoConfig;
    private final DaoConfig salepricehisDaoConfig;
    private final DaoConfig sizeDaoConfig;
    private final DaoConfig sizegroupDaoConfig;
    private final DaoConfig sizegroupsDaoConfig;
    private final DaoConfig storagesDaoConfig;
    private final DaoConfig storehouseDaoConfig;
    private final DaoConfig storehouseswDaoConfig;
    private final DaoConfig storeinouttypeprice_t9fzDaoConfig;
    private final DaoConfig sysusersDaoConfig;
    private final DaoConfig serverrightDaoConfig;
    private final DaoConfig usergroupDaoConfig;
    private final DaoConfig unitDaoConfig;
    private final DaoConfig pDPlanDaoConfig;
    private final DaoConfig pDPlanDetailDaoConfig;
    private final DaoConfig userauthorize_csDaoConfig;
    private final DaoConfig vwuserright_bsDaoConfig;
    private final DaoConfig tablesynbasicdateDaoConfig;

    /**
     * One DAO per entity table, each built once in the constructor and never replaced, being
     * final. Every caller of a getter on this session therefore works through the same instance
     * and the same identity scope.
     */
    private final AccountDao accountDao;
    private final AreaDao areaDao;
    private final BuypricehisDao buypricehisDao;
    private final BarcodeDao barcodeDao;
    private final ClientsDao clientsDao;
    private final ColorgroupDao colorgroupDao;
    private final ColorgroupsDao colorgroupsDao;
    private final ColorDao colorDao;
    private final CompanyDao companyDao;
    private final CompanypriceDao companypriceDao;
    private final DepartmentDao departmentDao;
    private final EmployeesDao employeesDao;
    private final GlobalsysconfigDao globalsysconfigDao;
    private final LocationDao locationDao;
    private final PriceDao priceDao;
    private final ProductsDao productsDao;
    private final ProductsbarcodeDao productsbarcodeDao;
    private final Productdiscountinfo_t9tyDao productdiscountinfo_t9tyDao;
    private final PospriceDao pospriceDao;
    private final SalepricehisDao salepricehisDao;
    private final SizeDao sizeDao;
    private final SizegroupDao sizegroupDao;
    private final SizegroupsDao sizegroupsDao;
    private final StoragesDao storagesDao;
    private final StorehouseDao storehouseDao;
    private final StorehouseswDao storehouseswDao;
    private final Storeinouttypeprice_t9fzDao storeinouttypeprice_t9fzDao;
    private final SysusersDao sysusersDao;
    private final ServerrightDao serverrightDao;
    private final UsergroupDao usergroupDao;
    private final UnitDao unitDao;
    private final PDPlanDao pDPlanDao;
    private final PDPlanDetailDao pDPlanDetailDao;
    private final Userauthorize_csDao userauthorize_csDao;
    private final Vwuserright_bsDao vwuserright_bsDao;
    private final TablesynbasicdateDao tablesynbasicdateDao;

    /**
     * Expects daoConfigMap to hold an entry for every DAO class named below. A missing key makes
     * get return null, and the clone call on that null throws NullPointerException before the
     * session exists. The single type argument is applied to every DAO alike; this constructor
     * offers no per-table choice of scope.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database handle. Every DAO built below shares this session
        // and so works on that same handle.
        super(db);

        // clone comes before initIdentityScope so that the scope is attached only to this
        // session's copy, and the template in the map is left unscoped. For example, two
        // DaoSession objects built from one map each get their own accountDaoConfig, and so their
        // own cache of loaded Account objects. A load through one session does not place objects
        // in the other's cache.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        areaDaoConfig = daoConfigMap.get(AreaDao.class).clone();
        areaDaoConfig.initIdentityScope(type);

        buypricehisDaoConfig = daoConfigMap.get(BuypricehisDao.class).clone();
        buypricehisDaoConfig.initIdentityScope(type);

        barcodeDaoConfig = daoConfigMap.get(BarcodeDao.class).clone();
        barcodeDaoConfig.initIdentityScope(type);

        clientsDaoConfig = daoConfigMap.get(ClientsDao.class).clone();
        clientsDaoConfig.initIdentityScope(type);

        colorgroupDaoConfig = daoConfigMap.get(ColorgroupDao.class).clone();
        colorgroupDaoConfig.initIdentityScope(type);

        colorgroupsDaoConfig = daoConfigMap.get(ColorgroupsDao.class).clone();
        colorgroupsDaoConfig.initIdentityScope(type);

        colorDaoConfig = daoConfigMap.get(ColorDao.class).clone();
        colorDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        companypriceDaoConfig = daoConfigMap.get(CompanypriceDao.class).clone();
        companypriceDaoConfig.initIdentityScope(type);

        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        employeesDaoConfig = daoConfigMap.get(EmployeesDao.class).clone();
        employeesDaoConfig.initIdentityScope(type);

        globalsysconfigDaoConfig = daoConfigMap.get(GlobalsysconfigDao.class).clone();
        globalsysconfigDaoConfig.initIdentityScope(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.initIdentityScope(type);

        priceDaoConfig = daoConfigMap.get(PriceDao.class).clone();
        priceDaoConfig.initIdentityScope(type);

        productsDaoConfig = daoConfigMap.get(ProductsDao.class).clone();
        productsDaoConfig.initIdentityScope(type);

        productsbarcodeDaoConfig = daoConfigMap.get(ProductsbarcodeDao.class).clone();
        productsbarcodeDaoConfig.initIdentityScope(type);

        productdiscountinfo_t9tyDaoConfig = daoConfigMap.get(Productdiscountinfo_t9tyDao.class).clone();
        productdiscountinfo_t9tyDaoConfig.initIdentityScope(type);

        pospriceDaoConfig = daoConfigMap.get(PospriceDao.class).clone();
        pospriceDaoConfig.initIdentityScope(type);

        salepricehisDaoConfig = daoConfigMap.get(SalepricehisDao.class).clone();
        salepricehisDaoConfig.initIdentityScope(type);

        sizeDaoConfig = daoConfigMap.get(SizeDao.class).clone();
        sizeDaoConfig.initIdentityScope(type);

        sizegroupDaoConfig = daoConfigMap.get(SizegroupDao.class).clone();
        sizegroupDaoConfig.initIdentityScope(type);

        sizegroupsDaoConfig = daoConfigMap.get(SizegroupsDao.class).clone();
        sizegroupsDaoConfig.initIdentityScope(type);

        storagesDaoConfig = daoConfigMap.get(StoragesDao.class).clone();
        storagesDaoConfig.initIdentityScope(type);

        storehouseDaoConfig = daoConfigMap.get(StorehouseDao.class).clone();
        storehouseDaoConfig.initIdentityScope(type);

        storehouseswDaoConfig = daoConfigMap.get(StorehouseswDao.class).clone();
        storehouseswDaoConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for every config. The order among these pairs
        // does not matter. What matters is that each pair finishes before its DAO is constructed
        // in the block that follows.
        storeinouttypeprice_t9fzDaoConfig = daoConfigMap.get(Storeinouttypeprice_t9fzDao.class).clone();
        storeinouttypeprice_t9fzDaoConfig.initIdentityScope(type);

        sysusersDaoConfig = daoConfigMap.get(SysusersDao.class).clone();
        sysusersDaoConfig.initIdentityScope(type);

        serverrightDaoConfig = daoConfigMap.get(ServerrightDao.class).clone();
        serverrightDaoConfig.initIdentityScope(type);

        usergroupDaoConfig = daoConfigMap.get(UsergroupDao.class).clone();
        usergroupDaoConfig.initIdentityScope(type);

        unitDaoConfig = daoConfigMap.get(UnitDao.class).clone();
        unitDaoConfig.initIdentityScope(type);

        pDPlanDaoConfig = daoConfigMap.get(PDPlanDao.class).clone();
        pDPlanDaoConfig.initIdentityScope(type);

        pDPlanDetailDaoConfig = daoConfigMap.get(PDPlanDetailDao.class).clone();
        pDPlanDetailDaoConfig.initIdentityScope(type);

        userauthorize_csDaoConfig = daoConfigMap.get(Userauthorize_csDao.class).clone();
        userauthorize_csDaoConfig.initIdentityScope(type);

        vwuserright_bsDaoConfig = daoConfigMap.get(Vwuserright_bsDao.class).clone();
        vwuserright_bsDaoConfig.initIdentityScope(type);

        // This is the last config to be scoped. Only after this line does every config carry its
        // scope, which is the point at which DAO construction may begin.
        tablesynbasicdateDaoConfig = daoConfigMap.get(TablesynbasicdateDao.class).clone();
        tablesynbasicdateDaoConfig.initIdentityScope(type);

        // Each DAO receives its own session copy of the config and a reference back to this
        // session. Because this is passed out while the constructor is still running, a DAO
        // constructor must not call getters for DAOs created after it. Those fields are still null
        // at that point; for example, areaDao is null while AccountDao is being built.
        accountDao = new AccountDao(accountDaoConfig, this);
        areaDao = new AreaDao(areaDaoConfig, this);
        buypricehisDao = new BuypricehisDao(buypricehisDaoConfig, this);
        barcodeDao = new BarcodeDao(barcodeDaoConfig, this);
        clientsDao = new ClientsDao(clientsDaoConfig, this);
        colorgroupDao = new ColorgroupDao(colorgroupDaoConfig, this);
        colorgroupsDao = new ColorgroupsDao(colorgroupsDaoConfig, this);
        colorDao = new ColorDao(colorDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        companypriceDao = new CompanypriceDao(companypriceDaoConfig, this);
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        employeesDao = new EmployeesDao(employeesDaoConfig, this);
        globalsysconfigDao = new GlobalsysconfigDao(globalsysconfigDaoConfig, this);
        locationDao = new LocationDao(locationDaoConfig, this);
        priceDao = new PriceDao(priceDaoConfig, this);
        productsDao = new ProductsDao(productsDaoConfig, this);
        productsbarcodeDao = new ProductsbarcodeDao(productsbarcodeDaoConfig, this);
        // Every DAO here has the same two-argument constructor form, the session config copy and
        // this session. A DAO added later would follow the same shape.
        productdiscountinfo_t9tyDao = new Productdiscountinfo_t9tyDao(productdiscountinfo_t9tyDaoConfig, this);
        pospriceDao = new PospriceDao(pospriceDaoConfig, this);
        salepricehisDao = new SalepricehisDao(salepricehisDaoConfig, this);
        sizeDao = new SizeDao(sizeDaoConfig, this);
        sizegroupDao = new SizegroupDao(sizegroupDaoConfig, this);
        sizegroupsDao = new SizegroupsDao(sizegroupsDaoConfig, this);
        storagesDao = new StoragesDao(storagesDaoConfig, this);
        storehouseDao = new StorehouseDao(storehouseDaoConfig, this);
        storehouseswDao = new StorehouseswDao(storehouseswDaoConfig, this);
        storeinouttypeprice_t9fzDao = new Storeinouttypeprice_t9fzDao(storeinouttypeprice_t9fzDaoConfig, this);
        sysusersDao = new SysusersDao(sysusersDaoConfig, this);
        serverrightDao = new ServerrightDao(serverrightDaoConfig, this);
        usergroupDao = new UsergroupDao(usergroupDaoConfig, this);
        unitDao = new UnitDao(unitDaoConfig, this);
        pDPlanDao = new PDPlanDao(pDPlanDaoConfig, this);
        pDPlanDetailDao = new PDPlanDetailDao(pDPlanDetailDaoConfig, this);
        userauthorize_csDao = new Userauthorize_csDao(userauthorize_csDaoConfig, this);
        vwuserright_bsDao = new Vwuserright_bsDao(vwuserright_bsDaoConfig, this);
        tablesynbasicdateDao = new TablesynbasicdateDao(tablesynbasicdateDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. Entity-level calls
        // on the session, such as insert or load with an entity object, resolve the DAO by the
        // entity's class, so an entity left unregistered cannot go through those calls.
        // Registering only after all DAOs exist means no null DAO is ever put in the map.
        registerDao(Account.class, accountDao);
        registerDao(Area.class, areaDao);
        registerDao(Buypricehis.class, buypricehisDao);
        registerDao(Barcode.class, barcodeDao);
        registerDao(Clients.class, clientsDao);
        registerDao(Colorgroup.class, colorgroupDao);
        registerDao(Colorgroups.class, colorgroupsDao);
        registerDao(Color.class, colorDao);
        registerDao(Company.class, companyDao);
        registerDao(Companyprice.class, companypriceDao);
        registerDao(Department.class, departmentDao);
        registerDao(Employees.class, employeesDao);
        registerDao(Globalsysconfig.class, globalsysconfigDao);
        registerDao(Location.class, locationDao);
        registerDao(Price.class, priceDao);
        registerDao(Products.class, productsDao);
        registerDao(Productsbarcode.class, productsbarcodeDao);
        // The entity class and its DAO must match by type. The compiler checks this through the
        // generic signature of registerDao, so pairing Productdiscountinfo_t9ty with another
        // entity's DAO would not compile.
        registerDao(Productdiscountinfo_t9ty.class, productdiscountinfo_t9tyDao);
        registerDao(Posprice.class, pospriceDao);
        registerDao(Salepricehis.class, salepricehisDao);
        registerDao(Size.class, sizeDao);
        registerDao(Sizegroup.class, sizegroupDao);
        registerDao(Sizegroups.class, sizegroupsDao);
        registerDao(Storages.class, storagesDao);
        registerDao(Storehouse.class, storehouseDao);
        registerDao(Storehousesw.class, storehouseswDao);
        registerDao(Storeinouttypeprice_t9fz.class, storeinouttypeprice_t9fzDao);
        registerDao(Sysusers.class, sysusersDao);
        registerDao(Serverright.class, serverrightDao);
        registerDao(Usergroup.class, usergroupDao);
        registerDao(Unit.class, unitDao);
        registerDao(PDPlan.class, pDPlanDao);
        registerDao(PDPlanDetail.class, pDPlanDetailDao);
        registerDao(Userauthorize_cs.class, userauthorize_csDao);
        registerDao(Vwuserright_bs.class, vwuserright_bsDao);
        // This is the last registration and completes the session. After the constructor returns,
        // every field is set and every entity class resolves to its DAO.
        registerDao(Tablesynbasicdate.class, tablesynbasicdateDao);
    }
    
    /**
     * Empties the identity scope of every DAO, so the next query builds entity objects from the
     * database rows instead of returning objects kept from earlier loads. Rows in the database are
     * not touched. Objects already handed out remain usable but are no longer tracked, so a later
     * load of the same key yields a different object.
     */
    public void clear() {
        // The list must cover the config fields one for one. A config left out here would keep its
        // cached objects after clear() returns, while all the others start fresh.
        accountDaoConfig.getIdentityScope().clear();
        areaDaoConfig.getIdentityScope().clear();
        buypricehisDaoConfig.getIdentityScope().clear();
        barcodeDaoConfig.getIdentityScope().clear();
        clientsDaoConfig.getIdentityScope().clear();
        colorgroupDaoConfig.getIdentityScope().clear();
        colorgroupsDaoConfig.getIdentityScope().clear();
        colorDaoConfig.getIdentityScope().clear();
        companyDaoConfig.getIdentityScope().clear();
        companypriceDaoConfig.getIdentityScope().clear();
        departmentDaoConfig.getIdentityScope().clear();
        employeesDaoConfig.getIdentityScope().clear();
        globalsysconfigDaoConfig.getIdentityScope().clear();
        locationDaoConfig.getIdentityScope().clear();
        priceDaoConfig.getIdentityScope().clear();
        productsDaoConfig.getIdentityScope().clear();
        productsbarcodeDaoConfig.getIdentityScope().clear();
        // The scopes are cleared independently and in no required order. Clearing one table's
        // scope has no effect on the objects held for any other table.
        productdiscountinfo_t9tyDaoConfig.getIdentityScope().clear();
        pospriceDaoConfig.getIdentityScope().clear();
        salepricehisDaoConfig.getIdentityScope().clear();
        sizeDaoConfig.getIdentityScope().clear();
        sizegroupDaoConfig.getIdentityScope().clear();
        sizegroupsDaoConfig.getIdentityScope().clear();
        storagesDaoConfig.getIdentityScope().clear();
        storehouseDaoConfig.getIdentityScope().clear();
        storehouseswDaoConfig.getIdentityScope().clear();
        storeinouttypeprice_t9fzDaoConfig.getIdentityScope().clear();
        sysusersDaoConfig.getIdentityScope().clear();
        serverrightDaoConfig.getIdentityScope().clear();
        usergroupDaoConfig.getIdentityScope().clear();
        unitDaoConfig.getIdentityScope().clear();
        pDPlanDaoConfig.getIdentityScope().clear();
        pDPlanDetailDaoConfig.getIdentityScope().clear();
        userauthorize_csDaoConfig.getIdentityScope().clear();
        vwuserright_bsDaoConfig.getIdentityScope().clear();
        tablesynbasicdateDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the instance built in the constructor. Repeated calls give the same object, never a
     * new DAO, so changes to its scope are seen by all holders.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }

    public BuypricehisDao getBuypricehisDao() {
        return buypricehisDao;
    }

    public BarcodeDao getBarcodeDao() {
        return barcodeDao;
    }

    public ClientsDao getClientsDao() {
        return clientsDao;
    }

    public ColorgroupDao getColorgroupDao() {
        return colorgroupDao;
    }

    public ColorgroupsDao getColorgroupsDao() {
        return colorgroupsDao;
    }

    public ColorDao getColorDao() {
        return colorDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public CompanypriceDao getCompanypriceDao() {
        return companypriceDao;
    }

    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public EmployeesDao getEmployeesDao() {
        return employeesDao;
    }

    public GlobalsysconfigDao getGlobalsysconfigDao() {
        return globalsysconfigDao;
    }

    public LocationDao getLocationDao() {
        return locationDao;
    }

    public PriceDao getPriceDao() {
        return priceDao;
    }

    /**
     * Like every getter here, this returns the field directly without a lookup in the registration
     * map. Callers who know the table get the same DAO that a lookup by Products.class would find.
     */
    public ProductsDao getProductsDao() {
        return productsDao;
    }

    public ProductsbarcodeDao getProductsbarcodeDao() {
        return productsbarcodeDao;
    }

    public Productdiscountinfo_t9tyDao getProductdiscountinfo_t9tyDao() {
        return productdiscountinfo_t9tyDao;
    }

    public PospriceDao getPospriceDao() {
        return pospriceDao;
    }

    public SalepricehisDao getSalepricehisDao() {
        return salepricehisDao;
    }

    public SizeDao getSizeDao() {
        return sizeDao;
    }

    public SizegroupDao getSizegroupDao() {
        return sizegroupDao;
    }

    public SizegroupsDao getSizegroupsDao() {
        return sizegroupsDao;
    }

    /**
     * Storages, Storehouse and Storehousesw each have a separate DAO and a separate scope.
     * Clearing or querying one has no effect on the others.
     */
    public StoragesDao getStoragesDao() {
        return storagesDao;
    }

    public StorehouseDao getStorehouseDao() {
        return storehouseDao;
    }

    public StorehouseswDao getStorehouseswDao() {
        return storehouseswDao;
    }

    public Storeinouttypeprice_t9fzDao getStoreinouttypeprice_t9fzDao() {
        return storeinouttypeprice_t9fzDao;
    }

    public SysusersDao getSysusersDao() {
        return sysusersDao;
    }

    public ServerrightDao getServerrightDao() {
        return serverrightDao;
    }

    public UsergroupDao getUsergroupDao() {
        return usergroupDao;
    }

    public UnitDao getUnitDao() {
        return unitDao;
    }

    /**
     * The getter uses the capitalised PDPlan form while the field is pDPlanDao. Both refer to the
     * one DAO registered for PDPlan.class.
     */
    public PDPlanDao getPDPlanDao() {
        return pDPlanDao;
    }

    /**
     * PDPlanDetail has its own DAO and scope, separate from PDPlan's. Loading a plan through
     * getPDPlanDao leaves this DAO's cache unchanged.
     */
    public PDPlanDetailDao getPDPlanDetailDao() {
        return pDPlanDetailDao;
    }

    public Userauthorize_csDao getUserauthorize_csDao() {
        return userauthorize_csDao;
    }

    public Vwuserright_bsDao getVwuserright_bsDao() {
        return vwuserright_bsDao;
    }

    /**
     * This is the last getter. Adding an entity means adding all of the following: a config field,
     * a DAO field, a clone-and-scope pair, a constructor call, a registerDao call, a clear() line
     * and a getter like this one.
     */
    public TablesynbasicdateDao getTablesynbasicdateDao() {
        return tablesynbasicdateDao;
    }

}
