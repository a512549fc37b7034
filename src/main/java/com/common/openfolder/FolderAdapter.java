/*
 * Adapter that shows each CenterFunChild as a grid cell with an icon, an optional icon background
 * and its name. DialogFolder and OpenFolderChild both use it, and the name stored in each cell's
 * holder is what DialogFolder's click handler reads.
 */
package com.common.openfolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.picture.util.Res;
import com.welbelor.property.CenterFunChild;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class FolderAdapter extends BaseAdapter {


    List<CenterFunChild> dataset;
    LayoutInflater mInflater;


    /**
     * Res.init runs here so that getView can resolve icon names to drawables.
     */
    public FolderAdapter(Context mFragment, List<CenterFunChild> mChildItems) {
        super();
        dataset = mChildItems;
        mInflater = LayoutInflater.from(mFragment);
        Res.init(mFragment);
    }

    @Override
    public int getCount() {
        // The child list must be non-null, because it is used directly without a check.
        return dataset.size();
    }

    @Override
    public Object getItem(int position) {
        return dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogHolder holder;
        // Recycled cells reuse the holder kept in their tag, so each view is looked up only once
        // per cell.
        if (convertView == null) {
            holder = new DialogHolder();
            convertView = mInflater.inflate(R.layout.dialogfolder_childview_item, null);
            holder.childfun_icon = (ImageView) convertView.findViewById(R.id.childfun_icon);
            holder.childfun_name = (TextView) convertView.findViewById(R.id.childfun_name);
            convertView.setTag(holder);
        } else {
            holder = (DialogHolder) convertView.getTag();
        }
        CenterFunChild data = dataset.get(position);
        String icon = data.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            // Any icon string containing "http" is loaded as a remote image. Any other non-empty
            // string is treated as a drawable resource name. An empty icon leaves whatever image a
            // recycled cell already showed.
            if (icon.contains("http")) {
                ImageUtils.loadImage(WelbeLorApplication.getInstance(), icon, holder.childfun_icon);
            } else {
                holder.childfun_icon.setImageResource(Res.getDrawableID(icon));
            }

        }
        if (!TextUtils.isEmpty(data.getIconbg())) {
            holder.childfun_icon.setBackgroundDrawable(Res.getDrawable(data.getIconbg()));
        }
        holder.childfun_name.setText(data.getText());
        // Kept so that click handlers can find the function by its display text.
        holder.childname = data.getText();
        return convertView;
    }

    public class DialogHolder {
        ImageView childfun_icon;
        TextView childfun_name;
        public String childname;
    }
}
