/*
 * Base RecyclerView adapter for lists of recheck bills; subclasses supply the view holders and
 * binding. setList animates the first list as a plain insert and later lists through a DiffUtil
 * pass. The shared callback is held for subclasses to report taps.
 */
package com.welbelor.aamvp.module.recheck.common;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.data.db.model.RecheckBill;

import java.util.List;

public abstract class RecheckBaseBillAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Null until the first setList, which getItemCount treats as zero rows.
     */
    protected List<? extends RecheckBill> list;

    protected final BillClickCallback callback;

    public RecheckBaseBillAdapter(BillClickCallback callback) {
        this.callback = callback;
        setHasStableIds(false);
    }

    /**
     * The first call must get a non-null list, since its size is read directly.
     */
    public void setList(final List<? extends RecheckBill> recheckBills) {
        // With no previous list, all rows are announced as inserted from position 0.
        if (list == null) {
            list = recheckBills;
            notifyItemRangeInserted(0, recheckBills.size());
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return recheckBills.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    RecheckBill oldBill = list.get(oldItemPosition);
                    RecheckBill newBill = recheckBills.get(newItemPosition);
                    return oldBill.getBillId() == newBill.getBillId() && oldBill.isSelected() == newBill.isSelected();
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    RecheckBill oldBill = list.get(oldItemPosition);
                    RecheckBill newBill = recheckBills.get(newItemPosition);
                    // An empty or null old bill number always counts as changed, so that row is
                    // rebound.
                    return !TextUtils.isEmpty(oldBill.getBillNumber()) && oldBill.getBillNumber().equalsIgnoreCase(newBill.getBillNumber());
                }
            });

            // The field is replaced before dispatching, because the dispatched notifications make
            // RecyclerView read getItemCount and bind against the new list.
            list = recheckBills;

            result.dispatchUpdatesTo(this);
        }
    }

    public List<? extends RecheckBill> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the entity id, but stable ids are turned off in the constructor.
     */
    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }
}
