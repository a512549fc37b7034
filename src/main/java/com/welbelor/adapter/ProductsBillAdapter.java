/*
 * Binds the rows of a bill's product-selection list and turns taps and edits on each row into
 * changes on that row's ProductsProperty and on the shared DisplayBillProperty singleton.
 * getchildView fills a recycled holder and attaches per-row listeners: onclick handles the minus,
 * plus and price-scheme buttons; the focus listeners commit price, discount and quantity when
 * their boxes lose focus; the unit popup switches the measurement unit. For products whose
 * getShowCostmethod() is 0, quantity changes end in costmethodAddPro, which puts the product in
 * the bill or takes it out and rebuilds its one detail line; products with getShowCostmethod() > 0
 * are edited in ProductDetailEditorPopWindow instead. checkPriceZero and the stock checks can
 * reject an addition before anything is stored. The fields current and currentCostmethod remember
 * the last focused editors so a click or disFoucsCurrent can force them to lose focus, which makes
 * their listeners commit pending input.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.common.ui.popswindow.BillHeadPriceListPopWindow;
import com.common.ui.popswindow.MultiUnitPriceListViewPopWindow;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.common.utils.SubLog;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.paramsenum.BillPriceType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.BillPriceName;
import com.welbelor.property.ProductDetailUnitPrice;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract list adapter over ProductsProperty rows. The bill type given to the constructor is
 * fixed for the adapter's life and decides which controls are shown and which price, stock and
 * unit rules apply.
 */
public abstract class ProductsBillAdapter extends BottomLoadMoreAdapter<ProductsProperty> {
    /**
     * Must be both a BaseActivity and a FragmentActivity, because the constructor and the click
     * handlers cast it to each type to build popups on the window's decor view.
     */
    Context context;
    /**
     * The price or discount editor that last gained focus. A click on a row button toggles its
     * focusability so it loses focus and its focus listener commits the typed value.
     */
    public View current;
    /**
     * The quantity box that last gained focus. Only disFoucsCurrent uses it, to force that box to
     * lose focus.
     */
    public View currentCostmethod;
    /**
     * Detail editor popup. A plus or minus tap on a product with getShowCostmethod() > 0 clears it
     * and replaces it with a new instance.
     */
    ProductDetailEditorPopWindow popdetail;
    BillHeadPriceListPopWindow pop;
    /**
     * Stays null for the shop-patrol bill type, so the unit click handler returns without doing
     * anything there.
     */
    MultiUnitPriceListViewPopWindow unitlist;//这里有多计量单位的展示列表
    protected Map<Integer, Boolean> Cache = new HashMap<>();
    List<ProductsProperty> SelectedData;
    /**
     * Price schemes offered by the price popup. The caller sets it through setPriceNameList before
     * a row's price selector is tapped, because the popup is built from it.
     */
    List<BillPriceName> list;
    int Flag = 0;
    int billtype = 0;
    /**
     * True only when the user's comma-separated permission string holds the exact token. Wrapping
     * it in commas blocks partial matches: "x,sp_notprice" becomes ",x,sp_notprice," and matches,
     * while "sp_notprice2" does not.
     */
    private final boolean permission_sp_notprice;
    /**
     * Database version of the current user, read and lowercased once here. Every product-type
     * comparison in the click and quantity handlers uses it.
     */
    private final String dbVer;
    /**
     * The holder of the row bound most recently. getchildView overwrites it on every call.
     */
    ListViewProductsHolder holder;

    /**
     * Reads the current user from SystemCache, so a user must already be cached. The context casts
     * throw ClassCastException if the context is not both activity types.
     */
    public ProductsBillAdapter(Context context, List<ProductsProperty> dateset, int billtyte) {
        super(context);
        RecordUserActionUtils.recordAction("商品选择初始化列表适配器");
        this.context = context;
        this.setDataSet(dateset);
        this.billtype = billtyte;
        dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        permission_sp_notprice = ("," + SystemCache.getCurrentUser().getPermission() + ",").contains(",sp_notprice,");
        SelectedData = new ArrayList<ProductsProperty>();
        // Created up front so the shop-patrol configuration below can set its columns. The plus
        // and minus handlers replace it later.
        popdetail = new ProductDetailEditorPopWindow((BaseActivity) context, ((FragmentActivity) context).getWindow().getDecorView());
        //巡店商品不使用多单位列表，明细窗口改用巡店的列
        if (billtyte != EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
            unitlist = new MultiUnitPriceListViewPopWindow(context);
        } else {
            popdetail.setColumnShow(true, true, true, false);
            popdetail.setColumnText("销售数量", "库存数量", "请货数量", "单价");
        }
    }

    /**
     * Stores the caller's list object itself, so clear() later empties that same list.
     */
    public void setPriceNameList(List<BillPriceName> list) {
        this.list = list;
    }

    /**
     * The size check ignores positions that are no longer in DataSet, for example when a listener
     * outlives a data reload. The same guard is used in setDiscount and setQuantity.
     */
    private void setprice(int position, double price) {
        RecordUserActionUtils.recordAction("商品选择=设置价格");
        if (DataSet.size() > position)
            DataSet.get(position).setPrice(price);
    }

    private void setDiscount(int position, double discount) {
        RecordUserActionUtils.recordAction("商品选择=设置折扣");
        if (DataSet.size() > position)
            DataSet.get(position).setDiscount(discount);
    }

    private void setQuantity(int position, double quantity) {
        RecordUserActionUtils.recordAction("商品选择=设置数量");
        if (DataSet.size() > position)
            this.DataSet.get(position).setQuantity(quantity);
    }

    /**
     * Reuses convertView and its tagged holder when one is given, inflating and looking up views
     * only for new rows. It then rebinds every listener with the product and position of this
     * call, so handlers always act on the row that is shown now.
     */
    @Override
    public View getchildView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            holder = new ListViewProductsHolder();
            // Inflated with no parent, so the item layout's root layout parameters are not applied
            // against the list.
            view = getInflater().inflate(R.layout.billbody_list_productsitem_select, null);
            holder.p_pic = (ImageView) view.findViewById(R.id.p_pic);
            holder.p_name = (TextView) view.findViewById(R.id.p_name);
            holder.p_code = (TextView) view.findViewById(R.id.p_code);
            holder.p_storage = (TextView) view.findViewById(R.id.p_storage);
            holder.p_unit = (TextView) view.findViewById(R.id.p_unit);
            holder.p_type = (TextView) view.findViewById(R.id.p_type);
            holder.PackStd = (TextView) view.findViewById(R.id.PackStd);
            holder.p_standard = (TextView) view.findViewById(R.id.p_standard);
            holder.p_addqty = (ImageView) view.findViewById(R.id.p_addqty);
            holder.p_makearea = (TextView) view.findViewById(R.id.p_makearea);
            holder.p_inputqty = (EditText) view.findViewById(R.id.p_inputqty);
            holder.p_delqty = (ImageView) view.findViewById(R.id.p_delqty);
            holder.p_pricetype = (TextView) view.findViewById(R.id.p_pricetype);
            holder.p_priceselect = (LinearLayout) view.findViewById(R.id.p_priceselect);
            holder.p_priceeditor = (EditText) view.findViewById(R.id.p_priceeditor);
            holder.p_discounteditor = (EditText) view.findViewById(R.id.p_discounteditor);
            holder.p_priceeditor.setSelectAllOnFocus(true);
            holder.p_unitselect = (RelativeLayout) view.findViewById(R.id.p_unitselect);
            holder.p_divder = (TextView) view.findViewById(R.id.p_divder);
            holder.p_discountprice = (TextView) view.findViewById(R.id.p_discountprice);

            //巡店商品时不显示价格选择
            if (billtype == EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
                holder.p_priceselect.setVisibility(View.GONE);
                holder.p_divder.setVisibility(View.GONE);
            }
            view.setTag(holder);
        } else {
            holder = (ListViewProductsHolder) convertView.getTag();
            view = convertView;
        }
        final ProductsProperty product = DataSet.get(position);
        RecordUserActionUtils.recordAction("商品选择===显示商品=" + (product != null ? product.getName() : ""));
        //这些单据默认价取成本价
        if (billtype == 50 || billtype == 58 || billtype == 49)
            product.setDefaultprice(product.getCostprice());
        // One editor-action listener per bind, shared by the price, discount and quantity boxes.
        onEditorActionListener editorActionListener = new onEditorActionListener();
        //没有sp_notprice权限时价格和折扣不可编辑
        if (!permission_sp_notprice) {
            holder.p_priceeditor.setEnabled(false);
            holder.p_priceeditor.setFocusable(false);
            holder.p_priceeditor.setClickable(false);
            holder.p_discounteditor.setEnabled(false);
            holder.p_discounteditor.setFocusable(false);
            holder.p_discounteditor.setClickable(false);
        } else {
            // One focus listener serves both the price and discount boxes and tells them apart by
            // view id.
            onFocusChangeListener foucschangelistener = new onFocusChangeListener(position, product);
            holder.p_priceeditor.setOnEditorActionListener(editorActionListener);
            holder.p_priceeditor.setOnFocusChangeListener(foucschangelistener);
            holder.p_priceeditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EditText) v).selectAll();
                }
            });
            holder.p_discounteditor.setOnEditorActionListener(editorActionListener);
            holder.p_discounteditor.setOnFocusChangeListener(foucschangelistener);
            holder.p_discounteditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EditText) v).selectAll();
                }
            });
        }
        holder.p_name.setText(product.getName());
        holder.p_code.setText("编号:" + product.getCode());
        holder.p_storage.setText("库存:" + product.getStorage() + "  ");
        holder.p_unit.setText("单位:" + product.getUnit() + "  ");

        // 型号
        if (!TextUtils.isEmpty(product.getType())) {
            holder.p_type.setText("型号:" + product.getType() + "  ");
            holder.p_type.setVisibility(View.VISIBLE);
        } else {
            holder.p_type.setVisibility(View.GONE);
        }

        //装箱规格
        if (!TextUtils.isEmpty(product.getPackStd())) {
            holder.PackStd.setText("装箱规格:" + product.getPackStd() + "  ");
            holder.PackStd.setVisibility(View.VISIBLE);
        } else {
            holder.PackStd.setVisibility(View.GONE);
        }
        // Text is cleared first so a recycled row never shows the previous product's
        // specification.
        holder.p_standard.setText(null);
        if (!TextUtils.isEmpty(product.getStandard())) {
            // Removes every backslash from the specification text, so "A\B" is shown as "AB".
            holder.p_standard.setText("规格:" + product.getStandard().replace("\\", ""));
            holder.p_standard.setVisibility(View.VISIBLE);
        } else {
            holder.p_standard.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(product.getMakearea())) {
            holder.p_makearea.setVisibility(View.VISIBLE);
            holder.p_makearea.setText("产地:" + product.getMakearea());
        } else
            holder.p_makearea.setVisibility(View.GONE);

        holder.p_pricetype.setText(product.getPricename(true) + "(元)");
        holder.p_priceeditor.setText(product.getPrice() + "");
        holder.p_discounteditor.setText(product.getDiscount() + "");
        holder.p_discountprice.setText("折后价:" + product.getDiscountprice());
        // Records which position this recycled holder now shows.
        holder.position = position;

        // The quantity controls are shown only once the product has a quantity. For batch-tracked
        // products the box is disabled, so their quantity can only change through the detail
        // popup.
        if (product.isShowNumBtn()) {
            holder.p_delqty.setVisibility(View.VISIBLE);
            holder.p_inputqty.setVisibility(View.VISIBLE);
            if (product.getShowCostmethod() > 0)
                holder.p_inputqty.setEnabled(false);
            else holder.p_inputqty.setEnabled(true);
        } else {
            holder.p_delqty.setVisibility(View.INVISIBLE);
            holder.p_inputqty.setVisibility(View.INVISIBLE);
        }

        // One instance serves the minus, plus and price-scheme views and picks its action from the
        // clicked view's id.
        onclick cicklistener = new onclick(product, holder);
        holder.p_delqty.setOnClickListener(cicklistener);
        holder.p_addqty.setOnClickListener(cicklistener);
        // Captures this bind's position and product, and replaces the listener left by any earlier
        // binding of this view.
        holder.p_inputqty.setOnFocusChangeListener(
                new onQuantityFocusChangeListener(position, product));
        holder.p_inputqty.setOnEditorActionListener(editorActionListener);
        holder.p_inputqty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordUserActionUtils.recordAction("商品选择=点击商品数量框来激活软键盘");
                EditText input = (EditText) v;
                input.setSelectAllOnFocus(true);
                input.requestFocus();
                input.selectAll();
            }
        });
        // The quantity is passed through toBigNumber with 3 digits before it is shown.
        holder.p_inputqty.setText(StaticCommon.toBigNumber(product.getQuantity(), 3));

        //非巡店单据支持选择报价方案和切换单位
        if (billtype != EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
            // For these bill types the price scheme can't be changed while the product has stock,
            // which matches the price-editor lock further down.
            if (billtype == 50 || billtype == 58 || billtype == 49) {
                if (product.getStorage() > 0)
                    holder.p_priceselect.setOnClickListener(null);
                else
                    holder.p_priceselect.setOnClickListener(cicklistener);
            } else {
                holder.p_priceselect.setOnClickListener(cicklistener);
            }

            // Unit switching is offered except for the T9FZ version, the T9TY version on bill type
            // 44, and bill types 50 and 58.
            if (!dbVer.equals(ProductType.T9FZ.getName().toLowerCase()) &&
                    !(dbVer.equals(ProductType.T9TY.getName().toLowerCase())
                            && billtype == 44)
                    && billtype != 50 && billtype != 58) {
                holder.p_unitselect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (unitlist == null)
                            return;
                        RecordUserActionUtils.recordAction("商品选择=点击显示商品单位");
                        unitlist.setProductsProperty(product);
                        unitlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                                RecordUserActionUtils.recordAction("商品选择=选择切换商品单位");
                                // Converts stock to the base quantity with the current unit's
                                // rate, then divides by the new unit's rate. Example: 3 in a unit
                                // of rate 12 gives 36, and switching to rate 1 sets storage to 36.
                                double resetStorage = product.getStorage() * product.getRate(product.getUnit());
                                //选择切换多计量单位
                                ProductDetailUnitPrice unitprice = unitlist.getProductDetailUnitPrice(position2);
                                product.setIniPrice(unitprice);
                                List<ProductDetailUnitPrice> lst = unitlist.getDataSet();
                                product.setMultiunits(lst);
                                // Price and discount are each rounded to 2 decimals before they
                                // are multiplied, and the product is rounded again. Example: price
                                // 12.5 and discount 0.8 give 10.0.
                                double dp = StaticCommon.GetRound(StaticCommon.GetRound(product.getPrice(), 2)
                                        * StaticCommon.GetRound(product.getDiscount(), 2), 2);
                                product.setDiscountprice(dp);
                                double resetStorage1 = resetStorage / StaticCommon.todouble(unitprice.getRate());
                                product.setStorage(resetStorage1);
                                SubLog.e("product", "product="+product.toString());
                                // The row now at this position may be a different object from the
                                // captured product, for example after a reload, so the same
                                // changes are copied onto it.
                                if (DataSet.size() > position) {
                                    ProductsProperty productsProperty = DataSet.get(position);
                                    if (productsProperty != product) {
                                        productsProperty.setIniPrice(unitprice);
                                        productsProperty.setMultiunits(lst);
                                        productsProperty.setDiscountprice(dp);
                                        productsProperty.setStorage(resetStorage1);
                                    }
                                }
                                // The new unit's price may be zero, so the zero-price rule is
                                // applied again before the list is refreshed.
                                resetZero(holder, product);
                                notifyDataSetChanged();
                                unitlist.dismiss();
                            }
                        });
                        unitlist.showAtBottom();
                    }
                });
            }
        }

        //这些单据有库存时不能修改价格和折扣
        if ((billtype == 50 || billtype == 58 || billtype == 49) && product.getStorage() > 0) {
            holder.p_priceeditor.setEnabled(false);
            holder.p_discounteditor.setEnabled(false);
        } else {
            holder.p_priceeditor.setEnabled(true);
            holder.p_discounteditor.setEnabled(true);
        }

        //调拨单去掉选择报价方案
        if (billtype == EnumCenter.TransferBill.GetBilltype()) {
            holder.p_priceselect.setVisibility(View.GONE);
            holder.p_divder.setVisibility(View.GONE);
            holder.p_discountprice.setVisibility(View.GONE);
        }

        //加载商品图片
        UniversalImageLoaderClass.getIntance().displayImageProducts(product.getId(), holder.p_pic);
        return view;
    }

    //单价为0时清空数量并移出单据
    private void resetZero(ListViewProductsHolder holder, ProductsProperty product) {
        if (checkPriceZero(product)) {
            holder.p_inputqty.setText("0");
            product.setQuantity(0);
            holder.p_delqty.setVisibility(View.INVISIBLE);
            holder.p_inputqty.setVisibility(View.INVISIBLE);
            product.setShowNumBtn(false);
            //同步清零多批次信息
            if (product.getShowCostmethod() > 0) {
                ArrayList<ProductsEditorProperty> arr = product.getDetail();
                for (ProductsEditorProperty item : arr) {
                    item.setQuantity("0");
                    item.setQuantity1("0");
                    item.setQuantity2("0");
                }
                DisplayBillProperty.getInstance().removeDataSetForProperty(product);
            } else {
                costmethodAddPro(product, product.getQuantity());
            }
        }
    }

    /**
     * Holds the product and holder of the bind that created it, so the buttons change that exact
     * row.
     */
    public class onclick implements View.OnClickListener {
        ListViewProductsHolder hold;
        ProductsProperty product;

        public onclick(ProductsProperty mproduct, ListViewProductsHolder holder) {
            this.product = mproduct;
            hold = holder;
        }

        @Override
        public void onClick(View v) {
            // Must happen first, because the batch popup and the price popup read the product back
            // through getCurrentProductsProperty.
            DisplayBillProperty.getInstance().setCurrentProductsProperty(product);
            // Toggling focusability makes any focused price or discount editor lose focus, so its
            // typed value is committed before the quantity or price scheme changes.
            if (current != null) {
                current.setFocusable(false);
                current.setFocusable(true); // 为了失去焦点
                current.setFocusableInTouchMode(true);
            }
            switch (v.getId()) {
                case R.id.p_delqty:
                    RecordUserActionUtils.recordAction("商品选择=减少商品数量");
                    // Refreshes the discounted price from the current price and discount before
                    // the quantity changes.
                    product.setDiscountprice(StaticCommon.GetRound(
                            product.getPrice() * product.getDiscount(), 2));
                    //启用库存批号
                    if (product.getShowCostmethod() > 0) {
                        // The old popup is cleared and replaced every time. The overridden dismiss
                        // refreshes the list so the row shows the quantities edited in the popup.
                        if (popdetail != null) {
                            popdetail.clear();
                            popdetail = null;
                        }
                        popdetail = new ProductDetailEditorPopWindow((BaseActivity) context, ((FragmentActivity) context).getWindow().getDecorView()) {

                            @Override
                            public void dismiss() {
                                notifyDataSetChanged();
                                super.dismiss();
                            }
                        };
                        popdetail.show(DisplayBillProperty.getInstance().getCurrentProductsProperty());
                    } else {
                        // Parses the visible text, counting an empty box as 0. A non-numeric box
                        // throws NumberFormatException here.
                        String quantitys = hold.p_inputqty.getText().toString();
                        // Example: the box shows "3", so the quantity becomes 2 and the box is
                        // updated below.
                        product.setQuantity((TextUtils.isEmpty(quantitys) ? 0 : Double.valueOf(quantitys)) - 1);
                        hold.p_inputqty.setText(product.getQuantity() + "");
                        // Parses the box text again. A result of 0 or less, as when "1" is
                        // reduced, resets the quantity to 0, hides the controls and removes the
                        // product through costmethodAddPro.
                        if (Double.valueOf(hold.p_inputqty.getText().toString()) <= 0.0) {
                            hold.p_inputqty.setText("0");
                            product.setQuantity(0);
                            hold.p_delqty.setVisibility(View.INVISIBLE);
                            hold.p_inputqty.setVisibility(View.INVISIBLE);
                            product.setShowNumBtn(false);
                        } else {
                            hold.p_delqty.setVisibility(View.VISIBLE);
                            hold.p_inputqty.setVisibility(View.VISIBLE);
                            product.setShowNumBtn(true);
                        }
                        costmethodAddPro(product, product.getQuantity());
                    }
                    RecordUserActionUtils.recordAction("商品选择=减少商品数量结束");
                    break;
                case R.id.p_addqty:
                    RecordUserActionUtils.recordAction("商品选择=商品数量添加");
                    // Rejects a cost price above 99,999,999 in either sign before any quantity is
                    // added.
                    if(Math.abs(product.getCostprice())>99999999) {
                        ToastUtils.showToast("该商品成本价异常");
                        return;
                    }
                    if (checkPriceZero(product)) return;
                    // Because && binds tighter than ||, the block applies when the version is T3,
                    // T9TY or YYT with a cost method above 0, or when the version is JC with a
                    // cost method other than 8, and in either case only for these bill types with
                    // no stock.
                    if ((product.getStorage() <= 0) &&
                            (billtype == 44 || billtype == 10 || billtype == 12 || billtype == 21 || billtype == 150 || billtype == 153)) {
                        if (!TextUtils.isEmpty(dbVer) && (dbVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) ||
                                dbVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) ||
                                dbVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase())) && (product.getCostmethod() > 0)
                                ||
                                (dbVer.equalsIgnoreCase(ProductType.JC.getName().toLowerCase()) && (product.getCostmethod() != 8))) {
                            ToastUtils.showToast(R.string.bill_make_qty_zero);
                            return;
                        }
                    }
                    // Runs after the zero check, so products with negative prices are refused with
                    // their own message.
                    if (StaticCommon.todouble(product.getPrice()) < 0) {
                        ToastUtils.showToast("单价小于0的商品不参与制单");
                        return;
                    }
                    if (product.getShowCostmethod() > 0) {
                        if (popdetail != null) {
                            popdetail.clear();
                            popdetail = null;
                        }
                        popdetail = new ProductDetailEditorPopWindow((BaseActivity) context, ((FragmentActivity) context).getWindow().getDecorView()) {
                            @Override
                            public void dismiss() {
                                notifyDataSetChanged();
                                super.dismiss();
                            }
                        };
                        popdetail.show(DisplayBillProperty.getInstance().getCurrentProductsProperty());
                        RecordUserActionUtils.recordAction("商品选择=显示批次信息框");
                    } else {
                        RecordUserActionUtils.recordAction("商品选择=添加一个商品数量");
                        String quantitys = hold.p_inputqty.getText().toString();
                        double qty = 0;
                        // An empty box counts as 0, so the first tap gives quantity 1. The "0"
                        // written here is replaced by the formatted quantity below.
                        if (TextUtils.isEmpty(quantitys)) {
                            qty++;
                            hold.p_inputqty.setText("0");
                        } else {
                            qty = Double.valueOf(quantitys) + 1;
                        }
                        // Same version and cost-method rule as the no-stock check. Example:
                        // storage 5 and box "5" give qty 6, so the box is reset to the storage
                        // value, a toast is shown and the product quantity stays unchanged.
                        if ((billtype == 44 || billtype == 10 || billtype == 12 || billtype == 21 || billtype == 150 || billtype == 153)
                                && (qty > product.getStorage())) {
                            if (!TextUtils.isEmpty(dbVer) && (dbVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) ||
                                    dbVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) ||
                                    dbVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase())) && (product.getCostmethod() > 0)
                                    ||
                                    (dbVer.equalsIgnoreCase(ProductType.JC.getName().toLowerCase()) && (product.getCostmethod() != 8))) {
                                double resetStock=product.getStorage();
                                hold.p_inputqty.setText(""+resetStock);
                                ToastUtils.showToast(R.string.bill_qty_thansto_error_text);
                                return;
                            }
                        }
                        product.setQuantity(qty);
                        // NumberUtils formats the new quantity. Visibility and the bill entry then
                        // follow whether it is above zero.
                        hold.p_inputqty.setText(NumberUtils.getQuantityString(product.getQuantity()));
                        if (product.getQuantity() <= 0) {
                            hold.p_delqty.setVisibility(View.INVISIBLE);
                            hold.p_inputqty.setVisibility(View.INVISIBLE);
                            product.setShowNumBtn(false);
                        } else {
                            hold.p_delqty.setVisibility(View.VISIBLE);
                            hold.p_inputqty.setVisibility(View.VISIBLE);
                            product.setShowNumBtn(true);
                        }
                        costmethodAddPro(product, product.getQuantity());
                    }
                    RecordUserActionUtils.recordAction("商品选择=商品数量添加结束");
                    break;
                case R.id.p_priceselect:
                    RecordUserActionUtils.recordAction("商品选择=点击切换价格方式");
                    // The popup is built once and later refreshed with setDataSet, so each opening
                    // shows the current price list and current product.
                    if (billtype != EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
                        if (pop == null)
                            pop = new BillHeadPriceListPopWindow(context,
                                    ((FragmentActivity) context).getWindow().getDecorView(),
                                    list, DisplayBillProperty.getInstance().getCurrentProductsProperty());
                        else
                            pop.setDataSet(list, DisplayBillProperty.getInstance()
                                    .getCurrentProductsProperty());
                        pop.showAtBottom();
                        // Registered again on each opening, replacing the previous handler.
                        pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                // The item's value must be a BillPriceType, or this cast throws.
                                BillPriceType ptype = (BillPriceType) pop.getDataPopupItem(position).getValue();
                                ProductsProperty currentProductsProperty = DisplayBillProperty.getInstance()
                                        .getCurrentProductsProperty();
                                currentProductsProperty.isPriceInit = true;
                                currentProductsProperty.setPricetype(ptype.getPrice());
                                // The discounted price is computed from the captured row product,
                                // which the earlier DisplayBillProperty call also made the current
                                // product.
                                currentProductsProperty.setDiscountprice(StaticCommon.GetRound(
                                        product.getDiscount() * product.getPrice(), 2));
                                pop.dismiss();
                                resetZero(hold, product);
                                notifyDataSetChanged();
                                // Stops before writing to the bill when the quantity is 0,
                                // including when resetZero has just zeroed it.
                                if (currentProductsProperty.getQuantity() == 0)
                                    return;
                                DisplayBillProperty.getInstance().setDataSetProductsProperty(currentProductsProperty);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Commits price or discount when either box loses focus. Each value is written to the DataSet
     * row, to the captured product, and to the copy held by DisplayBillProperty if the bill
     * contains it.
     */
    public class onFocusChangeListener implements View.OnFocusChangeListener {
        ProductsProperty product;
        int position;

        public onFocusChangeListener(int position, ProductsProperty pro) {
            this.product = pro;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.p_priceeditor:
                    if (hasFocus) {
                        // Remembered so a later button click can force this box to lose focus and
                        // commit its value.
                        current = v;
                    } else {
                        RecordUserActionUtils.recordAction("商品选择=价格输入框失去焦点");
                        EditText edit = (EditText) v;
                        Editable content = edit.getText();
                        // An empty box is committed as 0. Text that is not a number makes
                        // Double.valueOf throw NumberFormatException below, because nothing here
                        // catches it.
                        if (TextUtils.isEmpty(content)) {
                            edit.setText("0");
                            content = edit.getText();
                        }

                        setprice(position, StaticCommon.GetRound(Double.valueOf(content + ""), 2));
                        product.setPrice(StaticCommon.GetRound(Double.valueOf(content + ""), 2));
                        if (DisplayBillProperty.getInstance().isContainProduct(product))
                            DisplayBillProperty.getInstance().getContainProduct(product).setPrice(product.getPrice());
                        // Existing detail lines are repriced through
                        // ProductsEditorAdapter.iniDetailPrice so they match the new price.
                        if (product.getDetail().size() > 0)
                            product.setDetail(
                                    (ArrayList<ProductsEditorProperty>) ProductsEditorAdapter.iniDetailPrice(product, product.getDetail()));
                        product.setDiscountprice(StaticCommon.GetRound(
                                Double.valueOf(content.toString()) * product.getDiscount(), 2));
                        //这些单据的价格同时作为成本价
                        if (billtype == 50 || billtype == 58 || billtype == 49) {
                            // Both cost fields receive the rounded price, so later cost-based
                            // checks such as the cost-price limit see the edited value.
                            product.setPdCostprice(Double.valueOf(StaticCommon.GetRound(content + "", 2)));
                            product.setCostprice(Double.valueOf(StaticCommon.GetRound(content + "", 2)));
                        }
                    }
                    break;
                case R.id.p_discounteditor:
                    if (hasFocus) {
                        current = v;
                    } else {
                        RecordUserActionUtils.recordAction("商品选择=折扣输入框失去焦点");
                        EditText edit = (EditText) v;
                        Editable content = edit.getText();
                        // Empty, zero or above-1 discounts become 1. For example "1.5" and "0" are
                        // replaced, while "0.85" is kept. Negative values are not reset.
                        if (TextUtils.isEmpty(content) ||
                                StringUtils.getDoubleFromString("" + content) == 0 ||
                                StringUtils.getDoubleFromString("" + content) > 1) {
                            edit.setText("1");
                            content = edit.getText();
                        }

                        setDiscount(position, StaticCommon.GetRound(Double.valueOf(content + ""), 2));
                        product.setDiscount(StaticCommon.GetRound(Double.valueOf(content + ""), 2));
                        if (DisplayBillProperty.getInstance().isContainProduct(product))
                            DisplayBillProperty.getInstance().getContainProduct(product).setDiscount(product.getDiscount());
                        // Example: discount 0.85 on price 20 gives 17.0.
                        product.setDiscountprice(StaticCommon.GetRound(
                                Double.valueOf(content.toString()) * product.getPrice(), 2));
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Commits the typed quantity when the quantity box loses focus, applying the same stock cap
     * and price checks as the plus button.
     */
    public class onQuantityFocusChangeListener implements View.OnFocusChangeListener {
        ProductsProperty product;
        int position;

        public onQuantityFocusChangeListener(int position, ProductsProperty pro) {
            this.product = pro;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Only stored here. disFoucsCurrent uses it to force this box to give up focus.
                currentCostmethod = v;
                ((EditText) v).setSelectAllOnFocus(true);
            } else {
                RecordUserActionUtils.recordAction("商品选择=数量输入框失去焦点");
                EditText edit = (EditText) v;
                if (TextUtils.isEmpty(edit.getText())) {
                    edit.setText("0");
                }
                double qty = 0;
                // Text that can't be parsed resets the box to "0" and returns without changing the
                // product's quantity.
                try {
                    qty = Double.valueOf("" + ((EditText) v).getText());
                } catch (Exception e) {
                    e.printStackTrace();
                    edit.setText("0");
                    return;
                }
                // On a cap hit, both the box and the product are set to the storage value, but the
                // bill is not updated on this path.
                if ((billtype == 44 || billtype == 10 || billtype == 12 || billtype == 21 || billtype == 150 || billtype == 153)
                        && (qty > product.getStorage())) {
                    if (!TextUtils.isEmpty(dbVer) && (dbVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) ||
                            dbVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) ||
                            dbVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase())) && (product.getCostmethod() > 0)
                            ||
                            (dbVer.equalsIgnoreCase(ProductType.JC.getName().toLowerCase()) && (product.getCostmethod() != 8))) {
                        edit.setText("" + product.getStorage());
                        product.setQuantity(product.getStorage());
                        ToastUtils.showToast(R.string.bill_qty_thansto_error_text);
                        return;
                    }
                }
                //单价为0或负数的商品不参与制单
                if (checkPriceZero(product)) return;
                if(StaticCommon.todouble(product.getPrice()) < 0) {
                    ToastUtils.showToast("单价小于0的商品不参与制单");
                    return;
                }
                edit.setSelectAllOnFocus(false);
                // The text is parsed again and passed through toBigNumber with 3 digits, so the
                // stored quantity matches the precision the row displays.
                Double quantity = Double.valueOf(StaticCommon.toBigNumber(Double.valueOf("" + edit.getText()), 3));
                setQuantity(position, quantity);
                product.setQuantity(quantity);
                costmethodAddPro(product, quantity);
            }
        }

    }

    /**
     * Returns true only after showing a toast, and callers treat true as "leave the product out of
     * the bill". The DB version is read again from SystemCache on each call instead of from dbVer.
     */
    private boolean checkPriceZero(ProductsProperty product) {
        //JC版本不做零价格检查
        String currentDBVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        if (currentDBVer.equals(ProductType.JC.getName().toLowerCase())) {
            return false;
        }
        //是否允许零成本出入库
        boolean zeroCostOutIn = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        // Because && binds tighter than ||, the zero check runs for T3 without ZeroCostOutIn on
        // cost method 0, for any cost method above 0, or for any version other than T3. A T3 user
        // with ZeroCostOutIn on cost method 0 is never blocked.
        if (!zeroCostOutIn && currentDBVer.equals(ProductType.T3.getName().toLowerCase()) && product.getCostmethod() == 0
                || (product.getCostmethod() > 0) || (!currentDBVer.equals(ProductType.T3.getName().toLowerCase()))) {
            // Bill types 50, 58 and 48, transfer bills, the BILLCONFIG_PriceIsZeroCanMakeBill flag
            // and bill type 1010 are all exempt.
            if (billtype == 50 || billtype == 58 || billtype == 48) {
                return false;
            }
            //调拨单不检查
            if (billtype == EnumCenter.TransferBill.GetBilltype()) {
                return false;
            }
            if (BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill) {
                return false;
            }
            if (billtype == 1010) {
                return false;
            }
            //单价为0不允许制单
            if (StaticCommon.todouble(product.getPrice()) == 0) {
                ToastUtils.showToast("单价为0的商品将不参与制单");
                return true;
            }
        }
        return false;
    }

    /**
     * Caches a row's child views so a recycled row needs no findViewById. getchildView updates
     * position on every bind.
     */
    public static class ListViewProductsHolder {
        public ImageView p_pic, p_addqty, p_delqty;
        public TextView p_name, p_code, p_storage, p_unit, p_type, PackStd, p_standard, p_makearea, p_pricetype, p_divder;
        public EditText p_inputqty, p_priceeditor, p_discounteditor;
        public LinearLayout p_priceselect;
        public RelativeLayout p_unitselect;
        public int Id, position;
        TextView p_discountprice;
    }

    /**
     * Go, Done or a hardware Enter key refreshes the whole list. Returning false leaves the key's
     * default handling to the system.
     */
    public class onEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 如果事件是ENTER
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                notifyDataSetChanged();
                RecordUserActionUtils.recordAction("商品选择=键盘点击回车");
            }

            return false;
        }
    }

    /**
     * Lets outside code force both tracked editors to drop focus, so their focus listeners commit
     * pending input, and then forgets them.
     */
    public void disFoucsCurrent() {
        if (current != null) {
            current.setFocusable(false);
            current.setFocusable(true); // 为了失去焦点
            current.setFocusableInTouchMode(true);
            current = null;
        }
        if (currentCostmethod != null) {
            currentCostmethod.setFocusable(false);
            currentCostmethod.setFocusable(true); // 为了失去焦点
            currentCostmethod.setFocusableInTouchMode(true);
            currentCostmethod = null;
        }
    }

    /**
     * Always registers the product with the bill first. A positive quantity then replaces its
     * detail with a single line built from the product, for example quantity 3 gives one line with
     * quantity "3.0"; zero or less clears the detail and removes the product from the bill.
     */
    private void costmethodAddPro(ProductsProperty mproduct, double quantity) {
        DisplayBillProperty.getInstance().setDataSetProductsProperty(mproduct);
        if (quantity > 0) {
            ProductsEditorProperty pproperty = new ProductsEditorProperty();
            pproperty.setP_id(mproduct.getId());
            pproperty.setP_code(mproduct.getCode());
            pproperty.setP_name(mproduct.getName());
            pproperty.setQuantity(quantity + "");
            pproperty.setPdQty(mproduct.getPdQty());
            // The detail line's cost price is the product's current selling price field, not
            // getCostprice.
            pproperty.setPdCostprice(mproduct.getPrice());
            pproperty.setStorage(mproduct.getStorage() + "");
            if (mproduct.getDetail().size() > 0)
                mproduct.getDetail().clear();
            mproduct.getDetail().add(pproperty);
        } else {
            mproduct.getDetail().clear();
            DisplayBillProperty.getInstance().removeDataSetForProperty(mproduct);
        }
    }

    /**
     * Releases the popups, lists and context. Call it at most once and don't use the adapter
     * afterwards, because Cache and the other fields are null and a second call would throw at
     * Cache.clear().
     */
    @Override
    public void clear() {
        super.clear();
        if (SelectedData != null)
            SelectedData.clear();
        SelectedData = null;
        Cache.clear();
        Cache = null;
        if (pop != null) {
            pop.clear();
            pop.dismiss();
        }
        pop = null;
        if (popdetail != null) {
            popdetail.clear();
            popdetail.dismiss();
        }
        popdetail = null;
        if (unitlist != null) {
            unitlist.clear();
            unitlist.dismiss();
        }
        unitlist = null;
        context = null;
        // This is the list passed to setPriceNameList, so the caller's list is emptied too.
        if (list != null)
            list.clear();
        list = null;
        // query belongs to the base adapter and is released here along with the rest.
        if (query != null)
            query.clear();
        query = null;
        holder = null;
    }
}
