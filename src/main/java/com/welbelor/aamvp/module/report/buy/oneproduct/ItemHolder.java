/*
 * Binds one ItemItemBean row of the single-product purchase report to the buy_one_product_item
 * layout. The constructor reads the multiply, color and size label strings and the two version
 * flags once. getInflateView inflates the row, finds its views and stores the context, and
 * bindData then fills those views from the bean at the given position. getInflateView must run
 * before bindData, because the views and the context used for image loading are only assigned
 * there. Price, amount and discount-amount figures are shown only when cost display is allowed.
 */
package com.welbelor.aamvp.module.report.buy.oneproduct;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.item.ItemItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ItemItemBean> {

	private Context context;

	/**
	 * Both strings are used as String.format patterns in bindData, so the color_colon and
	 * size_colon resources need a placeholder for the name. The empty defaults are replaced in the
	 * constructor.
	 */
	private String COLOR_COLON = "";
	private String SIZE_COLON = "";

	public ItemHolder(Context context, List<ItemItemBean> mLists) {
		super(context, mLists);
		Resources resources = context.getResources();
		multiply = resources.getString(R.string.multiply);
		COLOR_COLON = resources.getString(R.string.color_colon);
		SIZE_COLON = resources.getString(R.string.size_colon);
		// Both flags are final and read once here, so every row this holder binds uses the values
		// read at construction.
		t3 = DBVersionUtils.isT3();
		showCost = DBVersionUtils.isShowCost();
	}

	@Override
	public View getInflateView(Context context) {
		this.context = context;
		View view = View.inflate(context, R.layout.buy_one_product_item, null);
		imageIV = (ImageView) view.findViewById(R.id.imageIV);
		discountMoneyTV = (TextView) view.findViewById(R.id.discountMoneyTV);
		moneyTV = (TextView) view.findViewById(R.id.moneyTV);
		discountTV = (TextView) view.findViewById(R.id.discountTV);
		priceTV = (TextView) view.findViewById(R.id.priceTV);
		unitTV = (TextView) view.findViewById(R.id.unitTV);
		quantityTV = (TextView) view.findViewById(R.id.quantityTV);
		totalMoneyTV = (TextView) view.findViewById(R.id.totalMoneyTV);
		priceQuantityTV = (TextView) view.findViewById(R.id.priceQuantityTV);
		serialNumberTV = (TextView) view.findViewById(R.id.baseLineLL);
		nameTV = (TextView) view.findViewById(R.id.nameTV);

		colorTV = (TextView) view.findViewById(R.id.colorTV);
		sizeTV = (TextView) view.findViewById(R.id.sizeTV);
		return view;
	}

	private ImageView imageIV;
	private TextView discountMoneyTV;
	private TextView moneyTV;
	private TextView discountTV;
	private TextView priceTV;
	private TextView unitTV;
	private TextView quantityTV;
	private TextView totalMoneyTV;
	private TextView priceQuantityTV;
	private TextView serialNumberTV;
	private TextView nameTV;

	private TextView colorTV;
	private TextView sizeTV;

	private String multiply = "";
	private final boolean t3;
	private final boolean showCost;

	@Override
	public void bindData(int position) {
		ItemItemBean bean = mLists.get(position);

		String color = bean.getColorname();
		// TextUtils.isEmpty is true for both null and "", so a row without a color hides the label
		// and clears any text left from an earlier bind.
		if (TextUtils.isEmpty(color)) {
			colorTV.setText("");
			colorTV.setVisibility(View.GONE);
		} else {
			colorTV.setText(String.format(COLOR_COLON, color));
			colorTV.setVisibility(View.VISIBLE);
		}
		String size = bean.getSizename();
		// Sizes follow the same rule as colors: an empty or null size hides the view, and any
		// other value is formatted through SIZE_COLON and shown.
		if (TextUtils.isEmpty(size)) {
			sizeTV.setText("");
			sizeTV.setVisibility(View.GONE);
		} else {
			sizeTV.setText(String.format(SIZE_COLON, size));
			sizeTV.setVisibility(View.VISIBLE);
		}
		ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);
		nameTV.setText(bean.getName());
		serialNumberTV.setText(bean.getSerial_number());
		quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantityString()));
		unitTV.setText(bean.getUname());

		discountTV.setText(NumberUtils.getOtherString(bean.getDiscount()));

		// Figures are hidden only when t3 is true and showCost is false. With t3 false they show
		// whatever showCost is, and with t3 true and showCost false the else branch prints "-".
		if (showCost || !t3) {
			priceQuantityTV.setText(bean.getPriceQuantity(multiply, false));
			totalMoneyTV.setText(NumberUtils.formatMoneyString(bean.getTaxtotal()));
			priceTV.setText(NumberUtils.getPriceString(bean.getPrice()));
			moneyTV.setText(NumberUtils.formatMoneyString(bean.getPriceTotal()));
			discountMoneyTV.setText(NumberUtils.formatMoneyString(bean.getDiscounttotal()));
		} else {
			// getPriceQuantity gets true here instead of false. The total, price, amount and
			// discount-amount fields each show a dash instead of a value.
			priceQuantityTV.setText(bean.getPriceQuantity(multiply, true));
			totalMoneyTV.setText("-");
			priceTV.setText("-");
			moneyTV.setText("-");
			discountMoneyTV.setText("-");
		}

	}

}
