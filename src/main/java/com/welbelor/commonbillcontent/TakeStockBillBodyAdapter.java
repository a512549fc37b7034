/*
 * Shows each product in the shared dataset of DisplayBillProperty's singleton as one row of a
 * stock-take bill, and lets the user edit a row's counted quantity or its location in place.
 * getCount, getItem and getView all read that same singleton list, so changes made here or by the
 * activity appear after notifyDataSetChanged. Tapping the quantity area opens a numeric editor
 * dialog and writes the parsed value back into the product. Tapping the location text opens a
 * popup built from the activity's static location list and writes the chosen id and name back.
 * selectedPos marks one row with a different background.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ui.dialog.EditorDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.common.ui.popswindow.LocationListPopupWindow;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

public class TakeStockBillBodyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Index of the highlighted row; as an int field it starts at 0, so the first row is
     * highlighted until another position is set.
     */
    private int selectedPos;
    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Rebinds every visible row so the old row loses the highlight colour and the new one gains
     * it.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }


    /**
     * The context must be a TakeStockBillContent, because the quantity click handler casts it to
     * reach its fragment manager.
     */
    public TakeStockBillBodyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Rows appended to the shared dataset elsewhere, for example by a scan, are counted on the
        // next redraw without touching the adapter.
        return DisplayBillProperty.getInstance().getDataset().size();
    }

    @Override
    public Object getItem(int position) {
        return DisplayBillProperty.getInstance().getDataset().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    private int mCurrentEditTextPos = -1;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TakeStockHolder holder;
        // Child views are looked up once, on first inflation, and kept in the tag; recycled rows
        // reuse the stored holder.
        if (convertView == null) {
            holder = new TakeStockHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.take_stock_bill_body_product_item, null);

            holder.p_serialNumber = (TextView) convertView.findViewById(R.id.p_serial_number);
            holder.p_name = (TextView) convertView.findViewById(R.id.p_name);
            holder.p_standard = (TextView) convertView.findViewById(R.id.p_standard);
            holder.p_barcode = (TextView) convertView.findViewById(R.id.p_barcode);
            holder.p_actual_qty = (TextView) convertView.findViewById(R.id.p_actual_qty);
            holder.p_Location = (TextView) convertView.findViewById(R.id.p_location);
            holder.layout_input_qty = (LinearLayout) convertView.findViewById(R.id.layout_input_qty);
            convertView.setTag(holder);
        } else {
            holder = (TakeStockHolder) convertView.getTag();
        }

        // Both branches set a colour because a recycled row may still carry the highlight of the
        // row it showed before.
        if (selectedPos == position) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.divider_default));
        } else {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.account_con_color_df));
        }


        ProductsProperty product = DisplayBillProperty.getInstance().getDataset().get(position);
        // A new listener is attached on every bind so that it carries this row's position rather
        // than the position the recycled view held earlier.
        holder.p_Location.setOnClickListener(new ViewClick(holder, position));
        holder.p_serialNumber.setText("序号：" + product.getCode());
        holder.p_name.setText("商品：" + product.getName());
        holder.p_standard.setText("规格：" + product.getStandard());
        holder.p_barcode.setText("条码:" + product.getField1());
        holder.p_actual_qty.setText(String.valueOf(product.getQuantity()));
        holder.p_Location.setText("货位：" + product.getField2());
        //输入实盘数量
        holder.layout_input_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited row is highlighted before the dialog opens.
                setSelectedPos(position);
                EditorDialogFragment fragment = EditorDialogFragment.getInstance(((TakeStockBillContent) mContext).getSupportFragmentManager());
                fragment.setTitle("请输入实盘数量");
                fragment.setMessage(DisplayBillProperty.getInstance().getDataset().get(position).getQuantity() + "");
                // Integer and decimal input are both allowed, so a count such as 2.5 can be
                // entered.
                fragment.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                fragment.setOnDialogCallbackListener(new OnDialogCallbackListener() {
                    @Override
                    public void onSureCallback(Object... params) {
                        // Text that does not parse, such as an empty string, falls into the catch
                        // and leaves dQty at 0, so the product's quantity becomes 0.
                        double dQty = 0;
                        try {
                            dQty = Double.valueOf(params[0].toString());
                        } catch (Exception ex) {
                        }
                        // The product is looked up again by position when the dialog is confirmed,
                        // not captured at bind time.
                        DisplayBillProperty.getInstance().getDataset().get(position).setQuantity(dQty);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancleCallback() {

                    }
                });
                fragment.show();
            }
        });
        return convertView;
    }

    public class TakeStockHolder {
        TextView p_serialNumber;
        TextView p_name;
        TextView p_standard;
        TextView p_barcode;
        TextView p_actual_qty;
        LinearLayout layout_input_qty;
        TextView p_Location;
    }

    /**
     * Pairs a row holder with a dataset position so that a location choice updates both the
     * visible text and the product at that position.
     */
    public class ViewClick implements View.OnClickListener {
        private TakeStockHolder holder;
        private int pos;

        public ViewClick(TakeStockHolder holder, int pos) {
            this.holder = holder;
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.p_location) { // 选择货位
                // The items come from the activity's static listLocations, which stays null until
                // the location query started by a scan has called back.
                final LocationListPopupWindow locationWindow = LocationListPopupWindow.getInstance(mContext, TakeStockBillContent.listLocations);
                locationWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        holder.p_Location.setText("货位：" + locationWindow.getLocation(position).getLoc_name());
                        // The location id is also kept as the view's tag, next to the displayed
                        // name.
                        holder.p_Location.setTag(locationWindow.getLocation(position).getLoc_id());
                        // Id and name are written into the product as well, because the redraw
                        // that follows rebinds the location text from the product's field2.
                        DisplayBillProperty.getInstance().getDataset().get(pos).setLocation_id(locationWindow.getLocation(position).getLoc_id());
                        DisplayBillProperty.getInstance().getDataset().get(pos).setField2(locationWindow.getLocation(position).getLoc_name());
                        notifyDataSetChanged();
                        locationWindow.dismiss();
                    }
                });
                locationWindow.showAtBottom();
            }
        }
    }
}
