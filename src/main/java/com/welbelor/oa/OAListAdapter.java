/*
 * Adapts a list of MessageShowProperty to oa_list_item rows that show each message's title and
 * date-time. The adapter keeps the list reference it was given, so its owner changes the list and
 * calls notifyDataSetChanged.
 */
package com.welbelor.oa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welbelor.teenysoftapp.R;

import java.util.List;

public class OAListAdapter extends BaseAdapter {

    Context context;
    List<MessageShowProperty> Dataset;
    LayoutInflater inflater;


    public OAListAdapter(Context context,List<MessageShowProperty> Dataset)
    {
        this.context=context;
        this.Dataset=Dataset;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Dataset.size();
    }

    @Override
    public Object getItem(int position) {
        return Dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids follow list order, not message identity.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Holder hold;
        // A new row is inflated and its two text views are cached in its tag. Recycled rows take
        // their views from the tag.
        if(view==null){
            hold=new Holder();
            view=inflater.inflate(R.layout.oa_list_item, null);
            hold.oa_title=(TextView) view.findViewById(R.id.oa_title);
            hold.oa_time =(TextView) view.findViewById(R.id.oa_time);
            view.setTag(hold);
        }else{
            hold=(Holder) view.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps a previous message's
        // values.
        hold.oa_title.setText(Dataset.get(position).getTitle());
        hold.oa_time. setText(Dataset.get(position).getDatetime());
        return view;
    }


    public class Holder{
        TextView oa_title,oa_time;
    }

}
