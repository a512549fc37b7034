package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Replacement for SlidingMenu's SlidingMenu: a FrameLayout holding the content and two menu
 * views, the menu (left) and the secondary menu (right). Opening a menu shows it over the content
 * and slides the content aside, leaving the behind offset of the content in view; a tap on that
 * part closes the menu. toggle() opens the menu on the mode's side (RIGHT: the secondary menu) or
 * closes the open one. The opened and close listeners are told after each change.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;
    public static final int SLIDING_CONTENT = 1;

    public interface OnOpenedListener {
        void onOpened();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private final FrameLayout content;
    private View menu;
    private View secondaryMenu;
    private View showing;
    private int mode = LEFT;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset;
    private int rightMenuOffset = -1;
    private float fadeDegree;
    private boolean fadeEnabled = true;
    private OnOpenedListener openedListener;
    private OnCloseListener closeListener;

    public SlidingMenu(Context context) {
        super(context);
        content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Moves the activity's content views into this menu's content and puts the menu in their place. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        while (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            parent.removeViewAt(0);
            content.addView(child);
        }
        parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Touch opening is not offered: the menus open only from code, in every touch mode. */
    public void setTouchModeAbove(int touchMode) {
        touchModeAbove = touchMode;
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        placeMenus();
    }

    /** The secondary menu's own offset; until set it uses the behind offset. */
    public void setRightMenuOffsetRes(int resId) {
        rightMenuOffset = getResources().getDimensionPixelSize(resId);
        placeMenus();
    }

    /** How much an open menu dims the content (0 to 1), when fading is enabled. */
    public void setFadeDegree(float degree) {
        fadeDegree = degree;
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    public void setMenu(View view) {
        menu = replace(menu, view);
    }

    public void setSecondaryMenu(View view) {
        secondaryMenu = replace(secondaryMenu, view);
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void showMenu() {
        open(menu);
    }

    public void showSecondaryMenu() {
        open(secondaryMenu);
    }

    public void showContent() {
        if (showing == null) return;
        showing.setVisibility(View.GONE);
        showing = null;
        content.setTranslationX(0);
        content.setAlpha(1);
        if (closeListener != null) closeListener.onClose();
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else if (mode == RIGHT) {
            showSecondaryMenu();
        } else {
            showMenu();
        }
    }

    public boolean isMenuShowing() {
        return showing != null;
    }

    /** While a menu is open, a touch on the content still in view closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (showing != null && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (event.getX() < showing.getLeft() || event.getX() >= showing.getRight())) {
            showContent();
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * A menu opens and closes at once here, with no sliding animation, and the listeners are told
     * at once; the library scrolls the content aside over time.
     */
    private void open(View view) {
        if (view == null || view == showing) return;
        if (showing != null) showing.setVisibility(View.GONE);
        showing = view;
        view.setVisibility(View.VISIBLE);
        int width = getWidth() - offsetOf(view);
        content.setTranslationX(view == menu ? width : -width);
        if (fadeEnabled) content.setAlpha(1 - fadeDegree);
        if (openedListener != null) openedListener.onOpened();
    }

    private View replace(View old, View view) {
        if (old != null) removeView(old);
        if (old == showing) showing = null;
        view.setVisibility(View.GONE);
        addView(view);
        placeMenus();
        return view;
    }

    private int offsetOf(View view) {
        return view == secondaryMenu && rightMenuOffset >= 0 ? rightMenuOffset : behindOffset;
    }

    /** The menu fills the left side and the secondary menu the right, each but for its offset. */
    private void placeMenus() {
        if (menu != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.START);
            params.rightMargin = offsetOf(menu);
            menu.setLayoutParams(params);
        }
        if (secondaryMenu != null) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.END);
            params.leftMargin = offsetOf(secondaryMenu);
            secondaryMenu.setLayoutParams(params);
        }
    }
}
