/*
 * Renders one client row and reports taps on it to an ItemClickListener. The row shows name, code,
 * contact person, telephone, underlined address and comment. getInflateView must run before
 * bindData, because it inflates the layout and caches the views that bindData fills. bindData
 * reads mLists at the given position and sets three click handlers, each passing that position
 * with a code for the part that was tapped.
 */
package com.welbelor.aamvp.module.clientdata;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.ClientBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class OnlineItemHolder extends BaseHolder<ClientBean> {

    private final ItemClickListener clickListener;
    private TextView nameTV, numberTV, contactPersonTV, contactTelephoneTV, contactAddressTV, commentTV;
    private ImageView locateIV;
    /**
     * Root of the inflated row, kept so bindData can attach the whole-row click handler to it.
     */
    private View view;

    public OnlineItemHolder(Context context, List<ClientBean> mLists, ItemClickListener clickListener) {
        super(context, mLists);
        this.clickListener = clickListener;
    }

    @Override
    public View getInflateView(Context context) {
        view = View.inflate(context, R.layout.client_data_item, null);
        nameTV = view.findViewById(R.id.nameTV);
        numberTV = view.findViewById(R.id.numberTV);
        contactPersonTV = view.findViewById(R.id.contactPersonTV);
        contactTelephoneTV = view.findViewById(R.id.contactTelephoneTV);
        contactAddressTV = view.findViewById(R.id.contactAddressTV);
        locateIV = view.findViewById(R.id.locateIV);

        LinearLayout commentLL = view.findViewById(R.id.commentLL);
        // The comment block may be absent from the layout; when present it is made visible, and
        // bindData tolerates a missing commentTV.
        if (commentLL != null)
            commentLL.setVisibility(View.VISIBLE);
        commentTV = view.findViewById(R.id.commentTV);

        return view;
    }

    @Override
    public void bindData(final int position) {
        ClientBean clientBean = mLists.get(position);
        nameTV.setText(clientBean.clientName);
        numberTV.setText(clientBean.code);
        contactPersonTV.setText(clientBean.contactPersonName);
        contactTelephoneTV.setText(clientBean.contactTelephone);
        contactAddressTV.setText(StringUtils.getUnderLineString(clientBean.contactAddress));
        // Tap codes sent with the position are 1 for the address text, 2 for the locate icon and 3
        // for the rest of the row. The handlers are replaced on every bind so they carry the
        // current position.
        contactAddressTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position, 1);
            }
        });
        locateIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position, 2);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position, 3);
            }
        });

        if (commentTV != null)
            commentTV.setText(clientBean.comment);
    }
}
