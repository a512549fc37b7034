/*
 * Lists function groups, where each row inflates the given layout around a nested grid named
 * functionsList. When a row is created, the grid's span count comes from
 * IndicatorCenterBaseFragment.columnNum. When it is bound, ModuleHolder receives the group and the
 * data binding variable id. Once a GroupItemClickListener is set, clicks in the nested grid are
 * reported as group position, function index and 0.
 */
package com.welbelor.aamvp.module.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.listener.GroupItemClickListener;
import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.fragmentcenter.IndicatorCenterBaseFragment;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleHolder> {
    private List<FunctionClass> listData;
    private int variableId;
    private int layoutId;

    private GroupItemClickListener listener;

    public ModuleAdapter(int layoutId, int variableId, List<FunctionClass> listData) {
        this.listData = listData;
        this.variableId = variableId;
        this.layoutId = layoutId;
    }

    @Override
    public ModuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain functionsList with a GridLayoutManager already attached,
        // otherwise the casts on the next line fail.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ((GridLayoutManager) ((RecyclerView) v.findViewById(R.id.functionsList)).getLayoutManager()).setSpanCount(IndicatorCenterBaseFragment.columnNum(parent.getContext()));
        return new ModuleHolder(v);
    }

    @Override
    public void onBindViewHolder(ModuleHolder holder, final int position) {
        final FunctionClass functionClass = listData.get(position);
        // The listener must be set before rows bind; rows bound earlier keep the listener-less
        // binding until they are rebound.
        if(listener != null) {
            holder.setBinding(variableId, functionClass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a view whose tag is a Function counts, and indexOf finds it in the
                    // group by equals, giving -1 if absent.
                    Object tag = v.getTag();

                    if (tag instanceof Function) {
                        int index = functionClass.getFunctions().indexOf(tag);
                        listener.onItemClick(position, index,0);
                    }
                }
            });
        } else {
            holder.setBinding(variableId, functionClass);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setListener(GroupItemClickListener listener) {
        this.listener = listener;
    }
}
