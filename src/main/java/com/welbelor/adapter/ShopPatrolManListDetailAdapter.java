/*
 * Shows past shop-visit records, one row per record: shop name with its type, start and end times,
 * plan and visit remarks, and a completion label. getView reuses the holder kept in a recycled
 * view's tag, or inflates a new row and looks up its text views once. Besides the views, the
 * holder keeps the record's plan id and type, so code that reads a row's tag can get them.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.teenysoftapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店巡访记录适配器
 */
public class ShopPatrolManListDetailAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * Keyed by row position, so keys are expected to run from 0 to size-1. The constructor's map
     * replaces this empty one.
     */
    Map<Integer, ShopPatrolManListDetailProperty> DataSet = new HashMap<>();
    Context context;

    public ShopPatrolManListDetailAdapter(Context context, Map<Integer, ShopPatrolManListDetailProperty> DataSet) {
        this.DataSet = DataSet;
        this.context = context;
        inflater = LayoutInflater.from(context);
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

    ShopPatrolManAdapter.ShopPatrolManListMarkListener OnShopPatrolManListMarkListener = null;
    /**
     * Shared by all getView calls: it is reset at the start of each call and then points at the
     * row being filled.
     */
    private View childview = null;

    public class ShopPatrolManListDetailHolder {
        /**
         * Copied from the item on each bind, so the tag of any row gives the plan id and type it
         * currently shows.
         */
        public int id;
        public int ctype;
        public TextView cname;
        public TextView startdate;
        public TextView enddate;
        public TextView statue;
        public TextView comment;
        public TextView plan_comment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ShopPatrolManListDetailHolder planmanholder;
        childview = null;
        ShopPatrolManListDetailProperty item = (ShopPatrolManListDetailProperty) getItem(position);
        if (convertView != null) {
            childview = convertView;
            planmanholder = (ShopPatrolManListDetailHolder) convertView.getTag();
        } else {
            childview = inflater.inflate(R.layout.list_shoppatrolmanlistdetail_item, null);
            planmanholder = new ShopPatrolManListDetailHolder();
            planmanholder.cname = (TextView) childview.findViewById(R.id.cname);
            planmanholder.startdate = (TextView) childview.findViewById(R.id.startdate);
            planmanholder.enddate = (TextView) childview.findViewById(R.id.enddate);
            planmanholder.comment = (TextView) childview.findViewById(R.id.comment);
            planmanholder.plan_comment = (TextView) childview.findViewById(R.id.plan_comment);
            planmanholder.statue = (TextView) childview.findViewById(R.id.statue);
        }

        planmanholder.id = item.getPlanId();
        planmanholder.ctype = item.getCtype();
        // Types 0 and 1 each add a suffix to the name. Any other type leaves the name text as the
        // reused row last showed it.
        if (planmanholder.ctype == 0) {
            planmanholder.cname.setText(item.getCname() + "(自营店)");
        } else if (planmanholder.ctype == 1) {
            planmanholder.cname.setText(item.getCname() + "(往来单位)");
        }
        planmanholder.startdate.setText("开始时间：" + item.getStartDate());
        planmanholder.enddate.setText("结束时间：" + item.getEndDate());
        // An empty or null plan remark still shows the bare label, so the label is always present.
        if (!TextUtils.isEmpty(item.getPlan_comment())) {
            planmanholder.plan_comment.setText("计划备注:" + item.getPlan_comment());
        } else {
            planmanholder.plan_comment.setText("计划备注:");
        }
        // The visit remark has no emptiness check; string concatenation turns a null remark into
        // the text null.
        planmanholder.comment.setText("巡访备注:" + item.getComment());

        // Statuses 0 and 1 map to the two labels. Any other value leaves the previous text in a
        // reused row.
        if (item.getStatue() == 0) {
            planmanholder.statue.setText("未完成");
        } else if (item.getStatue() == 1) {
            planmanholder.statue.setText("已完成");
        }
        childview.setTag(planmanholder);
        return childview;
    }

}
