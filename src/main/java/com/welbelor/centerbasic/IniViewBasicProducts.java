/*
 * Builds a full-screen popup for choosing products: a list of checkable product rows, a search
 * field with search and scan buttons, and a confirm button. The constructor inflates the layout,
 * then wires the back button, wraps the view in a PopWindow, wires the search controls and fills
 * the list. Each button then reports to the ViewBasicProductsCall given at construction, passing a
 * type number and either the trimmed search text or the selected products.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welbelor.adapter.ProductsListAdapter;
import com.welbelor.common.PopWindow;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品相关查询... 用于单据选择数据.
 * 
 */
public class IniViewBasicProducts {

	/**
	 * Values of the type argument to OnViewCall; the listeners below pass the same numbers as
	 * literals.
	 */
	public final static int ViewBasicProductsSCANTYPE = 1;

	public final static int ViewBasicProductsSEARCHTYPE = 2;

	public final static int ViewBasicProductsSURETYPE = 3;

	/** 回调：type 为 1 扫描、2 文本查询（均传入查询文本），3 确认（传入选中的商品列表） **/
	public interface ViewBasicProductsCall {
		void OnViewCall(Object m, int type);
	}

	Context context;
	PopWindow popwindow;
	ViewBasicProductsCall myOnViewCall;
	ProductsListAdapter productsListAdapter;
	/**
	 * Root of the inflated popup; every findViewById here goes through it, so it must exist before
	 * the other setup steps run.
	 */
	View v;

	LayoutInflater inflater;

	@SuppressWarnings("deprecation")
	public IniViewBasicProducts(Context context, ViewBasicProductsCall OnViewCall) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		IniBasicProductsView();
		// Assigned after the view is built; the listeners read this field only at click time, so
		// they still see it.
		this.myOnViewCall = OnViewCall;
	}

	public PopWindow GetPopWindow() {
		return popwindow;
	}

	/** 初始化ListView数据源 **/
	private void SetListViewDataSet(Map<Integer, Object> dataset) {
		// Ten rows are generated here: codes and names suffixed 0–9 and quantities 10–19, keyed by
		// index 0–9.
		Map<Integer, Object> _dataset = new HashMap<Integer, Object>();
		for (int i = 0; i < 10; i++) {
			ProductsProperty pp = new ProductsProperty();
			pp.setCode("测试商品编号64645" + i);
			pp.setName("测试商品" + i);
			pp.setUnit("双");
			pp.setPrice(0);
			pp.setQuantity(10 + i);
			pp.setType("型号" + i);
			_dataset.put(i, pp);
		}
		productsListAdapter = new ProductsListAdapter(context, _dataset, 100);
		productsListAdapter.IniListItemMaker();
		getListView().setAdapter(productsListAdapter);
		// Tapping anywhere on a row toggles its checkbox; GetSelected later asks the adapter for
		// the selected products.
		getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				CheckBox cb = (CheckBox) view.findViewById(R.id.bill_goodscheck);
				cb.setChecked(!cb.isChecked());
			}
		});
	}

	private List<ProductsProperty> GetSelected() {
		// Needs the adapter that SetListViewDataSet creates during construction.
		return productsListAdapter.getSelectedData();
	}

	private ListView getListView() {
		// Looked up on every call instead of being cached.
		return (ListView) v.findViewById(R.id.productslist);
	}

	private void IniBasicProductsView() {
		// Inflated first because every later setup step looks up views in it.
		v = inflater.inflate(R.layout.basic_products_pop, null);
		((TextView) v.findViewById(androidx.media.R.id.title)).setText("商品资料");
		IniViewListener();
		IniProductsPopWindow();
		IniBasicSearchView();
		SetListViewDataSet(null);
	}

	/**
	 * 初始化事件...
	 */
	private void IniViewListener() {
		// Back only hides the popup, while confirm destroys it.
		ImageButton back = (ImageButton) v.findViewById(R.id.back);
		if (back != null) {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popwindow.SetHide();
				}
			});
		}
		// The more button is hidden when the layout has one.
		ImageButton more = (ImageButton) v.findViewById(R.id.more);
		if (more != null)
			more.setVisibility(View.GONE);
	}

	/**
	 * 初始化popwindow
	 */
	private void IniProductsPopWindow() {
		// Fills the screen in both dimensions and uses the fade animation style.
		popwindow = new PopWindow(context, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, v,
				R.style.ProductsPopAnimationFade);
	}

	/**
	 * 初始化查询VIEW，包括查询扫描...
	 * */
	public void IniBasicSearchView() {
		// 加载依赖视图
		try {
			final Button basic_search = (Button) v
					.findViewById(com.zalrimex.cardstack.R.id.search_button);
			// 确认按钮
			Button basic_sure_btn = (Button) v.findViewById(R.id.sure);
			// 扫描按钮
			final ImageButton basic_scan_btn = (ImageButton) v
					.findViewById(R.id.search_action_scan);
			// 文本框
			final EditText search_text = (EditText) v
					.findViewById(R.id.search_text);
			// 删除按钮
			final ImageView basic_text_delete_btn = (ImageView) v
					.findViewById(R.id.searchtext_delete);
			// 确定查询
			basic_sure_btn.setOnClickListener(new View.OnClickListener() {
				// Confirm sends the selected products with type 3, then destroys the popup even
				// when no callback is set.
				@Override
				public void onClick(View v) {
					if (myOnViewCall != null) {
						myOnViewCall.OnViewCall(GetSelected(), 3);
					}
					popwindow.distroyPopupWindow();
				}
			});
			// 扫描查询
			basic_scan_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the trimmed search text with type 1; the text may be empty.
					if (myOnViewCall != null) {
						myOnViewCall.OnViewCall(search_text.getText()
								.toString().trim(), 1);
					}
				}
			});
			// 文本查询
			basic_search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Same as scan but with type 2; only reachable while the text field has focus,
					// since that is when this button is visible.
					if (myOnViewCall != null) {
						myOnViewCall.OnViewCall(search_text.getText()
								.toString().trim(), 2);
					}
				}

			});
			// 文本监听事件...
			search_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// Only one of the scan and search buttons is visible at a time, chosen by the
					// text field's focus.
					if (hasFocus) {
						basic_scan_btn.setVisibility(View.GONE);
						basic_search.setVisibility(View.VISIBLE);
					} else {
						basic_scan_btn.setVisibility(View.VISIBLE);
						basic_search.setVisibility(View.GONE);
					}
				}
			});

			// 清空文本按钮事件...
			basic_text_delete_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					search_text.setText(null);
					// Dropping focus also brings the scan button back through the focus listener
					// above.
					search_text.clearFocus();
				}
			});
		} catch (Exception e) {
			// A missing or mistyped view stops the wiring of all later listeners and is only
			// logged.
			e.printStackTrace();
		}
	}
}
