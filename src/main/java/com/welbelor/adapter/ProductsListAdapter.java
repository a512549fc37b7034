/*
 * Builds every product row in advance rather than per scroll. IniListItemMaker inflates one
 * list_productsitem view for each data set entry, stores it in CachePutMap, and keeps its CheckBox
 * in checkbox under the entry's key. Flag, fixed by the constructor, decides which columns and
 * controls each row shows. The selection methods walk checkbox by index. A row's delete button
 * removes that entry, rebuilds all rows and then notifies the list, so the cache and checkbox map
 * always match the data set.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsListAdapter extends ListBaseAdapter {
    Context mcontext;
    /**
     * Row CheckBoxes keyed by data set key, rebuilt on every IniListItemMaker call; the selection
     * methods read it by index 0 to size-1.
     */
    Map<Integer, CheckBox> checkbox;
    List<ProductsProperty> SelectedData;
    /**
     * Display mode read in IniListItemMaker: 0 shows only code, name, type and unit; 1 adds
     * labelled price, subtotal and quantity with the check box hidden; 100 shows a check box the
     * user cannot click, with amounts and delete button hidden. Any other value leaves every view
     * visible with the raw values.
     */
    int Flag = 0;

    public ProductsListAdapter(Context context, Map<Integer, Object> dataset, int flag) {
        super(context, dataset);
        this.mcontext = context;
        this.Flag = flag;
        checkbox = new HashMap<Integer, CheckBox>();
        SelectedData = new ArrayList<ProductsProperty>();
    }

    /**
     * Clears both caches first, so no view or check box from a removed entry survives a rebuild.
     * Then it inflates and binds one row per data set entry.
     */
    @Override
    public void IniListItemMaker() {
        CachePutMap.clear();
        checkbox.clear();
        int index = 0;
        for (Map.Entry<Integer, Object> entry : getDataSet().entrySet()) {
            int pos = entry.getKey();
            ProductsProperty item = (ProductsProperty) this.getItem(pos);
            ListViewProductsHolder holder = new ListViewProductsHolder();
            View childView = Inflater.inflate(R.layout.list_productsitem, null);
            holder.bill_goodscode = (TextView) childView.findViewById(R.id.bill_goodscode);
            holder.bill_goodsname = (TextView) childView.findViewById(R.id.bill_goodsname);
            holder.bill_goodstype = (TextView) childView.findViewById(R.id.bill_goodstype);
            holder.bill_unitsname = (TextView) childView.findViewById(R.id.bill_unitsname);
            holder.bill_goodsprice = (TextView) childView.findViewById(R.id.bill_goodsprice);
            holder.bill_goodstotal = (TextView) childView.findViewById(R.id.bill_goodstotal);
            holder.bill_goodsquantity = (TextView) childView.findViewById(R.id.bill_goodsquantity);
            holder.bill_goodscheck = (CheckBox) childView.findViewById(R.id.bill_goodscheck);
            holder.bill_goodsdel = (ImageButton) childView.findViewById(R.id.bill_goodsdel);
            // Views are cached under a running index starting at 0, while check boxes and delete
            // handlers use the entry's own key. The two agree only when the keys run from 0
            // without gaps.
            CachePutMap.put(index++, childView);
            childView.setTag(holder);
            CheckBox ckBox = holder.bill_goodscheck;
            checkbox.put(pos, ckBox);
            // Each delete button captures its entry's key at build time. The full rebuild after a
            // delete then binds new handlers to the remaining keys.
            holder.bill_goodsdel.setOnClickListener(new ProductDelFun(pos));
            holder.bill_goodscode.setText("编号:" + item.getCode());
            holder.bill_goodsname.setText(item.getName());
            holder.bill_goodstype.setText("类型:" + item.getType());
            holder.bill_unitsname.setText("单位:" + item.getUnit());
            holder.bill_goodsquantity.setText("" + item.getQuantity());
            holder.bill_goodsprice.setText("" + item.getPrice());
            // The subtotal starts as 0. Only Flag 1 replaces it with the item's total.
            holder.bill_goodstotal.setText("0");
            if (Flag == 0) {
                holder.bill_goodsprice.setVisibility(View.GONE);
                holder.bill_goodstotal.setVisibility(View.GONE);
                holder.bill_goodsquantity.setVisibility(View.GONE);
                holder.bill_goodscheck.setVisibility(View.GONE);
                holder.bill_goodsdel.setVisibility(View.GONE);
            }
            if (Flag == 1) {
                holder.bill_goodscheck.setVisibility(View.GONE);
                holder.bill_goodsprice.setText("单价:" + item.getPrice());
                holder.bill_goodstotal.setText("小计:" + item.getTotal());
                holder.bill_goodsquantity.setText("数量:" + item.getQuantity());
            }
            // With Flag 100, the check box cannot take clicks, focus or touch focus itself, so it
            // changes only through SelectAllData and DeleteAllData.
            if (Flag == 100) {
                holder.bill_goodscheck.setClickable(false);
                holder.bill_goodscheck.setFocusable(false);
                holder.bill_goodscheck.setFocusableInTouchMode(false);
                holder.bill_goodsprice.setVisibility(View.GONE);
                holder.bill_goodstotal.setVisibility(View.GONE);
                holder.bill_goodsquantity.setVisibility(View.GONE);
                holder.bill_goodsdel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the shared SelectedData list on every call and returns that same list object. Index
     * i is used both as the checkbox key and as the data set key, so the check box and the product
     * at one index must belong to the same entry.
     */
    public List<ProductsProperty> getSelectedData() {
        SelectedData.clear();
        for (int i = 0; i < checkbox.size(); i++) {
            if (checkbox.get(i).isChecked()) {
                SelectedData.add((ProductsProperty) (getDataSet().get(i)));
            }
        }
        return SelectedData;
    }

    /**
     * Ticks every row's check box by index; DeleteAllData below clears them the same way.
     */
    public void SelectAllData() {
        for (int i = 0; i < checkbox.size(); i++) {
            checkbox.get(i).setChecked(true);
        }
    }

    public void DeleteAllData() {
        for (int i = 0; i < checkbox.size(); i++) {
            checkbox.get(i).setChecked(false);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Click handler for one row's delete button, holding the data set key of that row.
     */
    public class ProductDelFun implements View.OnClickListener {
        private int mposition;

        public ProductDelFun(int position) {
            mposition = position;
        }

        @Override
        public void onClick(View v) {
            // The order matters: the entry is removed first, the rows and check boxes are then
            // rebuilt from the smaller data set, and only after that is the list told to redraw.
            DeleteData(mposition);
            ProductsListAdapter.this.IniListItemMaker();
            ProductsListAdapter.this.notifyDataSetChanged();
        }
    }

    public class ListViewProductsHolder {
        public TextView bill_goodsname;
        public TextView bill_goodscode;
        public TextView bill_goodstype;
        public TextView bill_unitsname;
        public TextView bill_goodsprice;
        public TextView bill_goodstotal;
        public TextView bill_goodsquantity;
        public CheckBox bill_goodscheck;
        public ImageButton bill_goodsdel;
        public int Id;
    }
}
