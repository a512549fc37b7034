/*
 * Shows products one category level at a time and hands the picked product back to the calling
 * screen. Init and the search button post request code -1. getData turns a request code into a
 * server query through getServerTransData. refreshTableCompleted replaces the list for codes -1
 * and 1 and appends to it for code 2, which the adapter's GetMore requests for the next page. The
 * fields classid, PageIndex and DataSet carry the browsing state between these calls, and a tap
 * either goes into a subcategory or finishes with the result.
 */
package com.welbelor.centerbasic;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.server.ServerManager;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.PulltofreshActivity;
import com.welbelor.adapter.ProductsLayerAdapter;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.SearchForBasicProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 按分类逐层选择商品：点分类（child为0）进入下一层，点商品带回"Selected"
 */
public class ProductsLayer extends PulltofreshActivity<ProductsProperty> {

	/**
	 * Its trimmed text is used as the code, name and barcode filter on every query.
	 */
	EditText search_text;

	/**
	 * Current rows; the click listener indexes into this field, so position must match what the
	 * adapter shows.
	 */
	private List<ProductsProperty> DataSet;

	ProductsLayerAdapter ListAdapter;

	/**
	 * Zero-based page number sent with each query; getServerTransData resets it on full loads and
	 * advances it on load-more.
	 */
	int PageIndex = 0;

	/**
	 * 当前所在的分类，空为第一层
	 */
	String classid = "";

	@Override
	public void IniView() {
		setContentView(R.layout.basic_common_select);
		IniBasicSearchView();
	}

	@Override
	public ListView setListView() {
		return (ListView) findViewById(R.id.clientslist);
	}

	@Override
	public void Init() {
		super.Init();
		// Created before the first post so DataSet is never null when results arrive.
		DataSet = new ArrayList<ProductsProperty>();
		search_text = (EditText) findViewById(R.id.search_text);
		getQuery().post(-1);
	}

	@Override
	public void refreshTableCompleted(int requestCode, List<ProductsProperty> result) {
		switch (requestCode) {
		case -1:
		case 1:
			// A full load builds a new adapter on the new list, so any earlier pages are dropped.
			DataSet = result;
			ListAdapter = new ProductsLayerAdapter(ProductsLayer.this, DataSet) {
				@Override
				public List<ProductsProperty> GetMore(Object... params) {
					// Load-more goes through request code 2, which advances PageIndex before
					// querying.
					return getData(2);
				}
			};
			getlistview().setAdapter(ListAdapter);
			// Re-attached on every full load; the listener reads the DataSet field, so it always
			// sees the latest list.
			IniListView();
			break;
		case 2:
			// Code 2 extends the existing list in place, so the adapter must still hold this same
			// list object.
			DataSet.addAll(result);
			ListAdapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	public List<ProductsProperty> getData(int requestCode, Object... params) {
		return ServerManager.getIntance(getApplicationContext())
				.setServerTransData(getServerTransData(requestCode))
				.queryArray(ServerName.GetData, ProductsProperty.class);
	}

	/**
	 * 构建查询请求数据，查询当前分类下的一层
	 */
	private ServerTransData<SearchForBasicProperty> getServerTransData(int requestCode) {
		SearchForBasicProperty search = new SearchForBasicProperty();
		search.setDataType(ServerParams.BasicProductLayer);
		search.setLoadType("B");
		search.setY_id(StringUtils.getIntFromString(SystemCache
				.getCurrentUser().getCompanyID()));
		// Code 2 fetches the next page; any other code starts again from page 0. For example,
		// three load-mores after a full load ask for pages 1, 2 and 3 of 30 rows each.
		if (requestCode == 2) {
			PageIndex++;
		} else {
			PageIndex = 0;
		}
		// The same keyword goes into three filters, so one box searches by code, name or barcode.
		search.setBasicCode(search_text.getText().toString().trim());
		search.setBasicName(search_text.getText().toString().trim());
		search.setBarcode(search_text.getText().toString().trim());
		// An empty classid queries the first level; a tapped category's id queries its children.
		search.setClassId(classid);
		ServerTransData<SearchForBasicProperty> data = ServerTransData.getIntance(
				getApplicationContext(), EntityDataType.BasicSelect, search, PageIndex);
		data.setPagesize(30);
		return data;
	}

	@Override
	public void Basic_SearchBtnClick() {
		super.Basic_SearchBtnClick();
		// A new search always starts from the first level, not inside the category the user has
		// opened.
		classid = "";
		getQuery().post(-1);
	}

	private void IniListView() {
		getlistview().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ProductsProperty item = DataSet.get(position);
				// Child 0 marks a category: opening it replaces the list with its children at page
				// 0. Any other value is a product, returned in the "Selected" extra with
				// RESULT_OK.
				if (item.getChild() == 0) {
					classid = item.getClassid();
					getQuery().post(-1);
				} else {
					Intent intent = new Intent();
					intent.putExtra("Selected", item);
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
	}
}
