/*
 * List adapter that shows each product row of the loaded bill as a set of labelled text lines. It
 * reads straight from the list it was given, so the activity refills that list and calls
 * notifyDataSetChanged to show new rows. getView inflates the row layout only when no recycled
 * view is offered, and it caches the row's text views in a holder stored as the view's tag.
 */
package jc.welbelor.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.List;

import jc.welbelor.custom.bean.Jczb_LH_BillBody_Product;

public class JcSendLoadCarAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list itself, not a copy; its size and contents decide what getCount and getItem
     * return.
     */
    private List<Jczb_LH_BillBody_Product> dataset;


    public JcSendLoadCarAdapter(Context context, List<Jczb_LH_BillBody_Product> dataset) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dataset = dataset;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        // A new row view is inflated and its views looked up only once. A recycled view gets its
        // holder back from the tag.
        if (convertView == null){
            holdView = new HoldView();
            convertView = inflater.inflate(R.layout.jc_loadcar_body_item, null);
            holdView.jc_loadorder = (TextView) convertView.findViewById(R.id.jc_loadorder);
            holdView.jc_cname = (TextView) convertView.findViewById(R.id.jc_cname);
            holdView.jcdz_body_item_pname = (TextView) convertView.findViewById(R.id.jcdz_body_item_pname);
            holdView.jc_guige = (TextView) convertView.findViewById(R.id.jc_guige);
            holdView.jc_proleixing = (TextView) convertView.findViewById(R.id.jc_proleixing);
            holdView.jcdz_body_item_loadqty = (TextView) convertView.findViewById(R.id.jcdz_body_item_loadqty);
            holdView.jcdz_body_item_location = (TextView) convertView.findViewById(R.id.jcdz_body_item_location);
            holdView.jc_stoqty = (TextView) convertView.findViewById(R.id.jc_stoqty);
            holdView.jc_sendaddress = (TextView) convertView.findViewById(R.id.jc_sendaddress);
            convertView.setTag(holdView);
        }else{
            holdView = (HoldView) convertView.getTag();
        }

        Jczb_LH_BillBody_Product body = (Jczb_LH_BillBody_Product) getItem(position);
        // Each line is a localized label followed by the field value through string concatenation,
        // so a null value shows as "null".
        holdView.jc_loadorder.setText(context.getString(R.string.jcdz_body_item_order) + body.getOrderl());
        holdView.jc_cname.setText(context.getString(R.string.jcdz_body_item_cname) + body.getClientname());
        holdView.jcdz_body_item_pname.setText(context.getString(R.string.jcdz_body_item_pname) + body.getPname());
        holdView.jc_guige.setText(context.getString(R.string.jcdz_body_item_guige) + body.getGuige());
        holdView.jc_proleixing.setText(context.getString(R.string.jcdz_body_item_leixing) + body.getLeixing());
        holdView.jcdz_body_item_loadqty.setText(context.getString(R.string.jcdz_body_item_loadqty) + body.getReqloadqty());
        holdView.jcdz_body_item_location.setText(context.getString(R.string.jcdz_body_item_location) + body.getLoc_name());
        holdView.jc_stoqty.setText(context.getString(R.string.jcdz_body_item_stoqty) + body.getStorageqty());
        holdView.jc_sendaddress.setText(context.getString(R.string.jcdz_body_item_sendaddress) + body.getAddress());
        return convertView;
    }


    /**
     * Caches a row's text views so that rebinding a recycled row needs no findViewById calls.
     */
    private class HoldView {
        TextView jc_loadorder;
        TextView jc_cname;
        TextView jcdz_body_item_pname;
        TextView jc_guige;
        TextView jc_proleixing;
        TextView jcdz_body_item_loadqty;
        TextView jcdz_body_item_location;
        TextView jc_stoqty;
        TextView jc_sendaddress;
    }
}
