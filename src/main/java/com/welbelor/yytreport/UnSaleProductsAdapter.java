/*
 * Binds UnSaleProductsBean rows to list items for the unsold-products screen. The list given to
 * the constructor or to setDataSet is held by reference, not copied, so changes the owning
 * activity makes to it appear after notifyDataSetChanged. getView reuses recycled rows through a
 * ViewHolder kept in the tag and fills ten text fields per row, showing a dash for the total when
 * cost display is off.
 */
package com.welbelor.yytreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class UnSaleProductsAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * The constructor replaces this initial empty list with its argument, which must be non-null
     * because getCount calls size on it.
     */
    List<UnSaleProductsBean> list = new ArrayList<>();
    Context context;

    public UnSaleProductsAdapter(Context context, List<UnSaleProductsBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; callers must call notifyDataSetChanged to redraw.
     */
    public void setDataSet(List<UnSaleProductsBean> data) {
        this.list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id names a row slot, not a particular product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle: inflate one, look up its views once
        // and keep them in the tag for later calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.unsale_product_list_item,
                    null);

            viewHolder.p_serial_number = (TextView) convertView
                    .findViewById(R.id.p_serial_number);
            viewHolder.p_name = (TextView) convertView
                    .findViewById(R.id.p_name);
            viewHolder.p_alias = (TextView) convertView
                    .findViewById(R.id.p_alias);
            viewHolder.p_standard = (TextView) convertView
                    .findViewById(R.id.p_standard);
            viewHolder.p_permitcode = (TextView) convertView
                    .findViewById(R.id.p_permitcode);
            viewHolder.p_makearea = (TextView) convertView
                    .findViewById(R.id.p_makearea);
            viewHolder.p_factory = (TextView) convertView
                    .findViewById(R.id.p_factory);
            viewHolder.p_quantity = (TextView) convertView
                    .findViewById(R.id.p_quantity);
            viewHolder.p_taxtotal = (TextView) convertView
                    .findViewById(R.id.p_taxtotal);
            viewHolder.p_reccount = (TextView) convertView
                    .findViewById(R.id.p_recCount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UnSaleProductsBean unSaleProductsBean = list.get(position);
        viewHolder.p_serial_number.setText(unSaleProductsBean.getSerial_number());
        viewHolder.p_name.setText(unSaleProductsBean.getName());
        viewHolder.p_alias.setText(unSaleProductsBean.getAlias());
        viewHolder.p_standard.setText(unSaleProductsBean.getStandard());
        viewHolder.p_permitcode.setText(unSaleProductsBean.getPermitcode());
        viewHolder.p_makearea.setText(unSaleProductsBean.getMakearea());
        viewHolder.p_factory.setText(unSaleProductsBean.getFactory());
        viewHolder.p_quantity.setText(NumberUtils.getQuantityString(unSaleProductsBean.getQuantity()));
        // When cost display is off, the total shows a dash instead of the formatted money value.
        if(DBVersionUtils.isShowCost()){
            viewHolder.p_taxtotal.setText(NumberUtils.getMoneyString(unSaleProductsBean.getTaxtotal()));
        }else{
            viewHolder.p_taxtotal.setText("-");
        }
        // Concatenating with an empty string passes text, because setText with a plain int would
        // be read as a string resource id.
        viewHolder.p_reccount.setText(""+unSaleProductsBean.getRecCount());
        return convertView;
    }

    /**
     * Caches the ten views of one row so that findViewById runs only when a row is first inflated.
     */
    public class ViewHolder {
        TextView p_serial_number;
        TextView p_name;
        TextView p_alias;
        TextView p_standard;
        TextView p_permitcode;
        TextView p_makearea;
        TextView p_factory;
        TextView p_quantity;
        TextView p_taxtotal;
        TextView p_reccount;
    }
}
