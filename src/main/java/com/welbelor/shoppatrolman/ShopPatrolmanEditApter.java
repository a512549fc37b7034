/*
 * Backs an editable list of patrol stops, one row per ShopPatrolManListDetailProperty, with a
 * name, a type, an address, a start date, a comment field, a delete button and a strip of note
 * chips. The context must be a ShopPatrolmanEdit that is also a FragmentActivity, because rows
 * cast it to write dates and comments into its getDateSet() list at the same position and to
 * delete rows. A comment is committed when its field loses focus, so the other tap handlers first
 * take focus from the field held in current. Tapping the date opens a Caldroid dialog whose
 * listener writes the picked date back through positiontext.
 */
package com.welbelor.shoppatrolman;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.localcache.SystemCache;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.listener.ResultListener;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.adapter.ShopPatrolManAdapter;
import com.welbelor.property.ShopPatrolManListDetailProperty;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ShopPatrolmanEditApter extends BaseAdapter {
    LayoutInflater inflater;
    List<ShopPatrolManListDetailProperty> DataSet = new ArrayList<ShopPatrolManListDetailProperty>();
    Context context = null;
    ShopPatrolManAdapter.ShopPatrolManListMarkListener OnShopPatrolManListMarkListener = null;
    /**
     * Taken once at construction, so every row whose start date is empty gets this same day, in
     * the year-month-day form that the date click parses back.
     */
    DateTime nowdate = DateTime.now(TimeZone.getDefault());

    CaldroidFragment dialogCaldroidFragment;
    /**
     * Row whose date field last opened the calendar; the calendar listener writes the chosen date
     * to this index.
     */
    int positiontext;

    public  ShopPatrolmanEditApter(Context context,List<ShopPatrolManListDetailProperty> dataset)
    {
        DataSet=dataset;
        this.context=context;
        inflater = LayoutInflater.from(context);
        // The client notes are read once here and shared by every row's note strip; a null or
        // empty list hides the strip.
        notes = SystemCache.getCurrentUser().getClientNotes();
    }
    @Override
    public int getCount() {
        return DataSet.size();
    }
    @Override
    public Object getItem(int position) {
        return DataSet.get(position);
    }

    /**
     * Any exception from the lookup or the setter is ignored, so an out-of-range position leaves
     * the data as it was.
     */
    private void setComment(int position,String comment){
        try {
            DataSet.get(position).setComment(comment);
        }catch (Exception e)
        {

        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Removes without notifying; the caller has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public  void delete(int position)
    {
        DataSet.remove(position);
    }
    /**
     * Removes only the first item, and only when the argument is 0 and the list is not empty;
     * remove(2), for example, changes nothing but still refreshes and returns the same list. The
     * argument hides the positiontext field.
     */
    public List<ShopPatrolManListDetailProperty> remove( int positiontext)
    {
        if(DataSet.size()>0&&positiontext==0) {
            DataSet.remove(0);
        }
        notifyDataSetChanged();
        return DataSet;
    }
    private View childview = null;
    ShopPatrolManListDetailHolder holder = null;
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        childview = null;

        final ShopPatrolManListDetailProperty spman=(ShopPatrolManListDetailProperty)(getItem(position));

        // A recycled row brings its holder in the tag set at the end of this method; a new row is
        // inflated and its views are looked up once.
        if (convertView != null)
        {
            childview = convertView;
            holder = (ShopPatrolManListDetailHolder) childview.getTag();
        } else {

            childview = inflater.inflate(
                    R.layout.shopclientdetail, null);
            holder = new ShopPatrolManListDetailHolder();
            holder.cname = (TextView) childview.findViewById(R.id.cname);
            holder.startdate = (TextView) childview.findViewById(R.id.startdate);
            holder.deleteClient = (ImageButton) childview.findViewById(R.id.deleteClient);
            holder.c_type = (TextView) childview.findViewById(R.id.ctype);
            // This second lookup replaces the one above, so startdate is the shopstartDate view.
            holder.startdate=(TextView)childview.findViewById(R.id.shopstartDate);
            holder.c_coment=(EditText)childview.findViewById(R.id.c_coment);
            holder.caddress=(TextView)childview.findViewById(R.id.caddress);
            holder.noteRV = childview.findViewById(R.id.noteRV);
        }
        // An empty start date is filled with nowdate both in the activity's list at the same
        // position and on screen, which relies on that list lining up with DataSet.
        if (spman.getStartDate().equals("")) {
            ((ShopPatrolmanEdit) context).getDateSet().get(position).setStartDate(this.nowdate.format("YYYY-MM-DD"));

            holder.startdate.setText(this.nowdate.format("YYYY-MM-DD"));
        } else {
            holder.startdate.setText(spman.getStartDate());}

        holder.caddress.setText("地址:"+spman.getAddress());
        holder.id=spman.getPlanId();
        holder.ctype = spman.getCtype();
        holder.statue = spman.getStatue();

        // Only 0 and 1 set a label; any other type leaves the text as it was, which on a recycled
        // row is the previous row's label.
        if (holder.ctype==0)
            holder.c_type.setText("类型：门店");
        else if (holder.ctype==1)
        {
            holder.c_type.setText("类型:往来单位");
        }
        holder.cname.setText("名称:" + spman.getCname());
        // Listeners are rebuilt on every bind so they capture this row's position and item, not
        // those of the row the recycled view showed before.
        holder.deleteClient.setOnClickListener(new onClickListener(position,spman));
        holder.startdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning focusability off and on takes focus from the comment field being edited,
                // which fires its focus listener and saves the typed text before the calendar
                // opens.
                if (current != null) {
                    current.setFocusable(false);
                    current.setFocusable(true);
                    current.setFocusableInTouchMode(true);
                }
                try {
                    positiontext = position;
                    dialogCaldroidFragment = new CaldroidFragment();
                    // Setup caldroid to use as dialog
                    Bundle bundle = new Bundle();
                    Calendar cal = Calendar.getInstance();
                    // Calendar.MONTH counts from 0 while Caldroid takes 1 to 12, so the 0 for
                    // January becomes 1.
                    bundle.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
                    bundle.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
                    bundle.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
                    bundle.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
                    bundle.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
                    dialogCaldroidFragment.setArguments(bundle);
                    // The shown date is parsed with the same pattern the listener formats with;
                    // text in another form throws ParseException, which is printed, and the dialog
                    // is not shown.
                    Date now = new SimpleDateFormat("yyyy-MM-dd").parse(holder.startdate.getText().toString());
                    // Marks the row's current start date in the calendar with the title color.
                    dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, R.color.bill_title_color)), now);
                    dialogCaldroidFragment.show(((FragmentActivity) context).getSupportFragmentManager(), DIALOG_TAG);
                    dialogCaldroidFragment.setCaldroidListener(listener);
                }catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        holder.c_coment.setOnFocusChangeListener(new onFocusChangeListener(position,spman));
        holder.c_coment.setText(spman.getComment());
        // Tapping a note chip appends it in brackets to the comment unless the comment already
        // contains that text: comment "ok" plus note "clean" gives "ok[clean]", a second tap on
        // "clean" changes nothing, and an empty comment becomes just "[clean]".
        if (notes != null && notes.size() > 0) {
            ShopPatrolmanEditNoteAdapter shopclientdetailEditAdapter = new ShopPatrolmanEditNoteAdapter(new ResultListener() {
                @Override
                public void result(int type, String object) {
                    // Focus is cleared first so that text still being typed is saved into spman
                    // before the note is appended to it.
                    if (current != null) {
                        current.clearFocus();
                        current.setFocusable(false);
                        current.setFocusable(true);
                        current.setFocusableInTouchMode(true);
                    }
                    String comment = spman.getComment();
                    if (!TextUtils.isEmpty(comment)) {
                        if (!comment.contains(object)) {
                            spman.setComment(comment + "[" + object + "]");
                        }
                    } else {
                        spman.setComment("[" + object + "]");
                    }
                    // Redraws the rows so the comment field shows the appended note.
                    notifyDataSetChanged();
                }
            });
            shopclientdetailEditAdapter.setList(this.notes);
            holder.noteRV.setAdapter(shopclientdetailEditAdapter);
            holder.noteRV.setVisibility(View.VISIBLE);
        } else {
            holder.noteRV.setVisibility(View.GONE);
        }
        // Color.alpha(0) is 0, which as a color is fully transparent.
        childview.setBackgroundColor(Color.alpha(0));
        childview.setTag(holder);
        return childview;
    }
    /**
     * The comment field that last gained focus; set by onFocusChangeListener and unfocused by the
     * date, delete and note handlers.
     */
    public View current = null;
    /**
     * Cached views for one row, plus the item's plan id, type and status copied at bind time.
     */
    public class ShopPatrolManListDetailHolder {
        public TextView cname;
        public int id;
        public int ctype;
        public TextView c_type;
        public TextView startdate;
        public TextView caddress;
        public ImageButton deleteClient;
        public EditText c_coment;
        public int statue;
        public RecyclerView noteRV;

    }
    /**
     * Delete button handler for one row, bound to the position and item it was created with.
     */
    public class onClickListener implements View.OnClickListener
    {
        int position;
        ShopPatrolManListDetailProperty s;
        public onClickListener( int position, ShopPatrolManListDetailProperty s)
        {
            this.s=s;
            this.position = position;
        }
        @Override
        public void onClick(View view) {

            if (current != null) {
                 current.clearFocus();
               current.setFocusable(false);
                current.setFocusable(true);
                current.setFocusableInTouchMode(true);
            }
            // A status of 1 blocks the delete and shows a toast instead.
            if (s.getStatue()==1)
            {
                ToastUtils.showToast("该店已经完成巡访，不能删除！");
                return;
            }
            ((ShopPatrolmanEdit) context).delete(position);
            notifyDataSetChanged();
        }
    }
    /**
     * Saves a row's comment when its field loses focus and remembers the field as current when it
     * gains focus.
     */
    public class onFocusChangeListener implements View.OnFocusChangeListener
    {
        int position;
        ShopPatrolManListDetailProperty s;
        public onFocusChangeListener(int position,ShopPatrolManListDetailProperty s)
        {
            this.position = position;
            this.s=s;
        }
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus == false) {
                // The text goes into both DataSet and the activity's list at the same position;
                // the size check skips the second write only when that list is empty.
                setComment(position, ((EditText) v).getText().toString());
                if (((ShopPatrolmanEdit) context).getDateSet().size()>0)
                {
                ((ShopPatrolmanEdit) context).getDateSet().get(position).setComment(((EditText) v).getText().toString());
                }
            }else
            {
                current=v;
            }
        }
    }
    //需要设置caldrioid的listener
    final CaldroidListener listener = new CaldroidListener() {
        // Same yyyy-MM-dd pattern the date click parses, so a picked date can be opened again.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        @Override

        public void onSelectDate(Date date, View view) {
            String starttime=formatter.format(date);
            // The picked date is shown in the holder field, which holds the views of the row bound
            // last, and written to the activity's list at positiontext; notifyDataSetChanged then
            // redraws the rows from their data.
            if (holder != null) {
                if (holder.startdate != null) {
                    holder.startdate.setText(formatter.format(date));
                    ((ShopPatrolmanEdit) context).getDateSet().get(positiontext).setStartDate(formatter.format(date));
                    notifyDataSetChanged();
                }
            }
            // Closes the dialog after every selection, even when no holder was bound.
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }
        @Override
        public void onLongClickDate(Date date, View view) {
        }
        @Override
        public void onCaldroidViewCreated() {
        }
        @Override
        public void onChangeMonth(int month, int year) {
        }
    };
    /**
     * Tag the calendar dialog is shown under in the fragment manager.
     */
    private final static String DIALOG_TAG = "CALDROID_DIALOG_FRAGMENT";
    private ArrayList<String> notes;
}
