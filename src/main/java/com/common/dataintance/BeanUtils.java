/*
 * Converts between server JSON result strings, maps and bean objects by reflection, and reshapes
 * bill detail rows into product entities. The JSON entry points first check the result code from
 * JosnFactory and may strip the first and last character. They then read one table from a DataSet
 * array, where each table has Fields with a Caption per column and Rows keyed F0, F1 and so on,
 * and fill one new bean per row through setProperty and getMethod. BillDrf rows become
 * ProductsEditorProperty lines, which are then grouped into ProductsProperty totals.
 * EntityToString goes the other way and renders getters as a single-quoted object string;
 * json2beanDisplayBillProperty writes into the shared DisplayBillProperty singleton.
 */
package com.common.dataintance;

import android.text.TextUtils;
import android.util.Log;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.BillDrf;
import com.welbelor.propertyparams.BillIndex;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BeanUtils {

	/**
	 * JSON keys of the result layout: DataSet holds the tables, each table's Fields gives column
	 * captions and Rows holds the row objects.
	 */
	final static String DataSet = "DataSet";
	final static String Rows = "Rows";
	final static String Fields = "Fields";
	final static String Caption = "Caption";
	final static String ProDetailListMethedName = "detail";

	/**
	 * Prefixes for accessor names; EntityToString and getMapToEntityProductDetail treat any method
	 * whose name contains "get" anywhere as a getter.
	 */
	public final static String GET = "get";
	public final static String SET = "set";

	/**
	 * Fixed locale for case conversion of property names, so the derived names do not depend on
	 * the device's default locale.
	 */
	public static final Locale LOCALE_DEFAULT = Locale.CHINA;

	/**
	 * Returns null when the result code is negative; otherwise it delegates with trimming on, so
	 * the first and last characters of Json are dropped before parsing.
	 */
	public static <T> T json2bean(String Json, final Class<T> clazz)
			throws Exception {
		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}
		return json2bean(Json, clazz, true);
	}

	/**
	 * Yields only the first row of table 0, or null when that table is empty or absent; the
	 * private json2beans never returns null.
	 */
	public static <T> T json2bean(JSONObject jsonBean, final Class<T> clazz) {
		List<T> list = json2beans(jsonBean, clazz, 0);
		return (list != null && list.size() > 0) ? list.get(0) : null;
	}

	/**
	 * With TrimOfmarks the wrapping characters are cut off, e.g. "[{...}]" becomes "{...}". Unlike
	 * the json2beans overloads there is no length check, so an empty string that passes the code
	 * check makes substring throw.
	 */
	public static <T> T json2bean(String Json, final Class<T> clazz,
			boolean TrimOfmarks) throws Exception {

		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}
		if (TrimOfmarks)
			return json2bean(
					new JSONObject(Json.substring(1, Json.length() - 1)), clazz);
		else
			return json2bean(new JSONObject(Json), clazz);
	}

	public static <T> List<T> json2beans(String Json, final Class<T> clazz)
			throws Exception {

		return json2beans(Json, clazz, true);
	}

	/**
	 * Trimming happens only when requested and Json is non-empty; rows always come from table 0.
	 */
	public static <T> List<T> json2beans(String Json, final Class<T> clazz,
			boolean TrimOfmarks) throws Exception {
		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}
		if (TrimOfmarks && Json.length() > 0)
			Json = Json.substring(1, Json.length() - 1);
		return json2beans(new JSONObject(Json), clazz, 0);
	}

	/**
	 * Always trims a non-empty string and reads the requested table, e.g. tableindex 1 reads the
	 * second DataSet entry.
	 */
	public static <T> List<T> json2beans(String Json, final Class<T> clazz,
			int tableindex) throws Exception {
		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}
		if (Json.length() > 0)
			Json = Json.substring(1, Json.length() - 1);
		return json2beans(new JSONObject(Json), clazz, tableindex);
	}

	/**
	 * Same as the previous overload, but trimming is optional.
	 */
	public static <T> List<T> json2beans(String Json, final Class<T> clazz,
			int tableindex, boolean TrimOfmarks) throws Exception {
		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}
		if (TrimOfmarks && Json.length() > 0)
			Json = Json.substring(1, Json.length() - 1);

		return json2beans(new JSONObject(Json), clazz, tableindex);
	}

	/**
	 * Parses the same trimmed string twice: table 0 into BillIndex for the header and table 1 into
	 * BillDrf detail rows. It returns the shared singleton, so every caller sees state changed by
	 * the last call.
	 */
	public static <T> DisplayBillProperty json2beanDisplayBillProperty(
			String Json) throws Exception {
		int code = JosnFactory.getResultCode(Json);
		if (code < 0) {
			return null;
		}

		List<BillIndex> listbill = json2beans(new JSONObject(
				Json.substring(1, Json.length() - 1)), BillIndex.class, 0);

		// If table 0 has no rows, billidx keeps whatever an earlier call stored.
		if (listbill.size() > 0)
			DisplayBillProperty.getInstance().billidx = listbill.get(0);

		List<BillDrf> listbillDrf = json2beans(
				new JSONObject(Json.substring(1, Json.length() - 1)),
				BillDrf.class, 1);

		// The detail rows are grouped into products by getBillDrfToEntityProduct before being
		// stored as the singleton's dataset.
		DisplayBillProperty.getInstance().dataset = (ArrayList) getBillDrfToEntityProduct(listbillDrf);
		return DisplayBillProperty.getInstance();
	}

	/**
	 * Core row parser. It returns an empty list when tableindex is past the end of DataSet. Any
	 * exception, such as a missing key, a non-object entry, a class without an accessible no-arg
	 * constructor or a setter failure, is printed, and the rows built so far are returned.
	 * Example: Fields [{Caption:"p_id"},{Caption:"p_name"}] with row {F0:"5",F1:"Pen"} calls the
	 * setter matching "setP_id" with "5" converted to the parameter type, then the one matching
	 * "setP_name" with "Pen".
	 */
	private static <T> List<T> json2beans(JSONObject jsonBean,
			final Class<T> clazz, int tableindex) {
		List<T> list = new ArrayList<>();
		try {
			if (tableindex >= jsonBean.getJSONArray(DataSet).length()) {
				return list;
			}
			JSONObject json = (JSONObject) jsonBean.getJSONArray(DataSet).opt(
					tableindex);
			JSONArray fields = json.getJSONArray(Fields);
			JSONArray rows = json.getJSONArray(Rows);
			for (int i = 0; i < rows.length(); i++) {
				T bean = clazz.newInstance();
				JSONObject json_b = (JSONObject) rows.opt(i);
				for (int j = 0; j < fields.length(); j++) {
					JSONObject f = (JSONObject) fields.opt(j);
					String key = f.getString(Caption);
					// Values are taken by column position; a row lacking an "F"+j key throws here
					// and ends parsing of all remaining rows.
					setProperty(bean, key, json_b.getString("F" + j));
				}
				list.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Maps an editor line to a BillDrf row. Quantity and storage go through Double.valueOf, so
	 * non-numeric text throws. Cost total and total are price times quantity, formatted by
	 * StaticCommon.toBigNumber. Field8 carries storage, Field9 holds quantity minus storage, and
	 * Field10 holds that difference times pd cost price: quantity 10, storage 7 and pd cost 3 give
	 * "3.0" and "9.0".
	 */
	public static <T> BillDrf ProductsEditorPropertyToBillDrf(
			ProductsEditorProperty prodetail) {
		Double quantity = Double.valueOf(prodetail.getQuantity());
		Double storageValue = Double.valueOf(prodetail.getStorage());

		BillDrf billDrf = new BillDrf();
		billDrf.setBillID(0);
		billDrf.setP_ID(prodetail.getP_id());
		billDrf.setP_Code(prodetail.getP_code());
		billDrf.setP_Name(prodetail.getP_name());
		billDrf.setBatchNo(prodetail.getBacthno());
		billDrf.setMakedate(prodetail.getMakedate());
		billDrf.setValidate(prodetail.getValidate());
		billDrf.setQuantity(prodetail.getQuantity());
		// Quantity slots shift by one: editor quantity1 goes to BillDrf Quantity2 and quantity2 to
		// Quantity3; getBillDrfEntityProductDetail reverses this.
		billDrf.setQuantity2(prodetail.getQuantity1());
		billDrf.setQuantity3(prodetail.getQuantity2());
		billDrf.setCostprice(prodetail.getCostprice());
		billDrf.setCosttotal((StaticCommon.toBigNumber(Double.valueOf(Double
				.valueOf(prodetail.getCostprice()) * quantity.doubleValue())))
				+ "");
		billDrf.setPrice("" + prodetail.getSaleprice());
		billDrf.setTotal((StaticCommon.toBigNumber(Double.valueOf(Double
				.valueOf(prodetail.getSaleprice()) * quantity.doubleValue()))
				+ ""));
		billDrf.setS_id(prodetail.getS_id());
		billDrf.setLocation_id(prodetail.getLocation_id());
		billDrf.setCommissionflag(prodetail.getCommissionflag());
		billDrf.setColorID(prodetail.getColorid());
		billDrf.setColorName(prodetail.getColor());
		billDrf.setSizeID(prodetail.getSizeid());
		billDrf.setSizeName(prodetail.getSize());
		billDrf.setSupplier_id(prodetail.getSupplier_id());
		billDrf.setUnitID(prodetail.getUnitid());
		billDrf.setCostmethod(prodetail.getCostmethod());
		billDrf.setComment(prodetail.getComment());
		billDrf.setBatchnoa(prodetail.getBatchnoa());
		billDrf.setBatchnob(prodetail.getBatchnob());
		billDrf.setBatchnoc(prodetail.getBatchnoc());
		billDrf.setBatchnod(prodetail.getBatchnod());
		billDrf.setBatchnoe(prodetail.getBatchnoe());
		billDrf.setField8(prodetail.getStorage());
		billDrf.setField9(quantity - storageValue + "");
		billDrf.setField10(((quantity - storageValue) * Double
				.valueOf(prodetail.getPdCostprice())) + "");
		billDrf.isManageSerialNumber = prodetail.isManageSerialNumber;
		billDrf.numbers = prodetail.getNumbers();
		// Null or empty serial numbers both end up as "", so the row never carries null here.
		if (TextUtils.isEmpty(billDrf.numbers)) {
			billDrf.numbers = "";
		}
		return billDrf;
	}

	/**
	 * Builds one editor line per BillDrf, in input order; getBillDrfToEntityProduct relies on that
	 * index alignment. It returns null for null input. An exception part way through is printed,
	 * and only the lines built before it are returned.
	 */
	public static <T> List<ProductsEditorProperty> getBillDrfEntityProductDetail(
			List<BillDrf> list) {
		boolean yyt = DBVersionUtils.isYYT();

		List<ProductsEditorProperty> result = new ArrayList<ProductsEditorProperty>();
		if (list == null) {
			return null;
		}
		try {

			for (int k = 0; k < list.size(); k++) {
				ProductsEditorProperty pdiw = new ProductsEditorProperty();
				BillDrf billdrf = list.get(k);
				pdiw.setRowGuid(billdrf.getRowGuid());
				pdiw.setBacthno(billdrf.getBatchNo());
				pdiw.setColorid(billdrf.getColorID());
				pdiw.setColor(billdrf.getColorName());
				pdiw.setCommissionflag(billdrf.getCommissionflag());
				pdiw.setCostmethod(billdrf.getCostmethod());
				pdiw.setCostprice(billdrf.getCostprice());
				pdiw.setLocation_id(billdrf.getLocation_id());
				pdiw.setValidate(billdrf.getValidate());
				pdiw.setMakedate(billdrf.getMakedate());
				pdiw.setP_name(billdrf.getP_Name());
				pdiw.setP_code(billdrf.getP_Code());
				pdiw.setP_id(billdrf.getP_ID());
				pdiw.setQuantity(billdrf.getQuantity());
				pdiw.setQuantity1(billdrf.getQuantity2());
				pdiw.setQuantity2(billdrf.getQuantity3());
				// When the stored cost total counts as zero, it is rebuilt as quantity times cost
				// price, e.g. 3 × 1.5 = 4.5; otherwise the stored value is kept.
				if (NumberUtils.getMoneyString(billdrf.getCosttotal()) == 0) {
					pdiw.setCosttotal(NumberUtils.getMoneyString(StringUtils
							.multiply(
									NumberUtils.getQuantityDouble(billdrf
											.getQuantity()),
									NumberUtils.getPriceString(billdrf
											.getCostprice()))));
				} else {
					pdiw.setCosttotal(billdrf.getCosttotal());
				}
				pdiw.setS_id(billdrf.getS_id());
				pdiw.setSizeid(billdrf.getSizeID());
				pdiw.setSize(billdrf.getSizeName());
				pdiw.setSupplier_id(billdrf.getSupplier_id());
				pdiw.setTotal(billdrf.getTotal());
				pdiw.setSaleprice(billdrf.getPrice());
				pdiw.setUnitid(billdrf.getUnitID());
				pdiw.setComment(billdrf.getComment());
				pdiw.setOldbillid(billdrf.getOldbillid());
				// A non-numeric cost price throws here and ends the whole loop through the outer
				// catch.
				pdiw.setPdCostprice(Double.valueOf(billdrf.getCostprice()));
				pdiw.setStandard(billdrf.getStandard());
				pdiw.setModal(billdrf.getModal());
				pdiw.setBarcode(billdrf.getBarCode());
				pdiw.setSaleable(billdrf.saleable);
				pdiw.setBatchnoa(billdrf.getBatchnoa());
				pdiw.setBatchnob(billdrf.getBatchnob());
				pdiw.setBatchnoc(billdrf.getBatchnoc());
				pdiw.setBatchnod(billdrf.getBatchnod());
				pdiw.setBatchnoe(billdrf.getBatchnoe());
				pdiw.setNumbers(billdrf.numbers);
				pdiw.isManageSerialNumber = billdrf.isManageSerialNumber;
				// Storage comes back from Field8, the slot ProductsEditorPropertyToBillDrf writes;
				// if Field8 is empty it is set to "0".
				if (!TextUtils.isEmpty(billdrf.getField8())) {
					try {
						pdiw.setStorage((billdrf.getField8()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					pdiw.setStorage("0");
				}
				// In YYT mode the Field6 and batchnoa to batchnoe slots also feed dedicated editor
				// fields, in addition to the batch copies above.
				if (yyt) {
					pdiw.setY_ID(billdrf.getField6());
					pdiw.setAgreedcostprice(billdrf.getBatchnoa());
					pdiw.setScomment(billdrf.getBatchnob());
					pdiw.setInstoretime(billdrf.getBatchnoc());
					pdiw.setCosttaxprice(billdrf.getBatchnod());

					pdiw.setFactoryid(billdrf.getBatchnoe());
					pdiw.setSteBatchNo(billdrf.getSteBatchNo());
					pdiw.setSteValidDate(billdrf.getSteValidDate());
					pdiw.setTaxrate(billdrf.getTaxrate());
				}
				result.add(pdiw);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * Groups detail rows into products keyed by product id plus aoid, the give type. The first row
	 * with a key creates the product and copies its header data. Every row then adds its
	 * quantities and cost total and is appended to that product's detail list. Example: two rows
	 * for product 7, aoid 0, with quantities 2 and 3 and cost totals 4 and 9 give quantity 5, cost
	 * total 13 and cost price 2.6.
	 */
	public static <T> List<ProductsProperty> getBillDrfToEntityProduct(
			List<BillDrf> list) {
		List<ProductsProperty> productlist = new ArrayList<ProductsProperty>();
		if (list == null) {
			return null;
		}
		try {

			List<ProductsEditorProperty> productdetailList = getBillDrfEntityProductDetail(list);
			for (int k = 0; k < list.size(); k++) {
				// If getBillDrfEntityProductDetail stopped early, this get(k) throws, and the
				// outer catch returns the products built so far.
				ProductsEditorProperty pdiw = productdetailList.get(k);
				BillDrf billdrf = list.get(k);
				ProductsProperty product = null;
				// There is no break, so the last match wins. A product is added only when none
				// matches, so each key has at most one product.
				for (int i = 0; i < productlist.size(); i++) {
					if (productlist.get(i).getId() == billdrf.getP_ID()
							&& productlist.get(i).getGiveType() == billdrf
									.getAoid()) {
						product = productlist.get(i);
					}
				}

				if (product == null) {

					product = new ProductsProperty();
					product.setRowGuid(billdrf.getRowGuid());
					product.setBillGuid(billdrf.getBillGuid());
					product.setBarcode(billdrf.getBarCode());
					product.setId(billdrf.getP_ID());
					product.setCode(billdrf.getP_Code());
					product.setName(billdrf.getP_Name());
					product.setUnitid(billdrf.getUnitID() + "");
					product.setUnit(billdrf.getUnitName());
					product.setCostmethod(billdrf.getCostmethod());
					product.setType(billdrf.getType());
					product.setPricetype(billdrf.getPricetype());
					product.setRetaillowprice(billdrf.getRetaillowprice());
					product.setRecprice(billdrf.getRecprice());
					product.setRetailprice(billdrf.getRetailprice());
					product.setVipprice(billdrf.getVipprice());
					product.setLowprice(billdrf.getLowprice());
					product.setSpecialprice(billdrf.getSpecialprice());
					product.setPrice(Double.valueOf(billdrf.getPrice()));
					product.setPrice1(billdrf.getPrice1());
					product.setPrice2(billdrf.getPrice2());
					product.setPrice3(billdrf.getPrice3());
					product.setPrice4(billdrf.getPrice4());
					product.setPrice5(billdrf.getPrice5());
					product.setPrice6(billdrf.getPrice6());
					product.setDefaultprice(billdrf.getDefaultprice());
					product.setRate(billdrf.getRate());
					product.setComment(billdrf.getComment());
					product.setGiveType(billdrf.getAoid());
					product.setShowCostmethod(billdrf.getShowCostmethod());
					product.setDiscount(billdrf.getDiscount());
					product.setDiscountprice(billdrf.getDiscountprice());
					product.setStandard(billdrf.getStandard());
					product.setOpreatetype(billdrf.getOpreatetype());
					product.setRate1(billdrf.getRate1());
					product.setRate2(billdrf.getRate2());
					product.setRate3(billdrf.getRate3());
					product.setRate4(billdrf.getRate4());
					product.setUnit1((billdrf.getUnit1()));
					product.setUnit2((billdrf.getUnit2()));
					product.setUnit3((billdrf.getUnit3()));
					product.setUnit4((billdrf.getUnit4()));
					product.setStorage(billdrf.getStorage());
					product.setPackStd(billdrf.getPackStd());
					product.setMakearea(billdrf.getMakearea());
					product.isOpenStorage = billdrf.isOpenStorage;
					product.jc_bill_tag = billdrf.jc_bill_tag;
					product.isManageSerialNumber = billdrf.isManageSerialNumber;
					// Serial numbers are copied only when ShowCostmethod is zero or negative.
					if (billdrf.getShowCostmethod() <= 0) {
						product.setNumbers(billdrf.numbers);
					}
					product.months = billdrf.months;
					product.days = billdrf.days;
					// Zero storage falls back to Field8 parsed as a double, and a parse failure
					// leaves it unchanged. Otherwise storage and saleable are divided by the rate
					// getCurrentRate returns for the row's unit name, e.g. storage 24 with rate 12
					// gives 2.
					if (product.getStorage() == 0) {
						if (billdrf.getField8() != null) {
							try {
								product.setStorage((Double.parseDouble(billdrf
										.getField8())));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						double rate = billdrf.getCurrentRate(billdrf
								.getUnitName());
						product.setStorage(billdrf.getStorage() / rate);
						product.setSaleable(billdrf.getSaleable() / rate);
					}

					productlist.add(product);
				}

				// Runs for every row, including the one that just created the product.
				product.setQuantity(product.getQuantity()
						+ Double.valueOf(pdiw.getQuantity()));
				product.setQuantity2(product.getQuantity2()
						+ Double.valueOf(pdiw.getQuantity1()));
				product.setQuantity3(product.getQuantity3()
						+ Double.valueOf(pdiw.getQuantity2()));

				product.setCosttotal(product.getCosttotal()
						+ Double.valueOf(pdiw.getCosttotal()));
				// Skipped for zero quantity to avoid dividing by zero, so the previous cost price
				// stays.
				if (product.getQuantity() != 0) {
					product.setCostprice(product.getCosttotal()
							/ product.getQuantity());
				}
				// The total uses the summed quantity and the price copied from the group's first
				// row.
				product.setTotal(StringUtils.multiply(product.getQuantity(),
						product.getPrice()));

				product.getDetail().add(pdiw);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return productlist;

	}

	public static <T> List<ProductsProperty> getMapToEntityProduct(
			List<Map<String, String>> list) {
		List<ProductsProperty> productlist = new ArrayList<ProductsProperty>();
		try {

			List<ProductsEditorProperty> productdetailList = getMapToEntityProductDetail(list);
			if (productdetailList == null) {
				return null;
			}
			for (int k = 0; k < productdetailList.size(); k++) {
				ProductsEditorProperty pdiw = productdetailList.get(k);
				ProductsProperty product = null;
				for (int i = 0; i < productlist.size(); i++) {
					if (productlist.get(i).getId() == pdiw.getP_id()) {
						product = productlist.get(i);
						break;
					}

				}
				if (product == null) {

					product = new ProductsProperty();
					product.setId(pdiw.getP_id());
					product.setCode(pdiw.getP_code());
					product.setName(pdiw.getP_name());
					product.setUnitid(pdiw.getUnitid() + "");
					product.setUnit(pdiw.getUnit());
					product.setCostmethod(pdiw.getCostmethod());
					product.setGiveType(pdiw.getGiveType());
					product.setStandard(pdiw.getStandard());
					product.setType(pdiw.getModal());
					product.setBarcode(pdiw.getBarcode());
					productlist.add(product);

				}
				product.setQuantity(product.getQuantity()
						+ Double.valueOf(pdiw.getQuantity()));
				product.setQuantity2(product.getQuantity2()
						+ Double.valueOf(pdiw.getQuantity1()));
				product.setQuantity3(product.getQuantity3()
						+ Double.valueOf(pdiw.getQuantity2()));
				// Rounding is applied to the running total after each line is added.
				product.setTotal(StaticCommon.GetRound(product.getTotal()
						+ Double.valueOf(pdiw.getQuantity())
						* Double.valueOf(pdiw.getSaleprice()), 2));

				product.getDetail().add(pdiw);
			}

			if (productlist.size() > 0) {
				for (int i = 0; i < productlist.size(); i++) {
					ProductsProperty pdw = productlist.get(i);
					double quantity = (pdw.getQuantity() == 0) ? 1 : pdw
							.getQuantity();
					pdw.setPrice(StaticCommon.GetRound(pdw.getTotal()
							/ quantity, 2));
					pdw.setDiscountprice(pdw.getPrice());
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return productlist;

	}

	/**
	 * Fills one editor line per map. Each declared method of ProductsEditorProperty whose name
	 * contains "get" yields a key: its name after the first three characters, fully lower-cased.
	 * So getP_name gives "p_name" and getPdCostprice gives "pdcostprice", and map keys must be in
	 * that form. setProperty ignores null values, so absent keys leave the field's default. A null
	 * list or an exception is printed, and whatever lines exist so far are returned.
	 */
	public static <T> List<ProductsEditorProperty> getMapToEntityProductDetail(
			List<Map<String, String>> list) {
		List<ProductsEditorProperty> productlist = new ArrayList<ProductsEditorProperty>();

		try {
			for (int k = 0; k < list.size(); k++) {
				ProductsEditorProperty pdiw = new ProductsEditorProperty();
				Method[] ms = pdiw.getClass().getDeclaredMethods();
				for (Method method : ms) {
					String metname = method.getName();
					if (metname.indexOf(GET) >= 0) {
						String methName = (metname.substring(3).substring(0, 1)
								.toLowerCase(LOCALE_DEFAULT))
								+ metname.substring(3).substring(1)
										.toLowerCase(LOCALE_DEFAULT);
						setProperty(pdiw, methName, list.get(k).get(methName));
					}
				}
				productlist.add(pdiw);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return productlist;

	}

	/**
	 * Produces "'name':[e1,e2]". An empty list makes the trailing-comma trim call substring(0,
	 * -1), which throws.
	 */
	public static <T> String EntityArrayToString(List<Object> list,
			ServerParams params) {

		StringBuilder sb = new StringBuilder();

		for (Object object : list) {

			sb.append(EntityToString(object) + ",");
		}
		return "'" + params.getParamName()
				+ "':["
				+ sb.toString().substring(0, sb.toString().length() - 1)
				+ "]";
	}

	/**
	 * Returns the entity strings joined by commas, without brackets; an empty list gives "{}".
	 */
	public static <T> String EntityArrayToString(List<Object> list) {
		if (list.size() <= 0) {
			return "{}";
		}

		StringBuilder sb = new StringBuilder();

		for (Object object : list) {
			sb.append(EntityToString(object) + ",");
		}
		return sb.toString().substring(0, sb.toString().length() - 1);
	}

	/**
	 * Wraps a single entity as a one-element array under the parameter name.
	 */
	public static <T> String EntityToString(Object class1, ServerParams params) {
		StringBuilder sb = new StringBuilder();
		sb.append("'" + params.getParamName() + "':[");
		sb.append(EntityToString(class1));
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Serialises an object through its getters. Each name is lower-cased, read back with
	 * getProperty and emitted as 'field':'value', e.g. {'p_id':'5','p_name':'Pen'}. Only methods
	 * declared on the runtime class are used, so inherited getters are skipped. Key order follows
	 * getDeclaredMethods, which the JVM does not specify. On an exception, the pairs built so far
	 * are still returned.
	 */
	private static <T> String EntityToString(Object class1) {
		StringBuilder sb = new StringBuilder();
		try {

			Method[] ms = class1.getClass().getDeclaredMethods();
			for (Method method : ms) {
				String metname = method.getName();
				if (metname.contains(GET)) {
					String field = (metname.substring(3).substring(0, 1)
							.toLowerCase(LOCALE_DEFAULT))
							+ metname.substring(3).substring(1)
									.toLowerCase(LOCALE_DEFAULT);
					Object val = getProperty(class1, field);
					// Numeric-looking values go through toBigNumber6, except the two batch-number
					// fields, which are kept as read.
					if (StaticCommon.isNumeric(val + "")
							&& !"bacthno".equalsIgnoreCase(field)
							&& !"batchno".equalsIgnoreCase(field)) {
						val = StaticCommon.toBigNumber6(val);
					}
					// Single quotes are removed from values so they cannot end the quoted value
					// early; a null value becomes the text "null".
					sb.append("'" + field + "':'"
							+ (val + "").replace("'", "") + "',");
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Drops the trailing comma; an object with no getters gives "{}".
		if (sb.length() > 0) {
			return "{"
					+ sb.substring(0, sb.length() - 1).toString()
					+ "}";
		} else {
			return "{" + sb.toString() + "}";
		}

	}

	/**
	 * Sets each map entry on a new instance. On failure the error is logged and the object is
	 * returned partly filled, or null if construction itself failed.
	 */
	public static <T> T map2bean(Map<String, Object> map, Class<T> clazz) {

		T obj = null;
		try {
			obj = clazz.newInstance();
			for (String field : map.keySet()) {
				setProperty(obj, field, map.get(field));
			}

		} catch (Exception e) {
			Log.e("BeanUtils.map2bean", e.getMessage(), e);
		}
		return obj;
	}

	/**
	 * A null or empty list gives an empty list; elements are null where map2bean failed to
	 * construct.
	 */
	public static <T> List<T> map2bean(List<Map<String, Object>> list,
			Class<T> clazz) {

		List<T> l = new ArrayList<>();
		if (list != null && list.size() > 0) {
			for (Map<String, Object> m : list) {
				l.add(map2bean(m, clazz));
			}
		}
		return l;
	}

	/**
	 * Null values are ignored. The setter name is "set" plus the capitalised field, matched
	 * case-insensitively up the class chain. Only a one-parameter method found first is invoked.
	 * Values are converted through Util for primitive boolean and for int, double, long and float,
	 * primitive or boxed. Other types, including Boolean, are passed as they are, so a type
	 * mismatch makes invoke throw to the caller.
	 */
	public static <T> void setProperty(T instance, String field, Object value)
			throws Exception {
		if (value != null) {
			String methodName = "set" + field.substring(0, 1).toUpperCase(LOCALE_DEFAULT)
					+ field.substring(1);
			Method m = getMethod(instance, methodName);
			if (m != null && m.getParameterTypes().length == 1) {
				Class<?> type = m.getParameterTypes()[0];
				if (type == boolean.class) {
					value = Util.obj2bool(value);
				} else if (type == int.class || type == Integer.class) {
					value = Util.obj2int(value);
				} else if (type == double.class || type == Double.class) {
					value = Util.obj2double(value);
				} else if (type == long.class || type == Long.class) {
					value = Util.obj2long(value);
				} else if (type == float.class || type == Float.class) {
					value = Util.obj2float(value);
				}
				m.invoke(instance, value);

			}
		}
	}

	/**
	 * Returns null when no zero-parameter method with that name is found or when the call fails;
	 * failures are printed, not thrown.
	 */
	public static <T> Object getProperty(T instance, String field) {
		Object obj = null;
		try {
			String methodName = "get" + field.substring(0, 1).toUpperCase(LOCALE_DEFAULT)
					+ field.substring(1);
			Method m = getMethod(instance, methodName);
			if (m != null && m.getParameterTypes().length == 0) {
				obj = m.invoke(instance);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static <T> Method getMethod(T instance, String methodName) {
		return getMethod(instance, instance.getClass(), methodName);
	}

	/**
	 * Matches names ignoring case and returns the first hit in getDeclaredMethods order, which is
	 * unspecified. It searches superclasses only when the class itself has no match, so an
	 * overload or a case variant there can win over the wanted method.
	 */
	private static <T> Method getMethod(T instance, Class<?> clazz,
			String methodName) {
		Method m = null;
		for (Method method : clazz.getDeclaredMethods()) {
			if (method.getName().equalsIgnoreCase(methodName)) {
				m = method;
				break;
			}
		}
		if (m == null && clazz.getSuperclass() != null) {
			return getMethod(instance, clazz.getSuperclass(), methodName);
		}
		return m;
	}

	/**
	 * Returns the getter's return type, or null when there is none; the cast to Class<T> is
	 * unchecked, and the value is the property's type, not the instance's.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Class<T> getPropertyType(T instance, String field) {
		String methodName = "get" + field.substring(0, 1).toUpperCase(LOCALE_DEFAULT)
				+ field.substring(1);
		Method m = getMethod(instance, methodName);
		return m == null ? null : (Class<T>) m.getReturnType();
	}
}
