/*
 * Holds one bill being edited: a header (BillIndex), the product lines (dataset), and the request
 * objects for handling, querying, dispatching and deleting it, reachable through one shared static
 * instance. Products are added, replaced, merged or removed by matching product id together with
 * give type. getDataToBilldrf turns each product's detail rows into BillDrf rows, filling prices,
 * units, batch fields and store ids from the product and header. iniData or iniBill must run
 * before the getters, because they create billidx, dataset and billhandle. clear drops all state,
 * finishes the registered activities and resets the shared instance, so getInstance builds a new
 * one.
 */
package com.welbelor.billfactory;

import android.app.Activity;
import android.text.TextUtils;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.paramsenum.BillProductGiveType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.LoginUser;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillAccount;
import com.welbelor.propertyparams.BillDelete;
import com.welbelor.propertyparams.BillDisPatch;
import com.welbelor.propertyparams.BillDisplay;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.propertyparams.BillIndex;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DisplayBillProperty implements Serializable {
	private static final long serialVersionUID = 4450617332840661588L;
	/**
	 * Product lines of the bill; entries are matched by id plus give type, so the same product can
	 * appear once as a normal line and once per other give type.
	 */
	public ArrayList<ProductsProperty> dataset;
	private ProductsProperty CurrentProduct;
	/**
	 * Only emptied and nulled by clear; getAccountList builds a new list each time instead of
	 * filling this field.
	 */
	private List<BillAccount> billaccount;
	public List<BillDrf> billdrf;
	public BillHandle billhandle;
	public BillIndex billidx;
	public BillDisplay query;
	public BillDelete delete;
	public BillDisPatch dispatch;
	
	/**
	 * Shared instance used by getInstance and getAccountList; clear and DismissDisplayBillProperty
	 * set it back to null.
	 */
	private static DisplayBillProperty displayBillProperty;
	/**
	 * Screens registered through addActivityManager, all finished with RESULT_OK when clear runs.
	 */
	private List<Activity> billactivity;
	
	private String oldBillInfo = "";
	
	public DisplayBillProperty(){
		iniData();
	}
	
	/**
	 * Creates the instance on first call, or after a reset to null; the constructor runs iniData
	 * against the user cached at that moment.
	 */
	public static DisplayBillProperty getInstance() {
		if (displayBillProperty == null) {
			displayBillProperty = new DisplayBillProperty();
		}
		return displayBillProperty;
	}
	
	public static void setDisplayBillProperty(DisplayBillProperty displayBillProperty) {
		DisplayBillProperty.displayBillProperty = displayBillProperty;
	}
	
	public void DismissDisplayBillProperty(){
		displayBillProperty = null;
	}
	
	/**
	 * Calls getBillidx, so reading the handle also refreshes the header's company, user,
	 * department and total quantity before the bill id and type are copied; billhandle is null
	 * after clear until iniData or iniBill runs.
	 */
	public BillHandle getBillhandle() {
		billhandle.setBillID(getBillidx().getBillID());
		billhandle.setBilltype(getBillidx().getBilltype());
		return billhandle;
	}
	public void setBillhandle(BillHandle billhandle) {
		this.billhandle = billhandle;
	}
	/**
	 * Expects SystemCache to hold a logged-in user. Company id is overwritten on every call, while
	 * input man and department are filled only when not yet positive, so values already chosen on
	 * the bill are kept.
	 */
	public BillIndex getBillidx() {
		LoginUser lu = SystemCache.getCurrentUser();
		billidx.setY_id(StringUtils.getIntFromString(lu.getCompanyID()));
		
		if (billidx.getInputman() <= 0) {
			billidx.setInputman(StringUtils.getIntFromString(lu.getUserID()));
		}
		if(billidx.getDep_id()<=0){
			billidx.setDep_id(StringUtils.getIntFromString(lu.getDepId()));
			billidx.setDep_name(lu.getDepName());
		}
		// Quantity is recomputed from the dataset on each call, so it always reflects the current
		// lines.
		billidx.setQuantity(NumberUtils.getQuantityString(getAllQuantity()));
		return billidx;
	}
	
	/**
	 * Returns the header without the refresh done by getBillidx.
	 */
	public BillIndex getBillidxJustClass() {
		return billidx;
	}
	
	/*
	 * 累加数量：非移库、单价不能为零、正常商品、交易价格为零、非批次柱形化且有成本核算方法的商品不叠加
	 */
	public double getAllQuantity() {
		boolean yytqx = DBVersionUtils.isYYTQX();
		double allquantity = 0d;
		int size = getDataset().size();
		for(int i =0 ;i<size;i++){
			ProductsProperty product = getDataset().get(i);
			// With no header every product counts; with a header the skip rule described above
			// applies.
			if(billidx!=null){
				if(billidx.getBilltype()!=EnumCenter.TransferBill.GetBilltype()&&!BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill&&product.getGiveType()==BillProductGiveType.NormalGive.getType()&&StaticCommon.todouble(product.getDiscountprice())==0d&&!yytqx&&product.getCostmethod()>0){
				}else{
					 // Adds quantity times rate, so 2 lines of a unit with rate 12 add 24 base
					 // units.
					 allquantity=StringUtils.getAddDouble(allquantity, StringUtils.multiply(product.getQuantity(), product.getRate()));
				}
			}else{
				 allquantity=StringUtils.getAddDouble(allquantity, StringUtils.multiply(product.getQuantity(), product.getRate()));
			}
		}
		return allquantity;
	}
	
	/**
	 * Returns true at the first normal-give line with a zero transaction price on a non-transfer
	 * bill when zero prices are not allowed; unlike getAllQuantity it ignores the batch-columnar
	 * version and cost method. Returns false when the header is null.
	 */
	public boolean adjustProPrice(){
		boolean proPriceZeroAndInputQuantity = false;
		int size = getDataset().size();
		for(int i =0 ;i<size;i++){
			ProductsProperty product = getDataset().get(i);
			if(billidx!=null){
				if(billidx.getBilltype()!=EnumCenter.TransferBill.GetBilltype()&&!BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill&&product.getGiveType()==BillProductGiveType.NormalGive.getType()&&StaticCommon.todouble(product.getDiscountprice())==0d){
					proPriceZeroAndInputQuantity = true;
					break;
				}
			}
		}
		return proPriceZeroAndInputQuantity;
	}
	public void setBillidx(BillIndex billidx) {
		this.billidx = billidx;
	}
	/**
	 * Creates the list on demand, so addBillDrf works even after clear or setBilldrf left it null.
	 */
	public List<BillDrf> getBilldrf() {
		if(billdrf == null){
			billdrf = new ArrayList<BillDrf>();
		}
		return billdrf;
	}

	/**
	 * Pairs the comma-separated account ids and totals by position, e.g. ids "3,5" with totals
	 * "100,20" give accounts (3,100) and (5,20); the totals string needs at least as many entries
	 * as the ids string. An empty ids string splits into one empty entry and yields a single
	 * account "0" with total "0".
	 */
	public List<BillAccount> getAccountList() {
		List<BillAccount> list = new ArrayList<BillAccount>();
		// 单据付款账户信息
		String[] aids = getBillidxJustClass().getMultia_id().split(",");
		String[] totals = getBillidxJustClass().getMultia_total().split(",");
		// The account id and trade number come from the shared instance's header, not necessarily
		// from this object.
		DisplayBillProperty dbp = DisplayBillProperty.getInstance();
		
		BillIndex billIndex = dbp.getBillidxJustClass();
		String accountID = billIndex.accountID;
		boolean isNotEmpty = !TextUtils.isEmpty(accountID);
		String tradeNo = billIndex.tradeNo;

		for (int j = 0; j < aids.length; j++) {
			BillAccount account = new BillAccount();
			account.setA_id(aids[j]);
			account.setTotal(totals[j]);
			account.setBillID("" + getBillidxJustClass().getBillID());
			if (TextUtils.isEmpty(aids[j])) {
				account.setA_id("0");
				account.setTotal("0");
			}
			// Only the account whose id equals accountID, ignoring case, gets the trade number;
			// every other account gets an empty pay number.
			if (isNotEmpty && accountID.equalsIgnoreCase(account.getA_id())) {
				account.setPay_number(tradeNo);
			} else {
				account.setPay_number("");
			}
			if (TextUtils.isEmpty(account.getTotal()))
				account.setTotal("0");
			list.add(account);
		}
		return list;
	}
	
	/**
	 * Rebuilds the detail rows from the dataset: the existing list is emptied in place and rows
	 * are appended through addBillDrf. If billdrf was null and no row qualifies, null is returned.
	 */
	public List<BillDrf> getDataToBilldrf() {
		boolean yytqx = DBVersionUtils.isYYTQX();
		boolean yyt = DBVersionUtils.isYYT();
		
		if (billdrf != null) {
			billdrf.clear();
		}

		BillIndex billIndex = getBillidxJustClass();
		int billID = billIndex.getBillID();

		for (int i = 0; i < getDataset().size(); i++) {
			ProductsProperty product = getDataset().get(i);

			// Lines with zero quantity produce no rows at all.
			if (product.getQuantity() != 0) {
				List<ProductsEditorProperty> editors = product.getDetail();

				for (ProductsEditorProperty editor : editors) {
					// Writes the line price back into each detail row before conversion, so the
					// sale price in the result always matches the line.
					editor.setSaleprice(product.getPrice() + "");
					double qty = StaticCommon.todouble(editor.getQuantity());
					// Zero-quantity detail rows are dropped for every bill type except 50.
					if (qty == 0.0D && billIndex.getBilltype() != 50) {
						continue;
					}
					
					int billtype = billidx.getBilltype();
					// Extends the quantity-sum skip rule: rows are also kept for bill types 50 and
					// 48 and for scanned lines.
					if (
							billtype != EnumCenter.TransferBill.GetBilltype() &&	//移库
							!BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill &&		//商品单价能为零保存单据
							product.getGiveType() == BillProductGiveType.NormalGive.getType() && 	//非赠销单
							product.getDiscountprice() == 0D && 			//交易价格
							(billtype != 50) &&
							!product.isScan() &&	//扫码
							!yytqx &&	//批次柱形化
							billtype!=48 &&
							product.getCostmethod() > 0		//成本核算方法
							) {
	                        continue;
	                    }
	                
					// Fields converted from the detail row are overridden below by line values
					// where the two differ.
					BillDrf drf = BeanUtils.ProductsEditorPropertyToBillDrf(editor);
					
					// When the cost method is not shown, cost and quantities come from the line,
					// e.g. cost price 2.5 and quantity 4 give cost total "10.0".
					if(product.getShowCostmethod()==0){
						drf.setCostprice(product.getCostprice()+"");
						drf.setCosttotal(product.getCostprice()*product.getQuantity()+"");
						drf.setQuantity(NumberUtils.getQuantityString(product.getQuantity()));
						drf.setQuantity2(NumberUtils.getQuantityString(product.getQuantity2()));
						drf.setQuantity3(NumberUtils.getQuantityString(product.getQuantity3()));					}
					
					drf.setRowGuid(editor.getRowGuid());
					drf.setBillID(billID);
					drf.setBarCode(product.getBarcode());
					drf.setUnitID(StringUtils.getIntFromString(product.getUnitid()));
					drf.setUnitName(product.getUnit());
					drf.setRate(product.getRate());
					drf.setCostmethod(product.getCostmethod());
					
					drf.setRetailprice(product.getRetailprice());
					drf.setRecprice(product.getRecprice());
					drf.setVipprice(product.getVipprice());
					drf.setSpecialprice(product.getSpecialprice());
					drf.setLowprice(product.getLowprice());
					drf.setRetaillowprice(product.getRetaillowprice());
					drf.setPrice1(product.getPrice1());
					drf.setPrice2(product.getPrice2());
					drf.setPrice3(product.getPrice3());
					drf.setPrice4(product.getPrice4());
					drf.setPrice5(product.getPrice5());
					drf.setPrice6(product.getPrice6());
					
					drf.setField1(product.getField1());
					drf.setField2(product.getField2());
					drf.setType(product.getType());
					drf.setPricetype(product.getPricetype());
					drf.setDefaultprice(product.getDefaultprice());
					drf.setAoid(product.getGiveType());
					drf.setShowCostmethod(product.getShowCostmethod());

					drf.setDiscount(product.getDiscount());
					drf.setDiscountprice(product.getDiscountprice());
					
					drf.setRate1(product.getRate1());
					drf.setRate2(product.getRate2());
					drf.setRate3(product.getRate3());
					drf.setRate4(product.getRate4());
					drf.setUnit1(product.getUnit1());
					drf.setUnit2(product.getUnit2());
					drf.setUnit3(product.getUnit3());
					drf.setUnit4(product.getUnit4());
					drf.jc_tools_note = product.jc_tools_note;
					drf.jc_bill_tag = product.jc_bill_tag;
					drf.isOpenStorage = product.isOpenStorage;
					// Batch fields are filled only on YYT databases; a missing valid date falls
					// back to the default date and a missing tax rate to "0".
					if (yyt) {
						String defaultDate = "1900-01-01 00:00:00.000";
						String strZero = "0";
						if (yytqx) {// 批次柱形化
							drf.setBatchnoa(editor.getBatchnoa());
							drf.setBatchnob(editor.getBatchnob());
							drf.setBatchnoc(editor.getBatchnoc());
							drf.setBatchnod(editor.getBatchnod());
							drf.setBatchnoe(editor.getBatchnoe());
							drf.setSteBatchNo(editor.getSteBatchNo());
							
							String steValidDate = editor.getSteValidDate();
							if(!TextUtils.isEmpty(steValidDate)){
								defaultDate = steValidDate;
							}
							drf.setSteValidDate(defaultDate);
							
							String taxrate = editor.getTaxrate();
							if (!TextUtils.isEmpty(taxrate))
								strZero = taxrate;
							drf.setTaxrate(strZero);
						} else {
							drf.setField6(editor.getY_ID());

							String agreedcostprice = editor.getAgreedcostprice();
							if (TextUtils.isEmpty(agreedcostprice)) {
								agreedcostprice = "0";
							}
							drf.setBatchnoa(agreedcostprice);// 串号对应协议成本价
							drf.setBatchnob(editor.getScomment());
							drf.setBatchnoc(editor.getInstoretime());// 串号对应采购入库时间
							
							String costtaxprice = editor.getCosttaxprice();
							if (TextUtils.isEmpty(costtaxprice)) {
								costtaxprice = "0";
							}
							drf.setBatchnod(costtaxprice);  // 串号对应 含税成本价

							String factoryid = editor.getFactoryid();
							if (TextUtils.isEmpty(factoryid))
								factoryid = "0";
							drf.setBatchnoe(factoryid);

							drf.setSteBatchNo(editor.getSteBatchNo());
							
							String steValidDate = editor.getSteValidDate();
							if(!TextUtils.isEmpty(steValidDate)){
								defaultDate = steValidDate;
							}
							drf.setSteValidDate(defaultDate);
							
							String taxrate = editor.getTaxrate();
							if (!TextUtils.isEmpty(taxrate))
								strZero = taxrate;
							drf.setTaxrate(strZero);
						}
					}
					// A row without a store takes the header's out store, or the in store when the
					// out store is 0.
					if (drf.getS_id() == 0) {
						drf.setS_id(billIndex.getSout_id() == 0 ? billIndex.getSin_id() : billIndex.getSout_id());
					}

					if (drf.getSd_id() == 0) {
						drf.setSd_id(billIndex.getSout_id() == 0 ? billIndex.getSin_id() : billIndex.getSout_id());
					}

					// Bill type 44 always uses the out store as s_id and the in store as sd_id,
					// replacing the defaults set just above.
					if (billIndex.getBilltype() == 44) {
						drf.setS_id(billIndex.getSout_id());
                        drf.setSd_id(billIndex.getSin_id());
					}

					// With several detail rows the unit breakdown is computed from this row's
					// quantity; a single row reuses the line's unit comment prepared by
					// iniDataSetUnitComment.
					if (product.getDetail().size() > 1) {
						String unitComment = getUnitComment(product, StringUtils.getDoubleFromString(drf.getQuantity()));
						drf.setComment(unitComment + product.getComment());
					} else {
						drf.setComment(product.getUnitcomment() + product.getComment());
					}

					addBillDrf(drf);

				}
			}

		}
		return billdrf;
	}
	
	
	public void addBillDrf(BillDrf drf){
		getBilldrf().add(drf);
	}
	
	public void setBilldrf(ArrayList<BillDrf> billdrf) {
		this.billdrf = billdrf;
	}
	/**
	 * query must have been set through setQuery, because iniData does not create it. Type becomes
	 * 1 only for submit type 4, and the bill type is copied only when positive, so a zero header
	 * type keeps the previous one.
	 */
	public BillDisplay getQuery(int SubmitBillFactory_TYPE) {
		query.setBillid(getBillidxJustClass().getBillID());
		if(getBillidxJustClass().getBilltype()>0){
			query.setBilltype(getBillidxJustClass().getBilltype());
		}
		query.setType(0);
		if(SubmitBillFactory_TYPE==4){
				query.setType(1);
		}
		return query;
	}
	public BillDisplay getQuery() {
		return query;
	}
	
	/**
	 * Uses the header's order id as the bill id; submit type 5 sets type 1 and a store parameter,
	 * e.g. out store 7 gives "s_id=7".
	 */
	public BillDisPatch getDispatch(int SubmitBillFactory_TYPE){
		BillIndex billIndex = getBillidxJustClass();
		dispatch.setBillid(billIndex.getOrder_id());
		dispatch.setBilltype(StaticCommon.getDisPatchBillType(billIndex.getBilltype()));
		dispatch.setType(0);
		if(SubmitBillFactory_TYPE==5){
			dispatch.setType(1);
			dispatch.setParams("s_id="+billIndex.getSout_id());
		}
		return dispatch;
	}
	
	
	public void setDispatch(BillDisPatch dispatch) {
		this.dispatch = dispatch;
	}
	public void setQuery(BillDisplay query) {
		this.query = query;
	}
	public BillDelete getDelete() {
		return delete;
	}
	public void setDelete(BillDelete delete) {
		this.delete = delete;
	}
	public ArrayList<ProductsProperty> getDataset() {
		return dataset;
	}
	
	public void setDataset(ArrayList<ProductsProperty> dataset) {
		this.dataset = dataset;
	}
	
	/**
	 * Returns true when the object is already in the list by equals, or when it is appended as
	 * new; returns false when it replaces the first entry with the same id and give type.
	 */
	public boolean addDataSet(ProductsProperty product) {
		ArrayList<ProductsProperty> dataset = getDataset();
		if(dataset.contains(product)){
			return true;
		}else{
			int size = dataset.size();
			boolean newProduct = true;
			for(int i =0 ;i<size;i++){
				ProductsProperty p = dataset.get(i);
				if(p.getId()==product.getId()&&p.getGiveType()==product.getGiveType()){
					dataset.set(i, product);
					newProduct = false;
					break;
				}
			}
			if(newProduct){
				dataset.add(product);
			}
			
			return newProduct;
			
		}
		
	}
	
	/**
	 * 扫码添加商品进单据 
	 * 
	 * @param product
	 * @return true 该商品已存在并增加数量，false 新添加该商品
	 */
	public boolean addPdaScanProduct(ProductsProperty product){
		// On a match the scanned quantity is added to the existing line, e.g. 3 plus 1 gives 4,
		// and the scanned object itself is not stored.
		boolean productExist = false;
		for (int i = 0; i < getDataset().size(); i++) {
			ProductsProperty p = getDataset().get(i);
			if (p.getId() == product.getId()&&p.getGiveType()==product.getGiveType()) {
				p.setQuantity(p.getQuantity()+product.getQuantity());
				productExist = true;
				break;
			}
		}
		if(!productExist){
			getDataset().add(product);
		}
		return productExist;
	}

	/**
	 * 扫码添加商品进单据 替换型
	 *
	 * @param product
	 * @return true 该商品已存在并替换数量，false 新添加该商品
	 */
	public boolean addPdaScanProductReplace(ProductsProperty product){
		// On a match only the quantity is taken from the scanned object; its other fields are not
		// copied.
		boolean productExist = false;
		for (int i = 0; i < getDataset().size(); i++) {
			ProductsProperty p = getDataset().get(i);
			if (p.getId() == product.getId()&&p.getGiveType()==product.getGiveType()) {
				p.setQuantity(product.getQuantity());
				productExist = true;
				break;
			}
		}
		if(!productExist){
			getDataset().add(product);
		}
		return productExist;
	}
	
   /**
    * 是否存在该对象
    * 
    * @param product
    * @return 是否存在
    */
	public boolean isContainProduct(ProductsProperty product) {
		ArrayList<ProductsProperty> dataset = getDataset();
		int size = dataset.size();
		boolean exist = false;
		for(int i = 0 ;i<size;i++){
			ProductsProperty property = dataset.get(i);
			if(property.getId()==product.getId()&&property.getGiveType()==product.getGiveType()){
				exist = true;
				break;
			}
		}
		return exist;
	}
	
	/**
	 * Returns the matching line from the dataset, or the argument itself when none matches.
	 */
	public ProductsProperty getContainProduct(ProductsProperty product) {
		ArrayList<ProductsProperty> dataset = getDataset();
		int size = dataset.size();
		for(int i = 0 ;i<size;i++){
			ProductsProperty property = dataset.get(i);
			if(property.getId()==product.getId()&&property.getGiveType()==product.getGiveType()){
				product = property;
				break;
			}
		}
		return product;
	}
	
	public void setDataSetProductsProperty(ProductsProperty product) {
		addDataSet(product);
	}

	public void setCurrentProductsProperty(ProductsProperty CurrentProperty) {
		this.CurrentProduct=CurrentProperty;
	}
	
	public ProductsProperty getCurrentProductsProperty() {
		return CurrentProduct;
	}
	
	/**
	 * Indexes at or beyond the list size are ignored.
	 */
	public void removeDataSetForIndex(int index){
		if(getDataset().size()>index){
			getDataset().remove(index);
		}
	}
	
	/**
	 * Removes by equals first, otherwise only the first line with the same id and give type.
	 */
	public void removeDataSetForProperty(ProductsProperty property){
		ArrayList<ProductsProperty> dataset = getDataset();
		if(dataset.contains(property)){
			dataset.remove(property);
		}else{
			int size = dataset.size();
			for(int i =0 ;i<size;i++){
				ProductsProperty p = dataset.get(i);
				if(p.getId()==property.getId()&&p.getGiveType()==property.getGiveType()){
					dataset.remove(i);
					break;
				}
			}
		}		
	}
	
	/**
	 * For each line, strips a leading "[...]" unit text from the comment when no unit comment is
	 * stored, then rebuilds the unit comment from quantity times rate. With unit rates 24, 6 and 1
	 * and a base quantity of 30, the breakdown is 1 of the rate-24 unit and 1 of the rate-6 unit,
	 * and it stops once nothing remains.
	 */
	public void iniDataSetUnitComment(){
		StringBuilder unitComment = new StringBuilder();
		
		if(getDataset()!=null){
			for(int i =0 ;i<getDataset().size();i++){
				ProductsProperty property = getDataset().get(i);


				if (TextUtils.isEmpty(property.getUnitcomment())) {
					String str = property.getComment();
					if (!TextUtils.isEmpty(str)) {
						// 去掉备注前面的单位换算说明
						if (str.indexOf("]") > 0) {
							str = str.substring(str.indexOf("]") + 1, str.length());
						}
						property.setComment(str);
					}
				}
				
				double qty = property.getQuantity()*property.getRate();

				ArrayList<RateProperty> ratelist = new ArrayList<RateProperty>();
				// Units that are empty, the text "null", or have a rate of zero or less are left
				// out of the breakdown.
				if(!TextUtils.isEmpty(property.getUnit4())&&!"null".equalsIgnoreCase(property.getUnit4())&&property.getRate4()>0){
					RateProperty r = new RateProperty(property.getRate4(), property.getUnit4());
					ratelist.add(r);
				}
				if(!TextUtils.isEmpty(property.getUnit3())&&!"null".equalsIgnoreCase(property.getUnit3())&&property.getRate3()>0){
					RateProperty r = new RateProperty(property.getRate3(), property.getUnit3());
					ratelist.add(r);
				}
				if(!TextUtils.isEmpty(property.getUnit2())&&!"null".equalsIgnoreCase(property.getUnit2())&&property.getRate2()>0){
					RateProperty r = new RateProperty(property.getRate2(), property.getUnit2());
					ratelist.add(r);
				}
				if(!TextUtils.isEmpty(property.getUnit1())&&!"null".equalsIgnoreCase(property.getUnit1())&&property.getRate1()>0){
					RateProperty r = new RateProperty(property.getRate1(), property.getUnit1());
					ratelist.add(r);
				}
				
				sort(ratelist);
				
				int size  = ratelist.size();	
				for(int j = 0;j<size;j++){
					RateProperty r = ratelist.get(j);
					// The smallest unit takes the whole remainder, possibly fractional, shown as a
					// whole number when isInteger holds.
					if(j==size-1){
						double lastUnitCount = NumberUtils.divide(qty, r.getRate()).doubleValue();
						if(isInteger(lastUnitCount)){
							unitComment.append((int)lastUnitCount).append(r.getUnit());
						}else{
							unitComment.append(NumberUtils.getQuantityString(lastUnitCount)).append(r.getUnit());
						}
						break;
					}
					int unitCount = NumberUtils.divide(qty, r.getRate()).intValue();
					if(unitCount>0){

						qty = qty -unitCount*r.getRate();
						unitComment.append(unitCount).append(r.getUnit());
					}
					if(qty<=0){
						break;
					}
				}
				// A line with no usable unit gets an empty unit comment rather than "[]".
				if(!TextUtils.isEmpty(unitComment.toString())){
					property.setUnitcomment("["+unitComment+"]");
				}else{
					property.setUnitcomment("");
				}
				// A new builder per line keeps one line's breakdown out of the next.
				unitComment = new StringBuilder();
			}
		}
		
	}
	
	
	/**
	 * Same breakdown as iniDataSetUnitComment, but for a given quantity and without changing the
	 * line; a fractional last unit is shown with two decimals, e.g. 2.5 becomes "2.50". Returns an
	 * empty string when no unit qualifies.
	 */
	private String getUnitComment(ProductsProperty pp,double quantity){
		StringBuilder unitComment = new StringBuilder();
		DecimalFormat df1=new DecimalFormat("######0.00");
		
		double qty = quantity*pp.getRate();
		
		ArrayList<RateProperty> ratelist = new ArrayList<RateProperty>();
		if(!TextUtils.isEmpty(pp.getUnit4())&&!"null".equalsIgnoreCase(pp.getUnit4())&&pp.getRate4()>0){
			RateProperty r = new RateProperty(pp.getRate4(), pp.getUnit4());
			ratelist.add(r);
		}
		if(!TextUtils.isEmpty(pp.getUnit3())&&!"null".equalsIgnoreCase(pp.getUnit3())&&pp.getRate3()>0){
			RateProperty r = new RateProperty(pp.getRate3(), pp.getUnit3());
			ratelist.add(r);
		}
		if(!TextUtils.isEmpty(pp.getUnit2())&&!"null".equalsIgnoreCase(pp.getUnit2())&&pp.getRate2()>0){
			RateProperty r = new RateProperty(pp.getRate2(), pp.getUnit2());
			ratelist.add(r);
		}
		if(!TextUtils.isEmpty(pp.getUnit1())&&!"null".equalsIgnoreCase(pp.getUnit1())&&pp.getRate1()>0){
			RateProperty r = new RateProperty(pp.getRate1(), pp.getUnit1());
			ratelist.add(r);
		}
		
		sort(ratelist);
		
			
		
		int size  = ratelist.size();		
		for(int i = 0;i<size;i++){
			RateProperty r = ratelist.get(i);
			if(i==size-1){
				double lastUnitCount = NumberUtils.divide(qty, r.getRate()).doubleValue();
				if(isInteger(lastUnitCount)){
					unitComment.append((int)lastUnitCount).append(r.getUnit());
				}else{
					unitComment.append(df1.format(lastUnitCount)).append(r.getUnit());
				}
				break;
			}
			int unitCount = NumberUtils.divide(qty, r.getRate()).intValue();
			if(unitCount>0){
				qty = qty -unitCount*r.getRate();
				unitComment.append(unitCount).append(r.getUnit());
			}
			
			if(qty<=0){
				break;
			}
		}
		String result="";
		if(!TextUtils.isEmpty(unitComment.toString())){
			result="["+unitComment+"]";
		}else{
			result = unitComment+"";
		}
		return result;
		
	}

	
	//按换算率从大到小排序
	private void sort(ArrayList<RateProperty> ratelist){
		// Bubble sort on a copy, written back into the same list; swapping only when the rate is
		// strictly smaller keeps equal rates in their original order.
		int size = ratelist.size();
		RateProperty prices[]=new RateProperty[size];
		for(int i=0;i<size;i++){
			prices[i] = ratelist.get(i);
		}
		
        for(int i=0;i<prices.length-1;i++){
            for(int j = 0;j<prices.length-1-i;j++){
                RateProperty data=null;
                if(prices[j].getRate()<prices[j+1].getRate()){
                    data=prices[j];
                    prices[j]=prices[j+1];
                    prices[j+1]=data;

                }
            }
        }

		ratelist.clear();
        for(int i=0;i<size;i++){
        	ratelist.add(prices[i]);
		}
        
	}
	
	public void removeAllDataSet(){
			// Empties the list in place, so code holding the same list sees it empty.
			getDataset().clear();
	}
	
	public ProductsProperty getNewProductsProperty(){
		return new ProductsProperty();
	}
	
	
	/**
	 * The list is created on first use, and the same screen can be added more than once.
	 */
	public void addActivityManager(Activity ac){
		if (billactivity == null) {
			billactivity = new ArrayList<Activity>();
		}
		billactivity.add(ac);
	}
	
	
	private void closeBillActivity(){
		if(billactivity!=null){
			for(Activity activity: billactivity){
				if(activity!=null){
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
				}
			}
		}
	}
 	
	/**
	 * After this, dataset, billidx and the other fields are null, so iniData or iniBill must run
	 * before this object is used again. The shared instance is reset to null even when this object
	 * is not the shared one.
	 */
	public void clear(){
		billidx=null;
		billhandle=null;
		if(billdrf!=null)
		billdrf.clear();
		billdrf=null;
		if(dataset!=null)
		dataset.clear();
		dataset=null;
		CurrentProduct=null;
		if(billaccount!=null){
			billaccount.clear();
		}
		billaccount=null;
		query=null;
		delete=null;
		dispatch=null;
		displayBillProperty=null;
		// Screens are finished after the fields are cleared, then the list itself is dropped.
		closeBillActivity();
		if(billactivity!=null){
			billactivity.clear();
		}
		billactivity=null;
	}
	
	
	/**
	 * Header defaults come from the cached user, or zeros and empty names when none is logged in;
	 * the same store fills both in and out. Each call gives the bill a new random GUID. query and
	 * delete are not created here.
	 */
	public void iniData(){
		billidx=new BillIndex();
		LoginUser lu=SystemCache.getCurrentUser();
		if(lu!=null){
			billidx.setE_id(StringUtils.getIntFromString(lu.getEID()));
			billidx.setE_name(lu.getENAME());
			if(!TextUtils.isEmpty(lu.getDepName())){
				billidx.setDep_id(StringUtils.getIntFromString(lu.getDepId()));
				billidx.setDep_name(lu.getDepName());
			}
			if(!TextUtils.isEmpty(lu.getSNAME())){
				billidx.setSin_id(StringUtils.getIntFromString(lu.getSID()));
				billidx.setSin_name(lu.getSNAME());
				billidx.setSout_id(StringUtils.getIntFromString(lu.getSID()));
				billidx.setSout_name(lu.getSNAME());
			}
		}else{
			billidx.setE_id(0);
			billidx.setE_name("");
			billidx.setDep_id(0);
			billidx.setDep_name("");
			billidx.setSin_id(0);
			billidx.setSin_name("");
			billidx.setSout_id(0);
			billidx.setSout_name("");
		}
		
		billidx.setPrice(BillPriceType.defaultprice.getPrice());
		billidx.setPricename(BillPriceType.defaultprice.getName());
		billdrf=new ArrayList<BillDrf>();
		dataset=new ArrayList<ProductsProperty>();
		billhandle=new BillHandle();
		dispatch=new BillDisPatch();
		UUID uuid = UUID.randomUUID();
		billidx.setBillGuid(uuid.toString());
	}
	/**
	 * Like iniData, but it needs a logged-in user, tests the department id rather than its name,
	 * sets no GUID and keeps the current dispatch.
	 */
	public void iniBill(){
		billidx = new BillIndex();
		billidx.setE_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getEID()));
		billidx.setE_name(SystemCache.getCurrentUser().getENAME());
		billidx.setPrice(BillPriceType.defaultprice.getPrice());
		billidx.setPricename(BillPriceType.defaultprice.getName());
		if(!TextUtils.isEmpty(SystemCache.getCurrentUser().getDepId())){
			billidx.setDep_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getDepId()));
			billidx.setDep_name(SystemCache.getCurrentUser().getDepName());
		}
		if(!TextUtils.isEmpty(SystemCache.getCurrentUser().getSNAME())){
			billidx.setSin_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getSID()));
			billidx.setSin_name(SystemCache.getCurrentUser().getSNAME());
			billidx.setSout_id(StringUtils.getIntFromString(SystemCache.getCurrentUser().getSID()));
			billidx.setSout_name(SystemCache.getCurrentUser().getSNAME());
		}
		billdrf=new ArrayList<BillDrf>();
		dataset=new ArrayList<ProductsProperty>();
		billhandle=new BillHandle();
	}
	
	/**
	 * Checks only bill type 10, or 12 and 14 on YYT databases. Returns the first normal-give line
	 * priced below its low price, e.g. price 8 with low price 9.5, or null when none is found.
	 */
	public ProductsProperty CheckProductsPriceAndLowPrice(){
		ProductsProperty belowLowPrice = null;
		int billtype = billidx.getBilltype();
		if (billtype == 10 || 
				(DBVersionUtils.isYYT() && (billtype == 12 || billtype == 14))) {
			List<ProductsProperty> p = getDataset();
			int size = p.size();
			for (int i = 0; i < size; i++) {
				ProductsProperty pp = p.get(i);
				if (pp.getGiveType() == BillProductGiveType.NormalGive.getType()) {
					if (pp.getPrice() < pp.getLowprice()) {
						belowLowPrice=pp;
						break;
					}
				}
			}
		}
		return belowLowPrice;
	}


	public String getOldBillInfo() {
		return oldBillInfo;
	}

	public void setOldBillInfo(String oldBillInfo) {
		this.oldBillInfo = oldBillInfo;
	}

	// 保留两位小数后是否为整数
	private boolean isInteger(double value) {
		// Truncates to two decimals and compares with the integer part, so 3.004 counts as whole
		// and 3.25 does not.
		float truncated = (int)(value*100)/100f;
		return (truncated - (int)value) == 0 ;
	}
	
}
