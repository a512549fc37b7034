/*
 * Builds Baidu map marker icons from one reused marker view, and builds stay-point pop-ups through
 * data binding. initMarker must run before getMarkerIcon; getInfoWindow needs no setup.
 */
package com.welbelor.aamvp.common.map;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.welbelor.aamvp.bean.StayPointBean;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.StayMarkerPopBinding;

public class StayUtil {
    private final Context context;
    private View view;
    private ImageView indexBGIV;
    private TextView indexTV;

    private StayMarkerPopBinding bind;
    private TextView nameTV;
    private TextView contactTelephoneTV;
    private TextView contactAddressTV;
    private Button routeBut;

    public static StayUtil getInstance(Context context) {
        return new StayUtil(context);
    }

    public StayUtil(Context context) {
        this.context = context;
    }

    public void initMarker() {
        view = View.inflate(context, R.layout.marker, null);
        indexBGIV = view.findViewById(R.id.indexBGIV);
        indexTV = view.findViewById(R.id.indexTV);
    }

    /**
     * Empty, because getInfoWindow inflates its own view and needs no prior setup.
     */
    public void initInfoWindow() {
    }

    public BitmapDescriptor getMarkerIcon(int imageRes, int color, String indexString) {
        indexBGIV.setImageResource(imageRes);
        // -1 means no custom color, so a filter of color 0 replaces any earlier tint.
        if (color != -1) {
            indexBGIV.setColorFilter(color);
        } else {
            indexBGIV.setColorFilter(0);
        }
        indexTV.setText(indexString);
        return BitmapDescriptorFactory.fromView(view);
    }

    public View getInfoWindow(StayPointBean stayPointBean) {
        // Unlike the other marker helpers, each call inflates a new layout, and the bind field
        // holds only the latest binding.
        bind = StayMarkerPopBinding.bind(View.inflate(context, R.layout.stay_marker_pop, null));
        // setItem hands the whole bean to the binding, which fills the layout's views from it.
        bind.setItem(stayPointBean);
        return bind.getRoot();
    }
}
