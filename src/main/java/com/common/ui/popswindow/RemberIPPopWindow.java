/*
 * Lists remembered server addresses in a DataPopupWindow. The constructor loads entries from
 * SqlLiteRemberIP into data, creates the popup over that list, and installs a click handler that
 * closes it. Each item shows host and port joined by a colon and carries the stored
 * RemberIPProperty as its value. refreash() reloads storage into the same list and pushes it to
 * the popup, while the show and dismiss methods pass straight through.
 */
package com.common.ui.popswindow;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.property.RemberIPProperty;

import java.util.ArrayList;
import java.util.List;

public class RemberIPPopWindow {

    SqlLiteRemberIP sqlLiteRemberIP;
    Context context;
    View parent;
    DataPopupWindow ippop;
    /**
     * The same list instance is handed to the popup; refreash() clears and refills it in place.
     */
    List<DataPopupItem> data;
    AdapterView.OnItemClickListener mOnItemClickListener;

    public static RemberIPPopWindow getInstance(Context context, View parent) {
        return new RemberIPPopWindow(context, parent);
    }


    public RemberIPPopWindow(Context context, View parent) {
        this.context = context;
        this.parent = parent;
        sqlLiteRemberIP = SqlLiteRemberIP.getInstance(context);
        // Data must load before iniview(), which passes the list to the popup. The popup must
        // exist before the listener is attached.
        inidata();
        iniview();
        iniOnItemClickListener();
    }

    private void inidata() {
        data = new ArrayList<DataPopupItem>();
        List<RemberIPProperty> datalist = sqlLiteRemberIP.getIpList();
        for (RemberIPProperty property : datalist) {
            DataPopupItem item = new DataPopupItem();
            // For host "server" and port 8080, the title reads "server:8080".
            item.setTitle(property.getIp() + ":" + property.getPort());
            item.setValue(property);
            data.add(item);
        }
    }

    public void refreash() {
        data.clear();
        List<RemberIPProperty> datalist = sqlLiteRemberIP.getIpList();
        for (RemberIPProperty property : datalist) {
            DataPopupItem item = new DataPopupItem();
            item.setTitle(property.getIp() + ":" + property.getPort());
            item.setValue(property);
            data.add(item);
        }
        ippop.setData(data);
    }

    public int getDataCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public void setTitleShow(boolean isshow) {
        ippop.setTitleShow(isshow);
    }

    private void iniview() {
        // The context given to the constructor must be a FragmentActivity, or this cast throws
        // ClassCastException.
        ippop = new DataPopupWindow((FragmentActivity) context, data, parent);
    }

    public DataPopupItem getDataPopupItem(int position) {
        if (data == null) {
            return null;
        }
        // Throws IndexOutOfBoundsException for any position outside the list.
        return data.get(position);
    }

    public void iniOnItemClickListener() {
        if (ippop != null) {
            ippop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Any item click only closes the popup; the chosen entry is not read here.
                    dismiss();
                }
            });
        }
    }

    public void showAtBottom() {
        ippop.showAtBottom();
    }

    public void showAsDropDown(View anchor) {
        ippop.showAsDropDown(anchor);
    }

    public DataPopupWindow getIpPoPWindow() {
        return ippop;
    }

    public void dismiss() {
        ippop.dismiss();
    }
}
