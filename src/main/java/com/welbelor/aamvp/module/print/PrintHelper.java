/*
 * Builds and exchanges per-bill-type print template records (PrintModelBean) held by
 * PrintModelUtils. getAllDefault assembles fresh in-memory records for the bill types the current
 * user has permission for, filling them from the saved printer address, the current server IP
 * property and the logged-in user. setDefaultToJson copies each stored template's file name into a
 * PrintQrCodeBean. getDefaultToDB goes the other way, writing file names from such a bean back
 * into the store through updateDB. getAllDefault covers nine bill types, while the two exchange
 * methods also handle FastOver.
 */
package com.welbelor.aamvp.module.print;

import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.print.PrintAddressBean;
import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.bean.print.PrintQrCodeBean;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.data.cache.PrintAddressUtils;
import com.welbelor.aamvp.data.cache.PrintModelUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.LoginUser;
import com.welbelor.property.RemberIPProperty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class PrintHelper
{

	/**
	 * Template file extension: appended to bill names for default records, and required as the
	 * suffix of any file name that updateDB accepts.
	 */
	private final static String FR3 = ".fr3";

	/**
	 * Returns the bill types offered as defaults, keyed by their permission string; the
	 * LinkedHashMap keeps the order of the putValue calls, so getAllDefault emits records in that
	 * order.
	 */
	private static Map<String, EnumCenter> getAllPrintBean()

	{

		LinkedHashMap<String, EnumCenter> list = new LinkedHashMap<String, EnumCenter>();

		putValue(list, EnumCenter.BuyOrder);

		putValue(list, EnumCenter.BuyBill);

		putValue(list, EnumCenter.BuyReturn);

		putValue(list, EnumCenter.Salsorder);

		putValue(list, EnumCenter.SaleBill);

		putValue(list, EnumCenter.SaleBillReturn);

		putValue(list, EnumCenter.TransferBill);

		putValue(list, EnumCenter.retail);

		putValue(list, EnumCenter.PDBill);

		return list;

	}

	/**
	 * If two constants returned the same permission string, the later put would replace the
	 * earlier value while keeping the first key's position.
	 */
	private static void putValue(Map<String, EnumCenter> list, EnumCenter FastOver)
	{

		list.put(FastOver.getPermission(), FastOver);

	}

	/**
	 * Returns null when no printer address, server IP property or logged-in user is cached, and an
	 * empty list when the user holds none of the permissions; the records are only built here,
	 * never passed to PrintModelUtils.
	 */
	public static ArrayList<PrintModelBean> getAllDefault()
	{

		PrintAddressBean pAddress = PrintAddressUtils.getInstance().getAddress();

		if (pAddress == null)
		{

			return null;

		}

		RemberIPProperty ipProperty = com.common.localcache.SystemCache.getInstance(WelbeLorApplication.getInstance())
				.getCurrentIPProperty();

		if (null == ipProperty)
		{

			return null;

		}

		LoginUser user = SystemCache.getCurrentUser();

		if (user == null)
		{

			return null;

		}

		ArrayList<PrintModelBean> pList = new ArrayList<PrintModelBean>();

		Map<String, EnumCenter> allList = getAllPrintBean();

		// One timestamp shared by every record built in this call.
		long time = Calendar.getInstance().getTimeInMillis();

		for (Map.Entry<String, EnumCenter> entry : allList.entrySet())
		{

			// Bill types the user lacks permission for get no default record, which is why the
			// presenter may find no match for its bill type.
			if (!PermissionUtils.checkHasPermission(entry.getKey()))
			{

				continue;

			}

			EnumCenter bill = entry.getValue();

			PrintModelBean mBean = new PrintModelBean();

			mBean.setPermission(bill.getPermission());

			mBean.setBillType(bill.GetBilltype());

			mBean.setName(bill.GetName());

			mBean.setDefault(true);

			mBean.setTime(time);

			// The default template name is the bill name plus the extension, so a bill named Sale
			// gives Sale.fr3.
			mBean.setFileName(bill.GetName() + FR3);

			mBean.setPrinterIP(pAddress.getIp());

			mBean.setPrinterPort(pAddress.getPort());

			mBean.setServerIP(ipProperty.getIp());

			mBean.setServerPort(ipProperty.getPort());

			mBean.setUserID(user.getUserID());

			mBean.setDbVersion(user.getDBVer());

			pList.add(mBean);

		}

		return pList;

	}

	/**
	 * Only overwrites fields whose bill type has a stored model; the others keep whatever value
	 * the bean already held. pJsonBean must not be null.
	 */
	public static void setDefaultToJson(PrintQrCodeBean pJsonBean)
	{

		PrintModelUtils instance = PrintModelUtils.getInstance();

		// 采购单

		PrintModelBean modelBean = instance.getModel(EnumCenter.BuyOrder.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setCgdd(modelBean.getFileName());

		}

		// 采购入库单

		modelBean = instance.getModel(EnumCenter.BuyBill.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setCgrkd(modelBean.getFileName());

		}

		// 采购退货单

		modelBean = instance.getModel(EnumCenter.BuyReturn.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setCgthd(modelBean.getFileName());

		}

		// 销售订单

		modelBean = instance.getModel(EnumCenter.Salsorder.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setXsdd(modelBean.getFileName());

		}

		// 销售出库单

		modelBean = instance.getModel(EnumCenter.SaleBill.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setXsckd(modelBean.getFileName());

		}

		// 销售退货单

		modelBean = instance.getModel(EnumCenter.SaleBillReturn.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setXsthd(modelBean.getFileName());

		}

		// 调拨单

		modelBean = instance.getModel(EnumCenter.TransferBill.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setTjdbd(modelBean.getFileName());

		}

		// 快速结算单

		modelBean = instance.getModel(EnumCenter.FastOver.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setKsjsd(modelBean.getFileName());

		}

		// 零售单

		modelBean = instance.getModel(EnumCenter.retail.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setLsd(modelBean.getFileName());

		}

		// 库存盘点单

		modelBean = instance.getModel(EnumCenter.PDBill.getPermission());

		if (modelBean != null)
		{

			pJsonBean.setKcpdd(modelBean.getFileName());

		}

	}

	/**
	 * Returns silently, storing nothing, if the bean, the printer address, the server IP property
	 * or the current user is missing; all records created in one call share the same timestamp.
	 */
	public static void getDefaultToDB(PrintQrCodeBean jsonBean)
	{

		if (jsonBean == null)
		{

			return;

		}

		PrintAddressBean pAddress = PrintAddressUtils.getInstance().getAddress();

		if (null == pAddress)
		{

			return;

		}

		RemberIPProperty ipProperty = com.common.localcache.SystemCache.getInstance(WelbeLorApplication.getInstance())
				.getCurrentIPProperty();

		if (null == ipProperty)
		{

			return;

		}

		LoginUser loginUser = SystemCache.getCurrentUser();

		if (loginUser == null)
		{

			return;

		}

		long time = Calendar.getInstance().getTimeInMillis();

		PrintModelUtils beanUtils = PrintModelUtils.getInstance();

		// 采购单

		updateDB(time, beanUtils, jsonBean.getCgdd(), EnumCenter.BuyOrder, pAddress, ipProperty, loginUser);

		// 采购入库单

		updateDB(time, beanUtils, jsonBean.getCgrkd(), EnumCenter.BuyBill, pAddress, ipProperty, loginUser);

		// 采购退货单

		updateDB(time, beanUtils, jsonBean.getCgthd(), EnumCenter.BuyReturn, pAddress, ipProperty, loginUser);

		// 销售订单

		updateDB(time, beanUtils, jsonBean.getXsdd(), EnumCenter.Salsorder, pAddress, ipProperty, loginUser);

		// 销售出库单

		updateDB(time, beanUtils, jsonBean.getXsckd(), EnumCenter.SaleBill, pAddress, ipProperty, loginUser);

		// 销售退货单

		updateDB(time, beanUtils, jsonBean.getXsthd(), EnumCenter.SaleBillReturn, pAddress, ipProperty, loginUser);

		// 调拨单

		updateDB(time, beanUtils, jsonBean.getTjdbd(), EnumCenter.TransferBill, pAddress, ipProperty, loginUser);

		// 快速结算单

		updateDB(time, beanUtils, jsonBean.getKsjsd(), EnumCenter.FastOver, pAddress, ipProperty, loginUser);

		// 零售单

		updateDB(time, beanUtils, jsonBean.getLsd(), EnumCenter.retail, pAddress, ipProperty, loginUser);

		// 库存盘点单

		updateDB(time, beanUtils, jsonBean.getKcpdd(), EnumCenter.PDBill, pAddress, ipProperty, loginUser);

	}

	/**
	 * Ignores empty names and names that do not end exactly in .fr3; the check is case-sensitive,
	 * so A.FR3 is skipped. An existing stored model only gets its file name replaced and keeps its
	 * other fields. A missing one is created in full from the enum constant, address, server and
	 * user. Either way the model is then passed to addData.
	 */
	private static void updateDB(long time, PrintModelUtils beanUtils, String bean, EnumCenter enumBean,
			PrintAddressBean pAddress, RemberIPProperty ipProperty, LoginUser loginUser)
	{

		if (!TextUtils.isEmpty(bean) && bean.endsWith(FR3))
		{

			PrintModelBean modelBean = beanUtils.getModel(enumBean.getPermission());

			if (modelBean == null)
			{

				modelBean = new PrintModelBean();

				modelBean.setIsDefault(true);

				modelBean.setFileName(bean);

				modelBean.setName(enumBean.GetName());

				modelBean.setPermission(enumBean.getPermission());

				modelBean.setBillType(enumBean.GetBilltype());

				modelBean.setTime(time);

				modelBean.setPrinterIP(pAddress.getIp());

				modelBean.setPrinterPort(pAddress.getPort());

				modelBean.setServerIP(ipProperty.getIp());

				modelBean.setServerPort(ipProperty.getPort());

				modelBean.setUserID(loginUser.getUserID());

				modelBean.setDbVersion(loginUser.getDBVer());

			} else
			{

				modelBean.setFileName(bean);

			}

			PrintModelUtils.getInstance().addData(modelBean);

		}

	}

}
