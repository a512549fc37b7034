/*
 * Shows one product's details, identified by the "p_id" intent extra. Init creates the Holder,
 * which looks up the views and wires the refresh and click listeners, then starts a refresh. Each
 * refresh requests the detail with type 0 and fills the views. The first tap on the unit-price row
 * requests per-unit prices with type 1 and uses reflection to turn them into label/value rows,
 * stored on the detail and shown in a bottom popup; later taps reuse that popup. The color/size
 * row opens another screen with the same p_id.
 */
package com.welbelor.centerbasic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.dataintance.BeanUtils;
import com.common.datasubtrans.ServerTransData;
import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.popchildview.ProductDetailUnitPriceView;
import com.common.ui.popswindow.PopWindow;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapterproperty.ProductUnitPriceList;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ProductDetailPro;
import com.welbelor.property.ProductDetailUnitPrice;
import com.welbelor.propertyparams.SearchCommon;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.pulltorefresh.PullToRefreshLayout;
import com.welbelor.widgetpaint.pulltorefresh.pullableview.PullableLinearLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情
 * 
 */
public class ProductDetail extends BaseActivity implements View.OnClickListener {

	/**
	 * Holder's field initializers call findViewById, so it must be created after IniView has set
	 * the content view.
	 */
	Holder hold;
	PopWindow pop;
	/**
	 * Null until a refresh succeeds; until then a tap on the unit-price row does nothing.
	 */
	ProductDetailPro mProductDetailPro;
	ArrayList<ProductUnitPriceList> unitpricedataset;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.basic_productsdetail);
	}

	@Override
	public void Init() {
		hold = new Holder();
		iniEvent();
		hold.PullToRefresh_refresh_view.autoRefresh();
	}

	private ServerTransData<SearchCommon> getServerTransData(int type) {
		SearchCommon sc = new SearchCommon();
		// Parameter string, e.g. p_id "A12" with type 1 gives "p_id=A12;type=1;".
		sc.setParams("p_id=" + this.getIntent().getStringExtra("p_id") + ";"
				+ "type=" + type + ";");
		return ServerTransData.getIntance(getApplicationContext(),
				EntityDataType.ProductDetail, sc, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.p_unitprice:
			// Loads only while the stored price list is empty; loadPriceUnitRate shows the popup
			// itself once the data arrives.
			if (mProductDetailPro != null
					&& mProductDetailPro.getP_unitprice().size() == 0)
				loadPriceUnitRate();
			else {
				if (pop != null)
					pop.showAtBottom();
			}
			break;
		case R.id.p_colorsize:
			// Passes this screen's p_id on to the color/size screen.
			StaticCommon.JumpActivity(this, EnumCenter.ProductColorSize,
					new String[] { "p_id" },
					new String[] { getIntent().getStringExtra("p_id") });
			break;
		}
	}

	// 获取产品各单位价格...
	private void loadPriceUnitRate() {
		new Query<List<ProductDetailUnitPrice>>(this,
				new IQuery<List<ProductDetailUnitPrice>>() {
					@Override
					public List<ProductDetailUnitPrice> doPost(
							int requestCode, Object... obj) {
						// doPost performs the request; its result is handed to callback below.
						return ServerManager
								.getIntance(getApplicationContext())
								.setServerTransData(
										getServerTransData(1))
								.queryArray(ServerName.GetData,
										ProductDetailUnitPrice.class);
					}

					@Override
					public void callback(int requestCode,
							List<ProductDetailUnitPrice> result) {
						// On a null result nothing is stored, so the next tap requests the prices
						// again.
						if (result != null) {
							try {

								List<ProductDetailUnitPrice> dataset = new ArrayList<ProductDetailUnitPrice>();
								for (ProductDetailUnitPrice pd : result) {
									// Entries without a unit name are left out of the table.
									if (!TextUtils.isEmpty(pd.getUnitname()))
										dataset.add(pd);
								}

								unitpricedataset = new ArrayList<ProductUnitPriceList>();
								// Java does not specify the order of getDeclaredMethods, so the
								// order of the table rows is not fixed.
								Method getMethods[] = ProductDetailUnitPrice.class
										.getDeclaredMethods();
								for (Method m : getMethods) {
									String nm = m.getName();
									// Any method whose name contains "get" is taken. The property
									// name is the text after the first three characters,
									// lower-cased, e.g. getRetailPrice gives "retailprice".
									if (nm.indexOf("get") >= 0) {
										String _temp = nm.substring(3)
												.substring(0, 1).toLowerCase()
												+ nm.substring(3)
														.substring(1)
														.toLowerCase();
										String name = getPropertyName(_temp);
										// Only names that getPropertyName labels become rows; the
										// others are skipped.
										if (!TextUtils.isEmpty(name)) {
											ProductUnitPriceList pr = new ProductUnitPriceList();
											pr.setName(name);
											// Each row is one property across up to five units:
											// u_price from unit 0 through u_price4 from unit 4,
											// and any further units are not shown. String
											// concatenation turns a null value into "null".
											if (dataset.size() > 0)
												pr.setU_price(""
														+ BeanUtils
																.getProperty(
																		dataset.get(0),
																		_temp));
											if (dataset.size() > 1)
												pr.setU_price1(""
														+ BeanUtils
																.getProperty(
																		dataset.get(1),
																		_temp));
											if (dataset.size() > 2)
												pr.setU_price2(""
														+ BeanUtils
																.getProperty(
																		dataset.get(2),
																		_temp));
											if (dataset.size() > 3)
												pr.setU_price3(""
														+ BeanUtils
																.getProperty(
																		dataset.get(3),
																		_temp));
											if (dataset.size() > 4)
												pr.setU_price4(""
														+ BeanUtils
																.getProperty(
																		dataset.get(4),
																		_temp));
											unitpricedataset.add(pr);
										}
									}
								}
								mProductDetailPro
										.setP_unitprice(unitpricedataset);
								// The popup is built once from the first loaded data and reused on
								// later taps.
								if (pop == null)
									pop = new PopWindow(
											ProductDetail.this,
											ProductDetailUnitPriceView
													.getInstance(
															ProductDetail.this)
													.setDataSet(
															mProductDetailPro
																	.getP_unitprice())
													.getView(), getWindow()
													.getDecorView());
								pop.showAtBottom();
							} catch (Exception e) {
								// Failures while building the table are only logged, and no popup
								// is shown.
								e.printStackTrace();
							}
						}
					}
				}).post();
	}

	/**
	 * 获取字段的描述名称...
	 */
	public String getPropertyName(String name) {
		// Maps a lower-cased property name to its display label; an empty string means the
		// property gets no row.
		if (name.equals("unitname"))
			return "单位名称";
		else if (name.equals("rate"))
			return "比率";
		else if (name.equals("retailprice"))
			return "零售价";
		else if (name.equals("vipprice"))
			return "会员价";
		else if (name.equals("specialprice"))
			return "特价";
		else if (name.equals("lowprice"))
			return "最低售价";
		else if (name.equals("retaillowprice"))
			return "最低零售价";
		else if (name.equals("price1"))
			return "售价1";
		else if (name.equals("price2"))
			return "售价2";
		else if (name.equals("price3"))
			return "售价3";
		else if (name.equals("price4"))
			return "售价4";
		else if (name.equals("price5"))
			return "售价5";
		else if (name.equals("price6"))
			return "售价6";
		else if (name.equals("price7"))
			return "售价7";
		else if (name.equals("price8"))
			return "售价8";
		else if (name.equals("price9"))
			return "售价9";
		else if (name.equals("price10"))
			return "售价10";
		else
			return "";
	}

	@SuppressWarnings("deprecation")
	private class Holder {
		public Holder() {
			// The color/size row is hidden unless the current user's DB version type is 1.
			if (SystemCache.getCurrentUser().getDBVerType() != 1)
				p_colorsize.setVisibility(View.GONE);
			PullToRefresh_refresh_view
					.setOnRefreshListener(new RefreshListener());
			// Only pulling down (refresh) is enabled, so onLoadMore is never needed.
			PullToRefresh_content.setCanPullDown(true);
			PullToRefresh_content.setCanPullUp(false);
			p_unitprice.setOnClickListener(ProductDetail.this);
			p_colorsize.setOnClickListener(ProductDetail.this);
			// The image spans the screen width, with a height of two thirds of it: a
			// 1080-pixel-wide screen gives 1080×720.
			p_pic.setLayoutParams(new LinearLayout.LayoutParams(getWindow()
					.getWindowManager().getDefaultDisplay().getWidth(),
					(getWindow().getWindowManager().getDefaultDisplay()
							.getWidth() * 2) / 3));
		}

		PullToRefreshLayout PullToRefresh_refresh_view = (PullToRefreshLayout) findViewById(R.id.PullToRefresh_refresh_view);
		PullableLinearLayout PullToRefresh_content = (PullableLinearLayout) findViewById(R.id.PullToRefresh_content);
		ImageView p_pic = (ImageView) findViewById(R.id.p_pic);

		TextView p_code = (TextView) findViewById(R.id.p_code);
		TextView p_name = (TextView) findViewById(R.id.p_name);
		TextView p_pinyin = (TextView) findViewById(R.id.p_pinyin);
		TextView p_guige = (TextView) findViewById(R.id.p_guige);
		TextView p_chandi = (TextView) findViewById(R.id.p_chandi);

		TextView p_unitprice_diver = (TextView) findViewById(R.id.p_unitprice_diver);
		TextView p_colorsize_diver = (TextView) findViewById(R.id.p_colorsize_diver);
		LinearLayout p_unitprice = (LinearLayout) findViewById(R.id.p_unitprice);
		TextView p_xinghao = (TextView) findViewById(R.id.p_xinghao);

		LinearLayout p_colorsize = (LinearLayout) findViewById(R.id.p_colorsize);

		public void setValue(ProductDetailPro spp) {
			// The image is loaded by product id, and the text fields are copied straight from the
			// detail.
			UniversalImageLoaderClass.getIntance().displayImageProducts(
					spp.getP_id(), p_pic);
			p_code.setText(spp.getP_code());
			p_name.setText(spp.getP_name());
			p_pinyin.setText(spp.getP_pinyin());
			p_guige.setText(spp.getP_guige());
			p_chandi.setText(spp.getP_chandi());
			p_xinghao.setText(spp.getP_xinghao());
		}

	}

	public class RefreshListener implements PullToRefreshLayout.OnRefreshListener {

		@Override
		public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
			// 获取商品详情...
			new Query<ProductDetailPro>(ProductDetail.this,
					new IQuery<ProductDetailPro>() {
						@Override
						public ProductDetailPro doPost(int requestCode,
								Object... objects) {
							return ServerManager
									.getIntance(ProductDetail.this)
									.setServerTransData(
											getServerTransData(0))
									.query(ServerName.GetData,
											ProductDetailPro.class);
						}

						@Override
						public void callback(int requestCode,
								ProductDetailPro result) {
							// A null result keeps the previous data; the refresh indicator is
							// stopped either way.
							if (result != null) {
								mProductDetailPro = result;
								hold.setValue(result);
							}
							hold.PullToRefresh_refresh_view.refreshFinish(0);
						}
					}).post();
		}

		@Override
		public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		}
	}

	private void iniEvent() {
	}
}
