/*
 * Layout, adapter binding and item clicks are all inherited from StaggeredTextGridView; this
 * subclass only exposes its two constructors.
 */
package com.welbelor.aamvp.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 已选条目的文字网格, 点击条目由使用者删除该项
 */
public class DeleteTextGridView extends StaggeredTextGridView {

    public DeleteTextGridView(Context context) {
        super(context);
    }

    public DeleteTextGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
