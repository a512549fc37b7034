/*
 * Binds visit plans to list rows through a generated data-binding class and routes row actions to
 * a single ItemCallback. getView reuses the binding kept in a recycled view's tag, sets the item
 * and callback on it, and wires a long press on the constraint view to the callback with code 0.
 * Whether copyTV appears depends on a permission check made once, when the adapter is built.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.property.ShopPatrolManListProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ListShoppatrolmanlistItemBinding;

import java.util.Map;

/**
 * 门店巡访计划列表适配器
 */
public class ShopPatrolManListAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Map<Integer, ShopPatrolManListProperty> DataSet;
    Context context;
    private boolean isCopy;

    private ItemCallback<ShopPatrolManListProperty> callback;

    public ShopPatrolManListAdapter(Context context, Map<Integer, ShopPatrolManListProperty> DataSet, ItemCallback<ShopPatrolManListProperty> callback) {
        this.DataSet = DataSet;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
        // Evaluated only here, so a change in permission takes effect only in a new adapter
        // instance.
        isCopy = PermissionUtils.checkHasPermission("908");
    }

    @Override
    public int getCount() {
        return DataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return DataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListShoppatrolmanlistItemBinding planmanholder;
        if (convertView != null) {
            planmanholder = (ListShoppatrolmanlistItemBinding) convertView.getTag();
        } else {
            // Passes the parent so the root gets proper layout parameters, but with attachToParent
            // false, since the ListView attaches the returned root itself.
            planmanholder = DataBindingUtil.inflate(inflater, R.layout.list_shoppatrolmanlist_item, parent, false);
            convertView = planmanholder.getRoot();
        }
        ShopPatrolManListProperty item = (ShopPatrolManListProperty) getItem(position);
        planmanholder.setPropertyItem(item);
        // Returning true marks the long press as consumed. The lambda captures the item bound on
        // this call, so it is replaced on every bind.
        planmanholder.constraint.setOnLongClickListener(view -> {
            callback.onCallback(0, item);
            return true;
        });
        planmanholder.copyTV.setVisibility(isCopy ? View.VISIBLE : View.GONE);
        // Hands the callback to the binding as a layout variable, alongside the item set above.
        planmanholder.setCallbackItem(callback);
        convertView.setTag(planmanholder);
        return convertView;
    }

}
