/*
 * Binds the product rows of a bill-entry picker: each row shows a product and lets the user type
 * or step its quantity, and edit its price, discount, unit and price type. Changed products are
 * pushed into the shared DisplayBillProperty singleton. getchildView fills a
 * ListViewProductsHolder from the config flags and the bill type, then wires three listener inner
 * classes. Those listeners commit price, discount and quantity when an editor loses focus, and
 * handle add-one, remove-one, price-type and batch taps. Plain products go through checkPriceZero
 * and the storage and saleable limits, then costmethodAddPro adds or removes the bill entry. Batch
 * and serial-numbered products go to a batch dialog, a detail popup or SerialNumberActivity
 * instead; updateProduct feeds serial results back, and clear() releases everything.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.common.ui.popswindow.BillHeadPriceListPopWindow;
import com.common.ui.popswindow.MultiUnitPriceListViewPopWindow;
import com.common.ui.popswindow.ProductDetailEditorPopWindow;
import com.common.utils.SubLog;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.RecordUserActionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.number.SerialNumberActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ProductsEditorAdapter;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.commonbillcontent.DelCallBack;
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
import java.util.UUID;

/**
 * Rows come from the inherited DataSet list, and every listener changes the ProductsProperty
 * objects in place. The bill type given to the constructor stays fixed, and many branches below
 * test it by number; 50, 58 and 49 in particular switch price handling over to cost price.
 */
public abstract class ProductsBillNewAdapter extends BottomLoadMoreAdapter<ProductsProperty> {
    protected Map<Integer, Boolean> Cache = new HashMap<>();
    List<ProductsProperty> SelectedData;
    Context context;
    int Flag = 0;
    /**
     * Built only when the bill type is not the shop patrol editor. The unit click handler returns
     * early while it is null, which is also the case after clear().
     */
    MultiUnitPriceListViewPopWindow unitlist;
    /**
     * 绑定的页面类型编号
     */
    int billtype = 0;
    /**
     * Price names handed to the price-type popup. It stays null until setPriceNameList is called.
     */
    List<BillPriceName> list;
    /**
     * The five column flags from isPic to isCode are read once from the constructor's configField
     * argument and never change. A null argument leaves all five false.
     */
    private final boolean isPic;
    private final boolean isUnit;
    private final boolean isPriceType;
    private final boolean isDiscount;
    private final boolean isCode;
    /**
     * When false, bill types 50, 58 and 49 show "0" in the price editor instead of the cost price.
     */
    private final boolean showCost;
    /**
     * True only for bill type 14 when DBVersionUtils.isYYTQX() holds. It makes checkPriceZero and
     * checkCostPrice return at once, and it lifts the negative-price block on quantity changes.
     */
    private final boolean isIgnoreStoragePrice;
    /* 分批dialog */
    private ProductsBillBatchDialog.Builder builder;
    /**
     * 是否允许编辑价格和折扣
     */
    private final boolean permission_sp_notprice;
    /**
     * 当前控件的焦点控制
     */
    public View current, currentCostmethod;
    /**
     * 填单的配置项
     */
    private ArrayList<String> configField;
    /**
     * 数据库版本
     */
    private final String dbVer;
    /**
     * Price-type popup. It is created on the first price-type tap and then refilled through
     * setDataSet on later taps, so one instance is reused for the adapter's lifetime.
     */
    BillHeadPriceListPopWindow pop;
    /**
     * Detail editor popup built in the constructor. showBatchDialog replaces it with a subclass
     * that refreshes the list on dismiss, and updateProduct refreshes it while it is showing.
     */
    ProductDetailEditorPopWindow popdetail;


    /**
     * The context must be both a BaseActivity and a FragmentActivity, because the detail popup is
     * built from both casts. The constructor reads configField only for its flags and does not
     * store it; the configField field is set only through serConfigField.
     */
    public ProductsBillNewAdapter(Context context,
                                  ArrayList<String> configField, List<ProductsProperty> dataset,
                                  int billtype) {
        super(context);
        // Each flag is true only when its exact label (picture, unit, price method, discount,
        // code) is present in the list.
        if (configField != null) {
            isPic = configField.contains("图片");
            isUnit = configField.contains("单位");
            isPriceType = configField.contains("价格方式");
            isDiscount = configField.contains("折扣");
            isCode = configField.contains("编号");
        } else {
            isPic = false;
            isUnit = false;
            isPriceType = false;
            isDiscount = false;
            isCode = false;
        }
        // 统计使用情况需要添加的代码
        RecordUserActionUtils.recordAction("商品选择初始化列表适配器");
        this.context = context;
        // The caller's list becomes the adapter's DataSet. The setters below write into that list,
        // so it should not be replaced elsewhere while rows are bound.
        this.setDataSet(dataset);
        this.billtype = billtype;
        // Needs a logged-in user in SystemCache. The lowercased version string is later compared
        // against the ProductType names.
        dbVer = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        // The sp_notprice permission is read once. A permission change does not reach an adapter
        // that already exists.
        permission_sp_notprice = PermissionUtils.checkHasPermission("sp_notprice");

        SelectedData = new ArrayList<>();
        popdetail = new ProductDetailEditorPopWindow((BaseActivity) context,
                ((FragmentActivity) context).getWindow().getDecorView());

        // Shop patrol screens never switch units. Their detail popup gets its own column
        // visibility and the titles for sales, storage and requested quantity and unit price
        // instead.
        if (this.billtype != EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
            unitlist = new MultiUnitPriceListViewPopWindow(context);
        } else {
            popdetail.setColumnShow(true, true, true, false);
            popdetail.setColumnText("销售数量", "库存数量", "请货数量", "单价");
        }
        this.showCost = DBVersionUtils.isShowCost();
        // Only bill type 14 under isYYTQX sets this flag; every other combination leaves the price
        // checks active.
        isIgnoreStoragePrice = billtype == 14
                && DBVersionUtils.isYYTQX();
    }

    /**
     * 设置价格名称集合
     * @param list 价格名称集合
     */
    public void setPriceNameList(List<BillPriceName> list) {
        // Kept by reference and passed to BillHeadPriceListPopWindow on each price-type tap.
        // clear() empties this same list.
        this.list = list;
    }

    /**
     * Writes only while index is below the DataSet size, so a row position captured before the
     * list shrank is ignored rather than throwing.
     */
    private void setprice(int index, double price) {
        RecordUserActionUtils.recordAction("商品选择=设置价格");
        if (DataSet.size() > index) {
            DataSet.get(index).setPrice(price);
        }
    }

    /**
     * Same bounds rule as setprice. Used by the discount focus listener next to its direct write
     * on the captured product.
     */
    private void setDiscount(int index, double discount) {
        RecordUserActionUtils.recordAction("商品选择=设置折扣");
        if (DataSet.size() > index) {
            DataSet.get(index).setDiscount(discount);
        }
    }

    /**
     * Same bounds rule. Used only when a typed quantity is committed on focus loss.
     */
    private void setQuantity(int index, double quantity) {
        RecordUserActionUtils.recordAction("商品选择=设置数量");
        if (DataSet.size() > index) {
            DataSet.get(index).setQuantity(quantity);
        }
    }

    /**
     * Builds or reuses the row view through the holder tag. Every bind sets visibility, text and
     * listeners again, because a recycled view still carries the previous product's state. The
     * listeners capture this position and product, so a later edit always goes to the product that
     * was bound.
     */
    @Override
    public View getchildView(final int position, View convertView,
                             ViewGroup parent) {
        ListViewProductsHolder hold;
        View v = null;
        // Inflating with a null parent leaves the row's layout parameters to the list. View
        // lookups and the fixed bill-type hiding happen only on first inflation.
        if (null == convertView) {
            hold = new ListViewProductsHolder();
            v = getInflater().inflate(
                    R.layout.billbody_list_productsitem_select_new_config, null);
            hold.p_pic = v.findViewById(R.id.p_pic);
            hold.p_name = v.findViewById(R.id.p_name);
            hold.p_unit = v.findViewById(R.id.p_unit);
            hold.p_inputqty = v.findViewById(R.id.p_inputqty);
            hold.p_delqty = v.findViewById(R.id.p_delqty);
            hold.p_pricetype = v.findViewById(R.id.p_pricetype);
            hold.p_priceselect = v.findViewById(R.id.p_priceselect);
            hold.p_priceeditor = v.findViewById(R.id.p_priceeditor);
            hold.p_discounteditor = v.findViewById(R.id.p_discounteditor);
            // Selecting all on focus lets a new price replace the old one instead of being added
            // to it.
            hold.p_priceeditor.setSelectAllOnFocus(true);
            hold.p_unitselect = v.findViewById(R.id.p_unitselect);

            hold.unitLL = v.findViewById(R.id.unitLL);
            hold.inputRL = v.findViewById(R.id.inputRL);

            // The price selector is hidden only when a view is first created. That is enough
            // because the bill type never changes within one adapter.
            if (billtype == EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
                hold.p_priceselect.setVisibility(View.GONE);
            }
            if (billtype == EnumCenter.TransferBill.GetBilltype()) {
                hold.p_priceselect.setVisibility(View.GONE);
            }

            hold.discountTitleTV = v.findViewById(R.id.discountTitleTV);
            hold.toastLL = v.findViewById(R.id.toastLL);

            hold.key1TV = v.findViewById(R.id.key1TV);
            hold.value1TV = v.findViewById(R.id.value1TV);
            hold.key2TV = v.findViewById(R.id.key2TV);
            hold.value2TV = v.findViewById(R.id.value2TV);
            hold.key3TV = v.findViewById(R.id.key3TV);
            hold.value3TV = v.findViewById(R.id.value3TV);
            hold.key4TV = v.findViewById(R.id.key4TV);
            hold.value4TV = v.findViewById(R.id.value4TV);
            hold.key5TV = v.findViewById(R.id.key5TV);
            hold.value5TV = v.findViewById(R.id.value5TV);
            hold.key6TV = v.findViewById(R.id.key6TV);
            hold.value6TV = v.findViewById(R.id.value6TV);
            hold.key7TV = v.findViewById(R.id.key7TV);
            hold.value7TV = v.findViewById(R.id.value7TV);
            hold.key8TV = v.findViewById(R.id.key8TV);
            hold.value8TV = v.findViewById(R.id.value8TV);
            hold.key9TV = v.findViewById(R.id.key9TV);
            hold.value9TV = v.findViewById(R.id.value9TV);
            hold.key10TV = v.findViewById(R.id.key10TV);
            hold.value10TV = v.findViewById(R.id.value10TV);
            hold.key11TV = v.findViewById(R.id.key11TV);
            hold.value11TV = v.findViewById(R.id.value11TV);
            hold.key12TV = v.findViewById(R.id.key12TV);
            hold.value12TV = v.findViewById(R.id.value12TV);
            hold.key13TV = v.findViewById(R.id.key13TV);
            hold.value13TV = v.findViewById(R.id.value13TV);

            hold.item2LL = v.findViewById(R.id.item2LL);
            hold.item3LL = v.findViewById(R.id.item3LL);
            hold.item4LL = v.findViewById(R.id.item4LL);
            hold.item5LL = v.findViewById(R.id.item5LL);
            hold.item6LL = v.findViewById(R.id.item6LL);
            hold.item7LL = v.findViewById(R.id.item7LL);
            hold.item8LL = v.findViewById(R.id.item8LL);
            hold.item9LL = v.findViewById(R.id.item9LL);
            hold.item10LL = v.findViewById(R.id.item10LL);
            hold.item11LL = v.findViewById(R.id.item11LL);
            hold.item12LL = v.findViewById(R.id.item12LL);
            hold.item13LL = v.findViewById(R.id.item13LL);

            hold.factoryLL = v.findViewById(R.id.factoryLL);
            hold.factoryTV = v.findViewById(R.id.factoryTV);

            v.setTag(hold);
        } else {
            v = (convertView);
            hold = (ListViewProductsHolder) v.getTag();
        }
        // position must be inside DataSet. The null test in the logging line below does not
        // protect the uses of s that follow.
        final ProductsProperty s = DataSet.get(position);
        hold.position = position;
        RecordUserActionUtils.recordAction("商品选择===显示商品=" + (s != null ? s.getName() : ""));
        // For bill types 50, 58 and 49 the default price is reset to the cost price on every bind,
        // so it follows any cost-price edit.
        if (billtype == 50
                || billtype == 58
                || billtype == 49) {
            s.setDefaultprice(s.getCostprice());
        }

        // One listener instance is shared by the price, discount and quantity editors of this row.
        final onEditorActionListener action = new onEditorActionListener();

        // Price and discount stay editable only with the sp_notprice permission and a bill type
        // other than 49. In the other cases the editors get no focus listener, so their text is
        // never committed.
        if (permission_sp_notprice) {
            if (this.billtype != 49) {
                // A single listener serves both editors and picks its branch by view id in
                // onFocusChange.
                final onFocusChangeListener foucs = new onFocusChangeListener(position, s);
                hold.p_priceeditor.setOnEditorActionListener(action);
                hold.p_priceeditor.setOnFocusChangeListener(foucs);
                // 点击输入框时全选内容
                hold.p_priceeditor.setOnClickListener(v1 -> hold.p_priceeditor.selectAll());

                hold.p_discounteditor.setOnEditorActionListener(action);
                hold.p_discounteditor.setOnFocusChangeListener(foucs);
                hold.p_discounteditor.setOnClickListener(view -> hold.p_discounteditor.selectAll());
            } else {
                hold.p_priceeditor.setEnabled(false);
                hold.p_priceeditor.setFocusable(false);
                hold.p_priceeditor.setClickable(false);

                hold.p_discounteditor.setEnabled(false);
                hold.p_discounteditor.setFocusable(false);
                hold.p_discounteditor.setClickable(false);
            }

        } else {
            hold.p_priceeditor.setEnabled(false);
            hold.p_priceeditor.setFocusable(false);
            hold.p_priceeditor.setClickable(false);

            hold.p_discounteditor.setEnabled(false);
            hold.p_discounteditor.setFocusable(false);
            hold.p_discounteditor.setClickable(false);
        }

        // Name, code and unit are shown only when the matching config flag is set. Hidden views
        // are set to GONE so a recycled row does not show stale text.
        hold.p_name.setText(s.getName());
        if (isCode) {
            hold.key1TV.setHint("编号");
            hold.value1TV.setText(s.getCode());
            hold.key1TV.setVisibility(View.VISIBLE);
            hold.value1TV.setVisibility(View.VISIBLE);
        } else {
            hold.key1TV.setVisibility(View.GONE);
            hold.value1TV.setVisibility(View.GONE);
        }
        if (isUnit) {
            hold.p_unit.setText(s.getUnit());
            hold.unitLL.setVisibility(View.VISIBLE);
        } else {
            hold.unitLL.setVisibility(View.GONE);
        }

        // The label shows the product's price name followed by a currency suffix, but only when
        // price type is configured and the bill is not 50, 58 or 49. Otherwise it shows a plain
        // price label.
        if (isPriceType
                && this.billtype != 50
                && this.billtype != 58
                && this.billtype != 49) {
            hold.p_pricetype.setText(s.getPricename(true) + "(元)");
        } else {
            hold.p_pricetype.setText("价格");
        }
        // The discount title and editor are shown or hidden together and formatted through
        // NumberUtils.getOtherString.
        if (isDiscount) {
            hold.discountTitleTV.setVisibility(View.VISIBLE);
            hold.p_discounteditor.setVisibility(View.VISIBLE);
            hold.p_discounteditor
                    .setText(NumberUtils.getOtherString(s.getDiscount()));
        } else {
            hold.discountTitleTV.setVisibility(View.GONE);
            hold.p_discounteditor.setVisibility(View.GONE);
        }

        // Bill types 50, 58 and 49 show the cost price, or "0" when cost is hidden. Every other
        // bill shows the product price.
        if (this.billtype == 50
                || this.billtype == 58
                || this.billtype == 49) {
            if (showCost) {
                hold.p_priceeditor.setText(NumberUtils.getPriceString(s.getCostprice()));
            } else {
                hold.p_priceeditor.setText("0");
            }
        } else {
            hold.p_priceeditor.setText(NumberUtils.getPriceString(s.getPrice()));
        }

        // The quantity input and minus button appear once a product has its number buttons enabled
        // or a positive quantity.
        if (s.isShowNumBtn()
                || s.getQuantity() > 0) {
            hold.inputRL.setVisibility(View.VISIBLE);
            hold.p_delqty.setVisibility(View.VISIBLE);
        }
        // Batch products (ShowCostmethod above zero) and serial-numbered products cannot have a
        // quantity typed. Their toast row opens the batch or serial entry through onclick instead.
        if (s.getShowCostmethod() > 0
                || s.isManageSerialNumber != 0) {
            hold.p_inputqty.setEnabled(false);
            hold.toastLL.setOnClickListener(new onclick(s, hold));
            hold.toastLL.setVisibility(View.VISIBLE);
        } else {
            hold.p_inputqty.setEnabled(true);
            hold.toastLL.setVisibility(View.GONE);

        }
        // The minus button, the name and the unit selector share the onclick class. It chooses its
        // action from the tapped view's id.
        hold.p_delqty.setOnClickListener(new onclick(s, hold));
        hold.p_name.setOnClickListener(new onclick(s, hold));
        hold.p_unitselect.setOnClickListener(new onclick(s, hold));

        // The typed quantity is committed only when the field loses focus. An editor action alone
        // does not commit it.
        hold.p_inputqty.setOnFocusChangeListener(new onQuantityFocusChangeListener(position, s));
        hold.p_inputqty.setOnEditorActionListener(action);
        // Tapping the field focuses it and selects all, so typing replaces the previous quantity.
        hold.p_inputqty.setOnClickListener(view -> {
            RecordUserActionUtils.recordAction("商品选择=点击商品数量框来激活软键盘");
            hold.p_inputqty.setSelectAllOnFocus(true);
            hold.p_inputqty.requestFocus();
            hold.p_inputqty.selectAll();
        });
        // A zero quantity is shown as an empty field rather than "0".
        if (s.getQuantity() == 0) {
            hold.p_inputqty.setText("");
        } else {
            String qty = NumberUtils.getQuantityString(s.getQuantity());
            hold.p_inputqty.setText(qty);
        }
        if (this.billtype != EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
            if (isPriceType
                    && this.billtype != 50
                    && this.billtype != 58
                    && this.billtype != 49) {
                // The price-type tap is wired under the same condition as the price-name label.
                // Otherwise the listener is cleared so a recycled row cannot keep one.
                hold.p_pricetype.setOnClickListener(new onclick(s, hold));
            } else {
                hold.p_pricetype.setOnClickListener(null);
            }
            // 部分数据库版本和单据类型不能切换商品的单位
            if (!dbVer.equals(ProductType.T9FZ.getName().toLowerCase())
                    && (!dbVer.equals(ProductType.T9TY.getName().toLowerCase())
                    || billtype != 44)
                    && this.billtype != 50
                    && this.billtype != 58
                    && isUnit) {
                // Switching is allowed unless the version is T9FZ, the version is T9TY with bill
                // type 44, or the bill is 50 or 58; the unit column must also be shown.
                hold.unitLL.setOnClickListener(v12 -> {
                    if (unitlist == null) {
                        return;
                    }
                    RecordUserActionUtils.recordAction("商品选择=点击显示商品单位");
                    unitlist.setProductsProperty(s);
                    unitlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(
                                AdapterView<?> parent1,
                                View view, int position1, long id) {
                            // An isManageSerialNumber value of 2 blocks unit switching completely,
                            // with a toast.
                            if (s.isManageSerialNumber == 2) {
                                ToastUtils.showToast("强制管理序列号不能切换单位");
                                return;
                            }
                            RecordUserActionUtils.recordAction("商品选择=选择切换商品单位");
                            // Storage and saleable are converted through the old unit's rate and
                            // then divided by the new unit's rate. Example: storage 3 at rate 12
                            // gives 36; choosing a unit with rate 6 leaves storage 6.
                            double rate = s.getRate(s.getUnit());
                            double storage = s.getStorage()
                                    * rate;
                            double saleable = s.getSaleable()
                                    * rate;
                            ProductDetailUnitPrice p = unitlist
                                    .getProductDetailUnitPrice(position1);
                            // The chosen unit's price entry is applied first, so the discount
                            // price computed below uses the new unit's price.
                            s.setIniPrice(p);
                            List<ProductDetailUnitPrice> units = unitlist
                                    .getDataSet();
                            s.setMultiunits(units);
                            double price = s.getPrice()
                                    * s.getDiscount();
                            s.setDiscountprice(price);
                            double newStorage = storage
                                    / StringUtils.getDoubleFromString(p
                                    .getRate());
                            double newSaleable = saleable
                                    / StringUtils.getDoubleFromString(p
                                    .getRate());
                            s.setStorage(newStorage);
                            s.setSaleable(newSaleable);

                            SubLog.e("product", "product=" + s.toString());

                            // The DataSet entry at the captured position gets the same values if
                            // it is a different object from the bound product.
                            if (DataSet.size() > position) {
                                ProductsProperty product = DataSet
                                        .get(position);
                                if (product != s) {
                                    ProductsProperty property = product;
                                    property.setIniPrice(p);
                                    property.setMultiunits(units);
                                    property.setDiscountprice(price);
                                    property.setStorage(newStorage);
                                    property.setSaleable(newSaleable);
                                }
                            }
                            // If the new unit's price fails checkPriceZero, the quantity is
                            // cleared and the product is taken off the bill.
                            resetZero(hold, s);

                            // The row's extra display fields are recomputed for the new unit
                            // before the list is redrawn.
                            ProductUtils.setupProductSelectFields(
                                    billtype, configField, s);
                            notifyDataSetChanged();
                            unitlist.dismiss();
                        }
                    });
                    unitlist.showAtBottom();
                });
            }
        }

        // Bill types 50, 58 and 49 always disable both editors, because their prices come from
        // cost.
        if (this.billtype == 50
                || this.billtype == 58
                || this.billtype == 49) {
            hold.p_priceeditor.setEnabled(false);
            hold.p_discounteditor.setEnabled(false);
        } else {
            hold.p_priceeditor.setEnabled(true);
            hold.p_discounteditor.setEnabled(true);
        }

        // The product image is loaded from its image URL, and then the image-server URL built from
        // the id is loaded into the same view.
        if (isPic) {
            ImageUtils.loadProductImage(context, s.getImageURL(), s.getName(), hold.p_pic);
            hold.p_pic.setVisibility(View.VISIBLE);
            String imageUrl = ImageUtils.getImageServerUrl(s.getId());
            ImageUtils.loadImage(context, imageUrl, hold.p_pic);
        } else {
            hold.p_pic.setVisibility(View.GONE);
        }


        // The factory row is hidden by default. It becomes visible only when the product has
        // fields, a non-empty factory and the manufacturer entry in configField.
        hold.factoryLL.setVisibility(View.GONE);

        // 显示字段
        Map<String, String> fieldsMap = s.getFields();
        if (fieldsMap != null) {
            if (TextUtils.isEmpty(s.getFactory())) {
                hold.factoryLL.setVisibility(View.GONE);
            } else {
                // configField is dereferenced here, so serConfigField must be called before such
                // products are bound.
                if (configField.contains("生产厂家")) {
                    hold.factoryLL.setVisibility(View.VISIBLE);
                    hold.factoryTV.setText(s.getFactory());
                }
            }
            // With a picture, slots 4, 7, 10 and 13 are always blanked. Field entries then fill
            // slots from 1 upward through getProductSelect2Value, where the last argument 0 is
            // View.VISIBLE.
            if (isPic) {
                int index = 1;

                hold.item4LL.setVisibility(View.GONE);
                hold.key4TV.setHint("");
                hold.key4TV.setVisibility(View.GONE);
                hold.value4TV.setText("");
                hold.value4TV.setVisibility(View.GONE);

                hold.item7LL.setVisibility(View.GONE);
                hold.key7TV.setHint("");
                hold.key7TV.setVisibility(View.GONE);
                hold.value7TV.setText("");
                hold.value7TV.setVisibility(View.GONE);

                hold.item10LL.setVisibility(View.GONE);
                hold.key10TV.setHint("");
                hold.key10TV.setVisibility(View.GONE);
                hold.value10TV.setText("");
                hold.value10TV.setVisibility(View.GONE);

                hold.item13LL.setVisibility(View.GONE);
                hold.key13TV.setHint("");
                hold.key13TV.setVisibility(View.GONE);
                hold.value13TV.setText("");
                hold.value13TV.setVisibility(View.GONE);
                for (String key : fieldsMap.keySet()) {
                    String value = fieldsMap.get(key);
                    ProductUtils.getProductSelect2Value(hold, index, key, value, 0);
                    index++;
                }
                // The slots left unused up to 8 are hidden. Example: three fields fill slots 1 to
                // 3 and this loop hides slots 4 to 8.
                for (int i = index; i <= 8; i++) {
                    ProductUtils.getProductSelect2Value(hold, i, "", "", View.GONE);
                }
            } else {
                // Without a picture, slots 10 to 13 are blanked and the fields use
                // getProductSelect3Value with the same fill-then-hide pattern.
                hold.item10LL.setVisibility(View.GONE);
                hold.key10TV.setHint("");
                hold.key10TV.setVisibility(View.GONE);
                hold.value10TV.setText("");
                hold.value10TV.setVisibility(View.GONE);

                hold.item11LL.setVisibility(View.GONE);
                hold.key11TV.setHint("");
                hold.key11TV.setVisibility(View.GONE);
                hold.value11TV.setText("");
                hold.value11TV.setVisibility(View.GONE);

                hold.item12LL.setVisibility(View.GONE);
                hold.key12TV.setHint("");
                hold.key12TV.setVisibility(View.GONE);
                hold.value12TV.setText("");
                hold.value12TV.setVisibility(View.GONE);

                hold.item13LL.setVisibility(View.GONE);
                hold.key13TV.setHint("");
                hold.key13TV.setVisibility(View.GONE);
                hold.value13TV.setText("");
                hold.value13TV.setVisibility(View.GONE);
                int index = 1;
                for (String key : fieldsMap.keySet()) {
                    String value = fieldsMap.get(key);
                    ProductUtils.getProductSelect3Value(hold, index, key, value, 0);
                    index++;
                }
                for (int i = index; i <= 8; i++) {
                    ProductUtils.getProductSelect3Value(hold, i, "", "", View.GONE);
                }
            }
        } else {
            // A product without a field map has slots 2 to 13 and the factory row hidden. Slot 1
            // stays under the control of the code flag set earlier.
            hold.item2LL.setVisibility(View.GONE);
            hold.key2TV.setHint("");
            hold.key2TV.setVisibility(View.GONE);
            hold.value2TV.setText("");
            hold.value2TV.setVisibility(View.GONE);

            hold.item3LL.setVisibility(View.GONE);
            hold.key3TV.setHint("");
            hold.key3TV.setVisibility(View.GONE);
            hold.value3TV.setText("");
            hold.value3TV.setVisibility(View.GONE);

            hold.item4LL.setVisibility(View.GONE);
            hold.key4TV.setHint("");
            hold.key4TV.setVisibility(View.GONE);
            hold.value4TV.setText("");
            hold.value4TV.setVisibility(View.GONE);

            hold.item5LL.setVisibility(View.GONE);
            hold.key5TV.setHint("");
            hold.key5TV.setVisibility(View.GONE);
            hold.value5TV.setText("");
            hold.value5TV.setVisibility(View.GONE);

            hold.item6LL.setVisibility(View.GONE);
            hold.key6TV.setHint("");
            hold.key6TV.setVisibility(View.GONE);
            hold.value6TV.setText("");
            hold.value6TV.setVisibility(View.GONE);

            hold.item7LL.setVisibility(View.GONE);
            hold.key7TV.setHint("");
            hold.key7TV.setVisibility(View.GONE);
            hold.value7TV.setText("");
            hold.value7TV.setVisibility(View.GONE);

            hold.item8LL.setVisibility(View.GONE);
            hold.key8TV.setHint("");
            hold.key8TV.setVisibility(View.GONE);
            hold.value8TV.setText("");
            hold.value8TV.setVisibility(View.GONE);

            hold.item9LL.setVisibility(View.GONE);
            hold.key9TV.setHint("");
            hold.key9TV.setVisibility(View.GONE);
            hold.value9TV.setText("");
            hold.value9TV.setVisibility(View.GONE);

            hold.item10LL.setVisibility(View.GONE);
            hold.key10TV.setHint("");
            hold.key10TV.setVisibility(View.GONE);
            hold.value10TV.setText("");
            hold.value10TV.setVisibility(View.GONE);

            hold.item11LL.setVisibility(View.GONE);
            hold.key11TV.setHint("");
            hold.key11TV.setVisibility(View.GONE);
            hold.value11TV.setText("");
            hold.value11TV.setVisibility(View.GONE);

            hold.item12LL.setVisibility(View.GONE);
            hold.key12TV.setHint("");
            hold.key12TV.setVisibility(View.GONE);
            hold.value12TV.setText("");
            hold.value12TV.setVisibility(View.GONE);

            hold.item13LL.setVisibility(View.GONE);
            hold.key13TV.setHint("");
            hold.key13TV.setVisibility(View.GONE);
            hold.value13TV.setText("");
            hold.value13TV.setVisibility(View.GONE);

            hold.factoryLL.setVisibility(View.GONE);
        }
        // The returned view is the recycled or freshly inflated row whose holder position now
        // matches this position.
        return v;
    }

    /**
     * 重置零
     * @param hold 布局
     * @param s 商品
     */
    private void resetZero(ListViewProductsHolder hold,
                           ProductsProperty s) {
        // Runs only when checkPriceZero rejects the product, which also shows a toast. The field
        // is then cleared and the quantity set to 0; a product whose price passes is left as it
        // was.
        if (checkPriceZero(s)) {
            hold.p_inputqty.setText("");
            s.setQuantity(0);
            // Batch products have every detail quantity zeroed and are removed from the bill.
            // Other products go through costmethodAddPro with 0, which clears their detail and
            // removes them.
            if (s.getShowCostmethod() > 0) {
                for (ProductsEditorProperty p : s.getDetail()) {
                    p.setQuantity("0");
                    p.setQuantity1("0");
                    p.setQuantity2("0");
                }
                DisplayBillProperty.getInstance()
                        .removeDataSetForProperty(s);
            } else {
                costmethodAddPro(s, s.getQuantity());
            }
        }
    }

    /**
     * 当前控件的焦点控制
     */
    public void disFoucsCurrent() {
        // Turning focusable off clears focus, so the price or discount focus listener fires with
        // hasFocus false and commits the pending text. Focusability is then restored and the
        // reference dropped.
        if (current != null) {
            current.setFocusable(false);
            current.setFocusable(true);
            current.setFocusableInTouchMode(true);
            current = null;
        }

        // Does the same for the quantity field, so a typed quantity is committed before the caller
        // reads the data.
        if (currentCostmethod != null) {
            currentCostmethod.setFocusable(false);
            currentCostmethod.setFocusable(true);
            currentCostmethod.setFocusableInTouchMode(true);
            currentCostmethod = null;
        }
    }

    /**
     * Supplies the config list read by getchildView and by ProductUtils.setupProductSelectFields.
     * It does not change the column flags set in the constructor.
     */
    public void serConfigField(ArrayList<String> configField) {
        this.configField = configField;
    }

    /**
     * Row view cache stored as the view tag. position is overwritten on every bind, so it always
     * names the product currently shown.
     */
    public static class ListViewProductsHolder {
        public TextView p_name, p_unit, p_pricetype, key1TV, value1TV, key2TV, value2TV, key3TV, value3TV;
        public TextView key4TV, value4TV, key5TV, value5TV, key6TV, value6TV, key7TV, value7TV, key8TV, value8TV;
        public TextView key9TV, value9TV, key10TV, value10TV, key11TV, value11TV, key12TV, value12TV, key13TV, value13TV;
        public TextView discountTitleTV;
        public RelativeLayout inputRL;
        public LinearLayout unitLL, item2LL;
        public LinearLayout item3LL, item4LL, item5LL, item6LL, item7LL, item8LL, item9LL, item10LL, item11LL, item12LL, item13LL;
        public ImageView p_pic, p_delqty;
        public EditText p_inputqty, p_priceeditor, p_discounteditor;
        public int Id;
        public RelativeLayout p_unitselect;
        public LinearLayout p_priceselect;
        public LinearLayout toastLL;
        public int position;
        public LinearLayout factoryLL;
        public TextView factoryTV;
    }

    // 更新管理序列号商品的数量和详情
    public void updateProduct(ProductsEditorProperty property) {
        // Matches by the uuid that manageSerialNumber puts on both the product and the editor
        // property. Only serial-managed products with a non-empty equal uuid are updated, and the
        // loop stops at the first match.
        String numbers = property.getNumbers();
        String quantity = property.getQuantity();
        double qty = StringUtils.getDoubleFromString(quantity);
        // An empty list returns before any dialog or popup is refreshed.
        if (DataSet == null || DataSet.size() <= 0) {
            return;
        }
        ProductsProperty product = null;
        for (ProductsProperty prolist : DataSet) {
            if (prolist.isManageSerialNumber == 0
                    || TextUtils.isEmpty(prolist.getUuid()) || !prolist.getUuid().equals(property.getUuid())) {
                continue;
            }

            product = prolist;
            // For batch products, the detail row with the same uuid gets the new numbers, quantity
            // and batch data. If none matches, the property is appended as a new row.
            if (prolist.getShowCostmethod() > 0) {
                boolean isNew = false;
                ArrayList<ProductsEditorProperty> detail = prolist
                        .getDetail();
                if (detail != null) {
                    for (ProductsEditorProperty p : detail) {
                        String uuid = p.getUuid();
                        if (!TextUtils.isEmpty(uuid) && uuid.equals(property.getUuid())) {
                            isNew = true;
                            p.setNumbers(numbers);
                            p.setQuantity(quantity);
                            p.setBacthno(property.getBacthno());
                            p.setValidate(property.getValidate());
                            p.setMakedate(property.getMakedate());
                            break;
                        }
                    }
                }
                if (!isNew) {
                    if (null == detail) {
                        detail = new ArrayList<>();
                    }
                    detail.add(property);
                }
                prolist.setDetail(detail);
                // The product quantity becomes the sum of its detail quantities. Example: rows "2"
                // and "3" give 5.
                double totalQuantity = 0;
                if (detail.size() > 0) {
                    for (ProductsEditorProperty p : detail) {
                        totalQuantity = totalQuantity
                                + StringUtils
                                .getDoubleFromString(p
                                        .getQuantity());
                    }
                }
                prolist.setQuantity(totalQuantity);
                DisplayBillProperty.getInstance().setDataSetProductsProperty(
                        prolist);
            } else {
                // For non-batch serial products, the numbers and quantity are set directly and the
                // bill entry is rebuilt through costmethodAddPro.
                prolist.setNumbers(numbers);
                prolist.setQuantity(qty);
                costmethodAddPro(prolist, prolist.getQuantity());
            }

            notifyDataSetChanged();
            break;
        }
        // Once a batch dialog builder exists, it is refreshed in preference to the detail popup.
        // The popup is refreshed only while it is showing.
        if (builder != null && product != null) {
            builder.setProduct(product);
            builder.initData();
        } else if (popdetail != null
                && popdetail.isShowing()) {
            popdetail.updateProduct(product);
        }

        // 更新显示视图
        notifyDataSetChanged();
    }

    /**
     * Registers the product in the bill state first. A positive count then makes the detail hold
     * exactly one row built from the product. A count of zero or less clears the detail and
     * removes the product from the bill.
     */
    private void costmethodAddPro(ProductsProperty product, double procount) {
        DisplayBillProperty.getInstance().setDataSetProductsProperty(product);

        if (procount > 0) {
            ProductsEditorProperty property = new ProductsEditorProperty();
            property.setP_id(product.getId());
            property.setP_code(product.getCode());
            property.setP_name(product.getName());
            // The count is stored as text by string concatenation, so 2.0 is stored as "2.0".
            property.setQuantity(procount + "");
            property.setPdQty(product.getPdQty());
            property.setPdCostprice(product.getCostprice());
            property.setStorage(product.getStorage() + "");
            property.setNumbers(product.getNumbers());
            property.setRowGuid(product.getRowGuid());
            property.isManageSerialNumber = product.isManageSerialNumber;
            // Clearing before adding ensures earlier detail rows do not remain next to the new
            // one.
            if (product.getDetail().size() > 0) {
                product.getDetail().clear();
            }
            product.getDetail().add(property);
        } else {
            product.getDetail().clear();
            DisplayBillProperty.getInstance().removeDataSetForProperty(product);
            // Under isYYTnoQX with bill type 14, removal also unlocks the product. The id is sent
            // followed by a comma, e.g. "123,".
            if (DBVersionUtils.isYYTnoQX() && this.billtype == 14) {
                StringBuffer ids = new StringBuffer();
                ids.append(product.getId());
                ids.append(",");
                DelCallBack callback = new DelCallBack(context);
                callback.setIDs(ids.toString());
                BillUtils.unlockProducts(context, ids.toString(), callback);
            }
        }
    }

    /**
     * Dismisses and releases all three popups, empties and drops the selection list, the price
     * names and the base query, and nulls the context. The adapter must not bind rows or receive
     * taps after this.
     */
    @Override
    public void clear() {
        super.clear();
        if (this.SelectedData != null) {
            this.SelectedData.clear();
        }
        this.SelectedData = null;
        this.Cache.clear();
        this.Cache = null;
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
        this.context = null;
        if (this.list != null) {
            this.list.clear();
        }
        this.list = null;
        if (query != null) {
            query.clear();
        }
        query = null;
    }

    /**
     * Refreshes the list when the keyboard reports Android's Go or Done action (ids 2 and 6) or
     * the Enter key (code 66).
     */
    public class onEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId,
                                      KeyEvent event) {
            if ((actionId == 2 || actionId == 6)
                    || (event != null && event.getKeyCode() == 66)) {
                notifyDataSetChanged();
                RecordUserActionUtils.recordAction("商品选择=键盘点击回车");
            }
            // Returning false leaves the event unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        }
    }

    /**
     * One instance per bind captures the row position and product. It handles both the price and
     * the discount editor by checking the view id.
     */
    public class onFocusChangeListener implements View.OnFocusChangeListener {

        int position;
        ProductsProperty product;

        public onFocusChangeListener(int position, ProductsProperty pro) {
            this.product = pro;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            final int itemid = v.getId();
            switch (itemid) {
                case (R.id.p_priceeditor): // 价格文本框
                    // Gaining focus records the editor in current so disFoucsCurrent or a tap can
                    // force a commit later.
                    if (hasFocus) {
                        current = v;
                    } else {
                        RecordUserActionUtils.recordAction("商品选择=价格输入框失去焦点");
                        EditText edit = (EditText) v;
                        Editable text = edit.getText();
                        // An emptied price is written back as "0" before parsing, so clearing the
                        // field commits a zero price.
                        if (TextUtils.isEmpty(text)) {
                            edit.setText("0");
                            text = edit.getText();
                        }
                        double price = StringUtils.getDoubleFromString(text.toString());
                        // The price goes both to the DataSet entry and to the captured product,
                        // and then to the bill's copy if the bill holds the product.
                        setprice(position, NumberUtils.getPriceString(text.toString()));
                        product.setPrice(price);
                        if (DisplayBillProperty.getInstance().isContainProduct(product)) {
                            DisplayBillProperty.getInstance().getContainProduct(product)
                                    .setPrice(product.getPrice());
                        }
                        // Existing detail rows are repriced through
                        // ProductsEditorAdapter.iniDetailPrice so they match the new price.
                        if (product.getDetail().size() > 0) {
                            product.setDetail((ArrayList<ProductsEditorProperty>) ProductsEditorAdapter
                                    .iniDetailPrice(product, product.getDetail()));
                        }
                        // Discount price equals discount times price. Example: price 10 and
                        // discount 0.9 give 9.
                        product.setDiscountprice(product.getDiscount() * price);
                        if (billtype == 50
                                || billtype == 58
                                || billtype == 49) {
                            // 这些单据下输入的价格即为成本价
                            product.setPdCostprice(price);
                            product.setCostprice(price);
                        }
                        // The display fields are refreshed, and a warning is shown if the result
                        // falls below cost.
                        ProductUtils.setupProductSelectFields(billtype, configField, product);

                        checkCostPrice(product);
                    }
                    break;
                case (R.id.p_discounteditor): // 折扣文本框
                    if (hasFocus) {
                        current = v;
                    } else {
                        RecordUserActionUtils.recordAction("商品选择=折扣输入框失去焦点");
                        final EditText editdiscount = (EditText) v;
                        // Example of the rule that follows: 1.5 becomes 1 and "0" becomes 1, while
                        // 0.85 is kept.
                        double discount = StringUtils
                                .getDoubleFromString(editdiscount.getText().toString());
                        // 折扣为0或大于1时按1处理
                        if (discount == 0 || discount > 1) {
                            discount = 1;
                            editdiscount.setText("1");
                        }
                        // As with the price, the discount goes to the DataSet entry, the captured
                        // product and the bill's copy.
                        setDiscount(position, discount);
                        product.setDiscount(discount);
                        if (DisplayBillProperty.getInstance().isContainProduct(product)) {
                            DisplayBillProperty.getInstance().getContainProduct(product)
                                    .setDiscount(product.getDiscount());
                        }
                        // Uses the product's committed price, so a price edited in the same focus
                        // pass is already included.
                        product.setDiscountprice(product.getPrice() * discount);

                        ProductUtils.setupProductSelectFields(billtype, configField, product);
                        checkCostPrice(product);
                    }
                    break;
            }
        }

    }

    /**
     * Gaining focus records the field in currentCostmethod and selects all. Losing focus runs the
     * limit and price checks before committing.
     */
    public class onQuantityFocusChangeListener implements View.OnFocusChangeListener {
        int position;
        ProductsProperty product;

        public onQuantityFocusChangeListener(int position, ProductsProperty product) {
            this.product = product;
            this.position = position;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                currentCostmethod = v;
                EditText edit = (EditText) v;
                edit.setSelectAllOnFocus(true);
            } else {
                RecordUserActionUtils.recordAction("商品选择=数量输入框失去焦点");
                double qty;
                // If reading the text throws, the listener returns and leaves quantity and bill
                // unchanged.
                try {
                    qty = StringUtils.getDoubleFromString(((EditText) v).getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // When a typed quantity goes over storage (or over the saleable quantity), it is
                // clamped, shown in the field and stored on the product, and then goes through the
                // price checks and onto the bill like a typed quantity.
                if ((billtype == 44
                        || billtype == 10
                        || billtype == 12
                        || billtype == 21
                        || billtype == 150
                        || billtype == 153)
                        && qty > product.getStorage()
                        && !TextUtils.isEmpty(dbVer)
                        && (!DBVersionUtils.isT3() || (DBVersionUtils
                        .isT3() && product.isOpenStorage == 0))
                        && ((dbVer.equalsIgnoreCase(ProductType.T3
                        .getName().toLowerCase())
                        || dbVer.equalsIgnoreCase(ProductType.T9TY
                        .getName().toLowerCase())
                        || dbVer.equalsIgnoreCase(ProductType.YYT
                        .getName().toLowerCase()))
                        && product.getCostmethod() > 0 ||
                        dbVer.equalsIgnoreCase(ProductType.JC
                                .getName().toLowerCase())
                                && product.getCostmethod() != 8)) {
                    ((EditText) v).setText(NumberUtils
                            .getQuantityString(product
                                    .getStorage()));
                    product.setQuantity(product
                            .getStorage());

                    ToastUtils.showToast(R.string.bill_qty_thansto_error_text);
                    notifyDataSetChanged();
                    qty = product.getStorage();
                } else if (PermissionUtils
                        .checkHasPermission("saleable")
                        && billtype == 10
                        && (!DBVersionUtils.isT3() || (DBVersionUtils
                        .isT3() && product.isOpenStorage == 0))
                        && qty > 0
                        && qty > product.getSaleable()) {
                    // The saleable clamp applies only to bill type 10 with the saleable
                    // permission. It updates the product, and the list refresh rewrites the field.
                    product.setQuantity(product
                            .getSaleable());
                    ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                    notifyDataSetChanged();
                    qty = product.getSaleable();
                }
                // A rejected price clears the field and hides the keyboard without calling
                // costmethodAddPro.
                if (checkPriceZero(product)) {
                    ((EditText) v).setText("");
                    KeyboardUtils.hideKeyboard((v));
                } else if (!isIgnoreStoragePrice
                        && product.getPrice() < 0) {
                    // A negative price only shows a toast; the typed quantity is not committed.
                    ToastUtils.showToast("单价小于0的商品不参与制单");
                } else {
                    ((EditText) v).setSelectAllOnFocus(false);
                    // Parsing the value from its own string form leaves the committed value equal
                    // to the clamped or typed one.
                    qty = StringUtils.getDoubleFromString(String
                            .valueOf(qty));
                    // Written to both the DataSet entry and the captured product; costmethodAddPro
                    // then updates the bill entry.
                    setQuantity(position, qty);
                    product.setQuantity(qty);
                    costmethodAddPro(product, qty);
                }
            }
        }
    }

    /**
     * One instance per bound view. Each tap first makes this product the bill's current product,
     * which the price-type popup then reads.
     */
    public class onclick implements View.OnClickListener {
        ProductsProperty product;
        ListViewProductsHolder hold;

        public onclick(ProductsProperty product, ListViewProductsHolder hold) {
            this.product = product;
            this.hold = hold;
        }

        @Override
        public void onClick(View v) {
            double qty;
            DisplayBillProperty.getInstance().setCurrentProductsProperty(
                    product);

            // Toggling focus commits any pending price or discount edit before the tap acts.
            // Unlike disFoucsCurrent, it keeps the current reference.
            if (current != null) {
                current.setFocusable(false);
                current.setFocusable(true);
                current.setFocusableInTouchMode(true);
            }
            switch (v.getId()) {
                // The toast row, the name and the unit selector all add one unit, or open the
                // batch or serial entry for such products.
                case R.id.toastLL: // 显示商品批次信息框
                case R.id.p_name:// 商品名称
                case R.id.p_unitselect:
                    notifyDataSetChanged();
                    RecordUserActionUtils.recordAction("商品选择=商品数量添加");
                    // A cost price whose magnitude exceeds 99999999 stops the tap with a toast.
                    if (Math.abs(product.getCostprice()) > 99999999) {
                        ToastUtils.showToast("该商品成本价异常");
                        return;
                    }
                    if (checkPriceZero(product)) {
                        return;
                    }
                    // Because && binds tighter than ||, the final group reads (T3, T9TY or YYT
                    // with costmethod above 0) or (JC with costmethod not 8). With zero storage on
                    // the listed bill types, the tap is refused.
                    if (product.getStorage() <= 0
                            && (billtype == 44
                            || billtype == 10
                            || billtype == 12
                            || billtype == 21
                            || billtype == 150
                            || billtype == 153)
                            && !TextUtils.isEmpty(dbVer)
                            && (!DBVersionUtils.isT3() || (DBVersionUtils
                            .isT3() && product.isOpenStorage == 0))
                            && ((dbVer.equalsIgnoreCase(ProductType.T3
                            .getName().toLowerCase())
                            || dbVer.equalsIgnoreCase(ProductType.T9TY
                            .getName().toLowerCase())
                            || dbVer.equalsIgnoreCase(ProductType.YYT
                            .getName().toLowerCase()))
                            && product.getCostmethod() > 0 ||
                            dbVer.equalsIgnoreCase(ProductType.JC
                                    .getName().toLowerCase()) &&
                                    product.getCostmethod() != 8)) {
                        ToastUtils.showToast(R.string.bill_make_qty_zero);
                        return;
                    } else if (!isIgnoreStoragePrice
                            && StaticCommon.todouble(product.getPrice()) < 0) {
                        Toast.makeText(context, "单价小于0的商品不参与制单",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Batch products open the batch dialog instead of being incremented.
                    if (product.getShowCostmethod() > 0) {
                        showBatchDialog();
                    } else {
                        // Serial products open serial entry and return; their quantity comes back
                        // later through updateProduct.
                        if (manageSerialNumber()) {
                            return;
                        }
                        RecordUserActionUtils.recordAction("商品选择=添加一个商品数量");
                        String qtyStr = hold.p_inputqty.getText()
                                .toString();
                        // An empty field starts at 1; otherwise one is added to the typed value.
                        // Example: "2.5" becomes 3.5.
                        if (TextUtils.isEmpty(qtyStr)) {
                            hold.p_inputqty.setText("");
                            qty = 1;
                        } else {
                            qty = StringUtils
                                    .getDoubleFromString(qtyStr) + 1;
                        }

                        // 数量超过库存时不能开单
                        if ((billtype == 44
                                || billtype == 10 || billtype == 12
                                || billtype == 21
                                || billtype == 150
                                || billtype == 153)
                                && qty > product.getStorage()
                                && !TextUtils.isEmpty(dbVer)
                                && (!DBVersionUtils.isT3() || (DBVersionUtils
                                .isT3() && product.isOpenStorage == 0))
                                && ((dbVer.equalsIgnoreCase(ProductType.T3
                                .getName().toLowerCase())
                                || dbVer.equalsIgnoreCase(ProductType.T9TY
                                .getName().toLowerCase())
                                || dbVer.equalsIgnoreCase(ProductType.YYT
                                .getName().toLowerCase()))
                                && product.getCostmethod() > 0 ||
                                dbVer.equalsIgnoreCase(ProductType.JC
                                        .getName().toLowerCase())
                                        && product.getCostmethod() != 8)) {
                            // Over storage, the field shows the storage amount but the product
                            // quantity is left unchanged. Example: storage 4 and field "4" make 5,
                            // so the field shows 4.
                            double storage = product.getStorage();
                            hold.p_inputqty
                                    .setText(NumberUtils.getQuantityString(
                                            storage));
                            ToastUtils.showToast(R.string.bill_qty_thansto_error_text);
                            return;
                        } else if (PermissionUtils
                                .checkHasPermission("saleable")
                                && (billtype == 10
                                    || billtype == 49)
                                && (!DBVersionUtils.isT3() || (DBVersionUtils
                                .isT3() && product.isOpenStorage == 0))
                                && qty > 0
                                && qty > product.getSaleable()) {
                            // Here the saleable limit covers bill types 10 and 49, while typed
                            // quantities check it only for bill type 10.
                            double saleable = product.getSaleable();
                            hold.p_inputqty
                                    .setText(NumberUtils.getQuantityString(
                                            saleable));
                            ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                            return;
                        } else if (PermissionUtils
                                .checkHasPermission("ShowPrompt")
                                && (billtype == 10
                                    || billtype == 21 || billtype == 49)
                                && (!DBVersionUtils.isT3() || (DBVersionUtils
                                .isT3() && product.isOpenStorage == 0))
                                && qty > 0
                                && qty > product.getSaleable()) {
                            // The ShowPrompt permission only warns. The quantity still goes up
                            // past the saleable amount.
                            ToastUtils.showToast(R.string.bill_qty_saleable_show_text);
                        }

                        // The quantity is committed, the field is rewritten in its formatted form,
                        // and the bill entry is rebuilt.
                        product.setQuantity(qty);
                        hold.p_inputqty.setText(
                                NumberUtils.getQuantityString(
                                        product.getQuantity()));
                        costmethodAddPro(product, product.getQuantity());

                    }
                    RecordUserActionUtils.recordAction("商品选择=商品数量添加结束");
                    break;
                // Decrement uses the same cost, price and storage guards as increment.
                case R.id.p_delqty:
                    RecordUserActionUtils.recordAction("商品选择=减少商品数量");
                    if (Math.abs(product.getCostprice()) > 99999999) {
                        ToastUtils.showToast("该商品成本价异常");
                        return;
                    }
                    if (checkPriceZero(product)) {
                        return;
                    }

                    if (product.getStorage() <= 0
                            && (billtype == 44
                            || billtype == 10
                            || billtype == 12
                            || billtype == 21
                            || billtype == 150
                            || billtype == 153)
                            && !TextUtils.isEmpty(dbVer)
                            && (!DBVersionUtils.isT3() || (DBVersionUtils
                            .isT3() && product.isOpenStorage == 0))
                            && ((dbVer.equalsIgnoreCase(ProductType.T3
                            .getName().toLowerCase())
                            || dbVer.equalsIgnoreCase(ProductType.T9TY
                            .getName().toLowerCase())
                            || dbVer.equalsIgnoreCase(ProductType.YYT
                            .getName().toLowerCase()))
                            && product.getCostmethod() > 0 ||
                            dbVer.equalsIgnoreCase(ProductType.JC
                                    .getName().toLowerCase()) &&
                                    product.getCostmethod() != 8)) {
                        ToastUtils.showToast(R.string.bill_make_qty_zero);
                        return;
                    } else if (!isIgnoreStoragePrice
                            && StaticCommon.todouble(product.getPrice()) < 0) {
                        ToastUtils.showToast("单价小于0的商品不参与制单");
                        return;
                    }
                    // The discount price is refreshed before any branch, including the batch
                    // dialog.
                    product.setDiscountprice(product.getPrice() * product.getDiscount());
                    if (product.getShowCostmethod() > 0) {
                        showBatchDialog();
                    } else {
                        if (manageSerialNumber()) {
                            return;
                        }
                        qty = StringUtils
                                .getDoubleFromString(hold.p_inputqty.getText()
                                        .toString());
                        qty = qty - 1;
                        // A result at or below zero clears the field. Example: "1" becomes 0, and
                        // costmethodAddPro then removes the product from the bill.
                        if (qty <= 0) {
                            hold.p_inputqty.setText("");
                            qty = 0;
                            product.setQuantity(qty);
                        } else {
                            product.setQuantity(qty);
                            hold.p_inputqty.setText(
                                    NumberUtils.getQuantityString(qty));
                        }
                        costmethodAddPro(product, product.getQuantity());
                    }
                    RecordUserActionUtils.recordAction("商品选择=减少商品数量结束");
                    break;
                // Shop patrol bills ignore the tap. Elsewhere the popup lists the price names for
                // the current product.
                case R.id.p_pricetype: // 价格方式
                    RecordUserActionUtils.recordAction("商品选择=点击切换价格方式");
                    if (billtype == EnumCenter.ShopPatrolProductsEditor.GetBilltype()) {
                        break;
                    }
                    if (pop == null) {
                        pop = new BillHeadPriceListPopWindow(
                                context,
                                ((FragmentActivity) context).getWindow().getDecorView(),
                                list,
                                DisplayBillProperty.getInstance()
                                        .getCurrentProductsProperty());
                    } else {
                        pop.setDataSet(list,
                                DisplayBillProperty.getInstance()
                                        .getCurrentProductsProperty());
                    }
                    pop.showAtBottom();
                    pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, int position, long id) {
                            BillPriceType pt = (BillPriceType) pop
                                    .getDataPopupItem(position).getValue();
                            ProductsProperty pro = DisplayBillProperty.getInstance()
                                    .getCurrentProductsProperty();
                            // Marks the price as set and applies the chosen price type. The
                            // discount price then uses the price that results.
                            pro.isPriceInit = true;
                            pro.setPricetype(pt.getPrice());
                            pro.setDiscountprice(product.getDiscount() * product.getPrice());
                            pop.dismiss();
                            resetZero(hold, product);
                            ProductUtils.setupProductSelectFields(billtype, configField, product);
                            notifyDataSetChanged();
                            // A zero-quantity product keeps its new price type but is not added to
                            // the bill.
                            if (pro.getQuantity() == 0) {
                                return;
                            }
                            DisplayBillProperty.getInstance()
                                    .setDataSetProductsProperty(pro);
                        }

                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * Bill types 20, 11 and 48 use the detail popup under T9FZ, or under T6 when the product's
         * batch flag is 0, and the batch dialog otherwise. All other bill types always use the
         * detail popup.
         */
        private void showBatchDialog() {
            if (billtype == 20
                    || billtype == 11
                    || billtype == 48)
            {
                if (DBVersionUtils.isT9FZ() || (DBVersionUtils.isT6() && (
                        !DBVersionUtils.isT6() || product.getIsUseBatch() == 0)))
                {
                    // The previous popup is cleared and replaced with a subclass whose dismiss
                    // refreshes the list, so quantities edited there show on the rows.
                    if (popdetail != null) {
                        popdetail.clear();
                        popdetail = null;
                    }
                    popdetail = new ProductDetailEditorPopWindow(
                            (BaseActivity) context,
                            ((FragmentActivity) context).getWindow().getDecorView())
                    {
                        @Override
                        public void dismiss() {
                            notifyDataSetChanged();
                            super.dismiss();
                        }
                    };
                    popdetail.show(DisplayBillProperty.getInstance()
                            .getCurrentProductsProperty());

                } else {
                    // A previous batch dialog is dismissed first, so only one builder is live and
                    // updateProduct refreshes that one.
                    if (builder != null) {
                        builder.dismiss();
                        builder = null;
                    }
                    builder = new ProductsBillBatchDialog.Builder(context,
                            new ClassCallback<Boolean>() {

                                @Override
                                public void callback(Boolean t) {
                                    // The product quantity becomes the sum of its detail
                                    // quantities. Example: "1" and "2.5" give 3.5.
                                    ArrayList<ProductsEditorProperty> datas = product
                                            .getDetail();
                                    double procount = 0;
                                    if (datas != null
                                            && datas.size() > 0) {
                                        for (ProductsEditorProperty property : datas) {
                                            procount += StringUtils
                                                    .getDoubleFromString(
                                                            property
                                                                    .getQuantity());
                                        }
                                    }
                                    product.setQuantity(procount);
                                    notifyDataSetChanged();

                                    // The list is refreshed even for a zero total, but only a
                                    // positive total is registered on the bill.
                                    if (procount <= 0) {
                                        return;
                                    }
                                    DisplayBillProperty.getInstance()
                                            .setDataSetProductsProperty(product);
                                }
                            });
                    builder.createDialog(product).show();
                }
            } else {
                if (popdetail != null) {
                    popdetail.clear();
                    popdetail = null;
                }
                popdetail = new ProductDetailEditorPopWindow(
                        (BaseActivity) context,
                        ((FragmentActivity) context).getWindow().getDecorView())
                {
                    @Override
                    public void dismiss() {
                        notifyDataSetChanged();
                        super.dismiss();
                    }

                };
                popdetail.show(DisplayBillProperty.getInstance()
                        .getCurrentProductsProperty());
            }
            RecordUserActionUtils.recordAction("商品选择=显示批次信息框");

        }

        /*
         * 判断当前是否是管理序列号的商品，如果是就进入输入序列号的界面
         */
        private boolean manageSerialNumber() {
            // Returns false for products without serial numbers, so the caller goes on with its
            // normal quantity change.
            if (product.isManageSerialNumber == 0) {
                return false;
            }
            ProductsEditorProperty pe = new ProductsEditorProperty();
            pe.setP_id(product.getId());
            pe.setP_name(product.getName());
            // A fresh random uuid is stored on both the product and the editor property, so
            // updateProduct can match the returned result.
            String uuid = UUID.randomUUID().toString();
            pe.setUuid(uuid);
            product.setUuid(uuid);
            pe.setNumbers(product.getNumbers());
            pe.isBatch = false;
            pe.isManageSerialNumber = product.isManageSerialNumber;
            pe.setQuantity(String.valueOf(product.getQuantity()));

            // The storage limit uses the same bill-type and version rule as the add-one check.
            // When it applies, storage becomes the maximum serial count.
            if ((billtype == 44
                    || billtype == 10
                    || billtype == 12
                    || billtype == 21
                    || billtype == 150
                    || billtype == 153)
                    && !TextUtils.isEmpty(dbVer)
                    && (!DBVersionUtils.isT3() || (DBVersionUtils
                    .isT3() && product.isOpenStorage == 0))
                    && ((dbVer.equalsIgnoreCase(ProductType.T3
                    .getName().toLowerCase())
                    || dbVer.equalsIgnoreCase(ProductType.T9TY
                    .getName().toLowerCase())
                    || dbVer.equalsIgnoreCase(ProductType.YYT
                    .getName().toLowerCase()))
                    && product.getCostmethod() > 0 ||
                    dbVer.equalsIgnoreCase(ProductType.JC
                            .getName().toLowerCase()) &&
                            product.getCostmethod() != 8)) {
                // 判断库存不能为负数
                pe.limitQuantity = product.getStorage();

            }
            // With the saleable permission on bill types 10 or 49, the limit is lowered to the
            // saleable amount when that is smaller.
            if (PermissionUtils.checkHasPermission("saleable")
                    && (billtype == 10
                        || billtype == 49)
                    && (!DBVersionUtils.isT3() || (DBVersionUtils
                    .isT3() && product.isOpenStorage == 0))
                    && pe.limitQuantity > product.getSaleable()) {
                // 判断可销售控制
                pe.limitQuantity = product.getSaleable();
            }
            // Batch editing stays allowed only for bill types 20 and 11.
            if (billtype != 20
                    && billtype != 11) {
                pe.isEditBatch = false;
            }
            // Always returns true after opening the serial screen, so the caller stops before
            // changing the quantity.
            SerialNumberActivity.open((BaseActivity) context, pe);
            return true;
        }
    }

    /**
     * 检查单价是否允许制单，不允许时返回 true
     */
    private boolean checkPriceZero(ProductsProperty product) {
        // Returns false (allowed) at once when the bill ignores storage price. Every rejecting
        // path shows a toast and returns true.
        if (isIgnoreStoragePrice) {
            return false;
        }
        // ZeroCostOutIn under T6 on bill type 10 skips every check below.
        boolean isneed = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean isT3 = DBVersionUtils.isT3();
        boolean isjc = DBVersionUtils.isJC();
        if (DBVersionUtils.isT6()
                && isneed && this.billtype == 10) {
            return false;
        } else if (!isjc
                && (!isneed && isT3 && product.getCostmethod() == 0
                || product.getCostmethod() > 0
                || !isT3)) {
            // The zero-price rule applies outside JC: it covers not T3, or costmethod above zero,
            // or T3 with costmethod 0 and no ZeroCostOutIn. It skips bills 50, 58, transfer and
            // 1010, and runs only when the static config forbids zero prices.
            if (this.billtype != 50
                    && this.billtype != 58
                    && this.billtype != EnumCenter.TransferBill.GetBilltype()) {
                if (!BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill) {
                    if (this.billtype != 1010) {
                        if (product.getPrice() == 0) {
                            // 单价为0的商品将不参与制单
                            if (context != null) {
                                ToastUtils.showToast("单价为0的商品将不参与制单");
                            }
                            return true;
                        }
                    }
                }
            }
        }

        // On bill type 10 under JC, T6 or T3, the LowPricelimit permission rejects a discount
        // price below cost. The exception is ZeroCostOutIn with zero price and costmethod 0.
        // Example: price 8 and discount 0.9 give 7.2, which a cost of 7.5 rejects.
        if ((DBVersionUtils.isJC() || DBVersionUtils.isT6() || isT3)
                && this.billtype == 10) {
            if (!(isneed
                    && product
                    .getPrice() == 0 && product
                    .getCostmethod() == 0)
                    && PermissionUtils
                    .checkHasPermission("LowPricelimit")
                    && product.getDiscountprice() < product
                    .getCostprice()) {// 不能低于成本价
                if (context != null) {
                    ToastUtils.showToast("不允许低于成本价制单");
                }
                return true;
            } else {
                // When the hard limit does not reject, only the below-cost warning is shown and
                // the product is allowed.
                checkCostPrice(product);
            }
        }
        return false;
    }

    /**
     * 折后价低于成本价时提示
     */
    private void checkCostPrice(ProductsProperty product) {
        // Only warns and never blocks. It is skipped for storage-price-ignoring bills.
        if (isIgnoreStoragePrice) {
            return;
        }
        // Requires the showCostPricePrompt permission and bill type 10 or 150.
        if (PermissionUtils.checkHasPermission("showCostPricePrompt")) {
            if (this.billtype != 10
                    && this.billtype != 150) {
                return;
            }
            try {
                if (product.getDiscountprice() < product
                        .getCostprice()) {
                    if (context != null) {
                        ToastUtils.showToast("折后价低于成本价");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
