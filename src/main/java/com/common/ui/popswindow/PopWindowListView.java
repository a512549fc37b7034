/*
 * Shows the names of a list of PopListItem entries in a bottom popup and reports the chosen entry
 * to a registered PopItemClickListener. The constructor inflates pop_list, and ini sets the window
 * size and wires up the list and the refresh view. setDataset swaps in the data and creates the
 * adapter on first use. Choosing a row fires the listener once its ripple completes, then starts
 * the slide-out, whose animation listener dismisses the popup only when the animation ends. clear
 * releases the views, the data and the adapter.
 */
package com.common.ui.popswindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.view.RippleView;
import com.welbelor.property.PopListItem;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 边框的弹出框
 */
public class PopWindowListView extends android.widget.PopupWindow {

    Context context;
    View parent;
    View myview;
    ListView listview;
    TextView list_refresh;

    /**
     * ini starts this as an empty list. setDataset replaces it and clear sets it to null.
     */
    List<PopListItem> dataset;

    baseadapter mbaseadapter;

    /**
     * 0 means wrap content. Any other value is passed to setHeight as a height in pixels.
     */
    private int height=0;

    @SuppressLint("NewApi")
    public PopWindowListView(FragmentActivity mcontext, View parent) {
        this(mcontext, parent, 0);
    }

    @SuppressLint("NewApi")
    public PopWindowListView(FragmentActivity mcontext, View parent, int height) {
        super(mcontext);
        this.context = mcontext;
        this.parent = parent;
        this.myview = mcontext.getLayoutInflater().inflate(R.layout.pop_list, null);
        this.height=height;
        ini();
    }

    private void ini() {
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        // For example, the two-argument constructor passes 0, which gives WRAP_CONTENT, while
        // passing 600 gives a fixed window 600 px tall.
        if( height==0 ){
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            this.setHeight(height);
        }


        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        dataset = new ArrayList<>();
        this.setContentView(myview);

        listview = myview.findViewById(R.id.list_account);
        list_refresh = myview.findViewById(R.id.list_refresh);

        list_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reports position -1 with a null item, which the listener can tell apart
                // from a row choice. A listener must be registered before this view is tapped,
                // because the getter's result is used directly.
                getOnPopItemClickListener().onBack(-1, null);
            }
        });
    }

    private void iniEvent() {
        myview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void showAtBottom() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_translate_in);
        myview.startAnimation(animation);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void hideAtBottom() {
        // Unlike the show path, hiding does not dismiss at once: the window stays until the
        // slide-out animation ends.
        myview.startAnimation(getEndAnimation());

    }

    /**
     * 结束动画效果，播放完后关闭弹出框
     * 
     * @return
     */
    private Animation getEndAnimation() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_translate_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(final Animation animation) {

            }

            public void onAnimationRepeat(final Animation animation) {
            }

            public void onAnimationEnd(final Animation animation) {
                // Dismiss is posted to a Handler rather than called directly, so it runs after the
                // animation-end callback has returned. new Handler() binds to the calling thread's
                // looper.
                new Handler().post(new Runnable() {
                    public void run() {
                        dismiss();
                    }
                });
            }
        });
        return animation;
    }

    @Override
    public void dismiss() {
        myview.clearAnimation();
        super.dismiss();
    }

    public List<PopListItem> getDataset() {
        return dataset;
    }

    public void setDataset(List<PopListItem> dataset) {
        this.dataset = dataset;
        // The first call creates and attaches the adapter. Later calls only notify it, because the
        // adapter reads the dataset through getDataset() each time and so sees the new list.
        if (mbaseadapter == null) {
            mbaseadapter = new baseadapter();
            listview.setAdapter(mbaseadapter);
        } else {
            mbaseadapter.notifyDataSetChanged();
        }
    }

    private class baseadapter extends BaseAdapter {

        @Override
        public int getCount() {
            return getDataset().size();
        }

        @Override
        public Object getItem(int position) {
            return getDataset().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View myview, ViewGroup parent) {
            Holder holder = null;
            // A position at or past the list size returns null rather than reading past the end.
            if (PopWindowListView.this.dataset.size() <= position) {
                return null;
            }
            // Only new rows are inflated. Recycled rows reuse the Holder stored in their tag.
            // Casting context to Activity relies on the constructor receiving a FragmentActivity.
            if (myview == null) {
                holder = new Holder();
                myview = ((Activity) context).getLayoutInflater().inflate(R.layout.pop_item_list, null);
                holder.account_name = myview.findViewById(R.id.account_name);
                holder.account_name_content = myview.findViewById(R.id.account_name_content);

                myview.setTag(holder);
            } else {
                holder = (Holder) myview.getTag();
            }
            // Concatenating with "" turns a null name into the text "null".
            holder.account_name.setText("" + PopWindowListView.this.dataset.get(position).getName());
            // The listener is replaced on every bind so that a recycled row reports its current
            // position, not the one it was first built for.
            holder.account_name_content.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

                @Override
                public void onComplete(RippleView rippleView) {
                    // The position is checked again against the current dataset, since the list
                    // may have changed between binding and ripple completion. The listener runs
                    // before hideAtBottom starts the slide-out.
                    if (getOnPopItemClickListener() != null && PopWindowListView.this.dataset != null && PopWindowListView.this.dataset.size() > position) {
                        getOnPopItemClickListener().onBack(position, PopWindowListView.this.dataset.get(position));
                        hideAtBottom();
                    }

                }
            });
            return myview;
        }

    }

    private class Holder {
        TextView account_name;
        RippleView account_name_content;

    }

    /**
     * Receives row choices and the refresh signal, which arrives as (-1, null).
     */
    PopItemClickListener onPopItemClickListener;

    public interface PopItemClickListener {
        void onBack(int position, PopListItem itemdata);
    }

    public PopItemClickListener getOnPopItemClickListener() {
        return onPopItemClickListener;
    }

    public void setOnPopItemClickListener(PopItemClickListener onPopItemClickListener) {
        this.onPopItemClickListener = onPopItemClickListener;
    }

    public void clear() {
        // context is kept, but the show, hide, dismiss and setDataset methods use the views set to
        // null here, so none of them should run after clear.
        this.parent = null;
        this.myview = null;
        this.listview = null;
        if (dataset != null) {
            dataset.clear();
        }
        this.dataset = null;
        this.mbaseadapter = null;
    }
}
