/*
 * Callback for a click on a view inside a list item, given the item index and an int tag. The two
 * constants name the delete and edit modes.
 */
package com.welbelor.adapter;

import android.view.View;

public interface  ListItemChildCallback {

    public static final int modedel = 1;//删除
    public static final int modeeditor = 2;//修改
    abstract void click(View v,int index,int tag);
    
}
