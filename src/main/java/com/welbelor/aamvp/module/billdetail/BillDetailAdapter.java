/*
 * Lists a bill's product lines in a RecyclerView as data-bound cards, one per BillProductBean. The
 * bill type fixed at construction decides, when a card is inflated, which rows are visible and how
 * the column titles read. At bind time it decides which bean fields fill those columns. The T3
 * database, cost visibility and size/colour settings are read once in the constructor and shared
 * by every bind. setList swaps in new data, using DiffUtil keyed on product id after the first
 * call.
 */
package com.welbelor.aamvp.module.billdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.bill.BillProductBean;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillDetailItemBinding;

import java.util.List;

/** 单据明细item **/
public class BillDetailAdapter extends RecyclerView.Adapter<BillDetailAdapter.BillDetailViewHolder> {
    /**
     * Handed to every card's binding in onBindViewHolder.
     */
    private ItemCallback callback;

    /**
     * Null until the first setList; getItemCount treats null as an empty list.
     */
    protected List<BillProductBean> list;
    private int billType;
    private final boolean isHaveSizeColor;
    /**
     * True only on a T3 database for bill types 20, 21, 22 and 44; combined with showCost being
     * false, it masks the price columns with "-".
     */
    private final boolean t3;
    private final boolean showCost;

    public BillDetailAdapter(ItemCallback<BillProductBean> callback, int billType) {
        this.callback = callback;
        this.billType = billType;
        // Stable ids are off, so RecyclerView does not use getItemId to match rows; row changes
        // are reported through DiffUtil instead.
        setHasStableIds(false);
        this.t3 = DBVersionUtils.isT3() && (billType == 20
                || billType == 21
                || billType == 22
                || billType == 44);
        this.showCost = DBVersionUtils.isShowCost();
        this.isHaveSizeColor = PermissionUtils.isHaveSizeColor();
    }

    public void setList(final List<BillProductBean> newList) {
        // On the first load the list is taken as is and every row is reported as inserted; for
        // example, 5 beans give an insertion of 5 rows at position 0.
        if (list == null) {
            list = newList;
            notifyItemRangeInserted(0, newList.size());
        } else {
            // The diff is computed while list still points at the old data. list is replaced just
            // before dispatching, so the adapter's item count already matches the new list when
            // the update callbacks arrive.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    BillProductBean oldBean = list.get(oldItemPosition);
                    BillProductBean newBean = newList.get(newItemPosition);
                    // Rows are matched by product id, so two lines with the same p_id count as the
                    // same item.
                    return oldBean.getP_id() == newBean.getP_id();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    // Contents count as equal whenever the ids match. A line whose quantity or
                    // price changed but kept its id is therefore not rebound by the diff.
                    return areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            list = newList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getP_id();
    }

    /**
     * Returns the list reference last passed to setList, not a copy.
     */
    public List<BillProductBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public BillDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillDetailItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bill_detail_item, parent, false);

        // Layout is decided at inflation because billType never changes for this adapter, so every
        // recycled holder already has the right shape. Types 60, 62, 64, 65, 66 and 67 show only
        // the money row.
        if (billType == 60 || billType == 62
                || billType == 64 || billType == 65
                || billType == 66 || billType == 67) {
            // 只显示金额
            binding.moneyTV.setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.moneyLabelTV).setVisibility(View.VISIBLE);
            binding.row1LL.setVisibility(View.GONE);
            binding.row2LL.setVisibility(View.GONE);
            binding.row3LL.setVisibility(View.GONE);
            binding.batchLL.setVisibility(View.GONE);
            binding.row4LL.setVisibility(View.GONE);
            binding.row5LL.setVisibility(View.GONE);
        } else if (billType == 44) {
            // For type 44, the cost price and cost total columns and their titles appear only when
            // the cost setting is on.
            if (DBVersionUtils.isShowCost()) {
                binding.costpriceTV.setVisibility(View.VISIBLE);
                binding.costtotalTV.setVisibility(View.VISIBLE);
                binding.priceTitleTV.setVisibility(View.VISIBLE);
                binding.priceTotalTitleTV.setVisibility(View.VISIBLE);
            } else {
                binding.costpriceTV.setVisibility(View.GONE);
                binding.costtotalTV.setVisibility(View.GONE);
                binding.priceTitleTV.setVisibility(View.GONE);
                binding.priceTotalTitleTV.setVisibility(View.GONE);
            }
        } else if (billType == 16
                || billType == 17
                || billType == 24
                || billType == 25) {
            // Price adjustment types reuse the discount, price and total columns as adjusted
            // price, price difference and adjusted total; onBindViewHolder fills those columns to
            // match.
            binding.discountTitleTV.setText(R.string.adjust_price);
            binding.priceTitleTV.setText(R.string.different_price);
            binding.priceTotalTitleTV.setText(R.string.adjust_total_money);
        } else if (billType == 15 || billType == 23) {
            // Settlement types relabel the columns as settled quantity and debt after settlement,
            // and show the extra money row that holds the settled amount.
            binding.discountTitleTV.setText(R.string.settlement_quantity);
            binding.priceTotalTitleTV.setText(R.string.label_debt_after_settle);
            binding.moneyLL.setVisibility(View.VISIBLE);
        }
        return new BillDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BillDetailViewHolder holder, int position) {
        BillProductBean billProduct = list.get(position);

        // In size/colour mode the standard and model columns are retitled here, and later filled
        // from color and size instead of standard and modal.
        if (isHaveSizeColor) {
            holder.binding.standardTitle.setText(R.string.color_text);
            holder.binding.modelTitle.setText(R.string.size_text);
        } else {
            holder.binding.standardTitle.setText(R.string.standard);
            holder.binding.modelTitle.setText(R.string.model);
        }

        // 序号
        holder.binding.indexTV.setText(String.valueOf(position + 1));
        // 名称
        holder.binding.nameTV.setText(billProduct.getPname());
        // The serial number view is made visible only when the bean has serial numbers.
        if (!TextUtils.isEmpty(billProduct.getSerialNumbers())) {
            // 有序列号时, 显示序列号
            holder.binding.serialNumberTV.setVisibility(View.VISIBLE);
        }

        if (billType == 60 || billType == 62
                || billType == 64 || billType == 65
                || billType == 66 || billType == 67) {
            // Money-only types fill just the total money, matching the rows left visible at
            // inflation.
            holder.binding.moneyTV.setText(NumberUtils.formatMoneyString(billProduct.getTotalmoney()));
        } else {
            // 原价
            if (!showCost && t3) {
                // On a T3 price type with costs hidden, the original price, cost price and cost
                // total are masked. For example, billType 20 on a T3 database with cost hidden
                // shows three dashes.
                holder.binding.originalPriceTV.setText("-");
                holder.binding.costpriceTV.setText("-");
                holder.binding.costtotalTV.setText("-");
            } else {
                holder.binding.originalPriceTV.setText(NumberUtils.formatPriceString(billProduct.getOriginalprice()));
                holder.binding.costpriceTV.setText(NumberUtils.formatPriceString(billProduct.getDiscountprice()));
                holder.binding.costtotalTV.setText(NumberUtils.formatMoneyString(billProduct.getTaxtotal()));
            }
            holder.binding.discountTV.setText(NumberUtils.formatOtherString(billProduct.getDiscount()));
            // 编号
            holder.binding.codeTV.setText(billProduct.getP_code());
            // 单位
            holder.binding.unitTV.setText(billProduct.getUnitname());
            // 型号
            if (isHaveSizeColor) {
                holder.binding.modelTV.setText(billProduct.getSize());
            } else {
                holder.binding.modelTV.setText(billProduct.getModal());
            }
            if (isHaveSizeColor) {
                holder.binding.standardTV.setText(billProduct.getColor());
            } else {
                holder.binding.standardTV.setText(billProduct.getStandard());
            }
            // 数量
            holder.binding.quantityTV.setText(NumberUtils.getQuantityString(billProduct.getQuantity()));
            // 备注
            holder.binding.commentTV.setText(billProduct.getComment());
            // isBatchEmpty hides the batch row; otherwise the batch number and dates are shown,
            // and a date that StringUtils.isDefaultDate reports as default is shown blank rather
            // than formatted.
            if (billProduct.isBatchEmpty) {
                holder.binding.batchLL.setVisibility(View.GONE);
            } else {
                holder.binding.batchLL.setVisibility(View.VISIBLE);
                String batchno = billProduct.getBatchno();
                String makedate = billProduct.getMakedate();
                String validdate = billProduct.getValiddate();
                holder.binding.batchTV.setText(batchno);
                if (StringUtils.isDefaultDate(makedate)) {
                    holder.binding.makedateTV.setText("");
                } else {
                    holder.binding.makedateTV.setText(StringUtils.getDate(makedate));
                }
                if (StringUtils.isDefaultDate(validdate)) {
                    holder.binding.validateTV.setText("");
                } else {
                    holder.binding.validateTV.setText(StringUtils.getDate(validdate));
                }
            }

            // These branches run after the generic fill so they can overwrite discountTV,
            // costpriceTV and costtotalTV with the values that match the titles set in
            // onCreateViewHolder.
            if (billType == 16
                    || billType == 17
                    || billType == 24
                    || billType == 25) {
                holder.binding.discountTV.setText(NumberUtils.formatPriceString(billProduct.getPrice()));
                holder.binding.costpriceTV.setText(NumberUtils.formatPriceString(billProduct.getPriceDiff()));
                holder.binding.costtotalTV.setText(NumberUtils.formatMoneyString(billProduct.getTotalmoney()));
            } else if (billType == 15 || billType == 23) {
                // 核销
                if (TextUtils.isEmpty(billProduct.getP_code())) {
                    // 欠款
                    holder.binding.row1LL.setVisibility(View.GONE);
                    // A line with no product code is a debt line: the three product rows are
                    // hidden and only the settlement figures remain.
                    holder.binding.row2LL.setVisibility(View.GONE);
                    holder.binding.row3LL.setVisibility(View.GONE);
                    // Holders are recycled between debt and product lines. The inflated price
                    // title is therefore saved once in a view tag before it is replaced, so the
                    // product branch can restore it; a holder used once for debt would otherwise
                    // keep the debt label.
                    if (holder.binding.priceTitleTV.getTag(R.id.priceTitleTV) == null) {
                        holder.binding.priceTitleTV.setTag(R.id.priceTitleTV, holder.binding.priceTitleTV.getText());
                    }
                    holder.binding.priceTitleTV.setText(R.string.settlement_undone_money_before);
                    holder.binding.costpriceTV.setText(NumberUtils.formatMoneyString(billProduct.getMoneyUndone()));
                } else {
                    // 商品
                    holder.binding.row1LL.setVisibility(View.VISIBLE);
                    holder.binding.row2LL.setVisibility(View.VISIBLE);
                    holder.binding.row3LL.setVisibility(View.VISIBLE);
                    // Null means this holder never showed a debt line and still has its inflated
                    // title.
                    Object priceTitle = holder.binding.priceTitleTV.getTag(R.id.priceTitleTV);
                    if (priceTitle != null) {
                        holder.binding.priceTitleTV.setText((CharSequence) priceTitle);
                    }
                    holder.binding.costpriceTV.setText(NumberUtils.formatPriceString(billProduct.getPrice()));
                }
                // 核销数量
                holder.binding.discountTV.setText(NumberUtils.getQuantityString(billProduct.getQuantitySet()));
                // 核销金额
                holder.binding.moneyValueTV.setText(NumberUtils.formatMoneyString(billProduct.getMoneySet()));
                // 核销后欠款
                holder.binding.costtotalTV.setText(NumberUtils.formatMoneyString(billProduct.getTotalmoney()));
            }
        }

        // Passes the callback and the item to the layout's binding variables.
        holder.binding.setCallback(callback);
        holder.binding.setItem(billProduct);

        // Applies the bound values now rather than on the next frame, so the row has its final
        // content when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the generated binding, so each bind reaches every view through it directly.
     */
    static class BillDetailViewHolder extends RecyclerView.ViewHolder {
        final BillDetailItemBinding binding;

        BillDetailViewHolder(BillDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
