/*
 * Inflates one storage row layout and fills it from a storage detail bean. getInflateView creates
 * the row view and caches its child views in fields, and bindData later writes into those cached
 * views. So getInflateView must run before bindData on the same holder.
 */
package com.welbelor.aamvp.module.production.detail.storage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.bean.production.detail.StorageDetailBean;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ItemHolder extends BaseHolder<StorageDetailBean> {

    private ImageView editIV;
    private TextView noteTV;
    private TextView quantityTV;
    private TextView inStorageTimeTV;
    private TextView storageTV;


    public ItemHolder(Context mContext, List<StorageDetailBean> mLists) {
        super(mContext, mLists);
    }

    @Override
    public View getInflateView(Context mContext) {
        // The views are looked up once here and kept in fields, so bindData only sets text and
        // visibility for each row it shows.
        View view = View.inflate(mContext, R.layout.production_storage_item, null);
        editIV = (ImageView) view.findViewById(R.id.editIV);
        noteTV = (TextView) view.findViewById(R.id.noteTV);
        quantityTV = (TextView) view.findViewById(R.id.quantityTV);
        inStorageTimeTV = (TextView) view.findViewById(R.id.inStorageTimeTV);
        storageTV = (TextView) view.findViewById(R.id.storageTV);
        return view;
    }

    @Override
    public void bindData(int i) {
        // Takes the bean by position from the list that was shared when the holder was created, so
        // it sees rows added or removed by the presenter.
        StorageDetailBean bean = mLists.get(i);

        storageTV.setText(bean.storage);
        inStorageTimeTV.setText(bean.date_in_storage);
        quantityTV.setText(bean.quantity);
        noteTV.setText(bean.note);
        // The edit icon appears only on rows marked new, which are the rows the presenter still
        // lets the user edit, delete and submit.
        editIV.setVisibility(bean.isNew ? View.VISIBLE : View.GONE);
    }
}
