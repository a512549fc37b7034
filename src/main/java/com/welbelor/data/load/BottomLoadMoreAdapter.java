/*
 * Feeds a ListView with a list of items plus one extra footer row that asks for the next page of
 * data. Subclasses draw data rows in getchildView and fetch a page in GetMore. The footer either
 * waits for a tap or, in auto mode, starts a load itself when it is drawn. A load increments
 * PageIndex and calls GetMore, and it marks the list completed when a page brings fewer than 30
 * items. It then appends the items, or replaces them when clear is set, and refreshes the list.
 * The isloading flag is shared between footer drawing and the query callback, so the footer does
 * not start another load while one is pending.
 */
package com.welbelor.data.load;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.query.IQuery;
import com.common.query.Query;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BottomLoadMoreAdapter<T> extends BaseAdapter{
    /**
     * Items shown as data rows; the footer sits at index DataSet.size(), one past the last item.
     */
    protected List<T> DataSet = new ArrayList<T>();
    protected Context context;
    protected Query<List<T>> query;
    private LayoutInflater inflater = null;
    /**
     * Set once a page shorter than 30 items arrives; it hides the footer and stops auto loads.
     */
    private boolean iscompleted = false;
    /**
     * True from the moment the footer starts a load until callback runs; both the tap path and the
     * auto path check it.
     */
    private boolean isloading = false;
    /**
     * Last page number requested; doPost increments it before calling GetMore, so from the default
     * 0 the first load asks for page 1.
     */
    private int PageIndex = 0;
    /**
     * When true, callback empties DataSet before appending, so a load replaces the items instead
     * of extending them.
     */
    private boolean clear = false;
    private boolean AutoToLoadMore = false;

    private Timer timer = new Timer();
    private TimerTask timertask = new TimerTask() {
        @Override
        public void run(){
            query.post();
        }
    };

    public BottomLoadMoreAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context.getApplicationContext());
        iniLoadmoreData();
    }

    public LayoutInflater getInflater(){return inflater;}

    public List<T> getDateSet(){
        return DataSet;
    }

    public void setDataSet(List<T> DataSet){
        // The given list is copied in rather than kept, so later edits by the caller do not reach
        // the adapter.
        this.DataSet.clear();
        this.DataSet.addAll(DataSet);
        // A first page under 30 items, e.g. 12, means there is nothing further to fetch, so the
        // footer is hidden at once.
        if(DataSet.size()<30){
            setcompleted(true);
        }
    }

    public T getProperty(int position){
        return DataSet.get(position);
    }

    @Override
    public int getCount(){
        // One extra position for the footer row: 20 items give a count of 21, with the footer at
        // position 20.
        return DataSet.size() + 1;
    }

    @Override
    public Object getItem(int position){
        return DataSet.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to DataSet.size() is the footer (type 1); every lower position
        // is a data row.
        if (DataSet.size()==position) {
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Footer widgets of the last load started from a footer, kept so callback can reset them; hold
     * is the footer holder from the most recent getView.
     */
    TextView load_state;
    ProgressBar load_progressbar;
    BottomLoadMoreHolder hold;

    @Override
    public View getView(int position,View convertView,ViewGroup parent) {
        int type = getItemViewType(position);
        switch(type) {
            case 0:
                return getchildView(position,convertView,parent);
            case 1:
                // The footer view is inflated and its holder tagged once per new view; later calls
                // reuse the tag.
                if (convertView==null){
                    hold = new BottomLoadMoreHolder();
                    convertView =getInflater().inflate(R.layout.data_bottom_loadmore, null);
                    hold.loadmore_content = (RelativeLayout)convertView.findViewById(R.id.loadmore_content);
                    hold.load_progressbar = (ProgressBar)convertView.findViewById(R.id.load_progressbar);
                    hold.load_state = (TextView)convertView.findViewById(R.id.load_state);

                    // Tap-to-load is wired only if auto mode is off when the footer view is
                    // created; in auto mode, drawing the footer is what starts a load.
                    if(!isAutoToLoadMore()){
                        hold.loadmore_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isloading){
                                    // Remember this footer's widgets so callback can restore the
                                    // idle text and hide the progress bar.
                                    load_state = hold.load_state;
                                    load_progressbar = hold.load_progressbar;
                                    load_progressbar.setVisibility(View.VISIBLE);
                                    load_state.setText(R.string.bottom_loading);
                                    isloading= true;
                                    query.post();
                                }
                            }
                        });
                    }
                    convertView.setTag(hold);
                }else{
                    hold = (BottomLoadMoreHolder)convertView.getTag();
                }
                // Each draw of the footer in auto mode, with no load pending and more data left,
                // starts a load; setting isloading here keeps repeated redraws from queuing more.
                if(isAutoToLoadMore() && !isloading && !iscompleted){
                    load_state = hold.load_state;
                    load_progressbar = hold.load_progressbar;
                    load_progressbar.setVisibility(View.VISIBLE);
                    load_state.setText(R.string.bottom_loading);
                    isloading= true;
                    if (timertask != null) {
                        timertask.cancel();
                    }
                    // The post is delayed 500 ms on the shared Timer, so it runs on the timer's
                    // thread rather than inside getView.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run(){
                            query.post();
                        }
                    },500);
                }
                // Once completed, the footer row still counts as a position but collapses to
                // nothing.
                if(!iscompleted){
                    hold.loadmore_content.setVisibility(View.VISIBLE);
                }else{
                    hold.loadmore_content.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }

    /**
     * View references of one footer row, stored in the view's tag so a reused view skips
     * findViewById.
     */
    public class BottomLoadMoreHolder{
        RelativeLayout loadmore_content;
        ProgressBar load_progressbar;
        TextView load_state;

        public void clear(){
            loadmore_content = null;
            load_progressbar =null;
            load_state = null;
        }
    }

    public boolean iscompleted() {
        return iscompleted;
    }

    public void setcompleted(boolean iscompleted) {
        this.iscompleted = iscompleted;
    }

    private void iniLoadmoreData(){
        query = new Query<List<T>>(context, new IQuery<List<T>>() {
            @Override
            public List<T> doPost(int requestCode,Object... obj) {
                // The page number moves forward before the fetch: with PageIndex 2 this asks
                // GetMore for page 3, and after setPageIndex(0) it starts again at page 1.
                PageIndex++;
                List<T> data = GetMore(PageIndex);
                // A short page, e.g. 18 items against the size of 30, is taken as the last one;
                // GetMore must return a list, since size() is read.
                if (data.size() < 30) {
                    setcompleted(true);
                }
                return data;
            }
            @Override
            public void callback(int requestCode,List<T> result) {
                // The flag is not reset here, so with clear set every later load keeps replacing
                // the items until setClear(false).
                if (isClear()) {
                    DataSet.clear();
                }
                DataSet.addAll(result);
                isloading = false;
                // load_state is set only once a footer has started a load; load_progressbar is
                // always set together with it.
                if (load_state != null) {
                    load_state.setText(R.string.bottom_load_more);
                    load_progressbar.setVisibility(View.GONE);
                }
                // Redraws the list, which in auto mode can start the next page right away if the
                // footer is drawn again.
                notifyDataSetChanged();
            }
        },false);
    }

    /**
     * Fetches one page; doPost passes the page number as the only argument.
     */
    public abstract List<T> GetMore(Object... obj);

    /**
     * Builds the row for a data position; getView calls it only for positions below
     * DataSet.size().
     */
    public abstract View getchildView(int position,View convertView,ViewGroup parent);

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    private boolean isAutoToLoadMore() {
        return AutoToLoadMore;
    }

    public void setAutoToLoadMore(boolean autoToLoadMore) {
        AutoToLoadMore = autoToLoadMore;
    }

    /**
     * Teardown only: timer and query become null, so no load can be started after this call.
     */
    public void clear(){
        context = null;
        inflater = null;
        if (timertask!= null){
            timertask.cancel();
            timertask = null;
        }

        if (timer!= null){
            timer.cancel();
            timer = null;
        }
        if (query!= null){
            query.clear();
            query = null;
        }
        DataSet.clear();
        load_state = null;
        load_progressbar = null;
        if (hold!= null){
            hold.clear();
            hold = null;
        }
    }

}
