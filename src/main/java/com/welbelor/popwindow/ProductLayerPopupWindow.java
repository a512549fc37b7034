/*
 * A panel that slides in from the right turns a flat list of product records into categories of up
 * to three levels and reports which one the user picks. setDataSet sorts the records by getChild()
 * into top groups, second-level items and third-level items, then nests each level under the one
 * above by classid prefix and binds the result to an ExpandableListView. Clicking a group or a
 * child calls onItemClickListenner. A selected child also fills a separate ListView with its own
 * children, and a click on one of those rows reports a third index. The fields groupPosition,
 * childPosition, Childview and listdataset are shared by both lists and both click handlers, so
 * setDataSet must run before any click.
 */
package com.welbelor.popwindow;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welbelor.centerbasic.BasicLayerProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Product class popup sliding in from the right
 */
public class ProductLayerPopupWindow extends PopupWindow implements
		ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

	private InputHolder hold;// ViewHolder
	private LayoutInflater inflater;// LayoutInflater
	private List<ProductsProperty> dataSet;// Data Source collection
	private List<BasicLayerProperty> list;// Top-level groups, starting with the show-all entry
	private List<BasicLayerProperty> listdataset;// Items under the selected child
	private List<BasicLayerProperty> onelist;// Second-level data
	private List<BasicLayerProperty> twolist;// Third-level data
	/**
	 * Stays -1 until a group or child is picked; onGroupClick and onChildClick set it, and
	 * twoadapter passes it on as the first index of its callback.
	 */
	private int groupPosition = -1;// Selected group position
	private int childPosition = -1;// Selected child position
	/**
	 * Childview carries a tag such as "1,2" (group, child) so getChildView can show the tick again
	 * after rows are rebuilt.
	 */
	ImageView Childview, Groupview;// The selected group of children and child views
	private twoadapter mtwoadapter;// Basic data adapter
	private expandableListAdapter adapter;// Basic data adapter
	private Context context;
	private onItemClickListenner monItemClickListenner;// Click on the event
	/**
	 * Set in onAnimationStart and cleared in onAnimationEnd; the outside-tap handler checks it so
	 * a second tap during the slide-out does not start another animation.
	 */
	private boolean isclosing = false;// Whether the close animation is running

	public ProductLayerPopupWindow(Context context) {
		super(context);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.context = context;
		inflater = LayoutInflater.from(context);
		iniView();
	}

	private void iniView() {
		View view = inflater.inflate(R.layout.popupwindows_products_left, null);
		hold = new InputHolder(view);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// Set the width
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// Set the height
		// A background is needed for setOutsideTouchable to take effect, so touches outside the
		// window close it.
		this.setBackgroundDrawable(new BitmapDrawable());// Set background
		this.setFocusable(true);// To obtain focus
		this.setOutsideTouchable(true);// Set the outside touch
		this.setContentView(view);// Set the layout

		// Consuming every touch on the content panel stops taps inside it from reaching the
		// surrounding parent view, whose click closes the window.
		hold.content.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// The outer view is looked up by id and may be absent; when present, a tap on it slides
		// the panel out instead of dismissing it at once.
		View ln = view.findViewById(R.id.parent);
		if (ln != null) {
			ln.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (isShowing() && !isclosing)
						hideAtRight();// close
				}
			});
		}
	}

	/**
	 * Returns the data source
	 * 
	 */
	public List<ProductsProperty> getDataSet() {
		return dataSet;
	}

	/**
	 * Each call rebuilds the hierarchy and installs a fresh adapter, so earlier expansion state is
	 * dropped.
	 */
	public void setDataSet(List<ProductsProperty> dataSetlist) {
		this.dataSet = dataSetlist;
		iniList();
		// Initializes the parent adapter
		adapter = new expandableListAdapter();
		hold.basic_parent_list.setAdapter(adapter);

		// Keep only one group expanded at a time
		hold.basic_parent_list
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

					@Override
					public void onGroupExpand(int groupPosition) {
						// Collapsing every other group whenever one expands keeps a single group
						// open at a time.
						for (int i = 0; i < list.size(); i++) {
							if (groupPosition != i) {
								hold.basic_parent_list.collapseGroup(i);
							}
						}
					}
				});

	}

	/**
	 * Builds the class hierarchy from the data source
	 */
	private void iniList() {
		listdataset = new ArrayList<BasicLayerProperty>();
		list = new ArrayList<BasicLayerProperty>();
		// The show-all entry has an empty classid. Since every string starts with "", the isEmpty
		// check below keeps second-level items from being attached to it.
		BasicLayerProperty Basic = new BasicLayerProperty();
		Basic.setClassid("");
		Basic.setName(context.getString(R.string.expandabl_show_all));
		list.add(Basic);
		// When the data source is null or empty, only the show-all group is built, and onelist and
		// twolist are not created.
		if (dataSet != null && dataSet.size() > 0) {
			onelist = new ArrayList<BasicLayerProperty>();
			twolist = new ArrayList<BasicLayerProperty>();
			for (int i = 0; i < dataSet.size(); i++) {
				BasicLayerProperty Basic2 = new BasicLayerProperty();
				ProductsProperty data = dataSet.get(i);

				int child = data.getChild();
				// Records whose level is not 0, 1 or 2 are skipped.
				switch (child) {
				case 0:
					Basic2.setName(data.getName());
					Basic2.setId(data.getId());
					Basic2.setCode(data.getCode());
					Basic2.setClassid(data.getClassid());
					list.add(Basic2);
					break;
				case 1:
					Basic2.setName(data.getName());
					Basic2.setId(data.getId());
					Basic2.setCode(data.getCode());
					Basic2.setClassid(data.getClassid());
					onelist.add(Basic2);
					break;
				case 2:
					Basic2.setName(data.getName());
					Basic2.setId(data.getId());
					Basic2.setCode(data.getCode());
					Basic2.setClassid(data.getClassid());
					twolist.add(Basic2);
					break;
				}
			}
			// A third-level item is added to every second-level item whose classid prefixes its
			// own. For example, "010203" joins "0102", and it would also join "01" if that were a
			// second-level classid.
			for (int i = 0; i < twolist.size(); i++) {
				for (int j = 0; j < onelist.size(); j++) {
					if ((twolist.get(i).getClassid()
							.startsWith(onelist.get(j).getClassid()))) {
						onelist.get(j).getChildlist().add(twolist.get(i));
					}
				}
			}
			// Second-level items attach to top groups the same way. Third-level items reach a
			// group only through a second-level parent.
			for (int i = 0; i < onelist.size(); i++) {
				for (int j = 0; j < list.size(); j++) {
					if (!TextUtils.isEmpty(list.get(j).getClassid())
							&& ((onelist.get(i).getClassid()
									.startsWith(list.get(j).getClassid())))) {
						list.get(j).getChildlist().add(onelist.get(i));
					}
				}
			}
		}
	}

	private void inilistviewshow() {
		// The right-hand list is hidden whenever the selected child has no children of its own.
		if (listdataset.size() > 0) {
			hold.basic_child_list.setVisibility(View.VISIBLE);
		} else {
			hold.basic_child_list.setVisibility(View.GONE);
		}
	}

	private void inilistview() {
		// A new adapter also resets checkedPosition to -1, so no right-hand row is ticked after a
		// new selection.
		mtwoadapter = new twoadapter();
		hold.basic_child_list.setAdapter(mtwoadapter);
	}

	public class InputHolder {
		ExpandableListView basic_parent_list;// Parent list
		ListView basic_child_list;// Sub-Listing
		LinearLayout content;

		public InputHolder(View view) {
			basic_child_list = (ListView) view
					.findViewById(R.id.basic_child_list);
			basic_parent_list = (ExpandableListView) view
					.findViewById(R.id.basic_parent_list);
			content = (LinearLayout) view.findViewById(R.id.ll_popup);
			// Both click handlers are the popup's own onGroupClick and onChildClick.
			basic_parent_list.setOnChildClickListener(ProductLayerPopupWindow.this);
			basic_parent_list.setOnGroupClickListener(ProductLayerPopupWindow.this);
		}

	}

	/**
	 * selected Pop-up menu selection callback
	 * 
	 */
	public interface onItemClickListenner {
		/**
		 * 
		 * @param GroupPosition
		 *            Select the first level data
		 * @param ChildPosition
		 *            Select a subordinate position
		 * @param Childchildposition
		 *            Select the second subordinate position
		 */
		void onitemclick(int GroupPosition, int ChildPosition,
				int Childchildposition, String ClassId);
	}

	/**
	 * Shows listdataset in the right-hand ListView and keeps at most one row ticked, tracked by
	 * position and by the icon view of that row.
	 */
	public class twoadapter extends BaseAdapter {
		ImageView basic_child_checked;// Select the icon
		int checkedPosition = -1;// Selected row position

		@Override
		public int getCount() {
			return listdataset.size();
		}

		@Override
		public Object getItem(int position) {
			return listdataset.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			twoHolder twohold;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.list_basic_sliding_childleft, null);
				twohold = new twoHolder(convertView);
				convertView.setTag(twohold);
			} else {
				twohold = (twoHolder) convertView.getTag();
			}
			// Selection state is kept by position, so each row's icon is set for the position it
			// shows.
			final BasicLayerProperty Basic = listdataset.get(position);
			if (Basic != null) {
				twohold.list_parenttext.setText(Basic.getName());
				twohold.list_classid.setText(Basic.getClassid());
			}
			// Rows are recycled, so the tick is set on every bind from checkedPosition rather than
			// left from an earlier row.
			twohold.basic_child_checked.setVisibility(position == checkedPosition ? View.VISIBLE : View.GONE);
			if (position == checkedPosition)
				basic_child_checked = twohold.basic_child_checked;
			final twoHolder onhold = twohold;
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A tap on an unticked row moves the tick to it and reports (groupPosition,
					// childPosition, position, classid). A tap on the ticked row clears it without
					// any callback.
					if (onhold.basic_child_checked.getVisibility() == View.GONE) {
						if (basic_child_checked != null) {
							basic_child_checked.setVisibility(View.GONE);
						}
						basic_child_checked = onhold.basic_child_checked;
						checkedPosition = position;
						onhold.basic_child_checked.setVisibility(View.VISIBLE);// The selection icon
						if (getonItemClickListenner() != null)// callback selection
						getonItemClickListenner().onitemclick(
								groupPosition, childPosition, position,
								Basic.getClassid());
					} else if (onhold.basic_child_checked.getVisibility() == View.VISIBLE) {
						onhold.basic_child_checked.setVisibility(View.GONE);
						checkedPosition = -1;
					}
				}
			});
			return convertView;
		}

		private class twoHolder {
			TextView list_parenttext, list_classid;// The data
			ImageView basic_child_checked;// Select the icon

			public twoHolder(View view) {
				list_parenttext = (TextView) view
						.findViewById(R.id.list_parenttext);
				list_classid = (TextView) view.findViewById(R.id.list_classid);
				basic_child_checked = (ImageView) view
						.findViewById(R.id.basic_child_checked);
			}
		}
	}

	/**
	 * Reads list directly on every call; the observer methods do nothing, so changes are shown by
	 * installing a new adapter rather than by notification.
	 */
	public class expandableListAdapter implements ExpandableListAdapter {
		@Override
		public int getGroupCount() {
			return list.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return list.get(groupPosition).getChildcount();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return list.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return list.get(groupPosition).getChildlist().get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			// A new view is inflated on every call, ignoring convertView, so the tick is always
			// rebuilt from the isExpanded flag.
			View view = LayoutInflater.from(context).inflate(
					R.layout.list_basic_sliding_parentleft, null);
			BasicLayerProperty Basic = list.get(groupPosition);
			TextView list_parenttext = (TextView) view
					.findViewById(R.id.list_parenttext);
			TextView list_classid = (TextView) view
					.findViewById(R.id.list_classid);
			list_parenttext.setText(Basic.getName());
			list_classid.setText(Basic.getClassid());
			// A group's tick follows its expansion state.
			if (isExpanded) {
				view.findViewById(R.id.basic_child_checked).setVisibility(
						View.VISIBLE);
			} else {
				view.findViewById(R.id.basic_child_checked).setVisibility(
						View.GONE);
			}
			return view;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(
					R.layout.list_basic_sliding_childleft, null);
			BasicLayerProperty Basic2 = list.get(groupPosition).getChildlist()
					.get(childPosition);
			TextView list_parenttext = (TextView) view
					.findViewById(R.id.list_parenttext);
			TextView list_classid = (TextView) view
					.findViewById(R.id.list_classid);
			list_parenttext.setText(Basic2.getName());
			list_classid.setText(Basic2.getClassid());
			view.findViewById(R.id.basic_child_checked).setVisibility(
					View.GONE);
			// Compares the stored tag with this row's position. For example, the tag "2,0" puts
			// the tick on child 0 of group 2 when the list redraws it.
			if (Childview != null) {
				if (Childview.getTag().equals(groupPosition + "," + childPosition)) {
					view.findViewById(R.id.basic_child_checked).setVisibility(
							View.VISIBLE);
				}

			}
			
			return view;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public void onGroupExpanded(int groupPosition) {
		}

		@Override
		public void onGroupCollapsed(int groupPosition) {
		}

		@Override
		public long getCombinedChildId(long groupId, long childId) {
			return 0;
		}

		@Override
		public long getCombinedGroupId(long groupId) {
			return 0;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {

		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {

		}
	}

	@Override
	public boolean onChildClick(ExpandableListView parent,
			View v, int groupPosition, int childPosition, long id) {
		// With no listener set, the click is consumed and nothing changes.
		if (getonItemClickListenner() != null) {
			// The right-hand list is emptied first, and the previous child's tick is hidden before
			// either branch runs.
			listdataset.clear();
			if (Childview != null)
				Childview.setVisibility(View.GONE);
			// Tapping the selected child again, for example (1,2) then (1,2), deselects it, resets
			// both positions to -1 and hides the right-hand list.
			if (this.groupPosition == groupPosition
					&& this.childPosition == childPosition) {
				v.findViewById(R.id.basic_child_checked).setVisibility(
						View.GONE);
				Childview = null;
				this.groupPosition = -1;
				this.childPosition = -1;
				inilistviewshow();
				return true;
			} else {
				v.findViewById(R.id.basic_child_checked).setVisibility(
						View.VISIBLE);
				Childview = (ImageView) v
						.findViewById(R.id.basic_child_checked);
				Childview.setTag(groupPosition + "," + childPosition);
				// The callback reports 0 as the third index and the child's classid; the
				// right-hand list is filled only after the callback returns.
				getonItemClickListenner().onitemclick(
						groupPosition,
						childPosition,
						0,
						list.get(groupPosition).getChildlist()
								.get(childPosition).getClassid());
				this.groupPosition = groupPosition;
				this.childPosition = childPosition;
				listdataset.addAll(list.get(groupPosition).getChildlist()
						.get(childPosition).getChildlist());
				inilistview();
				inilistviewshow();
			}

		}
		// Returning true marks the child click as handled by this method.
		return true;
	}

	/**
	 * Returning false in every branch lets the ExpandableListView expand or collapse the group as
	 * usual.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		if (getonItemClickListenner() != null) {
			// Tapping the group already stored in groupPosition hides its tick and empties the
			// right-hand list without a callback; groupPosition keeps its value, so repeated taps
			// stay in this branch.
			if (this.groupPosition == groupPosition) {
				v.findViewById(R.id.basic_child_checked).setVisibility(
						View.GONE);
				listdataset.clear();
				inilistviewshow();
				Groupview = null;
				return false;
			} else {
				v.findViewById(R.id.basic_child_checked).setVisibility(
						View.VISIBLE);
				// Reports (group, -1, -1, classid); for the show-all group the classid is empty.
				getonItemClickListenner().onitemclick(groupPosition, -1, -1,
						list.get(groupPosition).getClassid());
				if (Groupview != null)
					Groupview.setVisibility(View.GONE);
				// The previous child's tick is hidden and forgotten, so getChildView will not
				// restore it.
				if (Childview != null) {
					Childview.setVisibility(View.GONE);
					Childview = null;
				}
				this.groupPosition = groupPosition;
				this.childPosition = -1;
				listdataset.clear();
				inilistview();
				inilistviewshow();
				Groupview = null;
			}

		}
		return false;
	}

	/*
	 * display
	 */
	public void showAtRight(View mParentView) {
		// The slide-in animation is started on the content panel before the window is shown.
		hold.content.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.left_slide_in));
		// Placed at the right edge of the parent view's window with no offset.
		super.showAtLocation(mParentView, Gravity.RIGHT, 0, 0);
	}

	/** Hide the effect */
	public void hideAtRight() {
		Animation mAnimation = AnimationUtils.loadAnimation(context,
				R.anim.left_slide_out);
		mAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				isclosing = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				isclosing = false;
				Handler handler = new Handler();
				// Posting defers the dismiss to a later message on the looper, so it runs after
				// this animation callback has returned.
				handler.post(new Runnable() {
					@Override
					public void run() {
						dismiss();
						// Clearing the finished animation resets the panel, so the next
						// showAtRight starts from a plain state.
						hold.content.clearAnimation();
					}
				});
			}
		});
		hold.content.startAnimation(mAnimation);
	}

	public onItemClickListenner getonItemClickListenner() {
		return monItemClickListenner;
	}

	/**
	 * Set callback
	 * 
	 * @param monItemClickListenner
	 */
	public void setonItemClickListenner(
			onItemClickListenner monItemClickListenner) {
		this.monItemClickListenner = monItemClickListenner;
	}

	/** release of memory */
	public void clear() {
		context = null;
		inflater = null;
		hold = null;
		if (dataSet != null)
			dataSet.clear();
		dataSet = null;// Data Source collection
		if (list != null)
			list.clear();
		list = null;
		if (onelist != null)
			onelist.clear();
		onelist = null;
		if (twolist != null)
			twolist.clear();
		twolist = null;
		if (listdataset != null)
			listdataset.clear();
		listdataset = null;

		adapter = null;// Basic data adapter
		mtwoadapter = null;// Basic data adapter
		monItemClickListenner = null;// Click on the event
	}
}
