/*
 * Menu view with a main button pinned to the bottom-right that fans item icons out along a quarter
 * circle toward the upper left. addItems creates a hidden ImageView for each item, stacked under
 * the main button. Tapping the main button toggles between open and closed, and each toggle
 * animates every icon between its resting spot and a point distance pixels away. Tapping an item
 * closes the menu and passes the item's id to the listener.
 */
package com.common.satellitemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫星菜单：点击右下角的主按钮，子菜单沿四分之一圆弧向左上展开
 */
public class SatelliteMenu extends FrameLayout {

    private static final float TOTAL_DEGREE = 90;
    private static final int DURATION = 200;

    private final ImageView mainImage;
    private final List<SatelliteMenuItem> menuItems = new ArrayList<>();
    /**
     * Its getDegrees result is read with one entry per item.
     */
    private final IDegreeProvider degreeProvider = new DefaultDegreeProvider();
    private final int itemSize;
    private final int distance;
    /**
     * When false, taps on the main button do nothing, but item taps still close the menu.
     */
    private boolean mainCanClick = true;
    private boolean rotated = false;
    private SateliteClickedListener itemClickedListener;

    public SatelliteMenu(Context context) {
        this(context, null);
    }

    public SatelliteMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 48dp icons, placed 110dp from the main button when the menu is open.
        itemSize = (int) (48 * density);
        distance = (int) (110 * density);
        mainImage = new ImageView(context);
        mainImage.setImageResource(R.drawable.icon_menu_center);
        // All icons share the bottom-right corner, so closed items sit exactly under the main
        // button.
        addView(mainImage, new LayoutParams(itemSize, itemSize, Gravity.BOTTOM | Gravity.RIGHT));
        mainImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainCanClick) {
                    if (rotated) {
                        menuClose();
                    } else {
                        menuOpen();
                    }
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 留出展开后的子菜单位置
        int size = itemSize + distance;
        // Asks for room for one icon plus the fan radius on each side, for example 158dp square,
        // limited by the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(size, widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(resolveSize(size, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    public void addItems(List<SatelliteMenuItem> items) {
        menuItems.addAll(items);
        for (final SatelliteMenuItem item : items) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(item.getImgResourceId());
            // Hidden until menuOpen.
            view.setVisibility(View.GONE);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuClose();
                    if (itemClickedListener != null) {
                        itemClickedListener.eventOccured(item.getId());
                    }
                }
            });
            item.setView(view);
            // Index 0 places the item views below the main button in drawing order, so the main
            // button stays on top.
            addView(view, 0, new LayoutParams(itemSize, itemSize, Gravity.BOTTOM | Gravity.RIGHT));
        }
    }

    private void menuOpen() {
        float[] degrees = degreeProvider.getDegrees(menuItems.size(), TOTAL_DEGREE);
        // Half of one equal slice; adding it centers each icon in its slice. With 3 items half is
        // 15, so start angles 0, 30 and 60 would place the icons at 15, 45 and 75 degrees.
        float half = menuItems.isEmpty() ? 0 : TOTAL_DEGREE / menuItems.size() / 2;
        for (int i = 0; i < menuItems.size(); i++) {
            double radian = Math.toRadians(degrees[i] + half);
            View view = menuItems.get(i).getView();
            view.setVisibility(View.VISIBLE);
            // Negative offsets move up and left from the corner: 0 degrees is straight left and 90
            // is straight up, so at 45 degrees with a 110dp radius both offsets are about -78dp.
            // alpha(1) restores items faded out by an earlier close.
            view.animate().translationX((float) (-distance * Math.cos(radian)))
                    .translationY((float) (-distance * Math.sin(radian))).alpha(1).setDuration(DURATION);
        }
        // rotated tracks the open state for the toggle; it is set at once, not when the animation
        // ends.
        mainImage.animate().rotation(45).setDuration(DURATION);
        rotated = true;
    }

    /**
     * 收起子菜单
     */
    public void menuClose() {
        for (SatelliteMenuItem item : menuItems) {
            final View view = item.getView();
            // Visibility is reset only after the slide back, so the icon stays visible while it
            // retracts and stops taking taps once it is GONE.
            view.animate().translationX(0).translationY(0).alpha(0).setDuration(DURATION).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
        mainImage.animate().rotation(0).setDuration(DURATION);
        rotated = false;
    }

    public void setMainCanClick(boolean mainCanClick) {
        this.mainCanClick = mainCanClick;
    }

    public void setMainImage(int resource) {
        mainImage.setImageResource(resource);
    }

    public void setOnItemClickedListener(SateliteClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    /**
     * Receives the SatelliteMenuItem id of the tapped item.
     */
    public interface SateliteClickedListener {
        void eventOccured(int id);
    }
}
