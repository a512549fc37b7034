/*
 * Binds bill product entries to expandable cards in a card stack for a loading screen. Each card
 * is built from one layout, and its holder fills labelled text fields from a
 * Jczb_LH_BillBody_Product. The detail section shows only while the card is expanded. User actions
 * become three abstract callbacks that a subclass must implement: a tap on the current load
 * quantity, an order number confirmed from the keyboard, and the end of an expand animation. The
 * subclass therefore handles all editing and any state change, while this adapter only displays
 * and forwards.
 */
package jc.welbelor.custom;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrimex.cardstack.CardStackView;
import com.zalrimex.cardstack.StackAdapter;
import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

import jc.welbelor.custom.bean.Jczb_LH_BillBody_Product;

/**
 * 产品列表
 */
public abstract  class JcStartLoadCarAdapter extends StackAdapter<Jczb_LH_BillBody_Product> {

    public JcStartLoadCarAdapter(Context context) {
        super(context);
    }

    /**
     * Holders come from onCreateView, so the cast to productlist holds for every view this adapter
     * creates.
     */
    @Override
    public void bindView(Jczb_LH_BillBody_Product data, int position, CardStackView.ViewHolder holder) {
     ((productlist)holder).onBindData(data,position);
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout parameters without adding the
        // view to the parent, leaving that to the caller.
        return new productlist(getLayoutInflater().inflate(R.layout.jc_loadcar_detail_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout resource id gives every position the same single view type.
        return R.layout.jc_loadcar_detail_item;
    }

    /**
     * Holds the views of one card. A holder is reused for different items, so onBindData has to
     * set every field and listener each time.
     */
    class productlist extends CardStackView.ViewHolder {
        LinearLayout jc_loaddetail;
        TextView jc_loadorder;
        EditText jc_loadorder_edit;


        TextView jcdz_body_item_pname, jc_billnumber, jc_cname, jc_area, jc_guige, jc_leixing, jc_pinpai, jc_sendaddress, jc_stoqtystatus;
        TextView jcdz_body_item_location, jcdz_body_item_loadqty, jc_stoqty,jcdz_body_item_curloadqty;

        public productlist(View view) {
            super(view);

            jc_loaddetail= (LinearLayout) view.findViewById(R.id.jc_loaddetail);
            jc_loadorder = (TextView) view.findViewById(R.id.jc_loadorder);
            jc_loadorder_edit = (EditText) view.findViewById(R.id.jc_loadorder_edit);

            jcdz_body_item_pname = (TextView) view.findViewById(R.id.jcdz_body_item_pname);
            jc_billnumber = (TextView) view.findViewById(R.id.jc_billnumber);
            jc_cname = (TextView) view.findViewById(R.id.jc_cname);
            jc_area = (TextView) view.findViewById(R.id.jc_area);
            jc_guige = (TextView) view.findViewById(R.id.jc_guige);
            jc_leixing = (TextView) view.findViewById(R.id.jc_leixing);
            jc_pinpai = (TextView) view.findViewById(R.id.jc_pinpai);
            jcdz_body_item_location = (TextView) view.findViewById(R.id.jcdz_body_item_location);
            jcdz_body_item_loadqty = (TextView) view.findViewById(R.id.jcdz_body_item_loadqty);
            jc_stoqty = (TextView) view.findViewById(R.id.jc_stoqty);
            jc_stoqtystatus = (TextView) view.findViewById(R.id.jc_stoqtystatus);
            jc_sendaddress = (TextView) view.findViewById(R.id.jc_sendaddress);
            jcdz_body_item_curloadqty = (TextView) view.findViewById(R.id.jcdz_body_item_curloadqty);
        }

        @Override
        public void onItemExpand(boolean b) {
            // GONE hides the detail block and also frees its space in the layout, so a collapsed
            // card shows only its summary fields.
            jc_loaddetail.setVisibility(b?View.VISIBLE:View.GONE);
        }

        @Override
        protected void onAnimationStateChange(int state, boolean willBeSelect) {

            // state 1: animation finished
            if(state == 1){
                if(willBeSelect){
                    onExpandAnimationEnd();
                }
            }
        }


        /**
         * Each label text is a string resource followed by the item's value. The index is passed
         * through unchanged to the callbacks.
         */
        public void onBindData(final Jczb_LH_BillBody_Product jp, final int index) {
            jcdz_body_item_pname.setText(jp.getPname());


            jc_loadorder.setText(super.getContext().getString(R.string.jcdz_body_item_order1)+jp.getOrderl());
            // Appending an empty string makes setText take a String, so a number is shown as text
            // and is not looked up as a resource id.
            jc_loadorder_edit.setText(jp.getOrderl()+"");

            jc_billnumber.setText(super.getContext().getString(R.string.jcdz_detail_item_billnumber) + jp.getOrdernumber());
            jc_cname.setText(super.getContext().getString(R.string.jcdz_detail_item_cname) + jp.getClientname());
            jc_area.setText(super.getContext().getString(R.string.jcdz_detail_item_area) + jp.getArea());
            jc_guige.setText(super.getContext().getString(R.string.jcdz_body_item_guige) + jp.getGuige());
            jc_leixing.setText(super.getContext().getString(R.string.jcdz_body_item_leixing) + jp.getLeixing());
            jc_pinpai.setText(super.getContext().getString(R.string.jcdz_detail_item_pinpai) + jp.getPinpai());
            jcdz_body_item_location.setText(super.getContext().getString(R.string.jcdz_body_item_location) + jp.getLoc_name());
            jc_sendaddress.setText(super.getContext().getString(R.string.jcdz_body_item_sendaddress) + jp.getAddress());
            jc_stoqty.setText(super.getContext().getString(R.string.jcdz_body_item_stoqty) + StaticCommon.toBigNumber(jp.getStorageqty()));
            jc_stoqtystatus.setText(super.getContext().getString(R.string.jcdz_body_item_stoqtystatus) + jp.getStoreqtystatus());
            jcdz_body_item_loadqty.setText(super.getContext().getString(R.string.jcdz_body_item_loadqty) + StaticCommon.toBigNumber(jp.getReqloadqty()));

            // The current load quantity has no label prefix. Tapping it hands the item and its
            // position to onInputClick.
            jcdz_body_item_curloadqty.setText(StaticCommon.toBigNumber(jp.getCurloadqty()));

            // Listeners are set again on every bind so that they capture this bind's item and
            // index, not those of an item the holder showed before.
            jcdz_body_item_curloadqty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onInputClick(jp,index);
                }
            });

            jc_loadorder_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Accepts the Go or Done keyboard action, or an Enter key event. The event can
                    // be null for keyboard actions, hence the null check.
                    if (actionId == EditorInfo.IME_ACTION_GO ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        try {
                            // For example, text "12" calls onOrderInputEnd(12, index). Empty text
                            // or "1a" throws NumberFormatException, and no callback is made.
                            onOrderInputEnd(Integer.valueOf(v.getText()+""),index);
                        } catch (NumberFormatException e) {
                            // Text that is not a valid int is ignored.
                        }
                    }
                    // Returning false leaves the action unconsumed, so the system's default
                    // handling of it still runs.
                    return false;
                }
            });
        }


    }


    /**
     * Called when the current load quantity view is tapped, with the bound item and its position.
     */
    public  abstract void onInputClick(Jczb_LH_BillBody_Product product,int index);
    /**
     * Receives the order number typed into the card's edit field, together with the card's
     * position.
     */
    public  abstract void onOrderInputEnd(int qty,int position);
    public  abstract  void onExpandAnimationEnd();
}
