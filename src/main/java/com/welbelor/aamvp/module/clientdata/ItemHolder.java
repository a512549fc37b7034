/*
 * Builds one client row from client_data_item and fills it from the shared list at the given
 * position. Three click listeners are set on each bind and report the position with a tag to the
 * listener: address text, locate icon and the whole row. getInflateView must run before bindData,
 * since it sets the views bindData writes to.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<ClientBean> {
    private final ItemClickListener clickListener;
    private TextView nameTV, numberTV, contactPersonTV, contactTelephoneTV, contactAddressTV;
    private ImageView locateIV;
    /**
     * Row root kept from getInflateView; the whole-row tap listener is set on it.
     */
    private View view;

    public ItemHolder(Context context, List<ClientBean> mLists, ItemClickListener clickListener) {
        super(context, mLists);
        this.clickListener = clickListener;
    }

    @Override
    public View getInflateView(Context context) {
        view = View.inflate(context, R.layout.client_data_item, null);
        nameTV = (TextView) view.findViewById(R.id.nameTV);
        numberTV = (TextView) view.findViewById(R.id.numberTV);
        contactPersonTV = (TextView) view.findViewById(R.id.contactPersonTV);
        contactTelephoneTV = (TextView) view.findViewById(R.id.contactTelephoneTV);
        contactAddressTV = (TextView) view.findViewById(R.id.contactAddressTV);
        locateIV = (ImageView) view.findViewById(R.id.locateIV);
        return view;
    }

    @Override
    public void bindData(final int position) {
        // Reads from the shared list, so the position must be within the rows the presenter
        // currently holds.
        ClientBean bean = mLists.get(position);
        nameTV.setText(bean.clientName);
        numberTV.setText(bean.code);
        contactPersonTV.setText(bean.contactPersonName);
        contactTelephoneTV.setText(bean.contactTelephone);
        // The address is shown through getUnderLineString; its tap is reported with
        // TAG_ADDRESS_CLICK below.
        contactAddressTV.setText(StringUtils.getUnderLineString(bean.contactAddress));

        // Listeners are replaced on each bind, so a reused row reports the position it now shows
        // rather than an earlier one.
        contactAddressTV.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // These tags come from ClientDataPresenter, and ClientDataOnlinePresenter uses the
                // same values 1, 2 and 3.
                clickListener.onItemClick(position, ClientDataPresenter.TAG_ADDRESS_CLICK);
            }
        });
        locateIV.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickListener.onItemClick(position, ClientDataPresenter.TAG_LOCATE_CLICK);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                clickListener.onItemClick(position, ClientDataPresenter.TAG_ITEM_CLICK);
            }
        });

    }

}
