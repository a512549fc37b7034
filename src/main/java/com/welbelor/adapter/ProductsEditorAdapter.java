/*
 * Backs an Android list of editable detail rows for one product on a bill. Each row has three
 * quantity fields, a price field and batch, stock and supplier columns. getView inflates or reuses
 * a row, picks which columns to show from the current user's database version, and attaches
 * listeners that write edits back into the row's ProductsEditorProperty. Those listeners can clamp
 * quantities to saleable or stock amounts, depending on bill type, permissions and cost method.
 * The field `current` tracks the last focused or edited field, and the total methods call
 * setDisFocus on it before reading the rows.
 */
package com.welbelor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.number.SerialNumberActivity;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.BillStaticConfig;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.widgetpaint.AddReduceEditText;

import java.util.ArrayList;
import java.util.List;

public class ProductsEditorAdapter extends BaseAdapter {
    ArrayList<ProductsEditorProperty> DataSet;
    private final BaseActivity context;
    protected LayoutInflater Inflater;
    /**
     * Column flags from the constructor's tag array; a false flag hides the matching quantity or
     * price field in every row.
     */
    boolean qty = true;
    boolean qty1 = true;
    boolean qty2 = true;
    boolean price = true;
    boolean s_id = true;
    /**
     * Applied to the four editable fields only when a row is first inflated, so it holds for
     * recycled rows as well.
     */
    boolean enable = true;
    /**
     * When true, the stock column is hidden; it is read only from an optional sixth tag.
     */
    boolean search = false;
    /**
     * When false, the saleable column is hidden in newly inflated rows.
     */
    private boolean isSaleable;
    /**
     * Combined with DBVersionUtils.isT3() so that stock limits are skipped for T3 when this is
     * true.
     */
    private boolean isOpenStorage;
    /**
     * The last field that received focus or an edit; setDisFocus acts on it and clear() drops it.
     */
    AddReduceEditText current;
    /**
     * Supplies isOpenStorage to the saleable-limit checks and receives the row's uuid before the
     * serial number screen opens.
     */
    private ProductsProperty product;

    /**
     * The tag array must hold at least five elements, because the first five are read without a
     * length check. Each is turned to text and parsed with Boolean.valueOf, so only text equal to
     * "true" in any case gives true. For example, passing "false" as the fourth tag hides every
     * price field.
     */
    public ProductsEditorAdapter(ProductsProperty p, BaseActivity context, boolean isSaleable, boolean isOpenStorage, ArrayList<ProductsEditorProperty> DataSet, Object... tag) {
        super();
        this.product = p;
        this.context = context;
        this.isSaleable = isSaleable;
        this.isOpenStorage = isOpenStorage;
        this.DataSet = DataSet;
        this.Inflater = LayoutInflater.from(context);
        this.qty = Boolean.valueOf(tag[0].toString());
        this.qty1 = Boolean.valueOf(tag[1].toString());
        this.qty2 = Boolean.valueOf(tag[2].toString());
        this.price = Boolean.valueOf(tag[3].toString());
        this.enable = Boolean.valueOf(tag[4].toString());
        if (tag != null && tag.length >= 6) {
            this.search = Boolean.valueOf(tag[5].toString());
        }
    }

    /**
     * Does nothing until some field has been focused or edited, or after clear() has run.
     */
    public void setDisFocus() {
        if (current != null)
            current.setDisFocus();
    }

    /**
     * Overwrites each row's sale price with the product's price, as text, and its cost price with
     * the product's cost price. The rows are changed in place and the same list is returned. It
     * returns null without touching the rows when p is null, and an empty list comes back
     * unchanged.
     */
    public static List<ProductsEditorProperty> iniDetailPrice(ProductsProperty p, List<ProductsEditorProperty> DataSet) {
        if (p == null) return null;
        for (int i = 0, j = DataSet.size(); i < j; i++) {
            ProductsEditorProperty pp = DataSet.get(i);
            pp.setSaleprice(p.getPrice() + "");
            pp.setPdCostprice(p.getCostprice());
        }
        return DataSet;
    }

    @Override
    public int getCount() {
        return DataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return DataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Despite its name, this sums quantity1, not quantity2. It counts only positive values, so
     * rows of "3", "-1" and "2" give 5.
     */
    public double getAllQty2() {
        setDisFocus();
        double qty2 = 0;
        for (int i = 0, j = DataSet.size(); i < j; i++) {
            ProductsEditorProperty pp = DataSet.get(i);
            double rowQty = StaticCommon.todouble(pp.getQuantity1());
            if (rowQty > 0)
                qty2 += rowQty;
        }
        return qty2;
    }

    /**
     * Sums the positive quantity2 values the same way getAllQty2 sums quantity1.
     */
    public double getAllQty3() {
        setDisFocus();
        double qty2 = 0;
        for (int i = 0, j = DataSet.size(); i < j; i++) {
            ProductsEditorProperty pp = DataSet.get(i);
            double rowQty = StaticCommon.todouble(pp.getQuantity2());
            if (rowQty > 0)
                qty2 += rowQty;
        }
        return qty2;
    }

    /**
     * The result is the sum of positive main quantities only; nothing in the per-row price block
     * changes qty.
     */
    public double getAllQty() {
        setDisFocus();
        double qty = 0;
        for (int i = 0, j = DataSet.size(); i < j; i++) {
            ProductsEditorProperty pp = DataSet.get(i);
            double rowQty = StaticCommon.todouble(pp.getQuantity());
            if (rowQty > 0)
                qty += rowQty;
            if (!qty2) {
                double dprice = StaticCommon.todouble(pp.getSaleprice());
                int billtype = DisplayBillProperty.getInstance().getBillidx().getBilltype();
                if (billtype != 50 && billtype != 58 && billtype != EnumCenter.TransferBill.GetBilltype()) {
                    if (BillStaticConfig.BILLCONFIG_PriceIsZeroCanMakeBill) {
                    } else {
                    }
                }
            }
        }
        return qty;
    }

    /**
     * Rows with a quantity of zero or less add nothing. For example, 2 × 5 plus 3 × 1.5 gives
     * 14.5, and a third row of -1 × 9 is skipped.
     */
    public double getAllTotal() {
        setDisFocus();
        double total = 0;
        for (int i = 0, j = DataSet.size(); i < j; i++) {
            double qty = StaticCommon.todouble(DataSet.get(i).getQuantity());
            if (qty > 0) {
                double price = StaticCommon.todouble(DataSet.get(i).getSaleprice());
                total += qty * price;
            }
        }
        return total;
    }

    /**
     * Returns 0 instead of dividing when no row has a positive quantity. Otherwise it returns the
     * weighted price, for example 14.5 / 5 = 2.9 from the example on getAllTotal.
     */
    public double getAvgPrice() {
        setDisFocus();
        if (getAllQty() == 0) return 0;
        return getAllTotal() / getAllQty();
    }

    public ArrayList<ProductsEditorProperty> getDataSet() {
        return DataSet;
    }

    public void setDataSet(ArrayList<ProductsEditorProperty> dataSet) {
        DataSet = dataSet;
    }

    /**
     * After this, getView returns empty placeholder views for any position without a recycled
     * view, and setDisFocus does nothing.
     */
    public void clear() {
        Inflater = null;
        current = null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            // Reached only after clear(), which leaves no inflater to build a row with.
            if (Inflater == null) {
                WelbeLorApplication context = WelbeLorApplication
                        .getInstance();
                return new View(context);
            }
            convertView = Inflater.inflate(
                    R.layout.bill_products_editor_detail_list_item, null);
            holder = new Holder();
            holder.qty = convertView.findViewById(R.id.qty);
            holder.qty1 = convertView.findViewById(R.id.qty1);
            holder.qty2 = convertView.findViewById(R.id.qty2);
            holder.price = convertView.findViewById(R.id.price);
            holder.qty.setEnable(enable);
            holder.qty1.setEnable(enable);
            holder.qty2.setEnable(enable);
            holder.price.setEnable(enable);
            holder.index = convertView.findViewById(R.id.index);

            holder.item_content = convertView.findViewById(R.id.item_content);
            // Color and size are bound only when the layout holds a color view. All later color
            // handling checks holder.color for null.
            if (convertView.findViewById(R.id.color) != null) {
                holder.color = convertView.findViewById(R.id.color);
                holder.size = convertView.findViewById(R.id.size);
            }
            holder.bacthno = convertView.findViewById(R.id.bacthno);
            holder.supplier_name = convertView.findViewById(R.id.supplier_name);
            holder.costprice = convertView.findViewById(R.id.costprice);
            holder.s_name = convertView.findViewById(R.id.s_name);
            holder.validate = convertView.findViewById(R.id.validate);
            holder.makedate = convertView.findViewById(R.id.makedate);
            holder.location_name = convertView.findViewById(R.id.location_name);
            holder.commissionflag = convertView.findViewById(R.id.commissionflag);
            holder.batchnoa = convertView.findViewById(R.id.batchnoa);
            holder.batchnob = convertView.findViewById(R.id.batchnob);
            holder.batchnoc = convertView.findViewById(R.id.batchnoc);
            holder.batchnod = convertView.findViewById(R.id.batchnod);
            holder.batchnoe = convertView.findViewById(R.id.batchnoe);
            holder.storage = convertView.findViewById(R.id.storage);
            holder.saleable = convertView.findViewById(R.id.saleable);
            if (search) {
                holder.storage.setVisibility(View.GONE);
            }
            if (!isSaleable)
                holder.saleable.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A recycled view whose tag is not a Holder cannot be bound, so a blank view is returned
        // instead.
        if (holder == null) {
            WelbeLorApplication context = WelbeLorApplication.getInstance();
            return new View(context);
        }
        // Recycled rows may carry columns hidden for an earlier row, so these are made visible
        // again before the version rules below hide some of them.
        if (holder.color != null) {
            holder.color.setVisibility(View.VISIBLE);
            holder.size.setVisibility(View.VISIBLE);
        }
        holder.bacthno.setVisibility(View.VISIBLE);
        holder.supplier_name.setVisibility(View.VISIBLE);
        holder.s_name.setVisibility(View.VISIBLE);
        holder.validate.setVisibility(View.VISIBLE);
        holder.makedate.setVisibility(View.VISIBLE);
        holder.location_name.setVisibility(View.VISIBLE);
        holder.commissionflag.setVisibility(View.VISIBLE);
        holder.batchnoa.setVisibility(View.VISIBLE);
        holder.batchnob.setVisibility(View.VISIBLE);
        holder.batchnoc.setVisibility(View.VISIBLE);
        holder.batchnod.setVisibility(View.VISIBLE);
        holder.batchnoe.setVisibility(View.VISIBLE);

        final ProductsEditorProperty pp = DataSet.get(position);
        // The database version name picks which columns show, and together with bill type and cost
        // method it decides whether quantities are capped at stock.
        String dbVer = SystemCache.getCurrentUser().getDBVer();
        // 是否限制数量不超过库存
        final boolean isLimitQuantity;
        final int billtype = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
        // True only for bill types 44, 10, 12, 21, 150 and 153, or 14 when isYYTnoQX holds, and
        // not for T3 with open storage. The version must also be non-empty and match one of two
        // cases. The first is T3, T9TY or YYT with a cost method above 0, and the second is JC
        // with any cost method except 8. For example, bill type 10 with version T3, cost method 1
        // and storage not open gives true.
        isLimitQuantity = (((billtype == 44) || (billtype == 10) || (billtype == 12) || (billtype == 21) || (billtype == 150) || (billtype == 153) || DBVersionUtils.isYYTnoQX() && (billtype == 14)) && !(DBVersionUtils.isT3() && isOpenStorage))
                && (!TextUtils.isEmpty(dbVer) && ((dbVer.equalsIgnoreCase(ProductType.T3.getName().toLowerCase()) || dbVer.equalsIgnoreCase(ProductType.T9TY.getName().toLowerCase()) || dbVer.equalsIgnoreCase(ProductType.YYT.getName().toLowerCase())) && pp.getCostmethod() > 0)
                || (dbVer.equalsIgnoreCase(ProductType.JC.getName().toLowerCase()) && (pp.getCostmethod() != 8)));

        // A hard cap at the saleable amount for sale bills (type 10) when the user has the
        // "saleable" permission. For T3 it applies only when the product's isOpenStorage is 0.
        final boolean isLimitSaleableQuantity = PermissionUtils.checkHasPermission("saleable") && (billtype == 10) && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && product.isOpenStorage == 0);
        // Same conditions as the hard cap, but with the "ShowPrompt" permission; it only warns and
        // never changes the value.
        final boolean isLimitSaleableShowQuantity = PermissionUtils.checkHasPermission("ShowPrompt") && (billtype == 10) && (!DBVersionUtils.isT3() || DBVersionUtils.isT3() && product.isOpenStorage == 0);
        // These are exact matches against lower-cased version names. T6 hides batch details only
        // for rows that do not use batches. T9FZ hides all batch details but keeps color and size.
        // T9TY hides only color and size, and T3 and the final branch hide color, size and the
        // five extra batch numbers.
        if (dbVer.equals(ProductType.T6.getName().toLowerCase())) {
            if (pp.getIsUseBatch() == 0) {
                holder.bacthno.setVisibility(View.GONE);
                holder.supplier_name.setVisibility(View.GONE);
                holder.costprice.setVisibility(View.GONE);
                holder.s_name.setVisibility(View.GONE);
                holder.validate.setVisibility(View.GONE);
                holder.makedate.setVisibility(View.GONE);
                holder.location_name.setVisibility(View.GONE);
                holder.commissionflag.setVisibility(View.GONE);
                holder.batchnoa.setVisibility(View.GONE);
                holder.batchnob.setVisibility(View.GONE);
                holder.batchnoc.setVisibility(View.GONE);
                holder.batchnod.setVisibility(View.GONE);
                holder.batchnoe.setVisibility(View.GONE);
            }
        } else if (dbVer.equals(ProductType.T9TY.getName().toLowerCase())) {
            if (holder.color != null) {
                holder.color.setVisibility(View.GONE);
                holder.size.setVisibility(View.GONE);
            }
        } else if (dbVer.equals(ProductType.T3.getName().toLowerCase())) {
            if (holder.color != null) {
                holder.color.setVisibility(View.GONE);
                holder.size.setVisibility(View.GONE);
            }
            holder.batchnoa.setVisibility(View.GONE);
            holder.batchnob.setVisibility(View.GONE);
            holder.batchnoc.setVisibility(View.GONE);
            holder.batchnod.setVisibility(View.GONE);
            holder.batchnoe.setVisibility(View.GONE);
        } else if (dbVer.equals(ProductType.T9FZ.getName().toLowerCase())) {
            holder.bacthno.setVisibility(View.GONE);
            holder.supplier_name.setVisibility(View.GONE);
            holder.costprice.setVisibility(View.GONE);
            holder.s_name.setVisibility(View.GONE);
            holder.validate.setVisibility(View.GONE);
            holder.makedate.setVisibility(View.GONE);
            holder.location_name.setVisibility(View.GONE);
            holder.commissionflag.setVisibility(View.GONE);
            holder.batchnoa.setVisibility(View.GONE);
            holder.batchnob.setVisibility(View.GONE);
            holder.batchnoc.setVisibility(View.GONE);
            holder.batchnod.setVisibility(View.GONE);
            holder.batchnoe.setVisibility(View.GONE);
        } else {
            if (holder.color != null) {
                holder.color.setVisibility(View.GONE);
                holder.size.setVisibility(View.GONE);
            }
            holder.batchnoa.setVisibility(View.GONE);
            holder.batchnob.setVisibility(View.GONE);
            holder.batchnoc.setVisibility(View.GONE);
            holder.batchnod.setVisibility(View.GONE);
            holder.batchnoe.setVisibility(View.GONE);
            holder.size.setVisibility(View.GONE);
        }

        // Grouping commas are stripped so the fields hold text the listeners can parse with
        // Double.parseDouble, for example "1,200" becomes "1200".
        holder.qty.setValue(NumberUtils.getQuantityString(pp.getQuantity()).replace(",", ""));
        holder.qty1.setValue(NumberUtils.getQuantityString(pp.getQuantity1()).replace(",", ""));
        holder.qty2.setValue(NumberUtils.getQuantityString(pp.getQuantity2()).replace(",", ""));
        holder.price.setValue(NumberUtils.formatPriceString(pp.getSaleprice()).replace(",", ""));
        // Shows the row number counting from 1.
        holder.index.setText((position + 1) + "");

        if (holder.color != null) {
            holder.color.setText(TextUtils.isEmpty(pp.getColor()) ? " " : pp.getColor());
            holder.size.setText(TextUtils.isEmpty(pp.getSize()) ? " " : pp.getSize());
        }
        holder.bacthno.setText(pp.getBacthno());
        holder.supplier_name.setText(pp.getSupplier_name());
        holder.costprice.setText(StaticCommon.toBigNumber(pp.getCostprice()).replace(",", ""));
        holder.s_name.setText(pp.getS_name());
        holder.validate.setText(pp.getValidate());
        holder.makedate.setText(pp.getMakedate());
        holder.location_name.setText(pp.getLocation_name());
        holder.commissionflag.setText(pp.getCommissionflagname());
        holder.batchnoa.setText(pp.getBatchnoa());
        holder.batchnob.setText(pp.getBatchnob());
        holder.batchnoc.setText(pp.getBatchnoc());
        holder.batchnod.setText(pp.getBatchnod());
        holder.batchnoe.setText(pp.getBatchnoe());
        holder.storage.setText(NumberUtils.getQuantityString(pp.getStorage()));
        holder.saleable.setText(NumberUtils.getPriceString(pp.getSaleable()));

        // Rows that carry an old bill id are drawn on a half-transparent white background, and all
        // other rows on plain white.
        if (pp.getOldbillid() > 0) {
            holder.item_content.setBackgroundResource(R.color.white_trans_50);
        } else {
            holder.item_content.setBackgroundResource(R.color.white);
        }

        // The checks run in a fixed order. First comes the saleable hard cap, which returns early,
        // then the saleable warning, then the stock cap, and last checkPrice. The quantity is
        // saved from val only if none of them intervenes. If parsing fails, the values not yet
        // parsed stay 0, so an empty val skips all caps and is saved as typed.
        holder.qty
                .setOnAddReduceEditText(new AddReduceEditText.OnAddReduceEditTextChangeListener() {

                    @Override
                    public void onChanged(View view, String val) {
                        double quantity = 0;
                        double storage = 0;
                        double saleable = 0;
                        try {
                            quantity = Double.parseDouble(val);
                            storage = Double.parseDouble(pp.getStorage());
                            saleable = pp.getSaleable();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For example, with saleable 3 and an entry of 8, the field and the row's
                        // quantity are reset to 3 and an error toast is shown.
                        if (quantity > 0 && quantity > saleable && isLimitSaleableQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                            String quantity1 = NumberUtils.getQuantityString(pp.getSaleable());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty.setValue(quantity1);
                            pp.setQuantity(NumberUtils.getQuantityString(quantity1));
                            return;
                        }

                        if (quantity > 0 && quantity > saleable && isLimitSaleableShowQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_show_text);
                        }
                        // For example, with storage "5" and an entry of 8, the quantity is capped
                        // to 5 and a toast explains that the amount exceeds stock.
                        if (isLimitQuantity && quantity > 0 && quantity > storage) {
                            String quantity1 = NumberUtils.getQuantityString(pp.getStorage());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty.setValue(quantity1);
                            pp.setQuantity(NumberUtils.getQuantityString(quantity1));
                            ToastUtils.showToast(R.string.bill_qty_detailthansto_error_text);
                        } else if (checkPrice(billtype, pp)) {

                        } else {
                            pp.setQuantity(val);
                        }
                    }
                });
        holder.qty.setOnAddReduceFocusEditText(new onfocus(holder.qty));

        // Records this field as current and then runs the same checks as the main quantity
        // listener, with the stock cap applied to quantity1.
        holder.qty1
                .setOnAddReduceEditText(new AddReduceEditText.OnAddReduceEditTextChangeListener() {

                    @Override
                    public void onChanged(View view, String val) {
                        current = holder.qty1;
                        double quantity = 0;
                        double storage = 0;
                        double saleable = 0;
                        try {
                            quantity = Double.parseDouble(val);
                            storage = Double.parseDouble(pp.getStorage());
                            saleable = pp.getSaleable();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (quantity > 0 && quantity > saleable && isLimitSaleableQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                            String quantity1 = NumberUtils.getQuantityString(pp.getSaleable());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty.setValue(quantity1);
                            pp.setQuantity(NumberUtils.getQuantityString(quantity1));
                            return;
                        }

                        if (quantity > 0 && quantity > saleable && isLimitSaleableShowQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_show_text);
                        }
                        // Caps quantity1 at the row's stock when stock limits apply, in the same
                        // way as the main quantity.
                        if (isLimitQuantity && quantity > 0 && quantity > storage) {
                            String quantity1 = NumberUtils.getQuantityString(pp.getStorage());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty1.setValue(quantity1);
                            pp.setQuantity1(NumberUtils.getQuantityString(quantity1));
                            ToastUtils.showToast(R.string.bill_qty_detailthansto_error_text);
                        } else if (checkPrice(billtype, pp)) {

                        } else {
                            pp.setQuantity1(val);
                        }
                    }
                });
        holder.qty1.setOnAddReduceFocusEditText(new onfocus(holder.qty1));

        // Records this field as current and then applies the same checks, with the stock cap
        // applied to quantity2.
        holder.qty2
                .setOnAddReduceEditText(new AddReduceEditText.OnAddReduceEditTextChangeListener() {

                    @Override
                    public void onChanged(View view, String val) {
                        current = holder.qty2;
                        double quantity = 0;
                        double storage = 0;
                        double saleable = 0;
                        try {
                            quantity = Double.parseDouble(val);
                            storage = Double.parseDouble(pp.getStorage());
                            saleable = pp.getSaleable();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (quantity > 0 && quantity > saleable && isLimitSaleableQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_error_text);
                            String quantity1 = NumberUtils.getQuantityString(pp.getSaleable());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty.setValue(quantity1);
                            pp.setQuantity(NumberUtils.getQuantityString(quantity1));
                            return;
                        }

                        if (quantity > 0 && quantity > saleable && isLimitSaleableShowQuantity) {
                            ToastUtils.showToast(R.string.bill_qty_saleable_show_text);
                        }
                        if (isLimitQuantity && quantity > 0 && quantity > storage) {
                            String quantity1 = NumberUtils.getQuantityString(pp.getStorage());
                            quantity1 = quantity1.replace(",", "");
                            holder.qty2.setValue(quantity1);
                            pp.setQuantity2(NumberUtils.getQuantityString(quantity1));
                            ToastUtils.showToast(R.string.bill_qty_detailthansto_error_text);
                        } else if (checkPrice(billtype, pp)) {

                        } else {
                            pp.setQuantity2(val);
                        }
                    }
                });
        holder.qty2.setOnAddReduceFocusEditText(new onfocus(holder.qty2));

        // Price edits are saved as typed, with no checks, and getAllTotal later reads them as
        // text.
        holder.price
                .setOnAddReduceEditText(new AddReduceEditText.OnAddReduceEditTextChangeListener() {

                    @Override
                    public void onChanged(View view, String val) {
                        current = holder.price;
                        pp.setSaleprice(val);
                    }
                });
        holder.price.setOnAddReduceFocusEditText(new onfocus(holder.price));

        // Hidden columns stay hidden on recycled rows because every row in this adapter reads the
        // same flags.
        if (!qty) holder.qty.setVisibility(View.GONE);
        if (!qty1) holder.qty1.setVisibility(View.GONE);
        if (!qty2) holder.qty2.setVisibility(View.GONE);
        if (!price) holder.price.setVisibility(View.GONE);

        // Quantities of serial-number-managed rows cannot be typed; tapping the row opens the
        // serial number screen instead. When stock limits apply, the row's stock is passed as
        // limitQuantity first. If the stock text fails to parse, limitQuantity keeps its earlier
        // value.
        if (0 != pp.isManageSerialNumber) {
            holder.qty.setEnable(false);
            holder.qty1.setEnable(false);
            holder.qty2.setEnable(false);
            convertView.setOnClickListener(view -> {
                if (isLimitQuantity) {
                    try {
                        pp.limitQuantity = Double.parseDouble(pp.getStorage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                pp.isEditBatch = false;
                // The product takes the row's uuid before the serial number screen opens.
                product.setUuid(pp.getUuid());
                SerialNumberActivity.open(context, pp);
            });
        }

        return convertView;

    }

    /**
     * Returns true to stop a quantity from being saved. It may show a toast either way.
     */
    private boolean checkPrice(int billtype, ProductsEditorProperty pp) {
        boolean isLimitZeroCost = PermissionUtils.checkHasPermission("ZeroCostOutIn");
        boolean t3 = DBVersionUtils.isT3();

        // On T6 with zero-cost permission, sale bills skip every price check, so the zero-price
        // exception below only matters for JC and T3.
        if (DBVersionUtils.isT6()) {//六版本有0成本出入库权限时允许保存零价单据
            if (isLimitZeroCost && billtype == 10) return false;
        }

        // On JC, T6 or T3 sale bills, a price below cost is blocked when the user has
        // "LowPricelimit". The exception is a zero price with cost method 0 for users who may
        // record zero-cost bills. For example, price "8" and cost "10" with LowPricelimit is
        // blocked. Without that permission, only the warning below is shown and the quantity is
        // saved.
        if ((DBVersionUtils.isJC() || DBVersionUtils.isT6() || t3) && billtype == 10) {
            // 非0价单且有最低价限制权限时，折后价不允许低于成本价
            if (!(isLimitZeroCost
                    && StringUtils.getDoubleFromString(pp.getSaleprice()) == 0
                    && pp.getCostmethod() == 0)
                    && PermissionUtils.checkHasPermission("LowPricelimit")
                    && StringUtils.getDoubleFromString(pp.getSaleprice()) <
                    StringUtils.getDoubleFromString(pp.getCostprice())) {
                ToastUtils.showToast("不允许低于成本价制单");
                return true;
            }
            // 折后价小于成本价
            if (StringUtils.getDoubleFromString(pp.getSaleprice()) <
                    StringUtils.getDoubleFromString(pp.getCostprice())) {
                ToastUtils.showToast("折后价低于成本价");
            }
        }
        return false;
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip the view lookups.
     */
    class Holder {
        TextView index;
        AddReduceEditText qty;
        AddReduceEditText qty1;
        AddReduceEditText qty2;
        AddReduceEditText price;
        TextView color;
        TextView size;
        TextView bacthno;
        TextView supplier_name;
        TextView costprice;
        TextView s_name;
        TextView validate;
        TextView makedate;
        TextView location_name;
        TextView commissionflag;
        TextView batchnoa;
        TextView batchnob;
        TextView batchnoc;
        TextView batchnod;
        TextView batchnoe;
        TextView storage;
        TextView saleable;
        LinearLayout item_content;

        /**
         * Detaches the change and focus listeners from the four editable fields, skipping any
         * field that is null.
         */
        public void clear() {
            if (qty != null) {
                qty.setOnAddReduceEditText(null);
                qty.setOnAddReduceFocusEditText(null);
            }
            if (qty1 != null) {
                qty1.setOnAddReduceEditText(null);
                qty1.setOnAddReduceFocusEditText(null);
            }
            if (qty2 != null) {
                qty2.setOnAddReduceEditText(null);
                qty2.setOnAddReduceFocusEditText(null);
            }
            if (price != null) {
                price.setOnAddReduceEditText(null);
                price.setOnAddReduceFocusEditText(null);
            }
        }
    }

    /**
     * Keeps the adapter's current field pointing at the field this listener was made for.
     */
    class onfocus implements AddReduceEditText.OnAddReduceEditTextOnFocusListener {
        AddReduceEditText currentedt;

        public onfocus(AddReduceEditText currentedt) {
            super();
            this.currentedt = currentedt;
        }

        @Override
        public void onFocused(View v, boolean hasFocus) {
            current = currentedt;
        }
    }

}
