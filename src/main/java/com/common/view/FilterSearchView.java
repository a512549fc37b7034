/*
 * A reusable filter bar for search screens. It inflates its layout into itself, binds the rows
 * through an inner holder, and lets XML attributes or setters hide single rows together with their
 * dividers. The constructor reads the eight hide flags before it inflates the layout, and then
 * replays them through the setters. Clicks on the selector rows and the search button all go to
 * one onClick, which forwards them to empty hook methods that a subclass or an anonymous instance
 * overrides. The search button gathers every field's text, plus the integer ids kept in view tags,
 * into dosubmit.
 */
package com.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

public class FilterSearchView extends LinearLayout implements View.OnClickListener {
	/**
	 * Created in iniView during construction; every setHide and set method dereferences it.
	 */
	private SearchViewHolder holder;
	/**
	 * Each flag mirrors whether its row is GONE. The flag starts false and init overwrites it from
	 * the styled attributes.
	 */
	private boolean hideStartTime = false;
	private boolean hideEndTime = false;
	private boolean hideCompany = false;
	private boolean hideClient = false;
	private boolean hideEmp = false;
	private boolean hideStorage = false;
	private boolean hideNumber = false;
	private boolean hideNote=false;
	private LayoutInflater inflater;

	public FilterSearchView(Context context) {
		this(context,null);
	}
	public FilterSearchView(Context context, AttributeSet attrs) {
		this(context,attrs,0);
	}

	/**
	 * init must run before iniView, because iniView applies the flags that init has just read.
	 */
	public FilterSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflater=LayoutInflater.from(context);
		init(context,attrs);
		iniView();
	}

	private void init(Context mcontext, AttributeSet mattrs) {
		// Values come from the XML attributes first, then from the default style resource, and
		// fall back to false when neither sets them.
		TypedArray a = mcontext.obtainStyledAttributes(mattrs,R.styleable.FilterSearchView, 0, R.style.filtersearchview_default);
		this.hideStartTime=a.getBoolean(R.styleable.FilterSearchView_hideStartTime, false);
		this.hideEndTime=a.getBoolean(R.styleable.FilterSearchView_hideEndTime, false);
		this.hideCompany=a.getBoolean(R.styleable.FilterSearchView_hideCompany, false);
		this.hideClient=a.getBoolean(R.styleable.FilterSearchView_hideClient, false);
		this.hideEmp=a.getBoolean(R.styleable.FilterSearchView_hideEmp, false);
		this.hideStorage=a.getBoolean(R.styleable.FilterSearchView_hideStorage, false);
		this.hideNumber=a.getBoolean(R.styleable.FilterSearchView_hideNumber, false);
		this.hideNote=a.getBoolean(R.styleable.FilterSearchView_hideNote, false);
		// Returns the TypedArray for reuse, so all reads have to happen before this call.
		a.recycle();
	}

	private void iniView(){
		// With a non-null root, the two-argument inflate attaches the layout to this view and
		// returns this view, so the lookups below search this view's children.
		View view= inflater.inflate(R.layout.find_searchview, this);
		holder=new SearchViewHolder(view);
		// Replays each flag through its setter so that the row visibility matches the attributes;
		// the flags alone change nothing on screen.
		setHideStartTime(hideStartTime);
		setHideEndTime(hideEndTime);
		setHideCompany(hideCompany);
		setHideClient(hideClient);
		setHideEmp(hideEmp);
		setHideStorage(hideStorage);
		setHideNumber(hideNumber);
		setHideNote(hideNote);
		// Preloads the date range from StaticCommon. Later clicks and the search read these texts
		// back as the current values.
		holder.bill_datestart.setText(StaticCommon.getReportStartBillDate());
		holder.bill_dateend.setText(StaticCommon.getReportEndBillDate());
	}

	/**
	 * Looks up every child once by id. Each id must exist in find_searchview, because the lookups
	 * are dereferenced right away, as with the listeners, or later by the setters.
	 */
	private class SearchViewHolder{
		View v;
		LinearLayout bill_datestartselect,bill_dateendselect,bill_companyselect,
				bill_empselect,bill_storageselect,bill_clientselect;
		Button searchbtn;
		TextView bill_datestart,bill_datestartselectdivder;
		TextView bill_dateend,bill_dateendselectdivder;
		TextView bill_company,bill_companyselectdivder;
		TextView bill_client,bill_clientselectdivder;
		TextView bill_emp,bill_empselectdivder;
		TextView bill_storage,bill_storageselectdivder;
		EditText bill_number;
		TextView bill_numberdivder;
		EditText noteET;
		TextView note_divder;
		public SearchViewHolder(View view){
			this.v=view;
			bill_datestartselect=(LinearLayout)view.findViewById(R.id.bill_datestartselect);
			bill_dateendselect=(LinearLayout)view.findViewById(R.id.bill_dateendselect);
			bill_companyselect=(LinearLayout)view.findViewById(R.id.bill_companyselect);
			bill_empselect=(LinearLayout)view.findViewById(R.id.bill_empselect);
			bill_storageselect=(LinearLayout)view.findViewById(R.id.bill_storageselect);
			bill_clientselect=(LinearLayout)view.findViewById(R.id.bill_clientselect);
			searchbtn=(Button)view.findViewById(R.id.searchbtn);
			// The six selector rows and the button share the outer view as their listener, and
			// onClick tells them apart by view id.
			bill_datestartselect.setOnClickListener(FilterSearchView.this);
			bill_dateendselect.setOnClickListener(FilterSearchView.this);
			bill_companyselect.setOnClickListener(FilterSearchView.this);
			bill_empselect.setOnClickListener(FilterSearchView.this);
			bill_storageselect.setOnClickListener(FilterSearchView.this);
			bill_clientselect.setOnClickListener(FilterSearchView.this);
			searchbtn.setOnClickListener(FilterSearchView.this);
			bill_datestart=(TextView)view.findViewById(R.id.bill_datestart);
			bill_datestartselectdivder=(TextView)view.findViewById(R.id.bill_datestartselectdivder);
			bill_dateend=(TextView)view.findViewById(R.id.bill_dateend);
			bill_dateendselectdivder=(TextView)view.findViewById(R.id.bill_dateendselectdivder);
			bill_company=(TextView)view.findViewById(R.id.bill_company);
			// A tag of 0 gives the company, client, employee and storage fields an id before any
			// selection. Without it, the Integer casts in dosubmit would get null.
			bill_company.setTag(0);
			bill_companyselectdivder=(TextView)view.findViewById(R.id.bill_companyselectdivder);
			bill_client=(TextView)view.findViewById(R.id.bill_client);
			bill_client.setTag(0);
			bill_clientselectdivder=(TextView)view.findViewById(R.id.bill_clientselectdivder);
			bill_emp=(TextView)view.findViewById(R.id.bill_emp);
			bill_emp.setTag(0);
			bill_empselectdivder=(TextView)view.findViewById(R.id.bill_empselectdivder);
			bill_storage=(TextView)view.findViewById(R.id.bill_storage);
			bill_storage.setTag(0);
			bill_storageselectdivder=(TextView)view.findViewById(R.id.bill_storageselectdivder);
			bill_number=(EditText)view.findViewById(R.id.bill_number);
			bill_numberdivder=(TextView)view.findViewById(R.id.bill_numberdivder);

			noteET = (EditText)view.findViewById(R.id.noteET);
			note_divder = (TextView) view.findViewById(R.id.note_divder);
		}
	}

	public boolean isHideStartTime() {
		return hideStartTime;
	}

	/**
	 * Each setHide method follows this pattern: it stores the flag, then sets the row and its
	 * divider to GONE, which frees their layout space, or to VISIBLE.
	 */
	public void setHideStartTime(boolean hideStartTime) {
		this.hideStartTime = hideStartTime;
		if(this.hideStartTime){
			this.holder.bill_datestartselect.setVisibility(GONE);
			this.holder.bill_datestartselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_datestartselect.setVisibility(VISIBLE);
			this.holder.bill_datestartselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideEndTime() {
		return hideEndTime;
	}

	public void setHideEndTime(boolean hideEndTime) {
		this.hideEndTime = hideEndTime;
		if(this.hideEndTime){
			this.holder.bill_dateendselect.setVisibility(GONE);
			this.holder.bill_dateendselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_dateendselect.setVisibility(VISIBLE);
			this.holder.bill_dateendselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideCompany() {
		return hideCompany;
	}

	public void setHideCompany(boolean hideCompany) {
		this.hideCompany = hideCompany;
		if(this.hideCompany){
			this.holder.bill_companyselect.setVisibility(GONE);
			this.holder.bill_companyselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_companyselect.setVisibility(VISIBLE);
			this.holder.bill_companyselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideClient() {
		return hideClient;
	}

	public void setHideClient(boolean hideClient) {
		this.hideClient = hideClient;
		if(this.hideClient){
			this.holder.bill_clientselect.setVisibility(GONE);
			this.holder.bill_clientselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_clientselect.setVisibility(VISIBLE);
			this.holder.bill_clientselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideEmp() {
		return hideEmp;
	}

	public void setHideEmp(boolean hideEmp) {
		this.hideEmp = hideEmp;
		if(this.hideEmp){
			this.holder.bill_empselect.setVisibility(GONE);
			this.holder.bill_empselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_empselect.setVisibility(VISIBLE);
			this.holder.bill_empselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideStorage() {
		return hideStorage;
	}

	public void setHideStorage(boolean hideStorage) {
		this.hideStorage = hideStorage;
		if(this.hideStorage){
			this.holder.bill_storageselect.setVisibility(GONE);
			this.holder.bill_storageselectdivder.setVisibility(GONE);
		}else{
			this.holder.bill_storageselect.setVisibility(VISIBLE);
			this.holder.bill_storageselectdivder.setVisibility(VISIBLE);
		}
	}

	public boolean isHideNumber() {
		return hideNumber;
	}

	/**
	 * Unlike the date and selector rows, this hides the EditText itself rather than a container
	 * row.
	 */
	public void setHideNumber(boolean hideNumber) {
		this.hideNumber = hideNumber;
		if(this.hideNumber){
			this.holder.bill_number.setVisibility(GONE);
			this.holder.bill_numberdivder.setVisibility(GONE);
		}else{
			this.holder.bill_number.setVisibility(VISIBLE);
			this.holder.bill_numberdivder.setVisibility(VISIBLE);
		}
	}

	public void setHideNote(boolean hideNote) {
		this.hideNote = hideNote;
		if(this.hideNote) {
			this.holder.noteET.setVisibility(GONE);
			this.holder.note_divder.setVisibility(GONE);
		} else {
			this.holder.noteET.setVisibility(VISIBLE);
			this.holder.note_divder.setVisibility(VISIBLE);
		}

	}

	/**
	 * Only the displayed text changes; onClick later passes this text on as the start date.
	 */
	public void setStartTime(String startdate) {
		this.holder.bill_datestart.setText(startdate);
	}

	public void setEndTime(String enddate) {
		this.holder.bill_dateend.setText(enddate);
	}

	/**
	 * The name goes into the text and the id into the tag, and dosubmit reads both back. For
	 * example, setCompany(12, "A") leads a later search to pass yid 12 and yname "A".
	 */
	public void setCompany(int yid,String yname) {
		this.holder.bill_company.setText(yname);
		this.holder.bill_company.setTag(yid);
	}

	public void setClient(int cid,String cname) {
		this.holder.bill_client.setText(cname);
		this.holder.bill_client.setTag(cid);
	}

	public void setEmp(int eid,String ename) {
		this.holder.bill_emp.setText(ename);
		this.holder.bill_emp.setTag(eid);
	}

	public void setStorage(int sid,String sname) {
		this.holder.bill_storage.setText(sname);
		this.holder.bill_storage.setTag(sid);
	}

	/**
	 * An empty hook that a caller overrides to run the search. The arguments arrive in the order
	 * that onClick gathers them.
	 */
	public void dosubmit(String datestart, String dateend, int yid,String yname, int cid, String cname,int eid, String ename, int sid, String sdcname,String billcode,String description){};

	@Override
	public void onClick(View v) {
		// The date rows pass their current text to their hooks, the other four rows call
		// no-argument hooks, and the button builds the full submission.
		switch(v.getId()){
		case R.id.bill_datestartselect:
			// Appending "" turns the CharSequence from getText into a String.
			this.onClickStartTime(holder.bill_datestart.getText()+"");
			break;
		case R.id.bill_dateendselect:
			this.onClickEndTime(holder.bill_dateend.getText()+"");
			break;
		case R.id.bill_companyselect:
			this.OnClickCompany();
			break;
		case R.id.bill_clientselect:
			this.OnClickClient();
			break;
		case R.id.bill_empselect:
			this.OnClickEmp();
			break;
		case R.id.bill_storageselect:
			this.OnClickStorage();
			break;
		case R.id.searchbtn:
			// Hidden rows are still read. A company row that is hidden and never set submits id 0
			// and whatever text its layout holds.
			this.dosubmit(holder.bill_datestart.getText()+"", holder.bill_dateend.getText()+"",
					(Integer) holder.bill_company.getTag(), holder.bill_company.getText()+"", 
					(Integer) holder.bill_client.getTag(), holder.bill_client.getText()+"", 
					(Integer) holder.bill_emp.getTag(),holder.bill_emp.getText()+"", 
					(Integer) holder.bill_storage.getTag(),holder.bill_storage.getText()+"", 
					holder.bill_number.getText()+"",holder.noteET.getText().toString());
			break;
		}
	}

	/**
	 * Empty hooks: a click on a row does nothing until a subclass or anonymous instance overrides
	 * the matching method.
	 */
	public void onClickStartTime(String startdate) {
	}

	public void onClickEndTime(String enddate) {
	}
	public void OnClickCompany(){}
	public void OnClickClient(){}
	public void OnClickEmp(){}
	public void OnClickStorage(){}
}
