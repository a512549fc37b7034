/*
 * Backs the bill list with one row per bill summary, showing a status label, counterpart, handler,
 * total, date, number and base quantity. Rows are recycled through a Holder stored as the view
 * tag, and getView reads flags that setBillType sets: the counterpart prefix and whether the total
 * is masked by the cost-visibility setting. deleteItem removes a row and redraws the list, and
 * clear drops the list and inflater.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class BillDisplayAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, so deleteItem and clear change the caller's list itself.
     */
    private List<BillDisplayProperty> DataSet;
    /**
     * Read once when the adapter is built, so a later change to the setting is not picked up by
     * this adapter.
     */
    private final boolean showCost;
    /**
     * Stays 0 until setBillType is called; getView hides the total for 44 and masks it for 50 and
     * 58.
     */
    private int billtype = 0;
    /**
     * Only ever set to true, by setBillType for types 162, 150 or 153.
     */
    private boolean isCompany = false;
    private boolean isT3Bill;

    public BillDisplayAdapter(Context context, List<BillDisplayProperty> DataSet) {
        super();
        inflater = LayoutInflater.from(context);
        this.DataSet = DataSet;
        showCost = DBVersionUtils.isShowCost();
    }

    @Override
    public int getCount() {
        return DataSet.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end of the list, which callers use to skip the row.
        if (DataSet != null && DataSet.size() > position)
            return DataSet.get(position);
        return null;
    }

    public void deleteItem(int position) {
        // notifyDataSetChanged makes the ListView redraw, so the removed bill disappears at once.
        if (DataSet != null && DataSet.size() > position) {
            DataSet.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not bill ids, so they shift after deleteItem.
        return position;
    }

    /**
     * Must be called before rows are drawn, since getView reads the flags it sets. For example,
     * type 21 gives isT3Bill true only when DBVersionUtils.isT3() holds.
     */
    public void setBillType(int billtype) {
        this.billtype = billtype;
        if (billtype == 162 || billtype == 150 || billtype == 153) {
            isCompany = true;
        }
        isT3Bill = DBVersionUtils.isT3() && (billtype == 20 || billtype == 21 || billtype == 22);
    }

    /**
     * Caches each row's TextViews so findViewById runs only when a row is first inflated.
     */
    public class Holder {
        TextView billdisplay_item_cname;
        TextView billdisplay_item_ename;
        TextView billdisplay_item_billdate;
        TextView billdisplay_item_billnumber;
        TextView billdisplay_item_total;
        TextView billdisplay_item_quantity;
        TextView billdisplay_item_flag;
        TextView weixinShardTV;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // A null convertView means a fresh row, which is inflated and has its Holder attached; a
        // recycled row reuses the Holder from its tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.billquerycontent_item, null);
            holder.billdisplay_item_billdate = (TextView) convertView.findViewById(R.id.billdisplay_item_billdate);
            holder.billdisplay_item_cname = (TextView) convertView.findViewById(R.id.billdisplay_item_cname);
            holder.billdisplay_item_ename = (TextView) convertView.findViewById(R.id.billdisplay_item_ename);
            holder.billdisplay_item_total = (TextView) convertView.findViewById(R.id.billdisplay_item_total);
            holder.billdisplay_item_billnumber = (TextView) convertView
                    .findViewById(R.id.billdisplay_item_billnumber);
            holder.billdisplay_item_quantity = (TextView) convertView.findViewById(R.id.billdisplay_item_quantity);
            holder.billdisplay_item_flag = (TextView) convertView.findViewById(R.id.billdisplay_item_flag);
            holder.weixinShardTV = (TextView) convertView.findViewById(R.id.weixinShardTV);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (DataSet != null && DataSet.size() > position) {
            BillDisplayProperty bean = DataSet.get(position);
            // Flags 0 and 3 show the same label; a flag outside -2 to 5 sets no text, so the label
            // keeps whatever the recycled row last showed.
            if (bean.getBillflag() == -1) {
                holder.billdisplay_item_flag.setText("离线未上传");
            } else if (bean.getBillflag() == -2) {
                holder.billdisplay_item_flag.setText("离线已上传");
            } else if (bean.getBillflag() == 0) {
                holder.billdisplay_item_flag.setText("未处理");
            } else if (bean.getBillflag() == 1) {
                holder.billdisplay_item_flag.setText("审核中");
            } else if (bean.getBillflag() == 2) {
                holder.billdisplay_item_flag.setText("已完成");
            } else if (bean.getBillflag() == 3) {
                holder.billdisplay_item_flag.setText("未处理");
            } else if (bean.getBillflag() == 4) {
                holder.billdisplay_item_flag.setText("已审核");
            } else if (bean.getBillflag() == 5) {
                holder.billdisplay_item_flag.setText("已审核未完成");
            }
            if (billtype == 44) {
                holder.billdisplay_item_total.setVisibility(View.GONE);
            }
            if (isCompany) {
                holder.billdisplay_item_cname.setText("往来公司:" + bean.getC_name());
            } else {
                holder.billdisplay_item_cname.setText("往来单位:" + bean.getC_name());
            }

            holder.billdisplay_item_ename.setText("经手人:" + bean.getE_name());
            // For types 50 and 58 and T3 bill types the amount appears only when showCost is set,
            // otherwise a dash; every other type always shows it.
            if (billtype == 50
                    || billtype == 58
                    || isT3Bill) {
                if (showCost) {
                    holder.billdisplay_item_total.setText("单据金额:" + NumberUtils.getMoneyString(bean.getTotal()) + "元");
                } else {
                    holder.billdisplay_item_total.setText("单据金额: - 元");
                }
            } else {
                holder.billdisplay_item_total.setText("单据金额:" + NumberUtils.getMoneyString(bean.getTotal()) + "元");
            }
            holder.billdisplay_item_billdate.setText("单据日期:" + bean.getBilldate());
            holder.billdisplay_item_billnumber.setText("单据编号:" + bean.getBillnumber());
            holder.billdisplay_item_quantity.setText("基本数量:" + NumberUtils.getQuantityString(bean.getQuantity()));
        }
        return convertView;

    }

    /**
     * After this getItem returns null and the adapter holds no list.
     */
    public void clear() {
        inflater = null;
        if (DataSet != null) {
            DataSet.clear();
        }
        DataSet = null;
    }

}
