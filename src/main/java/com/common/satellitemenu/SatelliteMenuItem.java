/*
 * Holds one menu entry's id and icon resource, plus the view that SatelliteMenu creates for it.
 */
package com.common.satellitemenu;

import android.view.View;

/**
 * 卫星菜单的一项：点击时回传的 id 和图标
 */
public class SatelliteMenuItem {

    private final int id;
    private final int imgResourceId;
    /**
     * Package-private; set by SatelliteMenu.addItems and null until the item has been added.
     */
    private View view;

    public SatelliteMenuItem(int id, int imgResourceId) {
        this.id = id;
        this.imgResourceId = imgResourceId;
    }

    public int getId() {
        return id;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    View getView() {
        return view;
    }

    void setView(View view) {
        this.view = view;
    }
}
