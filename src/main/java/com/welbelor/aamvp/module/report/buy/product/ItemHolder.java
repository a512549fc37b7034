/*
 * Binds one GoodsItemBean row of the product purchase report to the buy_product_item layout.
 * getInflateView stores the context, reads the multiply string and finds the row's views. bindData
 * then fills them from the bean at the given position, so getInflateView has to run first. Price
 * and money fields are shown only when cost display is allowed; otherwise they show a dash.
 */
package com.welbelor.aamvp.module.report.buy.product;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.report.goods.GoodsItemBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<GoodsItemBean> {

	private Context context;

	public ItemHolder(Context context, List<GoodsItemBean> mLists) {
		super(context, mLists);
	}

	@Override
	public View getInflateView(Context context) {
		this.context = context;
		// multiply is only set here, so it stays null until the view has been inflated. bindData
		// passes it to getPriceQuantity.
		multiply = context.getResources().getString(R.string.multiply);
		View view = View.inflate(context, R.layout.buy_product_item, null);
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

	private String multiply;
	/**
	 * These are field initializers, so both flags are read once when the holder is constructed and
	 * stay fixed for every row it binds.
	 */
	private final boolean t3 = DBVersionUtils.isT3();
	private final boolean showCost = DBVersionUtils.isShowCost();


	@Override
	public void bindData(int position) {
		GoodsItemBean bean = mLists.get(position);
		ImageUtils.loadProductImage(context, bean.getImageURL(), bean.getName(), imageIV);
		nameTV.setText(bean.getName());
		serialNumberTV.setText(bean.getSerial_number());
		quantityTV.setText(NumberUtils.getQuantityString(bean.getQuantityString()));
		unitTV.setText(bean.getUname());

		// The discount rate is always shown, whatever the cost flags say.
		discountTV.setText(NumberUtils.getOtherString(bean.getDiscount()));

		// t3 set with showCost clear is the only case that hides the figures; every other
		// combination shows them.
		if (showCost || !t3) {
			priceQuantityTV.setText(bean.getPriceQuantity(multiply,false));
			// Total and amount are set exactly as the bean returns them, while price and discount
			// amount go through NumberUtils formatting.
			totalMoneyTV.setText(bean.getTotalMoney());
			priceTV.setText(NumberUtils.getPriceString(bean.getPrice()));
			moneyTV.setText(bean.getPriceTotal());
			discountMoneyTV.setText(NumberUtils.formatMoneyString(bean.getDiscounttotal()));
		} else {
			// In the hidden branch getPriceQuantity receives true, and the four money and price
			// fields show "-".
			priceQuantityTV.setText(bean.getPriceQuantity(multiply,true));
			totalMoneyTV.setText("-");
			priceTV.setText("-");
			moneyTV.setText("-");
			discountMoneyTV.setText("-");
		}
	}

}
