/*
 * Adapter for a list of patrol plan entries; each row shows name, type and address, an editable
 * comment, a start date and a delete button. Edits go both into DataSet and into the entry at the
 * same position of the hosting ShopPatrolmanSave activity's getDateSet(), so the Context passed in
 * must be that activity. A comment is saved when its field loses focus, and the delete button
 * forces that focus loss before asking the activity to delete the row. The date picker records its
 * row in positiontext so the listener can write the chosen day back. Tapping a quick note appends
 * it to the comment in brackets.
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

public class ShopClientDetailApter extends BaseAdapter {
	/**
	 * The constructor replaces this with the caller's list itself.
	 */
	List<ShopPatrolManListDetailProperty> DataSet = new ArrayList<ShopPatrolManListDetailProperty>();
	Context context;
	LayoutInflater inflater;
	ShopPatrolManAdapter.ShopPatrolManListMarkListener OnShopPatrolManListMarkListener = null;
    /**
     * Comment field that last gained focus; delete uses it to force the pending comment to be
     * saved.
     */
    public View current;
	/**
	 * Taken once at construction, so rows drawn later still use that day as the default start
	 * date.
	 */
	DateTime nowdate;
	int position = -1;
	private View childview = null;
	/**
	 * Holder of the row most recently bound by getView; the date listener writes into its date
	 * view.
	 */
	ShopPatrolManListDetailHolder holder = null;
    private ArrayList<String> notes;

	public ShopClientDetailApter(Context contextpram,
			List<ShopPatrolManListDetailProperty> dataSet) {
		nowdate = DateTime.now(TimeZone.getDefault());
		DataSet = dataSet;
		context = contextpram;
		this.inflater = LayoutInflater.from(contextpram);
        // Quick notes of the cached current user; if they are null or empty, the note list is
        // hidden on every row.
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

	private void setComment(int postion, String content) {
		// Any exception, such as a position past the end, is ignored and nothing is set.
		try {
			DataSet.get(postion).setComment(content);
		} catch (Exception e) {

		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
		this.notifyDataSetChanged();
	}

	/**
	 * Removes the entry without notifying; the caller must call notifyDataSetChanged to redraw.
	 */
	public void delete(int postion) {
		DataSet.remove(postion);
	}

	public List<ShopPatrolManListDetailProperty> remove(int positiontext) {
		// Only position 0 on a non-empty list removes an item; any other value just redraws and
		// returns the list unchanged.
		if (DataSet.size() > 0 && positiontext == 0) {
			DataSet.remove(0);
		}
		this.notifyDataSetChanged();
		return DataSet;
	}

	@Override
	public View getView(final int postion, View convertView, ViewGroup parent) {
		childview = null;
		ShopPatrolManListDetailProperty spman = (ShopPatrolManListDetailProperty) getItem(postion);
		if (convertView == null) {
			childview = inflater.inflate(R.layout.shopclientdetail, null);
			holder = new ShopPatrolManListDetailHolder();
			holder.cname = (TextView) childview.findViewById(R.id.cname);
			holder.startdate = (TextView) childview.findViewById(R.id.startdate);
			holder.deleteClient = (ImageButton) childview
					.findViewById(R.id.deleteClient);
			holder.c_type = (TextView) childview.findViewById(R.id.ctype);
			// This lookup replaces the startdate one above, so the date view that is shown and
			// clicked is shopstartDate.
			holder.startdate=(TextView) childview.findViewById(R.id.shopstartDate);
			holder.c_coment = (EditText) childview.findViewById(R.id.c_coment);
			holder.caddress = (TextView) childview.findViewById(R.id.caddress);
            holder.noteRV = (RecyclerView) childview.findViewById(R.id.noteRV);

		} else {
			childview = convertView;
			holder = (ShopPatrolManListDetailHolder) convertView.getTag();

		}
		
		
		// getStartDate must not be null here. An empty date is filled with today's date in both
		// the activity's data and the row, so a date is stored even if the user never picks one.
		if(spman.getStartDate().equals("")){
			
			
			((ShopPatrolmanSave) this.context).getDateSet().get(postion).setStartDate(nowdate.format("YYYY-MM-DD"));
			holder.startdate.setText(nowdate.format("YYYY-MM-DD"));
		}else{
			holder.startdate.setText(spman.getStartDate());
		}
		
		
		
		
		
		holder.caddress.setText("地址:" + spman.getAddress());
		holder.c_coment.setText(spman.getComment());
		// The listener carries this row's position so the comment is saved to the right entry when
		// focus leaves.
		holder.c_coment.setOnFocusChangeListener(new onFocusChangeListener(
				postion, spman));
		holder.id = spman.getPlanId();
		holder.ctype = spman.getCtype();
		// Only 0 and 1 set a type label; any other value leaves the text the recycled view already
		// had.
		if(holder.ctype==0){
			holder.c_type.setText("类型：门店");
		}else  if(holder.ctype==1){
			holder.c_type.setText("类型:往来单位");
		}
		holder.cname.setText("名称:" + spman.getCname());
		holder.deleteClient.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {
				// Make the focused comment field lose focus so its text is saved first
				if (current != null) {
					// Turning focusable off clears focus, which fires onFocusChange with hasFocus
					// false and saves the comment before the row is deleted.
					current.setFocusable(false);
					current.setFocusable(true);
					current.setFocusableInTouchMode(true);
				}
				((ShopPatrolmanSave) context).delete(postion);
				// Redrawing after the activity deletes the entry rebinds the following rows with
				// their new positions.
				notifyDataSetChanged();
			}
		});

		holder.startdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				try {
					// Show the caldroid date picker dialog
					positiontext=postion;
					dialogCaldroidFragment = new CaldroidFragment();
					Bundle args = new Bundle();
					Calendar cal = Calendar.getInstance();
					// Calendar months are zero-based; adding one gives the 1 to 12 month the
					// picker takes.
					args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
					args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
					args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
					//是否显示六周
					args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
					args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);
					dialogCaldroidFragment.setArguments(args);
					SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");
					Date d= null;
					// Date text not in yyyy-MM-dd form makes parse throw; the catch prints the
					// trace and no dialog is shown.
					d = formatter.parse(holder.startdate.getText().toString());
					dialogCaldroidFragment.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(context, R.color.bill_title_color)),d);
					dialogCaldroidFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
					dialogCaldroidFragment.setCaldroidListener(listener);
				} catch (ParseException e) {
					e.printStackTrace();
				}




			}
		});

        // A note adapter is built on each bind, and its callback closes over this row's entry and
        // comment field.
        if (this.notes != null && this.notes.size() > 0) {
            final EditText commentField = holder.c_coment;
            ShopPatrolmanEditNoteAdapter noteAdapter = new ShopPatrolmanEditNoteAdapter(
                    new ResultListener() {
                        @Override
                        public void result(int position, String content) {
                            String comment = commentField.getText().toString();
                            if (!TextUtils.isEmpty(comment)) {
                                // The new comment starts from the field's current text, so unsaved
                                // typing is kept. For example, comment "late" plus note "closed"
                                // gives "late[closed]", tapping "closed" again leaves it
                                // unchanged, and an empty comment becomes "[closed]". The result
                                // is set on the entry, and the redraw puts it into the field.
                                if (!comment.contains(content)) {
                                    comment += "[" + content + "]";
                                }
                                spman.setComment(comment);
                            } else {
                                spman.setComment("[" + content + "]");
                            }
                            ShopClientDetailApter.this.notifyDataSetChanged();
                        }
                    });
            noteAdapter.setList(this.notes);
            holder.noteRV.setAdapter(noteAdapter);
            holder.noteRV.setVisibility(View.VISIBLE);
        } else {
            holder.noteRV.setVisibility(View.GONE);
        }
		childview.setBackgroundColor(Color.alpha(0));// 透明
		childview.setTag(holder);
		return childview;
	}

	public class onFocusChangeListener implements View.OnFocusChangeListener {
		int postion;
		ShopPatrolManListDetailProperty s;

		public onFocusChangeListener(int postion,
				ShopPatrolManListDetailProperty s) {
			this.postion = postion;
			this.s = s;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				// Losing focus saves the text to this adapter's entry and, if the activity's list
				// is non-empty, to the activity's entry at the same position.
				setComment(postion, ((EditText) v).getText().toString());
				if (((ShopPatrolmanSave) context).getDateSet().size() > 0) {
					((ShopPatrolmanSave) context)
							.getDateSet().get(postion)
							.setComment(((EditText) v).getText().toString());
				}
			} else {
				current = v;
			}

		}

	}

	public class ShopPatrolManListDetailHolder {
		public TextView cname; // 名称
		public TextView startdate; // 开始日期
		public ImageButton deleteClient; // 删除
		public TextView c_type; // 类型
		public EditText c_coment; // 备注
		public TextView caddress; // 地址
		public int id;
        public int ctype;
        public RecyclerView noteRV;
	}


	int positiontext;
	CaldroidFragment dialogCaldroidFragment;
	final CaldroidListener listener = new CaldroidListener() {
		// Same pattern as the date set in getView, so picked dates match the default's format.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		@Override
		public void onSelectDate(Date date, View view) {
			formatter.format(date);
			// Writes the day into the most recently bound holder's date view and into the
			// activity's entry at positiontext; the redraw then rebinds every row from DataSet.
			if(holder!=null){
				if (holder.startdate != null) {
					holder.startdate.setText(formatter.format(date));
					((ShopPatrolmanSave) context)
							.getDateSet().get(positiontext)
							.setStartDate(formatter.format(date));
					notifyDataSetChanged();
				}

			}

			if (dialogCaldroidFragment != null) {
				dialogCaldroidFragment.dismiss();
			}
		}

		@Override
		public void onChangeMonth(int month, int year) {

		}

		@Override
		public void onCaldroidViewCreated() {

		}

		@Override
		public void onLongClickDate(Date date, View view) {

		}

	};
}
