/*
 * Shows a bill awaiting audit in a popup and turns the user's taps into callbacks.
 * setBillExamineModel fills the screen from a BillExamineProperty. By audit mode and level, it
 * also sets the next-user label and the model's next user ID. Tapping pass, reject or the
 * next-user row first copies the typed audit comment into the model, then calls the registered
 * listener with code 1, 2 or 3 and that model. setNextUser writes a chosen user's ID into the
 * model and shows the name.
 */
package com.welbelor.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.ui.popswindow.PopupWindow;
import com.welbelor.common.StaticCommon;
import com.welbelor.property.BillExamineAuditLevelInfoProperty;
import com.welbelor.property.BillExamineProperty;
import com.welbelor.teenysoftapp.R;

public class BillExaminepopwindow extends PopupWindow {
	/**
	 * Codes passed as the first argument of onCallBack to say which control was tapped.
	 */
	public static final int BillExamine_PASS=1;
	public static final int BillExamine_NoPASS=2;
	public static final int BillExamine_SELNEXT=3;
	
	/**
	 * Built as a field initializer, which runs after the superclass constructor has received the
	 * layout resource, so its findViewById lookups happen after that constructor returns.
	 */
	private BillExaminepopwindowHolder behold=new BillExaminepopwindowHolder();
	public onBillExamineListener monBillExamineListener;
	private BillExamineProperty bexp; 
	public BillExaminepopwindow(FragmentActivity context, View parentView) {
		super(context, R.layout.bill_examine_popupwindows_right, parentView);
	}
	public void setBillExamineModel(BillExamineProperty bexp) {
		this.bexp=bexp;
		behold.setdata(bexp);
	}
	/**
	 * Updates the model only if one is set but always shows the name, so a call before
	 * setBillExamineModel changes the label without storing the ID.
	 */
	public void setNextUser(String userid,String uname){
		if(bexp!=null){
			bexp.setNextUserID(userid);
		}
		behold.billexamine_item_nextuservalue.setText(uname);
	}
	public onBillExamineListener getMonBillExamineListener() {
		return monBillExamineListener;
	}
	public void setOnBillExamineListener(onBillExamineListener listener) {
		this.monBillExamineListener=listener;
	}
	/**
	 * Receives one of the BillExamine_ codes and the current model, which is null when no model
	 * has been set.
	 */
	public interface onBillExamineListener {
		public void onCallBack(int BillExaminetype,BillExamineProperty data);
	}
	private class BillExaminepopwindowHolder {
		TextView billexamine_type;
		TextView billexamine_item_billnumber;
		TextView billexamine_item_builddate;
		TextView billexamine_item_inputman;
		TextView billexamine_item_commentvalue;
		EditText billexamine_item_auditcommentvalue;
		TextView billexamine_item_nextuser;
		Button bill_examine_pass;
		Button bill_examine_nopass;
		LinearLayout billexamine_item_nextusercontent;
		TextView billexamine_item_nextuservalue;
		/**
		 * Looks up every view and attaches a click handler to pass, reject and the next-user row.
		 */
		public BillExaminepopwindowHolder() {
			billexamine_type=(TextView) findViewById(R.id.billexamine_type);
			billexamine_item_billnumber=(TextView) findViewById(R.id.billexamine_item_billnumber);
			billexamine_item_builddate=(TextView) findViewById(R.id.billexamine_item_builddate);
			billexamine_item_inputman=(TextView) findViewById(R.id.billexamine_item_inputman);
			billexamine_item_commentvalue=(TextView) findViewById(R.id.billexamine_item_commentvalue);
			billexamine_item_auditcommentvalue=(EditText) findViewById(R.id.billexamine_item_auditcommentvalue);
			billexamine_item_nextuser=(TextView) findViewById(R.id.billexamine_item_nextuser);
			bill_examine_pass=(Button) findViewById(R.id.bill_examine_pass);
			bill_examine_nopass=(Button) findViewById(R.id.bill_examine_nopass);
			
			billexamine_item_nextusercontent=(LinearLayout) findViewById(R.id.billexamine_item_nextusercontent);
			billexamine_item_nextuservalue=(TextView) findViewById(R.id.billexamine_item_nextuservalue);
			
			bill_examine_pass.setOnClickListener(new examineclick());
			bill_examine_nopass.setOnClickListener(new examineclick());
			billexamine_item_nextusercontent.setOnClickListener(new examineclick());
		}
		public void setdata(BillExamineProperty bep){
			billexamine_type.setText(StaticCommon.getBillNameFromBilltype(bep.getBilltype()));
			billexamine_item_billnumber.setText(bep.getBillnumber());
			billexamine_item_builddate.setText("制单时间："+StaticCommon.StrToFormateDate(bep.getBuilddate()));
			billexamine_item_inputman.setText("制 单 人："+bep.getInputman());
			billexamine_item_commentvalue.setText(bep.getAuditComment());
			billexamine_item_billnumber.setText(bep.getBillnumber());
			// Clears any audit comment left in the edit box from an earlier bill.
			billexamine_item_auditcommentvalue.setText(null);
			// Audit modes -1, 0 and 1 pick one next user. At the last level the label says so, the
			// name is hidden and the next user ID becomes "-1"; otherwise the name field is shown
			// so a user can be picked. Mode 1 with an empty audit list shows the last-level label
			// and hides the name, but leaves the next user ID as it was.
			if(bep.getAuditMode()==-1 ||
					 bep.getAuditMode()==0 || 
					 bep.getAuditMode()==1){
				if(bep.isLastLevel()){
					billexamine_item_nextuser.setText(R.string.bill_examine_maxlevel);
					billexamine_item_nextuservalue.setVisibility(View.GONE);
					bep.setNextUserID("-1");
				}else{
					billexamine_item_nextuser.setText(R.string.bill_examine_curlevel);
					billexamine_item_nextuservalue.setVisibility(View.VISIBLE);
					if(bep.getAuditMode()==1 && bep.getAuditList().size()==0){
						billexamine_item_nextuser.setText(R.string.bill_examine_maxlevel);
						billexamine_item_nextuservalue.setVisibility(View.GONE);
					}
				}
			}
			// Modes 2 and 3 send the bill to several users at once: the name field is hidden and,
			// below the last level, the next user ID joins every audit-list user ID with commas.
			if(bep.getAuditMode()==2 || 
				bep.getAuditMode()==3){
				billexamine_item_nextuser.setText(R.string.bill_examine_multuserlevel);
				billexamine_item_nextuservalue.setVisibility(View.GONE);
				if(bep.isLastLevel()){
					bep.setNextUserID("-1");
				}else{
					String userid="";
					for(int i=0;i<bep.getAuditList().size();i++){
						userid+=bep.getAuditList().get(i).getUser_id()+",";
					}
					// Drops the trailing comma; users 5 and 9 give "5,9". An empty audit list
					// stores "-1", no next user.
					bep.setNextUserID(userid.length()>0 ? userid.substring(0, userid.length()-1) : "-1");
				}
			}
		}
	}

	/**
	 * One handler class serves all three clickable views and tells them apart by view ID.
	 */
	public class examineclick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// With no listener set nothing happens, not even the copy of the audit comment into
			// the model.
			if (getMonBillExamineListener() == null) {
				return;
			}
			if(bexp!=null){
				// Appending an empty string turns the edit box's text into a String.
				bexp.setCurauditComment(behold.billexamine_item_auditcommentvalue.getText()+"");
			}
			switch (v.getId()) {
			case R.id.bill_examine_pass:
				getMonBillExamineListener().onCallBack(BillExamine_PASS,bexp);
				break;
			case R.id.bill_examine_nopass:
				getMonBillExamineListener().onCallBack(BillExamine_NoPASS,bexp);
				break;
				
			case R.id.billexamine_item_nextusercontent:
				// Choosing a next user is offered only below the last level; at the last level, or
				// with no model, the tap is ignored.
				if(bexp!=null && !bexp.isLastLevel()){
					getMonBillExamineListener().onCallBack(BillExamine_SELNEXT,bexp);
				}
				break;
		}
		}
	}
}
