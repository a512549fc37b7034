/*
 * Shows JcProductProperty entries in a ListView, one row per entry, with each row a set of
 * labelled text fields. The adapter keeps its own list reference: the constructor uses the given
 * list as it is, and setDataSet empties that list and copies new entries into it before
 * refreshing. clear releases the context and empties the list when the owner shuts down. Rows
 * reuse their views through a holder stored as the view's tag.
 */
package jc.welbelor.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

import jc.welbelor.custom.bean.JcProductProperty;

public class LihuoAdapter extends BaseAdapter {

    /**
     * getCount, getItem and getView read this list directly, so it must be non-null whenever the
     * list is shown.
     */
    private List<JcProductProperty> dataset;
    private Context context;
    /**
     * Reused across getView calls; it refers only to the holder of the row being bound in the
     * current call.
     */
    private myViewHolder hold;

    public LihuoAdapter(List<JcProductProperty> dataset, Context context) {
        this.dataset = dataset;
        this.context = context;
    }

    /**
     * The existing list is cleared and refilled in place, so a list handed to the constructor
     * changes along with the adapter. For example, three rows followed by a five-entry result
     * leaves the same list object holding the five entries.
     */
    public void setDataSet(List<JcProductProperty> dataset) {
        if (this.dataset != null) {
            this.dataset.clear();
        }
        if (this.dataset == null) this.dataset = new ArrayList<>();
        this.dataset.addAll(dataset);
        notifyDataSetChanged();
    }

    /**
     * Afterwards the adapter cannot bind rows, since getView needs the context. It belongs at the
     * end of the owner's life.
     */
    public void clear() {
        context = null;
        if (dataset != null) {
            dataset.clear();
        }
    }

    @Override
    public int getCount() {
        return dataset.size();
    }

    @Override
    public Object getItem(int position) {
        return dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to an entry only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and its views are looked up once. A recycled row gets its holder
        // back from the tag and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.jc_lihuobody_item, null);
            hold = new myViewHolder();
            hold.jc_ordernumber = convertView.findViewById(R.id.jc_ordernumber);
            hold.jc_cname = convertView.findViewById(R.id.jc_cname);
            hold.jc_area = convertView.findViewById(R.id.jc_area);
            hold.jc_pname = convertView.findViewById(R.id.jc_pname);
            hold.jc_guige = convertView.findViewById(R.id.jc_guige);
            hold.jc_orderqty = convertView.findViewById(R.id.jc_orderqty);
            hold.jc_lihuoqty = convertView.findViewById(R.id.jc_lihuoqty);
            hold.jc_barcode = convertView.findViewById(R.id.jc_barcode);
            hold.jc_zcqty = convertView.findViewById(R.id.jc_zcqty);
            convertView.setTag(hold);
        } else {
            hold = (myViewHolder) convertView.getTag();
        }

        JcProductProperty item = dataset.get(position);
        // Each field shows a string resource label followed by the item's value.
        hold.jc_ordernumber.setText(context.getString(R.string.ordernumber) + item.getOrderbillnumber());
        hold.jc_cname.setText(context.getString(R.string.jcdz_body_item_cname) + item.getCname());
        hold.jc_area.setText(context.getString(R.string.jcdz_detail_item_area) + item.getArea());
        hold.jc_pname.setText(context.getString(R.string.jcdz_body_item_pname) + item.getPname());
        hold.jc_guige.setText(context.getString(R.string.jcdz_body_item_guige) + item.getGuige());
        hold.jc_orderqty.setText(context.getString(R.string.odqty) + item.getOrderqty());
        hold.jc_lihuoqty.setText(context.getString(R.string.jcdz_body_item_loadqty) + item.getLihuoqty());
        hold.jc_barcode.setText(context.getString(R.string.jczd_barcode) + item.getBarcode());
        hold.jc_zcqty.setText(context.getString(R.string.zcqty) + item.getZcqty());
        return convertView;
    }

    class myViewHolder {
        private TextView jc_ordernumber, jc_cname, jc_area, jc_pname, jc_guige, jc_orderqty, jc_lihuoqty, jc_barcode, jc_zcqty;
    }
}
