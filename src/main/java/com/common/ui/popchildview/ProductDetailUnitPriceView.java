/*
 * Builds a pop-up view that lists a product's prices per unit, one list row for each price label
 * and up to five value columns in each row. The constructor reads the current user's database
 * version once. From it, it picks the order table for the rows and which trailing columns to hide,
 * then inflates the layout. setDataSet must come next: it filters and orders the rows into
 * datasetOrder and only then attaches the adapter that reads them. The row at position 0 shows
 * barcode icons that open a barcode dialog, the row at position 1 shows raw text, and the later
 * rows show formatted numbers.
 */
package com.common.ui.popchildview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.productdetail.ProductBarcodeDialog;
import com.welbelor.adapterproperty.ProductUnitPriceList;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductDetailUnitPriceView {
    Context context;
    ListView listview;
    LayoutInflater inflater;
    View view;
    /**
     * Rows as passed to setDataSet; used only as the source that orderdataset filters.
     */
    ArrayList<ProductUnitPriceList> dataset;
    /**
     * Rows the adapter shows, in the order of Order; replaced by a new list on each setDataSet.
     */
    ArrayList<ProductUnitPriceList> datasetOrder;
    /**
     * Row labels in display order; a row whose name matches no label is not shown. This default
     * has 19 labels, with 售价1 to 售价10, and the constructor may replace it with Order5 or Order6.
     */
    String Order[] = {"条码", "单位名称", "比率", "最近进价", "零售价", "售价1", "售价2", "售价3", "售价4", "售价5", "售价6", "售价7", "售价8", "售价9", "售价10", "会员价", "特价", "最低售价", "最低零售价"};
    /**
     * Variant with 14 labels, 售价1 to 售价5.
     */
    final String Order5[] = {"条码", "单位名称", "比率", "最近进价", "零售价", "售价1", "售价2", "售价3", "售价4", "售价5", "会员价", "特价", "最低售价", "最低零售价"};
    /**
     * Variant with 15 labels, 售价1 to 售价6.
     */
    final String Order6[] = {"条码", "单位名称", "比率", "最近进价", "零售价", "售价1", "售价2", "售价3", "售价4", "售价5", "售价6", "会员价", "特价", "最低售价", "最低零售价"};
    /**
     * True for YYT, T3, JC and T3SP; hides the fifth value column (title_price4 in the header,
     * property_unit4 in rows).
     */
    private final boolean isHide4;
    /**
     * True for T6 and T9FZ; hides the fourth and fifth value columns.
     */
    private final boolean isHide43;
    private final String dbVersion;

    public ProductDetailUnitPriceView(Context context) {
        this.context = context;
        // Lowercased once here, and every comparison below uses equalsIgnoreCase, so the case of
        // the enum names does not matter.
        dbVersion = SystemCache.getCurrentUser().getDBVer().toLowerCase();
        new ArrayList<>();
        // T6, T3, JC and T3SP get the 5-price order and T9TY the 6-price order; any other version
        // keeps the default 10-price Order.
        if (ProductType.T6.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.T3.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.JC.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.T3SP.getName().toLowerCase().equalsIgnoreCase(dbVersion)) {
            Order = Order5;
        } else if (ProductType.T9TY.getName().toLowerCase().equalsIgnoreCase(dbVersion)) {
            Order = Order6;
        }
        isHide4 = ProductType.YYT.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.T3.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.JC.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.T3SP.getName().toLowerCase().equalsIgnoreCase(dbVersion);
        isHide43 = ProductType.T6.getName().toLowerCase().equalsIgnoreCase(dbVersion)
                || ProductType.T9FZ.getName().toLowerCase().equalsIgnoreCase(dbVersion);

        inflater = LayoutInflater.from(context);
        iniView();
    }

    public static ProductDetailUnitPriceView getInstance(Context context) {
        return new ProductDetailUnitPriceView(context);
    }

    private void iniView() {
        // Inflated without a parent; the caller gets it through getView() and places it.
        this.view = inflater.inflate(R.layout.basic_productsprice_pop, null);
        listview = (ListView) view.findViewById(R.id.product_unitprice_detail);
        // The header columns are hidden by the same flags as the row cells in the adapter, so
        // headers and values stay aligned.
        if (isHide4) {
            view.findViewById(R.id.title_price4).setVisibility(View.GONE);
        } else if (isHide43) {
            view.findViewById(R.id.title_price4).setVisibility(View.GONE);
            view.findViewById(R.id.title_price3).setVisibility(View.GONE);
        }
    }

    /**
     * Returns this so the call can be chained after getInstance. Each call rebuilds datasetOrder
     * and attaches a new adapter over it.
     */
    public ProductDetailUnitPriceView setDataSet(ArrayList<ProductUnitPriceList> DataSet) {
        this.dataset = DataSet;
        orderdataset();
        listview.setAdapter(new adapter());
        return this;
    }


    /**
     * For each label in Order, keeps the first dataset entry with exactly that name. The result
     * follows Order and drops unknown names and later duplicates. Example: names [零售价, 条码, X, 条码]
     * give [条码, 零售价].
     */
    private void orderdataset() {
        datasetOrder = new ArrayList<ProductUnitPriceList>();
        for (int i = 0; i < Order.length; i++) {
            for (int allindex = 0; allindex < dataset.size(); allindex++) {
                if (Order[i].equals(dataset.get(allindex).getName())) {
                    datasetOrder.add(dataset.get(allindex));
                    break;
                }
            }
        }
        // When cost is not to be shown, the 最近进价 row is taken out after ordering.
        if (!DBVersionUtils.isShowCost()) {
            Iterator<ProductUnitPriceList> iterator = datasetOrder.iterator();
            while (iterator.hasNext()) {
                ProductUnitPriceList list = iterator.next();
                if ("最近进价".equalsIgnoreCase(list.getName())) {
                    // The removal is followed at once by break, so the iterator is not advanced
                    // after the list has changed.
                    datasetOrder.remove(list);
                    break;
                }
            }
        }
    }

    public View getView() {
        return view;
    }

    /**
     * Reads datasetOrder, so it may only be attached after orderdataset has run, as setDataSet
     * does.
     */
    private class adapter extends BaseAdapter {

        public adapter() {
        }

        @Override
        public int getCount() {
            return datasetOrder.size();
        }

        @Override
        public Object getItem(int position) {
            return datasetOrder.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the name cell and the five value cells of a reused price row.
         */
        private class Holder {
            TextView property_name;
            TextView property_unit, property_unit1, property_unit2, property_unit3, property_unit4;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder viewholder = null;
            // A view without a tag is inflated fresh, and the column-hiding flags are applied only
            // here, once per new view; reused views keep them.
            if (convertView == null || convertView.getTag() == null) {
                viewholder = new Holder();
                convertView = inflater.inflate(R.layout.list_productsbasic_unitprice, null);

                viewholder.property_name = (TextView) convertView.findViewById(R.id.property_name);
                viewholder.property_unit = (TextView) convertView.findViewById(R.id.property_unit);
                viewholder.property_unit1 = (TextView) convertView.findViewById(R.id.property_unit1);
                viewholder.property_unit2 = (TextView) convertView.findViewById(R.id.property_unit2);
                viewholder.property_unit3 = (TextView) convertView.findViewById(R.id.property_unit3);
                viewholder.property_unit4 = (TextView) convertView.findViewById(R.id.property_unit4);
                if (isHide4) {
                    viewholder.property_unit4.setVisibility(View.GONE);
                } else if (isHide43) {
                    viewholder.property_unit4.setVisibility(View.GONE);
                    viewholder.property_unit3.setVisibility(View.GONE);
                }
                convertView.setTag(viewholder);
            } else {
                viewholder = (Holder) convertView.getTag();
            }
            final ProductUnitPriceList item = datasetOrder.get(position);
            viewholder.property_name.setText(item.getName());

            // The layout is chosen by position, not by name. Position 0 is treated as the barcode
            // row and position 1 as the unit-name row, matching the first two Order labels.
            if (position <= 1) {
                if (position == 0) {
                    // The barcode row replaces convertView with a fresh layout of ImageViews and
                    // sets no tag on it. When this view comes back for reuse, the tag check above
                    // therefore inflates a normal row instead of casting.
                    convertView = inflater.inflate(R.layout.list_productsbasic_barcode, null);
                    /***定义变量*/
                    TextView property_name = (TextView) convertView.findViewById(R.id.property_name);
                    ImageView property_unit = (ImageView) convertView.findViewById(R.id.property_unit);
                    ImageView property_unit1 = (ImageView) convertView.findViewById(R.id.property_unit1);
                    ImageView property_unit2 = (ImageView) convertView.findViewById(R.id.property_unit2);
                    ImageView property_unit3 = (ImageView) convertView.findViewById(R.id.property_unit3);
                    ImageView property_unit4 = (ImageView) convertView.findViewById(R.id.property_unit4);
                    if (isHide4) {
                        property_unit4.setVisibility(View.GONE);
                    } else if (isHide43) {
                        property_unit4.setVisibility(View.GONE);
                        property_unit3.setVisibility(View.GONE);
                    }
                    /****数据处理*/
                    property_name.setText(item.getName());
                    // Each column with a non-empty value shows the barcode icon and, when tapped,
                    // opens a barcode dialog for that column's value. Empty columns get no image
                    // and no click action.
                    if (!TextUtils.isEmpty(item.getU_price())) {
                        property_unit.setImageResource(R.drawable.barcode_icon);
                        property_unit.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getU_price()));
                    } else {
                        property_unit.setImageBitmap(null);
                        property_unit.setOnClickListener(null);
                    }
                    if (!TextUtils.isEmpty(item.getU_price1())) {
                        property_unit1.setImageResource(R.drawable.barcode_icon);
                        property_unit1.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getU_price1()));
                    } else {
                        property_unit1.setImageBitmap(null);
                        property_unit1.setOnClickListener(null);
                    }
                    if (!TextUtils.isEmpty(item.getU_price2())) {
                        property_unit2.setImageResource(R.drawable.barcode_icon);
                        property_unit2.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getU_price2()));
                    } else {
                        property_unit2.setImageBitmap(null);
                        property_unit2.setOnClickListener(null);
                    }
                    if (!TextUtils.isEmpty(item.getU_price3())) {
                        property_unit3.setImageResource(R.drawable.barcode_icon);
                        property_unit3.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getU_price3()));
                    } else {
                        property_unit3.setImageBitmap(null);
                        property_unit3.setOnClickListener(null);
                    }
                    if (!TextUtils.isEmpty(item.getU_price4())) {
                        property_unit4.setImageResource(R.drawable.barcode_icon);
                        property_unit4.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getU_price4()));
                    } else {
                        property_unit4.setImageBitmap(null);
                        property_unit4.setOnClickListener(null);
                    }
                } else {
                    // The unit-name row shows its values as given, with no number formatting.
                    viewholder.property_unit.setText(item.getU_price());
                    viewholder.property_unit1.setText(item.getU_price1());
                    viewholder.property_unit2.setText(item.getU_price2());
                    viewholder.property_unit3.setText(item.getU_price3());
                    viewholder.property_unit4.setText(item.getU_price4());
                }

            } else {
                // Empty values leave the TextView blank, so a recycled row shows no price from
                // another row. Non-empty values are shown with 2 decimal places.
                viewholder.property_unit.setText("");
                viewholder.property_unit1.setText("");
                viewholder.property_unit2.setText("");
                viewholder.property_unit3.setText("");
                viewholder.property_unit4.setText("");
                if (!TextUtils.isEmpty(item.getU_price())) {
                    viewholder.property_unit.setText(StaticCommon.toBigNumber(item.getU_price(), 2));
                }
                if (!TextUtils.isEmpty(item.getU_price1())) {
                    viewholder.property_unit1.setText(StaticCommon.toBigNumber(item.getU_price1(), 2));
                }
                if (!TextUtils.isEmpty(item.getU_price2())) {
                    viewholder.property_unit2.setText(StaticCommon.toBigNumber(item.getU_price2(), 2));
                }
                if (!TextUtils.isEmpty(item.getU_price3())) {
                    viewholder.property_unit3.setText(StaticCommon.toBigNumber(item.getU_price3(), 2));
                }
                if (!TextUtils.isEmpty(item.getU_price4())) {
                    viewholder.property_unit4.setText(StaticCommon.toBigNumber(item.getU_price4(), 2));
                }
            }
            // May be the barcode view built above rather than the holder's view.
            return convertView;
        }

    }
}
