/*
 * Builds the text payload for one of six request kinds, fixed at construction, from the bill data
 * held by DisplayBillProperty.getInstance(). For a submit it first writes the summed account
 * totals into the bill header and gives an unsaved bill a random GUID. It then joins header,
 * detail rows, accounts and handle into bracketed sections with quoted keys. The other kinds
 * append one object's string form. toString delegates to entityToCoding, so printing the factory
 * repeats those header changes, and clear resets the held bill data through iniData.
 */
package com.welbelor.billfactory.property;

import android.text.TextUtils;

import com.common.dataintance.BeanUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.propertyparams.BillAccount;
import com.welbelor.propertyparams.BillIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

//封装提交类
public class SubmitBillFactory {
	public static final int SubmitBillFactory_TYPE_Query = 1;
	public static final int SubmitBillFactory_TYPE_SUBMIT = 2;
	public static final int SubmitBillFactory_TYPE_DEL = 3;
	public static final int SubmitBillFactory_TYPE_Display = 4;
	public static final int SubmitBillFactory_TYPE_Dispatch = 5;
	public static final int SubmitBillFactory_TYPE_HANDLE = 6;

	int SubmitBillFactory_TYPE = SubmitBillFactory_TYPE_Query;
	int DirectPrint = 0;

	/**
	 * Scratch list reused for each section; it is cleared before each fill so the accounts section
	 * does not carry the detail rows.
	 */
	List<Object> objectdrf = new ArrayList<Object>();

	public SubmitBillFactory(int TYPE) {
		SubmitBillFactory_TYPE = TYPE;
	}

	public SubmitBillFactory(int TYPE, int isprint) {
		SubmitBillFactory_TYPE = TYPE;
		DirectPrint = isprint;
	}

	public static SubmitBillFactory getInstance(int TYPE) {
		return new SubmitBillFactory(TYPE);
	}

	public String entityToCoding() {
		StringBuilder stringBuilder = new StringBuilder();
		switch (SubmitBillFactory_TYPE) {
		case SubmitBillFactory_TYPE_SUBMIT:
			List<BillAccount> accountList = DisplayBillProperty.getInstance()
					.getAccountList();
			// Sums every account's total, e.g. totals "10.5" and "4.5" give 15.0, which is stored
			// on the header as ssmoney.
			double ssmoney = 0;
			for (BillAccount billAccount : accountList) {
				ssmoney += StringUtils.getDoubleFromString(billAccount
						.getTotal());
			}
			BillIndex billidx = DisplayBillProperty.getInstance().getBillidx();
			billidx.setSsmoney(StaticCommon.toBigNumber(Double.valueOf(ssmoney)));

			// A GUID is assigned only when the header has neither a GUID nor a nonzero ID; once
			// set on this header, later calls keep it.
			if (TextUtils.isEmpty(billidx.getBillGuid())
					&& billidx.getBillID() == 0) {
				billidx.setBillGuid(UUID.randomUUID().toString());
			}

			// Sections go in the order BillIdx, BillDrf, BillAccount, BillHandle, each in
			// brackets, with a comma after all but the last.
			stringBuilder.append("'BillIdx':[" + billidx.toString() + "],");

			objectdrf.clear();
			objectdrf.addAll(DisplayBillProperty.getInstance()
					.getDataToBilldrf());
			stringBuilder.append("'BillDrf':["
					+ BeanUtils.EntityArrayToString(objectdrf) + "],");

			objectdrf.clear();
			objectdrf.addAll(accountList);
			stringBuilder.append("'BillAccount':["
					+ BeanUtils.EntityArrayToString(objectdrf) + "],");

			stringBuilder.append("'BillHandle':["
					+ DisplayBillProperty.getInstance().getBillhandle()
							.toString() + "]");
			break;
		case SubmitBillFactory_TYPE_HANDLE:
			stringBuilder
					.append("'BillHandle':["
							+ DisplayBillProperty.getInstance().billhandle
									.toString() + "]");// 操作
			break;
		case SubmitBillFactory_TYPE_Query:
		// Query and Display share getQuery, which receives the type to tell them apart.
		case SubmitBillFactory_TYPE_Display:
			stringBuilder.append(DisplayBillProperty.getInstance().getQuery(
					SubmitBillFactory_TYPE).toString());
			break;
		// A type outside 1 to 6 matches no case and appends nothing.
		case SubmitBillFactory_TYPE_DEL:
			stringBuilder.append(DisplayBillProperty.getInstance().getDelete()
					.toString());
			break;
		case SubmitBillFactory_TYPE_Dispatch:
			stringBuilder.append(DisplayBillProperty.getInstance().getDispatch(
					SubmitBillFactory_TYPE).toString());
			break;
		}
		// Every branch's text passes through replaceWordRestore before it is returned.
		return StringUtils.replaceWordRestore(stringBuilder
				.toString());
	}

	@Override
	public String toString() {
		return entityToCoding();
	}

	public void clear() {
		DisplayBillProperty.getInstance().iniData();
	}
}
