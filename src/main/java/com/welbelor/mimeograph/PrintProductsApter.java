/*
 * Builds the preview rows once, in the constructor, as string arrays, and getView copies them into
 * the row layout's text views. COLUMNS and getRow share one column order. Each column's visibility
 * is copied from the matching header view in the hosting Activity, so the context passed in must
 * be that Activity. Rows follow the iteration order of the map's values.
 */
package com.welbelor.mimeograph;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 打印预览的商品列表。每列与预览界面表头的同名列对应，显示与否跟表头一致（表头按打印设置隐藏列）。
 * 色码版本和按批次核算的商品按明细每行一条（数量为 0 的明细不显示），其余每个商品一行。
 */
public class PrintProductsApter extends BaseAdapter {
	/**
	 * 表头列与行内列的编号，顺序即 getRow 中各列的顺序。
	 */
	private static final int[][] COLUMNS = {
			{R.id.productCode, R.id.print_item_code},
			{R.id.productBarCode, R.id.print_item_barcode},
			{R.id.productName, R.id.print_item_name},
			{R.id.textcolor, R.id.print_item_color},
			{R.id.productStandard, R.id.print_item_standard},
			{R.id.textunit, R.id.print_item_unit},
			{R.id.productPrice, R.id.print_item_price},
			{R.id.originalPrice, R.id.print_item_originalprice},
			{R.id.productDiscount, R.id.print_item_discount},
			{R.id.productQuantity, R.id.print_item_quantity},
			{R.id.originaltotal, R.id.print_item_originaltotal},
			{R.id.producttotal, R.id.print_item_total},
			{R.id.batchNo, R.id.print_item_batchno},
			{R.id.makeDate, R.id.print_item_makedate},
			{R.id.validate, R.id.print_item_validate},
	};

	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * One String[] per row, with the same length and order as COLUMNS. A column added to one must
	 * also be added to the other, or getView reads past the array.
	 */
	private final List<String[]> rows = new ArrayList<String[]>();

	public PrintProductsApter(Context context, Map<Integer, ProductsProperty> dataSet) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// DB version type 1 marks color/size data; like a cost method above 0, it expands a
		// non-empty detail list into one row per detail.
		boolean isColorSize = SystemCache.getCurrentUser().getDBVerType() == 1;
		if (dataSet != null) {
			for (ProductsProperty product : dataSet.values()) {
				List<ProductsEditorProperty> detail = product.getDetail();
				// A null or empty detail list falls back to one row for the whole product with its
				// own quantity.
				if ((isColorSize || product.getShowCostmethod() > 0) && detail != null && detail.size() > 0) {
					for (ProductsEditorProperty item : detail) {
						double quantity = StringUtils.getDoubleFromString(item.getQuantity());
						if (quantity != 0) {
							rows.add(getRow(product, item, quantity));
						}
					}
				} else {
					rows.add(getRow(product, null, product.getQuantity()));
				}
			}
		}
	}

	/**
	 * 一行各列的文字；item 为 null 时是整个商品的一行。赠品单价、金额为 0。
	 */
	private String[] getRow(ProductsProperty product, ProductsEditorProperty item, double quantity) {
		// Any non-zero give type counts as a gift.
		boolean isGive = product.getGiveType() != 0;
		double price = isGive ? 0 : product.getDiscountprice();
		// Detail rows derive the amount from discount price times detail quantity, for example
		// 12.5 × 4 = 50. Whole-product rows use the stored total.
		double total = isGive ? 0 : item == null ? product.getTotal() : price * quantity;
		return new String[]{
				product.getCode(),
				product.getBarcode(),
				product.getName(),
				item == null ? "" : item.getColor() + "/" + item.getSize(),
				product.getStandard() + "/" + product.getType(),
				product.getUnit(),
				NumberUtils.getPriceString(price),
				NumberUtils.getPriceString(product.getPrice()),
				StaticCommon.toBigNumber(product.getDiscount()),
				NumberUtils.getQuantityString(quantity),
				NumberUtils.getMoneyString(product.getPrice() * quantity),
				NumberUtils.getMoneyString(total),
				item == null ? "" : item.getBacthno(),
				item == null || StringUtils.isDefaultDate(StringUtils.getDate(item.getMakedate())) ? "" : StringUtils.getDate(item.getMakedate()),
				item == null || StringUtils.isDefaultDate(StringUtils.getDate(item.getValidate())) ? "" : StringUtils.getDate(item.getValidate()),
		};
	}

	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, since rows never change after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflated only when no view is recycled; findViewById still runs on each bind.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.print_products_item, parent, false);
		}
		String[] row = rows.get(position);
		// Visibility is set on every bind so that a header hidden by print settings hides this
		// column too. A header missing from the Activity gives GONE.
		for (int i = 0; i < COLUMNS.length; i++) {
			TextView column = (TextView) convertView.findViewById(COLUMNS[i][1]);
			View head = ((Activity) context).findViewById(COLUMNS[i][0]);
			column.setVisibility(head == null ? View.GONE : head.getVisibility());
			column.setText(row[i]);
		}
		return convertView;
	}
}
