/*
 * Backs the product list of a bill screen: the row count and items come straight from the dataset
 * held by the DisplayBillProperty singleton, and notifyDataSetChanged first rebuilds that
 * dataset's unit comments. getView fills each recycled row with price, quantity, subtotal and a
 * give-type badge, and, depending on bill type and version checks, a tools-state radio group or a
 * tag checkbox whose edits are written straight back into the product objects. A separate list in
 * p_id holds products marked for deletion, matched by id plus give type. Bill totals and stocktake
 * surplus and shortage figures are summed over the same shared dataset.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.paramsenum.BillProductGiveType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BillHeadAdapter extends BaseAdapter {

    /**
     * When true, getView shows a delete checkbox on each row, checked when that row's product is
     * in the deletion list.
     */
    public boolean isdel = false;

    Context context;
    LayoutInflater inflater;

    /**
     * Holder of the row being bound; it is reassigned on every getView call, so it refers to the
     * current row only during that call.
     */
    Holder hold;

    /**
     * Products marked for deletion; rows are matched against it by id and give type, not by object
     * identity.
     */
    ArrayList<ProductsProperty> p_id;
    /**
     * Comment field that last gained focus, recorded by the focus listener in getView so that
     * disfoucs can take focus away from it.
     */
    EditText p_commentfoucs;

    /**
     * Callback for a tap on a row's give-type label, passing the row position and the label view
     * so the caller can change and redraw it.
     */
    public interface onBillProductGiveTypeListener {
        void onGiveTypeCallBack(int position, TextView tv_index);
    }

    private onBillProductGiveTypeListener monBillProductGiveTypeListener;

    private AdapterView.OnItemClickListener mOnItemClickListener;
    private AdapterView.OnItemLongClickListener mOnItemLongClickListener;

    private boolean isHidePrice;
    private boolean isHideTotal;
    private boolean isHideStatus;
    /**
     * Current user's database version string, compared in getView with lower-cased ProductType
     * names to pick which give types show a zero price.
     */
    private final String dbCurrentVer;
    /**
     * Bill type read once at construction; getView also reads a bill type from the hosting
     * BillHeader, and the two drive different checks there.
     */
    private final int billtype;
    private final boolean t3;

    /**
     * Uses indexOf on the shared dataset, so the match goes through the product's equals; returns
     * -1 when the dataset is null, empty or lacks the product.
     */
    public int getItemPosition(ProductsProperty merchandise) {
        ArrayList<ProductsProperty> item = DisplayBillProperty.getInstance().getDataset();
        if (item != null && item.size() > 0) {
            return item.indexOf(merchandise);
        }
        return -1;
    }

    /**
     * Clears the selection flag on every product, so the next getView draws every row with the
     * normal background.
     */
    public void cleanSelectedStatus() {
        ArrayList<ProductsProperty> item = DisplayBillProperty.getInstance().getDataset();
        if (item != null && item.size() > 0) {
            for (ProductsProperty pro : item) {
                pro.isSelected = false;
            }
        }
    }


    public BillHeadAdapter(Context context) {
        this(context, false);
    }

    /**
     * Starts with an empty deletion list and builds the dataset's unit comments; the database
     * version, bill type and T3 check are read once here and reused by every getView call, so they
     * reflect the state at construction.
     */
    public BillHeadAdapter(Context context, boolean isdel) {
        super();
        this.isdel = isdel;
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (this.p_id != null) {
            this.p_id.clear();
            this.p_id = null;
        }
        this.p_id = new ArrayList<>();
        DisplayBillProperty.getInstance().iniDataSetUnitComment();
        dbCurrentVer = SystemCache.getCurrentUser().getDBVer();
        billtype = DisplayBillProperty.getInstance().getBillidx().getBilltype();
        t3 = DBVersionUtils.isT3();
    }

    /**
     * Switching delete mode discards any earlier marks by replacing the list, then redraws so the
     * checkboxes appear or hide.
     */
    public void setIsDel(boolean isdel) {
        this.isdel = isdel;
        if (this.p_id != null) {
            this.p_id.clear();
            this.p_id = null;
        }
        this.p_id = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove products change which rows
     * getView shows as checked.
     */
    public ArrayList<ProductsProperty> getDelP_id() {
        return p_id;
    }

    /**
     * Linear scan of the deletion list; the same id under two give types counts as two entries, so
     * id 5 marked with type 0 does not match id 5 with type 6.
     */
    public boolean isContainDelProduct(int pid, int givetype) {
        ArrayList<ProductsProperty> ids = getDelP_id();
        int len = ids.size();
        boolean returnValue = false;
        for (int i = 0; i < len; i++) {
            ProductsProperty bdp = ids.get(i);
            if (bdp.getId() == pid && bdp.getGiveType() == givetype) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    // 盘点盘盈数量
    public double getPDPYQty() {
        double qty = 0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) this.getItem(i);
            ArrayList<ProductsEditorProperty> details = p.getDetail();
            for (ProductsEditorProperty pp : details) {
                // Both values go through getDoubleFromString, as in the shortage methods.
                double quantity = StringUtils.getDoubleFromString(pp.getQuantity());
                double storage = StringUtils.getDoubleFromString(pp.getStorage());
                // Only lines where the counted quantity exceeds stock add to the surplus; quantity
                // 12 against storage 10 adds 2, while 8 against 10 adds nothing.
                if (quantity > storage) {
                    qty = qty + (quantity - storage);
                }
            }
        }
        return qty;
    }

    // 盘点盘盈金额
    public double getPDPYTotal() {
        double total = 0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) getItem(i);
            ArrayList<ProductsEditorProperty> details = p.getDetail();
            for (ProductsEditorProperty pp : details) {
                double quantity = StringUtils.getDoubleFromString(pp.getQuantity());
                double storage = StringUtils.getDoubleFromString(pp.getStorage());
                // Surplus is priced at the line's stocktake cost price; 2 extra units at 3.5 add
                // 7.
                if (quantity > storage) {
                    total = total + ((quantity - storage) * pp.getPdCostprice());
                }
            }
        }
        return total;
    }

    // 盘点盘亏数量
    public double getPDPKQty() {
        double qty = 0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) getItem(i);
            ArrayList<ProductsEditorProperty> details = p.getDetail();
            for (ProductsEditorProperty pp : details) {
                // getDoubleFromString is used so an empty or non-numeric string does not abort
                // the whole sum.
                Double quantity = StringUtils.getDoubleFromString(pp.getQuantity());
                Double storage = StringUtils.getDoubleFromString(pp.getStorage());
                // Each shortage adds quantity minus storage, which is negative, so the sum is zero
                // or below; 8 against 10 adds -2.
                if (quantity < storage) {
                    qty = qty + (quantity - storage);
                }
            }
        }
        return qty;
    }

    // 盘点盘亏金额
    public double getPDPKTotal() {
        double total = 0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) getItem(i);
            ArrayList<ProductsEditorProperty> details = p.getDetail();
            for (ProductsEditorProperty pp : details) {
                Double quantity = StringUtils.getDoubleFromString(pp.getQuantity());
                Double storage = StringUtils.getDoubleFromString(pp.getStorage());
                if (quantity < storage) {
                    total = total + ((quantity - storage) * pp.getPdCostprice());
                }
            }
        }
        // The summed shortage amounts are negative, so negating gives a positive loss; -2 units at
        // 3.5 sum to -7 and the method returns 7.
        return -total;
    }

    /**
     * Sums the quantity of every row regardless of give type, unlike getBillTotal.
     */
    public double getBillQty() {
        double qty = 0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) getItem(i);
            qty += p.getQuantity();
        }
        return qty;
    }

    public double getBillTotal() {
        double total = 0.0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) this.getItem(i);
            // Rows of any give type other than normal are left out of the money total.
            if (p.getGiveType() != BillProductGiveType.NormalGive.getType())
                continue;
            // For bill types 50, 58 and 49 the line value is cost price times quantity, so 2.5 * 4
            // gives 10; every other bill type uses the product's current total.
            if (billtype == 50
                    || billtype == 58
                    || billtype == 49) {
                total += StringUtils.multiply(p.getCostprice(), p.getQuantity());
            } else {
                total += p.getCurrentTotal();
            }
        }
        return total;
    }

    /**
     * Adds each row's cost total with no give-type filter.
     */
    public double getBillCostTotal() {
        double total = 0.0;
        int len = getCount();
        for (int i = 0; i < len; i++) {
            ProductsProperty p = (ProductsProperty) this.getItem(i);
            total += p.getCosttotal();
        }
        return total;
    }

    /**
     * Turning focusability off clears focus from the field, which fires its focus listener with
     * hasFocus false so the typed comment is saved to the product; focusability is then restored
     * so the field can be tapped again.
     */
    public void disfoucs() {
        if (null != p_commentfoucs) {
            p_commentfoucs.setFocusable(false);
            p_commentfoucs.setFocusable(true);
            p_commentfoucs.setFocusableInTouchMode(true);
        }
    }

    @Override
    public int getCount() {
        // Reads the shared dataset on each call, so the count follows whatever DisplayBillProperty
        // holds at that moment.
        return DisplayBillProperty.getInstance().getDataset().size();
    }

    @Override
    public Object getItem(int position) {
        return DisplayBillProperty.getInstance().getDataset().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    /**
     * Unit comments are rebuilt before the refresh so rows bound afterwards show current
     * conversion text.
     */
    @Override
    public void notifyDataSetChanged() {
        // 这个方法会在数据被刷新时调用
        DisplayBillProperty.getInstance().iniDataSetUnitComment();
        super.notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context must be a BillHeader or this cast throws; this local bill type shadows the
        // field for the layout and cost checks below, while this.billtype drives the transfer, 20
        // and 22 checks.
        int billtype = ((BillHeader) context).billtype;
        // Visibility is set up only when a row is first inflated, since it depends on the bill
        // type and not on the row's product.
        if (convertView == null) {
            hold = new Holder();
            convertView = inflater.inflate(R.layout.bill_head_content_plist, null);
            hold.containerRL = (RelativeLayout) convertView.findViewById(R.id.containerRL);
            hold.p_name = (TextView) convertView.findViewById(R.id.p_name);
            hold.p_givetype = (TextView) convertView.findViewById(R.id.p_givetype);
            hold.p_qtyprice = (TextView) convertView.findViewById(R.id.p_qtyprice);
            hold.p_unit = (TextView) convertView.findViewById(R.id.p_unit);
            hold.p_type = (TextView) convertView.findViewById(R.id.p_type);
            hold.p_total = (TextView) convertView.findViewById(R.id.p_total);
            hold.p_index = (TextView) convertView.findViewById(R.id.p_index);
            hold.conversion_unit = (TextView) convertView.findViewById(R.id.conversion_unit);
            hold.isdel = (CheckBox) convertView.findViewById(R.id.p_isdel);
            hold.p_comment = (EditText) convertView.findViewById(R.id.p_comment);
            hold.toolsStateRG = (RadioGroup) convertView.findViewById(R.id.toolsStateRG);
            hold.billTag = convertView.findViewById(R.id.billTag);
            convertView.setTag(hold);
            // Bill type 37 shows the tools-state radio group; 48 and 49 show the tag checkbox with
            // a fixed label only when DBVersionUtils.isJC() holds.
            if (billtype == 37) {
                hold.toolsStateRG.setVisibility(View.VISIBLE);
            } else if (billtype == 48 && DBVersionUtils.isJC()) {
                hold.billTag.setVisibility(View.VISIBLE);
                hold.billTag.setText("归还");
            } else if (billtype == 49 && DBVersionUtils.isJC()) {
                hold.billTag.setVisibility(View.VISIBLE);
                hold.billTag.setText("借用");
            }

            // The give-type label stays invisible but keeps its space for bill types 50 and 58, or
            // whenever status is hidden.
            if (billtype == 50 || billtype == 58) {
                hold.p_givetype.setVisibility(View.INVISIBLE);
            } else {
                if (!isHideStatus) {
                    hold.p_givetype.setVisibility(View.VISIBLE);
                } else {
                    hold.p_givetype.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            hold = (Holder) convertView.getTag();
        }

        final ProductsProperty pp = (ProductsProperty) this.getItem(position);

        // Background is set in both branches because the view may be recycled from a selected row.
        if (pp.isSelected) {
            hold.containerRL.setBackgroundColor(Color.GRAY);
        } else {
            hold.containerRL.setBackgroundColor(StringUtils.getResColor(R.color.windowbackground));
        }

        // The listener is removed before checking the button that matches the stored state, so
        // this programmatic check cannot write into the product this view showed before.
        hold.toolsStateRG.setOnCheckedChangeListener(null);
        switch (pp.jc_tools_note) {
            case 0:
                hold.toolsStateRG.check(R.id.noneRB);
                break;
            case 1:
                hold.toolsStateRG.check(R.id.secondRB);
                break;
            case 2:
                hold.toolsStateRG.check(R.id.badRB);
                break;
            case 3:
                hold.toolsStateRG.check(R.id.badBackRB);
                break;
            case 4:
                hold.toolsStateRG.check(R.id.secondBackRB);
                break;
        }
        // Each checked id maps back to a number from 0 to 4, mirroring the switch above, and is
        // written straight into the product.
        hold.toolsStateRG.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.noneRB:
                    pp.jc_tools_note = 0;
                    break;
                case R.id.secondRB:
                    pp.jc_tools_note = 1;
                    break;
                case R.id.badRB:
                    pp.jc_tools_note = 2;
                    break;
                case R.id.badBackRB:
                    pp.jc_tools_note = 3;
                    break;
                case R.id.secondBackRB:
                    pp.jc_tools_note = 4;
                    break;
            }
        });

        // The tag checkbox is bound only when visible, that is for the bill types set up at
        // inflation; again the listener is detached while the stored 1 or 0 is restored.
        if (hold.billTag.getVisibility() == View.VISIBLE) {
            hold.billTag.setOnCheckedChangeListener(null);
            if (pp.jc_bill_tag == 1) {
                hold.billTag.setChecked(true);
            } else {
                hold.billTag.setChecked(false);
            }
            hold.billTag.setOnCheckedChangeListener((buttonView, isChecked) -> pp.jc_bill_tag = isChecked ? 1 : 0);
        }
        // Row numbers are one-based, so position 0 shows 1.
        hold.p_index.setText((position + 1) + "");
        // The name is followed by the code in brackets, plus a backslash and the standard when one
        // exists, for example Bolt(A01\M6).
        if (TextUtils.isEmpty(pp.getStandard())) {
            hold.p_name.setText(pp.getName() + "(" + pp.getCode() + ")");
        } else {
            hold.p_name.setText(pp.getName() + "(" + pp.getCode() + "\\" + pp.getStandard()
                    + ")");
        }

        String quantity = NumberUtils.getQuantityString(pp.getQuantity());

        // For bill types 50, 58 and 49 the row shows cost price and cost times quantity; others
        // show discount price and current total. A hidden price prints a dash instead of the
        // amount, and a hidden total leaves the subtotal text as it was.
        if (billtype == 50 || billtype == 58
                || billtype == 49) {
            hold.p_qtyprice.setText("" + (!isHidePrice ? "¥" + NumberUtils.getPriceString(pp.getCostprice()) : "-") + " * "
                    + quantity + pp.getUnit());
            if (!isHideTotal)
                hold.p_total.setText("小计:¥"
                        + NumberUtils.getMoneyString(pp.getCostprice() * pp.getQuantity()));
        } else {
            hold.p_qtyprice.setText("" + (!isHidePrice ? "¥" + NumberUtils.getPriceString(pp.getDiscountprice()) : "-") + " * "
                    + quantity + pp.getUnit());
            if (!isHideTotal)
                hold.p_total.setText("小计:¥" + NumberUtils.getMoneyString(pp.getCurrentTotal()));
        }

        // The branches below overwrite the text set above: transfer bills show only quantity and
        // unit, and some give types get a zero price and subtotal depending on bill type and
        // database version.
        if (this.billtype == EnumCenter.TransferBill.GetBilltype()) {
            hold.p_total.setVisibility(View.INVISIBLE);
            hold.p_qtyprice.setText(quantity + pp.getUnit());
        } else if (this.billtype == 20) {
            // For bill type 20 on a JC database, give types 6, 7 and 9 are zeroed; on any other
            // database only 6 and 9 are.
            if (dbCurrentVer.equals(ProductType.JC.getName().toLowerCase())) {
                if (pp.getGiveType() == 6
                        || pp.getGiveType() == 7
                        || pp.getGiveType() == 9) {
                    hold.p_qtyprice.setText("¥ 0" + " * " + quantity + pp.getUnit());
                    hold.p_total.setText("小计:¥0");
                }
            } else {
                if (pp.getGiveType() == 6
                        || pp.getGiveType() == 9) {
                    hold.p_qtyprice.setText("¥ 0" + " * " + quantity + pp.getUnit());
                    hold.p_total.setText("小计:0");
                }
            }
        } else {
            // On a T3 database, bill type 22 zeroes only give type 6 and other bill types zero 6
            // and 7; any other database zeroes 6, 7 and 9.
            if (dbCurrentVer.equals(ProductType.T3.getName().toLowerCase())) {
                if (this.billtype == 22 && (pp.getGiveType() == 6)) {
                    hold.p_qtyprice.setText("¥ 0" + " * " + quantity + pp.getUnit());
                    hold.p_total.setText("小计:¥0");
                } else if (this.billtype != 22
                        && (pp.getGiveType() == 6 || pp
                        .getGiveType() == 7)) {
                    hold.p_qtyprice.setText("¥ 0" + " * " + quantity + pp.getUnit());
                    hold.p_total.setText("小计:¥0");
                }
            } else {
                if (pp.getGiveType() == 6
                        || pp.getGiveType() == 7
                        || pp.getGiveType() == 9) {
                    hold.p_qtyprice.setText("¥ 0" + " * " + quantity + pp.getUnit());
                    hold.p_total.setText("小计:¥0");

                }
            }
        }

        // In delete mode each row's checkbox reflects whether its id and give type are in the
        // deletion list; otherwise the checkbox is removed from layout and unchecked.
        if (isdel) {
            hold.isdel.setVisibility(View.VISIBLE);
            boolean isContainId = isContainDelProduct(pp.getId(), pp.getGiveType());
            hold.isdel.setChecked(isContainId);

        } else {
            hold.isdel.setVisibility(View.GONE);
            hold.isdel.setChecked(false);
        }

        hold.p_unit.setText("单位: " + pp.getUnit());
        hold.p_type.setText("类型: " + pp.getType());
        hold.conversion_unit.setText(pp.getUnitcomment());
        hold.p_comment.setText(pp.getComment());
        // Badge background and label are chosen for types 0, 6, 7 and 9; any other value clears
        // both so a recycled row shows no stale badge.
        switch (pp.getGiveType()) {
            case 0:
                hold.p_givetype.setBackgroundResource(R.drawable.bill_head_item_givetype_bg);
                hold.p_givetype.setText("普通");
                break;
            case 6:
                hold.p_givetype.setBackgroundResource(R.drawable.bill_head_item_givetype_bg2);
                hold.p_givetype.setText("无赠");
                break;
            case 7:
                hold.p_givetype.setBackgroundResource(R.drawable.bill_head_item_givetype_bg1);
                hold.p_givetype.setText("有赠");
                break;
            case 9:
                hold.p_givetype.setBackgroundResource(R.drawable.bill_head_item_givetype_bg3);
                hold.p_givetype.setText("无商");
                break;
            default:
                hold.p_givetype.setBackground(null);
                hold.p_givetype.setText("");
                break;
        }

        hold.p_givetype.setPadding(12, 6, 12, 6);

        // A new listener replaces the one from the row's previous binding; losing focus saves the
        // text to this row's product, and gaining it records the field for disfoucs.
        hold.p_comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    pp.setComment(((EditText) v).getText().toString());
                } else {
                    p_commentfoucs = (EditText) v;
                }
            }
        });

        // Without a give-type listener, or on transfer bills, the give-type label is removed from
        // layout. Otherwise its visibility is restored at the end of getView.
        if (this.getOnBillProductGiveTypeListener() != null
                && this.billtype != EnumCenter.TransferBill.GetBilltype()) {
            hold.p_givetype.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (getOnBillProductGiveTypeListener() != null)
                        getOnBillProductGiveTypeListener().onGiveTypeCallBack(
                                position, (TextView) v);
                }
            });
        } else {
            hold.p_givetype.setVisibility(View.GONE);
        }

        if (mOnItemClickListener != null) {
            // Clicks are forwarded with a null AdapterView and id 0, so listeners have to rely on
            // the position and the view.
            convertView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(null, v, position, 0);
                }
            });
        }

        if (mOnItemLongClickListener != null) {
            // Returning true consumes the long press, so no ordinary click follows it.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(null, v, position, 0);
                    return true;
                }
            });
        }

        // When DBVersionUtils.isShowCost() is false, these bill types overwrite the earlier text
        // with a zero price; the quantity here is the raw number, not the formatted string used
        // above.
        if (billtype == 50
                || billtype == 58
                || billtype == 49) {
            if (!DBVersionUtils.isShowCost()) {
                hold.p_qtyprice.setText("￥ 0 * " + pp.getQuantity()
                        + pp.getUnit());
                hold.p_total.setText("小计:0");
            }
        }
        // This runs last so it overrides the earlier GONE or INVISIBLE settings: on T3 with
        // ismanagers equal to 2 the badge is removed, and otherwise it is made visible again when
        // a listener exists and the bill is not a transfer.
        if (t3 && pp.getIsmanagers() == 2) {
            hold.p_givetype.setVisibility(View.GONE);
        } else if (this.getOnBillProductGiveTypeListener() != null
                && this.billtype != EnumCenter.TransferBill.GetBilltype()) {
            hold.p_givetype.setVisibility(billtype == 50 || billtype == 58 || isHideStatus
                    ? View.INVISIBLE : View.VISIBLE);
        }
        return convertView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listenter) {
        this.mOnItemClickListener = listenter;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listenter) {
        this.mOnItemLongClickListener = listenter;
    }

    public onBillProductGiveTypeListener getOnBillProductGiveTypeListener() {
        return monBillProductGiveTypeListener;
    }

    public void setOnBillProductGiveTypeListener(onBillProductGiveTypeListener Listener) {
        this.monBillProductGiveTypeListener = Listener;
    }

    /**
     * Drops the context, inflater, focused field and listeners and empties the deletion list;
     * getView needs the context and inflater, so the adapter cannot bind rows after this.
     */
    public void clear() {
        hold = new Holder();
        hold = null;
        context = null;
        inflater = null;
        if (p_id != null)
            p_id.clear();
        p_commentfoucs = null;
        monBillProductGiveTypeListener = null;
        mOnItemClickListener = null;
        mOnItemLongClickListener = null;
    }

    /**
     * Caches a row's child views on the row through setTag, so recycled rows skip findViewById.
     */
    private class Holder {

        TextView p_name;
        TextView p_givetype;
        TextView p_qtyprice;
        TextView p_unit;
        TextView p_type;
        TextView p_total;
        TextView p_index;
        TextView conversion_unit;
        CheckBox isdel;
        EditText p_comment;
        RadioGroup toolsStateRG;
        CheckBox billTag;
        RelativeLayout containerRL;
    }

    /**
     * The hide flags take effect on the next getView call, so set them before the list is drawn or
     * call notifyDataSetChanged afterwards.
     */
    public void setHidePrice(boolean hidePrice) {
        isHidePrice = hidePrice;
    }

    public void setHideTotal(boolean hideTotal) {
        isHideTotal = hideTotal;
    }

    public void setHideStatus(boolean hideStatus) {
        isHideStatus = hideStatus;
    }
}
