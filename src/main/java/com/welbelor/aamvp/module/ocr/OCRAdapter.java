/*
 * Binds the recognized OCR fields to list rows. It reads the presenter's list directly, so changes
 * to that list show up after the list is refreshed.
 */
package com.welbelor.aamvp.module.ocr;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbelor.aamvp.bean.ocr.OCRItem;
import com.welbelor.aamvp.common.adapter.BaseAdapter;
import com.welbelor.aamvp.common.adapter.BaseHolder;
import com.welbelor.teenysoftapp.databinding.OcrItemBinding;

import java.util.List;

/**
 * Rows of recognized fields, over the presenter's own list.
 */
public class OCRAdapter extends BaseAdapter {

    /**
     * This is the same list object that the caller passed in, not a copy.
     */
    private final List<OCRItem> beanList;

    public OCRAdapter(Context context, List<OCRItem> beanList) {
        super(context, beanList);
        this.beanList = beanList;
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public BaseHolder initHolder() {
        // Each holder inflates its binding in getInflateView. bindData then uses that binding, so
        // the holder must inflate the view before it binds any row.
        return new BaseHolder<OCRItem>(context, beanList) {
            private OcrItemBinding binding;

            @Override
            public View getInflateView(Context context) {
                binding = OcrItemBinding.inflate(LayoutInflater.from(context));
                return binding.getRoot();
            }

            @Override
            public void bindData(int position) {
                binding.setOcrItem(mLists.get(position));
                binding.executePendingBindings();
            }
        };
    }
}
