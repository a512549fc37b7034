/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and keeps its items
 * in a list that may start null. setList replaces the data: null clears it to an empty list, the
 * first non-null list is taken as is with an insert notice, and later lists are compared with
 * DiffUtil so only the changed rows are notified. Subclasses give the layout id and an item
 * identity test. The base onBindViewHolder only fires the load-more callback when the last row is
 * bound.
 */
package com.welbelor.aamvp.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseNewAdapter<T extends ViewDataBinding, K>
        extends RecyclerView.Adapter<BaseNewAdapter.ViewHolder<T>> {
    protected List<K> list;
    protected ItemCallback<K> callback;
    private LoadMoreCallback loadMore;

    public BaseNewAdapter() {
        this.init(null, null);
    }

    public BaseNewAdapter(ItemCallback<K> itemCallback) {
        this.init(null, itemCallback);
    }

    public BaseNewAdapter(List<K> stringList, ItemCallback<K> itemCallback) {
        this.init(stringList, itemCallback);
    }

    /**
     * The given list is kept by reference, not copied, so later changes to it show in the adapter.
     */
    private void init(List<K> stringList, ItemCallback<K> itemCallback) {
        this.setHasStableIds(false);
        this.callback = itemCallback;
        this.list = stringList;
        if (stringList != null) {
            this.notifyItemRangeInserted(0, this.list.size());
        }
    }

    public void setList(final List<K> beanList) {
        if (beanList == null) {
            this.list = new ArrayList<>();
            this.notifyDataSetChanged();
        } else {
            if (this.list == null) {
                this.list = beanList;
                this.notifyItemRangeInserted(0, beanList.size());
                return;
            }

            // The diff runs synchronously against the current list, so the list must not be
            // swapped until it is done; with an equality test, old [a,b] and new [a,c,b] give one
            // insert at position 1.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return list.size();
                }

                @Override
                public int getNewListSize() {
                    return beanList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    K oldBean = list.get(oldItemPosition);
                    K newBean = beanList.get(newItemPosition);
                    return BaseNewAdapter.this.areItemsTheSame(oldBean, newBean);
                }

                // Contents count as equal whenever the items match, so an item with the same
                // identity gets no change notice and its row is not rebound.
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return this.areItemsTheSame(oldItemPosition, newItemPosition);
                }
            });
            // The new list is installed before dispatching, because RecyclerView reads the count
            // and items while applying the updates.
            this.list = beanList;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    public List<K> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, which RecyclerView ignores because stable ids are off.
        return 0L;
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public K getItem(int position) {
        if (this.list != null && this.list.size() > position) {
            return this.list.get(position);
        }
        return null;
    }

    public int getPosition(K bean) {
        if (this.list != null && this.list.size() > 0) {
            return this.list.indexOf(bean);
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                this.getBindingXml(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        if (loadMore != null) {
            // With 20 items this fires when position 19 is bound, and again each time that row is
            // rebound.
            if (this.getItemCount() == position + 1) {
                loadMore.loadMore(position);
            }
        }
    }

    /**
     * 获取ViewDataBinding对象
     *
     * @return R.layout.XXXXX
     */
    protected abstract int getBindingXml();

    public void setLoadMore(LoadMoreCallback loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * 检测一个对象的内容是否改变
     *
     * @param oldItem 原来的数据
     * @param newItem 新数据
     * @return 数据是否相同
     */
    protected abstract boolean areItemsTheSame(K oldItem, K newItem);

    public static class ViewHolder<U extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final U binding;

        ViewHolder(U binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
