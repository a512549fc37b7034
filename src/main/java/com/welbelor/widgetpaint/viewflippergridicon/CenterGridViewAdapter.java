/*
 * Fills a grid with square icon tiles from a list of maps holding "text" and "icon" entries and,
 * for 2 to 5 columns, a "bgcolor" entry. Tile width is computed once at construction from the
 * screen width and the column count, and the column count also picks the tile style. Each
 * position's view is built on first request and cached for the adapter's lifetime, so later calls
 * return the same view and the passed convertView is not used.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterGridViewAdapter extends BaseAdapter {

    private LayoutInflater Inflater;// 布局加载
    private Activity mcontext;// 上下文对象
    /**
     * The caller's list itself, not a copy, so getCount and getItem read its current size and
     * items.
     */
    private List<Map<String, Object>> ListMapAdaptercontent;
    private int NumColumns;// 每行显示多少个
    /**
     * Views keyed by position; a view never changes once cached, even if the map at that position
     * does.
     */
    private Map<Integer, View> CachePutMap = new HashMap<Integer, View>();
    private int ContentHeight = 0;
    private int ContentWidth = 0;

    public CenterGridViewAdapter(Activity context, List<Map<String, Object>> MapAdaptercontent, int NumColumn) {
        mcontext = context;
        ListMapAdaptercontent = new ArrayList<Map<String, Object>>();
        ListMapAdaptercontent = MapAdaptercontent;
        NumColumns = NumColumn;
        // Needs mcontext and NumColumns already set, since it divides by the column count.
        setWindowparams();
        Inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setWindowparams() {
        ContentHeight = mcontext.getWindowManager().getDefaultDisplay().getHeight();
        int screenWidth = mcontext.getWindowManager().getDefaultDisplay().getWidth();
        // Leaves a 20-pixel gap on each side of every column: for a 1080-pixel screen and 4
        // columns, (1080 - 5*20) / 4 = 245. NumColumns must not be zero.
        ContentWidth = (screenWidth - (NumColumns + 1) * 20) / NumColumns;
    }

    @Override
    public int getCount() {
        return ListMapAdaptercontent.size();
    }

    @Override
    public Object getItem(int position) {
        return ListMapAdaptercontent.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        View view = null;

        if (!CachePutMap.containsKey(position)) {
            view = MakeListView(position);
            CachePutMap.put(position, view);
        } else {
            view = CachePutMap.get(position);
        }

        return view;
    }

    public View MakeListView(int position) {
        // A null parent means the layout parameters of the item layout's root are not applied.
        View view = Inflater.inflate(R.layout.gridview_list_item_layout, null);
        LinearLayout linear = (LinearLayout) view.findViewById(R.id.gridlistimagecontent);
        TextView textview = (TextView) view.findViewById(R.id.gridtextView);
        ImageView imageview = (ImageView) view.findViewById(R.id.gridimageView);

        // With 4 or 5 columns the image fills the tile and carries the background; with 2 or 3 the
        // container is the square that carries the background and the image is half the tile
        // width. Other counts only set text and icon.
        switch (NumColumns) {
            case 4:
            case 5:
                textview.setTextSize(15.0f);
                textview.setPadding(0, 5, 0, 0);
                textview.setTextColor(Color.parseColor("#99A8BB"));
                imageview.setLayoutParams(new LinearLayout.LayoutParams(
                        ContentWidth, ContentWidth));
                imageview.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageview.setAdjustViewBounds(true);
                // The map values must be Integer resource ids; a missing "bgcolor" or "icon" fails
                // on unboxing.
                imageview.setBackgroundResource((Integer) ListMapAdaptercontent
                        .get(position).get("bgcolor"));
                break;
            case 2:
            case 3:
                linear.setLayoutParams(new LinearLayout.LayoutParams(
                        ContentWidth, ContentWidth));
                linear.setBackgroundResource((Integer) ListMapAdaptercontent
                        .get(position).get("bgcolor"));
                textview.setTextSize(16.0f);
                textview.setPadding(5, 0, 5, 0);
                imageview.setLayoutParams(new LinearLayout.LayoutParams(
                        ContentWidth / 2, ContentWidth / 2));
                imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                imageview.setAdjustViewBounds(true);
                break;
            default:
                break;
        }
        // "text" must be a String or absent.
        textview.setText((String) ListMapAdaptercontent.get(position).get(
                "text"));
        imageview.setImageResource((Integer) ListMapAdaptercontent.get(
                position).get("icon"));
        return view;
    }


}
