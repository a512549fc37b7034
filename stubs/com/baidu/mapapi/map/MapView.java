package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu Map SDK's MapView: a plain FrameLayout holding a BaiduMap. It draws no
 * map tiles; the map counts as loaded once the view is attached to a window, a drag moves the
 * map's centre, and an info window's view is shown as a child placed over its point.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float lastX, lastY;
    private boolean dragged;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No scale control is drawn. */
    public void showScaleControl(boolean show) {
    }

    /** No logo is drawn. */
    public void setLogoPosition(LogoPosition position) {
    }

    /** Nothing is rendered, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    /** Every touch goes to the map's touch listener; a drag ends with one status change. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragged = true;
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    double degrees = map.degreesPerPixel();
                    MapStatus status = map.getMapStatus();
                    LatLng target = new LatLng(status.target.latitude + (event.getY() - lastY) * degrees,
                            status.target.longitude - (event.getX() - lastX) * degrees);
                    map.changeStatus(new MapStatus(target, status.zoom));
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Puts the window's bottom centre over its point, as projected from the map's centre. */
    void showInfoWindow(InfoWindow window) {
        MapStatus status = map.getMapStatus();
        double degrees = map.degreesPerPixel();
        View view = window.view;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (getHeight() / 2
                + (window.position.latitude - status.target.latitude) / degrees) - window.yOffset;
        view.setTranslationX((float) ((window.position.longitude - status.target.longitude) / degrees));
        addView(view, params);
    }
}
