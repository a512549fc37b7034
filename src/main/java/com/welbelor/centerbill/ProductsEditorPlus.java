/*
 * Shows one product's detail rows in an editable list and sends the edited totals back to the
 * calling screen. IniView sets the layout, hides the header columns that are off by default and
 * reads the "enable" extra. Init then needs that layout and flag: it reads the product passed as
 * "object" and hides header columns by the user's database version. It then either binds the
 * product's own detail rows or queries them from the server under request code 100, and
 * EndNetWorkThread binds the reply. The confirm button calls ResultCloseActivity, which copies the
 * adapter's quantities, total, average price and rows into the product and returns it.
 */
package com.welbelor.centerbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.dataintance.BeanUtils;
import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ProductsEditorAdapter;
import com.welbelor.common.WelbeLorProperty;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.propertyparams.QueryProDetail;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerTransParam;

import java.util.ArrayList;

public class ProductsEditorPlus extends BaseActivity {
	/**
	 * Visibility flags for the qty, qty1, qty2 and price columns. setColumn sets them and bindData
	 * passes them to the adapter.
	 */
	public boolean qty = false;
	public boolean qty1 = false;
	public boolean qty2 = false;
	public boolean price = false;
	/**
	 * Rows handed to the adapter: either the product's existing detail list or the parsed server
	 * reply.
	 */
	ArrayList<ProductsEditorProperty> DataSet = null;
	ProductsEditorAdapter adapter = null;
	TextView code_name, name_name;
	ListView productseditorlist;
	HorizontalScrollView mHorizontalScrollView;
	/**
	 * Set to true in bindData just before the adapter is built, and passed to it.
	 */
	public boolean search = false;
	/**
	 * Taken from the "s_id" extra (default 0) and sent as part of the detail query.
	 */
	int s_id;
	/**
	 * Defaults to true and is overwritten by the "enable" extra; it decides whether the confirm
	 * button appears and is passed to the adapter.
	 */
	boolean enable = true;

	@Override
	protected void homelistener() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.bill_products_editor_detail);
		// Must follow setContentView because it looks up header views in that layout;
		// setColumn(true, false, false, true) hides the qty1 and qty2 headers.
		iniColumn();
		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			enable = b.getBoolean("enable", true);
		}
	}

	/**
	 * Only updates the field, so it has an effect only if called before Init and bindData read it.
	 */
	public void setColumnEnable(boolean enable) {
		this.enable = enable;
	}

	public void iniColumn() {
		setColumn(true, false, false, true);
	}

	/**
	 * A false flag hides its header, but a true flag never makes a hidden header visible again, so
	 * a later call cannot bring back a column. The saleable header is hidden on every call.
	 */
	public void setColumn(boolean qty, boolean qty1, boolean qty2, boolean price) {
		this.qty = qty;
		this.qty1 = qty1;
		this.qty2 = qty2;
		this.price = price;
		if (this.qty == false) {
			findViewById(R.id.qty).setVisibility(View.GONE);
		}
		if (this.qty1 == false) {
			findViewById(R.id.qty1).setVisibility(View.GONE);
		}
		if (this.qty2 == false) {
			findViewById(R.id.qty2).setVisibility(View.GONE);
		}
		if (this.price == false) {
			findViewById(R.id.price).setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.saleable)).setVisibility(View.GONE);
	}

	public void setColumnText(String qty, String qty1, String qty2, String price) {
		((TextView) findViewById(R.id.qty)).setText(qty);
		((TextView) findViewById(R.id.qty1)).setText(qty1);
		((TextView) findViewById(R.id.qty2)).setText(qty2);
		((TextView) findViewById(R.id.price)).setText(price);
	}

	/**
	 * The product being edited; ResultCloseActivity also returns it as the result.
	 */
	ProductsProperty pp;

	@Override
	public void WindowBackBtn() {
		super.WindowBackBtn();
		// Returns RESULT_OK with no data, unlike the confirm path, which returns the updated
		// product.
		setResult(RESULT_OK);
	}

	@Override
	public void Init() {
		mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.HorizontalScrollViewcontent);
		// The confirm button is only set up when editing is enabled, so ResultCloseActivity is
		// reachable from this screen only in that case.
		if (enable) {
			showHeaderRightbtn();
			setHeaderRightText(this.getString(R.string.app_sure_text));
			setHeaderRightListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					v.requestFocus();
					v.requestFocusFromTouch();
					ResultCloseActivity();
				}
			});
		}
		code_name = (TextView) findViewById(R.id.code_name);
		name_name = (TextView) findViewById(R.id.name_name);
		// An exception while reading the extras is printed and execution continues to the steps
		// below.
		try {
			pp = (ProductsProperty) getIntent().getExtras().getSerializable(
					"object");
			code_name.setText(pp.getCode());
			name_name.setText(pp.getName());
			s_id = getIntent().getExtras().getInt("s_id", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Needs pp to be set first, because the T6 branch checks pp.getIsUseBatch().
		setColumn();
		productseditorlist = (ListView) findViewById(R.id.productseditorlist);
		ArrayList<ProductsEditorProperty> pes = pp.getDetail();
		if (null == pes) {
			pes = new ArrayList<ProductsEditorProperty>();
		}
		// Rows the product already carries are reused, so earlier edits survive reopening.
		// Otherwise the list starts empty and the rows are fetched from the server.
		if (pes.size() > 0) {
			DataSet = pes;
			bindData();

		} else {
			DataSet = new ArrayList<ProductsEditorProperty>();
			ServerTransParam stp = getDataHead(EntityDataType.QueryProDetail,
					EnumServerAction.Query);
			stp.setPageSize("0");
			QueryProDetail qp = new QueryProDetail();
			qp.setP_id(pp.getId());
			qp.setS_id(s_id);
			// The company id from the cached user is parsed to an int.
			qp.setY_id(StringUtils.getIntFromString(SystemCache
					.getCurrentUser().getCompanyID()));
			// Builds a string such as "c_id=5;billtype=10" from the extras, with each value
			// defaulting to 0.
			qp.setParams("c_id="
					+ getIntent().getExtras().getInt("c_id", 0)
					+ ";billtype="
					+ getIntent().getExtras().getInt("billtype", 0));
			stp.setDetail(BeanUtils.EntityToString(qp, ServerParams.BillIdx));
			// Request code 100 must match the check in EndNetWorkThread.
			StartNetWorkThread(ServerName.GetData.getFunName(), stp.toString(),
					EnumServerType.PostJosn, 100);
		}

	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		// Only replies for request 100 are handled. If parsing fails, the error is printed, the
		// list stays unbound and adapter stays null, so confirm does nothing.
		if (Code == 100) {
			try {

				DataSet = (ArrayList) BeanUtils.json2beans(NetMessage,
						ProductsEditorProperty.class);

				bindData();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	private void bindData() {
		search = true;
		// True when the product's fields map has the key "可开"; it is passed to the adapter as its
		// first flag.
		boolean neddopencount = pp.getFields().containsKey("可开");
		adapter = new ProductsEditorAdapter(pp, this, neddopencount,
				pp.isOpenStorage != 0, DataSet, qty, qty1, qty2, price,
				enable, search);
		productseditorlist.setAdapter(adapter);
		// Scrolls the horizontal container to its right edge offset, bringing the right-hand
		// columns into view.
		mHorizontalScrollView.scrollTo(mHorizontalScrollView.getRight(), 0);
	}

	public void ResultCloseActivity() {

		// Confirm has no effect until data has been bound and an adapter exists.
		if (adapter == null) {
			return;
		}
		Intent it = new Intent();

		// The totals computed by the adapter replace the product's own values before it is
		// returned.
		pp.setQuantity(adapter.getAllQty());
		pp.setQuantity2(adapter.getAllQty2());
		pp.setQuantity3(adapter.getAllQty3());
		pp.setTotal(adapter.getAllTotal());
		pp.setPrice(adapter.getAvgPrice());
		pp.setDetail(adapter.getDataSet());
		it.putExtra("object", pp);
		// Uses the WelbeLorProperty constant as the result code rather than RESULT_OK, so the
		// caller must check for that code.
		setResult(WelbeLorProperty.BILLSELECTPRODUCTSEDITOR_TYPE, it);
		finish();
	}

	private void setColumn() {
		findViewById(R.id.storage).setVisibility(View.GONE);
		// getDBVer is compared with the lowercase name of each ProductType value. A version
		// matching none of them falls to the last else.
		if (SystemCache.getCurrentUser().getDBVer()
				.equals(ProductType.T6.getName().toLowerCase())) {
			// For T6, the batch-related columns are hidden only for products that do not use
			// batches; color and size stay visible.
			if (pp != null && pp.getIsUseBatch() == 0) {
				findViewById(R.id.bacthno).setVisibility(View.GONE);
				findViewById(R.id.supplier_name).setVisibility(View.GONE);
				findViewById(R.id.costprice).setVisibility(View.GONE);
				findViewById(R.id.s_name).setVisibility(View.GONE);
				findViewById(R.id.validate).setVisibility(View.GONE);
				findViewById(R.id.makedate).setVisibility(View.GONE);
				findViewById(R.id.location_name).setVisibility(View.GONE);
				findViewById(R.id.commissionflag).setVisibility(View.GONE);
				findViewById(R.id.batchnoa).setVisibility(View.GONE);
				findViewById(R.id.batchnob).setVisibility(View.GONE);
				findViewById(R.id.batchnoc).setVisibility(View.GONE);
				findViewById(R.id.batchnod).setVisibility(View.GONE);
				findViewById(R.id.batchnoe).setVisibility(View.GONE);
			}
		} else {
			if (SystemCache.getCurrentUser().getDBVer()
					.equals(ProductType.T9TY.getName().toLowerCase())) {
				findViewById(R.id.color).setVisibility(View.GONE);
				findViewById(R.id.size).setVisibility(View.GONE);
			} else if (SystemCache.getCurrentUser().getDBVer()
					.equals(ProductType.T3.getName().toLowerCase())) {
				findViewById(R.id.color).setVisibility(View.GONE);
				findViewById(R.id.size).setVisibility(View.GONE);
				findViewById(R.id.batchnoa).setVisibility(View.GONE);
				findViewById(R.id.batchnob).setVisibility(View.GONE);
				findViewById(R.id.batchnoc).setVisibility(View.GONE);
				findViewById(R.id.batchnod).setVisibility(View.GONE);
				findViewById(R.id.batchnoe).setVisibility(View.GONE);
			} else if (SystemCache.getCurrentUser().getDBVer()
					.equals(ProductType.T9FZ.getName().toLowerCase())) {
				findViewById(R.id.bacthno).setVisibility(View.GONE);
				findViewById(R.id.supplier_name).setVisibility(View.GONE);
				findViewById(R.id.costprice).setVisibility(View.GONE);
				findViewById(R.id.s_name).setVisibility(View.GONE);
				findViewById(R.id.validate).setVisibility(View.GONE);
				findViewById(R.id.makedate).setVisibility(View.GONE);
				findViewById(R.id.location_name).setVisibility(View.GONE);
				findViewById(R.id.commissionflag).setVisibility(View.GONE);
				findViewById(R.id.batchnoa).setVisibility(View.GONE);
				findViewById(R.id.batchnob).setVisibility(View.GONE);
				findViewById(R.id.batchnoc).setVisibility(View.GONE);
				findViewById(R.id.batchnod).setVisibility(View.GONE);
				findViewById(R.id.batchnoe).setVisibility(View.GONE);
			} else {
				findViewById(R.id.color).setVisibility(View.GONE);
				findViewById(R.id.size).setVisibility(View.GONE);
				findViewById(R.id.batchnoa).setVisibility(View.GONE);
				findViewById(R.id.batchnob).setVisibility(View.GONE);
				findViewById(R.id.batchnoc).setVisibility(View.GONE);
				findViewById(R.id.batchnod).setVisibility(View.GONE);
				findViewById(R.id.batchnoe).setVisibility(View.GONE);
			}
		}
	}
}
