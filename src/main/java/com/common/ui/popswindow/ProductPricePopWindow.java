/*
 * Shows a full-screen popup for editing one product's prices. The constructor inflates the price
 * layout and binds its sixteen text fields in ini(). It then wires the back and confirm buttons
 * and hides price rows by database version in iniEvent(), and fills the fields from the given
 * ProductPrice in initData(). Confirming reads every field back into a new ProductPrice and hands
 * it to SaveSure(), the one method a subclass must supply. Callers open the popup with
 * showAtCenter() and close it with hideAtCenter(), and both fade the inflated view held in myview.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.propertyparams.ProductPrice;
import com.welbelor.teenysoftapp.R;

/**
 * 此类用于商品价格管理的动画popupwindow生成
 */
@SuppressWarnings("deprecation")
public abstract class ProductPricePopWindow extends android.widget.PopupWindow {

    Context context;
    View parent;
    View myview;
    int reslayout;
    private EditText retailprice;// 零售价
    private EditText recprice;
    private EditText vipprice;// VIP价格
    private EditText specialprice;// 特价
    private EditText lowprice;
    private EditText lowretailprice;// 最低售价
    private EditText price1;// 价格1
    private EditText price2;// 价格2
    private EditText price3;// 价格3
    private EditText price4;// 价格4
    private EditText price5;// 价格5
    private EditText price6;
    private EditText price7;
    private EditText price8;
    private EditText price9;
    private EditText price10;
    private LinearLayout recpriceLL;// 进价显示
    /**
     * Prices shown when the popup opens; initData() formats each of its getters into the matching
     * field.
     */
    private ProductPrice pprice;

    public ProductPricePopWindow(FragmentActivity context, View parent, ProductPrice pprice) {
        super(context);
        this.pprice = pprice;
        // Lets the popup resize when the soft keyboard opens, so the lower price fields stay
        // reachable while typing.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.context = context;
        this.parent = parent;
        // Inflated with a null parent because the view only becomes the popup's content in ini().
        // The parameter requires an activity with a layout inflater.
        myview = context.getLayoutInflater().inflate(R.layout.popupwindows_productprice, null);
        // These three steps must run in this order, because iniEvent() and initData() use the
        // views that ini() looks up in the inflated layout.
        ini();
        iniEvent();
        if (pprice == null) {
            pprice = new ProductPrice();
        }

        initData();

    }

    private void ini() {
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // An empty background is set together with focusable and outside-touchable, so a touch
        // outside the content dismisses the popup.
        setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);// 设置窗口可获取焦点
        setOutsideTouchable(true);// 设置窗口外可触碰
        setContentView(myview);
        // Lookups go through the overridden findViewById(), so they search only the inflated
        // layout. An id missing from that layout leaves its field null, which then fails in
        // initData() or getProductPrice().
        retailprice = (EditText) findViewById(R.id.retailprice);
        recprice = (EditText) findViewById(R.id.recprice);
        vipprice = (EditText) findViewById(R.id.vipprice);
        specialprice = (EditText) findViewById(R.id.specialprice);
        lowprice = (EditText) findViewById(R.id.lowprice);
        lowretailprice = (EditText) findViewById(R.id.lowretailprice);

        price1 = (EditText) findViewById(R.id.price1);
        price2 = (EditText) findViewById(R.id.price2);
        price3 = (EditText) findViewById(R.id.price3);
        price4 = (EditText) findViewById(R.id.price4);
        price5 = (EditText) findViewById(R.id.price5);
        price6 = (EditText) findViewById(R.id.price6);
        price7 = (EditText) findViewById(R.id.price7);
        price8 = (EditText) findViewById(R.id.price8);
        price9 = (EditText) findViewById(R.id.price9);
        price10 = (EditText) findViewById(R.id.price10);

        recpriceLL = (LinearLayout) findViewById(R.id.recpriceLL);
        // Only the row is hidden when cost display is off. recprice keeps the text initData() gave
        // it, so getProductPrice() still returns that loaded cost unchanged.
        if (!DBVersionUtils.isShowCost()) {
            recpriceLL.setVisibility(View.GONE);
        }
    }

    /**
     * Searches this popup's own content view rather than the activity, so ids that also exist on
     * the host screen do not clash.
     */
    public View findViewById(int id) {
        return myview.findViewById(id);
    }

    private void iniEvent() {
        View backview = findViewById(R.id.back);
        if (backview != null) {
            backview.setOnClickListener(new myviewclick());
        }

        // The action button is relabelled with the confirm string and shares one click handler
        // with back. Each view is null-checked, so a layout without it is simply skipped.
        Button actionBtn = (Button) findViewById(R.id.action);
        TextView titleTV = (TextView) findViewById(androidx.media.R.id.title);
        if (actionBtn != null) {
            actionBtn.setText(R.string.app_sure_text);
            actionBtn.setOnClickListener(new myviewclick());
        }
        if (titleTV != null) {
            titleTV.setText("价格编辑");
        }

        // Lowercased names compared with equalsIgnoreCase make the match case-insensitive. T6, T3,
        // JC and T3SP keep price rows 1 to 5, T9TY keeps rows 1 to 6, and any other version shows
        // all ten. Hidden rows are still read on confirm and return their loaded values.
        String ver = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        if (ProductType.T6.getName().toLowerCase().equalsIgnoreCase(ver)
                || ProductType.T3.getName().toLowerCase().equalsIgnoreCase(ver)
                || ProductType.JC.getName().toLowerCase().equalsIgnoreCase(ver)
                || ProductType.T3SP.getName().toLowerCase().equalsIgnoreCase(ver)) {
            findViewById(R.id.price6LL).setVisibility(View.GONE);
            findViewById(R.id.price7LL).setVisibility(View.GONE);
            findViewById(R.id.price8LL).setVisibility(View.GONE);
            findViewById(R.id.price9LL).setVisibility(View.GONE);
            findViewById(R.id.price10LL).setVisibility(View.GONE);
        } else if (ProductType.T9TY.getName().toLowerCase().equalsIgnoreCase(ver)) {
            findViewById(R.id.price7LL).setVisibility(View.GONE);
            findViewById(R.id.price8LL).setVisibility(View.GONE);
            findViewById(R.id.price9LL).setVisibility(View.GONE);
            findViewById(R.id.price10LL).setVisibility(View.GONE);
        }
    }

    /**
     * Handles both back and confirm. Either click closes the popup first, and only confirm then
     * passes the edited prices to SaveSure().
     */
    private class myviewclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            hideAtCenter();
            int id = v.getId();

            if (id == R.id.back) {
                hideAtCenter();
            } else if (id == R.id.action) {
                hideAtCenter();
                SaveSure(getProductPrice());
            }
        }
    }

    /**
     * Starts the fade-in on the content, then shows the popup centred over parent's window. parent
     * must already be attached to a window for showAtLocation to succeed.
     */
    public void showAtCenter() {
        if (myview != null) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
            myview.startAnimation(animation);
        }
        super.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Starts the fade-out, then closes the popup through the dismiss() override below.
     */
    public void hideAtCenter() {
        if (myview != null) {
            Animation out = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
            myview.startAnimation(out);
        }
        this.dismiss();
    }

    /**
     * Receives a new ProductPrice built from the fields, not the object given to the constructor,
     * so the subclass decides where the edited values go.
     */
    public abstract void SaveSure(ProductPrice pprice);

    /**
     * Copies each field's text as a string without parsing it. An empty field becomes "0", so no
     * price in the result is empty. Any other text passes through as typed, so "12.50" stays
     * "12.50".
     */
    private ProductPrice getProductPrice() {
        ProductPrice productPrice = new ProductPrice();
        productPrice.setRetailprice(getNumric(retailprice.getText() + ""));
        productPrice.setRecprice(getNumric(recprice.getText() + ""));
        productPrice.setVipprice(getNumric(vipprice.getText() + ""));
        productPrice.setSpecialprice(getNumric(specialprice.getText() + ""));
        productPrice.setLowprice(getNumric(lowprice.getText() + ""));
        productPrice.setLowretailprice(getNumric(lowretailprice.getText() + ""));

        productPrice.setPrice1(getNumric(price1.getText() + ""));
        productPrice.setPrice2(getNumric(price2.getText() + ""));
        productPrice.setPrice3(getNumric(price3.getText() + ""));
        productPrice.setPrice4(getNumric(price4.getText() + ""));
        productPrice.setPrice5(getNumric(price5.getText() + ""));
        productPrice.setPrice6(getNumric(price6.getText() + ""));
        productPrice.setPrice7(getNumric(price7.getText() + ""));
        productPrice.setPrice8(getNumric(price8.getText() + ""));
        productPrice.setPrice9(getNumric(price9.getText() + ""));
        productPrice.setPrice10(getNumric(price10.getText() + ""));

        return productPrice;
    }

    /**
     * getText() + "" turns the field's text into a String. For an empty field that string is "",
     * which maps to "0".
     */
    private String getNumric(String strvalue) {
        if (TextUtils.isEmpty(strvalue)) {
            return "0";
        }
        return strvalue;
    }

    @Override
    public void dismiss() {
        // Every dismissal passes through here, including outside touches and the back key, and any
        // animation on the content view is stopped first.
        this.myview.clearAnimation();
        super.dismiss();
    }

    /**
     * Formats each matching getter with NumberUtils.formatPriceString into its field, and leaves
     * all fields untouched when pprice is null.
     */
    private void initData() {
        if (pprice == null) {
            return;
        }
        retailprice.setText(NumberUtils.formatPriceString(pprice.getRetailprice()));
        recprice.setText(NumberUtils.formatPriceString(pprice.getRecprice()));
        vipprice.setText(NumberUtils.formatPriceString(pprice.getVipprice()));
        specialprice.setText(NumberUtils.formatPriceString(pprice.getSpecialprice()));
        lowprice.setText(NumberUtils.formatPriceString(pprice.getLowprice()));
        lowretailprice.setText(NumberUtils.formatPriceString(pprice.getLowretailprice()));

        price1.setText(NumberUtils.formatPriceString(pprice.getPrice1()));
        price2.setText(NumberUtils.formatPriceString(pprice.getPrice2()));
        price3.setText(NumberUtils.formatPriceString(pprice.getPrice3()));
        price4.setText(NumberUtils.formatPriceString(pprice.getPrice4()));
        price5.setText(NumberUtils.formatPriceString(pprice.getPrice5()));
        price6.setText(NumberUtils.formatPriceString(pprice.getPrice6()));
        price7.setText(NumberUtils.formatPriceString(pprice.getPrice7()));
        price8.setText(NumberUtils.formatPriceString(pprice.getPrice8()));
        price9.setText(NumberUtils.formatPriceString(pprice.getPrice9()));
        price10.setText(NumberUtils.formatPriceString(pprice.getPrice10()));
    }
}
