/*
 * A dialog with no frame and no title bar offers two sync choices, all data or part now, and
 * forwards the tapped button to a listener set by the host. The listener lives only in a field, so
 * it has to be set again on an instance the system recreates. Clicks arriving while no listener is
 * set do nothing.
 */
package com.welbelor.config;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.welbelor.teenysoftapp.R;

public class SyncDataDialogFragment extends DialogFragment implements View.OnClickListener {
	private OnDialogClickListener onDialogClickListener;
	private Button syncDataALL;
	private Button syncDataPartNow;
	
	public OnDialogClickListener getOnDialogClickListener() {
		return onDialogClickListener;
	}
	public void setOnDialogClickListener(
			OnDialogClickListener onDialogClickListener) {
		this.onDialogClickListener = onDialogClickListener;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.sync_data_dialog, null);
		syncDataALL = (Button)v.findViewById(R.id.btn_sync_data_all);
		syncDataPartNow = (Button)v.findViewById(R.id.btn_sync_data_part_now);
		syncDataALL.setOnClickListener(this);	
		syncDataPartNow.setOnClickListener(this);
		// Requested while the view is being created, before the dialog window receives its
		// content, since window features cannot be requested after that.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); 
		return v;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The style has to be chosen before the dialog is built, which happens after onCreate, so
		// it is set here.
		setStyle(STYLE_NO_FRAME, R.style.dialogfolder);
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sync_data_all:
			if(onDialogClickListener!=null){
				onDialogClickListener.onButtonAllClick();
			}
			break;
		case R.id.btn_sync_data_part_now:
			if(onDialogClickListener!=null){
				onDialogClickListener.onButtonPartNowClick();
			}
			break;

		default:
			break;
		}
		
	}
	
	
	/**
	 * Host-side callbacks, one per button, both invoked from onClick.
	 */
	public interface OnDialogClickListener{
		public void onButtonAllClick();
		public void onButtonPartNowClick();
	}

}
