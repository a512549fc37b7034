/*
 * Builds the two-level data for an ExpandableListView from a list of product or bill-header
 * records. The constructor copies each record into an inner BasicProperty. Records whose child
 * flag is 0 become groups and records whose flag is 1 go into a flat child pool, after a leading
 * "show all" group with an empty classid and no children. Each later group gets a map of the
 * pooled records whose classid starts with the group's classid, so Parentdataset index i and
 * Childdataset index i describe the same group. The view methods show each row's name and classid,
 * and clear() drops all data and the context.
 */
package com.welbelor.centerbasic;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpandableListViewAdater implements ExpandableListAdapter {

	/** 左边父项目数据 **/
	List<BasicProperty> Parentdataset = new ArrayList<BasicProperty>();
	/**
	 * Flat pool of records with child flag 1, held until IniDataSet matches them to groups.
	 */
	List<BasicProperty> child = new ArrayList<BasicProperty>();
	/**
	 * Parallel to Parentdataset: entry i holds the children of group i, keyed by their position
	 * 0..n-1.
	 */
	List<Map<Integer, BasicProperty>> Childdataset = new ArrayList<Map<Integer, BasicProperty>>();
	/**
	 * Map of the group IniDataSet built last, kept as a field so clear() can empty it.
	 */
	Map<Integer, BasicProperty> ChildList;
	Context context;
	BasicProperty basic = null;

	/**
	 * Elements that are neither ProductsProperty nor CommonBillHeaderProperty are skipped by
	 * IniDataSet.
	 */
	public <T> ExpandableListViewAdater(Context context, List<T> datalist) {
		this.context = context;
		IniDataSet(datalist);
	}

	@SuppressWarnings("rawtypes")
	private void IniDataSet(List pro) {
		try {
			/******************** 插入全部 ********************/
			BasicProperty basic = new BasicProperty();
			basic.setClassid("");
			basic.setName(context.getString(R.string.expandabl_show_all));
			basic.setChildcount(0);
			Parentdataset.add(basic);
			// An empty child map for "show all" keeps Childdataset aligned with Parentdataset from
			// index 0.
			Map<Integer, BasicProperty> allChildList = new HashMap<Integer, BasicProperty>();
			Childdataset.add(allChildList);

			for (int i = 0, j = pro.size(); i < j; i++) {
				BasicProperty polist = new BasicProperty();
				if (pro.get(i) instanceof ProductsProperty) {
					ProductsProperty pr = (ProductsProperty) pro.get(i);
					polist.setClassid(pr.getClassid());
					polist.setCode(pr.getCode());
					polist.setId(pr.getId());
					polist.setName(pr.getName());
					// Records with a child flag other than 0 or 1 are dropped.
					if (pr.getChild() == 0)
						Parentdataset.add(polist);
					else if (pr.getChild() == 1)
						child.add(polist);
				} else if (pro.get(i) instanceof CommonBillHeaderProperty) {
					CommonBillHeaderProperty _common = (CommonBillHeaderProperty) pro
							.get(i);
					polist.setClassid(_common.getClassid());
					polist.setCode(_common.getCode());
					polist.setId(_common.getId());
					polist.setName(_common.getName());
					if (_common.getChild() == 0)
						Parentdataset.add(polist);
					else if (_common.getChild() == 1)
						child.add(polist);
				}
			}

			// Starts at 1 because "show all" already has its empty map. Example: groups "01" and
			// "02" with pooled children "0101", "0201" and "0102" give group "01" {0:"0101",
			// 1:"0102"} and group "02" {0:"0201"}.
			for (int i = 1; i < Parentdataset.size(); i++) {

				ChildList = new HashMap<Integer, ExpandableListViewAdater.BasicProperty>();

				for (int a = 0; a < child.size(); a++) {
					if (child.get(a).getClassid()
							.startsWith(Parentdataset.get(i).getClassid()))
						ChildList.put(ChildList.size(), child.get(a));
				}
				Childdataset.add(ChildList);
				// The group stores its own child count, copied from its map.
				Parentdataset.get(i).setChildcount(ChildList.size());
			}

		} catch (Exception e) {
			// Any failure ends the build early and is only logged; the lists keep whatever was
			// added before it.
			e.printStackTrace();
		}
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Map lookup: a position with no key yields null instead of throwing.
		return Childdataset.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// A new row is inflated on every call; the recycled convertView passed in is not reused.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.list_basic_sliding_childleft, null);

		BasicProperty child = Childdataset.get(groupPosition).get(childPosition);

		if (child != null) {
			((TextView) convertView.findViewById(R.id.list_parenttext))
					.setText(child.getName());
			((TextView) convertView.findViewById(R.id.list_classid))
					.setText(child.getClassid());
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Relies on Childdataset having an entry for every group index, which holds when
		// IniDataSet completes.
		if (Childdataset.get(groupPosition) != null)
			return Childdataset.get(groupPosition).size();
		else
			return 0;
	}

	@Override
	public long getCombinedChildId(long groupId, long childId) {
		// Returns 0 for every pair, so combined ids do not tell rows apart.
		return 0;
	}

	@Override
	public long getCombinedGroupId(long groupId) {
		return 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return Parentdataset.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		if (Parentdataset != null)
			return Parentdataset.size();
		return 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		convertView = LayoutInflater.from(context).inflate(R.layout.list_basic_sliding_parentleft,null);
		BasicProperty Parent = Parentdataset.get(groupPosition);
		if (Parent != null) {
			((TextView) convertView.findViewById(R.id.list_parenttext))
					.setText(Parent.getName());
			((TextView) convertView.findViewById(R.id.list_classid))
					.setText(Parent.getClassid());
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public boolean isEmpty() {
		// Reports non-empty even when there are no groups.
		return false;
	}

	@Override
	public void onGroupCollapsed(int groupPosition) {
	}

	@Override
	public void onGroupExpanded(int groupPosition) {

	}

	/**
	 * Observers are not kept, so no data-change notifications are ever sent.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	/**
	 * The view methods need the context this nulls, so call this only once the adapter is no
	 * longer displayed.
	 */
	public void clear() {
		Parentdataset.clear();
		child.clear();
		if (ChildList != null)
			ChildList.clear();
		ChildList = null;
		Childdataset.clear();
		context = null;
		basic = null;
	}

	/**
	 * Row model shared by groups and children. As a non-static inner class, each instance holds a
	 * reference to its adapter.
	 */
	public class BasicProperty {

		public BasicProperty() {
		}

		/**
		 * Set only on groups by IniDataSet; stays 0 on "show all" and on children.
		 */
		private int childcount;

		private String classid;

		private int id;

		private String Code;

		private String Name;

		private List<BasicProperty> childlist = new ArrayList<BasicProperty>();

		/**
		 * @return the childcount
		 */
		public int getChildcount() {
			return childcount;
		}

		/**
		 * @param childcount
		 *            the childcount to set
		 */
		public void setChildcount(int childcount) {
			this.childcount = childcount;
		}

		/**
		 * @return the classid
		 */
		public String getClassid() {
			return classid;
		}

		/**
		 * @param classid
		 *            the classid to set
		 */
		public void setClassid(String classid) {
			this.classid = classid;
		}

		/**
		 * @return the id
		 */
		public int getId() {
			return id;
		}

		/**
		 * @param id
		 *            the id to set
		 */
		public void setId(int id) {
			this.id = id;
		}

		/**
		 * @return the code
		 */
		public String getCode() {
			return Code;
		}

		/**
		 * @param code
		 *            the code to set
		 */
		public void setCode(String code) {
			Code = code;
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return Name;
		}

		/**
		 * @param name
		 *            the name to set
		 */
		public void setName(String name) {
			Name = name;
		}

		/**
		 * @return the childlist
		 */
		public List<BasicProperty> getChildlist() {
			return childlist;
		}

		/**
		 * @param childlist
		 *            the childlist to set
		 */
		public void setChildlist(List<BasicProperty> childlist) {
			this.childlist = childlist;
		}

	}
}
