/*
 * Shows a full-screen edit form for one JcOpreateProperty passed in the launching Intent, lets the
 * user enter quantity, height, comment and a location, and posts the entry to the server. The
 * location comes from a picker activity started with request code 108, whose result sets both the
 * shown name and loc_id. Confirm runs the Query: its doPost builds the payload from jop and the
 * live form fields, and its callback either copies the server-returned id and the entered values
 * into jop and closes with RESULT_OK, or shows the server message in an alert. Closing returns jop
 * and a message under ValueKey and MSG.
 */
package jc.welbelor.custom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.common.InputTools;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import jc.welbelor.custom.bean.JcOpreateProperty;
import jc.welbelor.custom.bean.Jcdz_PDA_PostData;

public class JcOpreateEditorDialogActivity extends Activity {

	/**
	 * Result extra key; ResultCloseActivity stores the whole jop object under it.
	 */
	public static final String ValueKey = "smbid";
	public static final String MSG = "message";
	private int smbid;
	private TextView dialog_height_title;
	private EditText dialog_height;
	private JcOpreateProperty jop;
	private EditText dialog_qty;
	private EditText dialog_comment;
	private TextView dialog_loc;
	private EditText editor;
	/**
	 * Id of the chosen location; 0 means none, and confirm refuses to post until it is positive.
	 * Set from jop at start and from the picker result.
	 */
	private int loc_id = 0;
	private Query<Integer> query;

	private LinearLayout content;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jc_dialog_opreateeditoralert);

		ini();

	}

	@Override
	protected void onDestroy() {
		// The null check covers the case where ini never reached the assignment of query.
		if (query != null)
			query.clear();
		super.onDestroy();
	}

	private void ini() {
		jop = (JcOpreateProperty) getIntent().getSerializableExtra(
				"SearchProductsForOpreate_barcode");
		smbid = 0;
		content = (LinearLayout) findViewById(com.zalrimex.cardstack.R.id.content);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// statusBarHeight ends up as the negative status bar height in pixels, so the top margin
		// pulls the content up by that amount; if the system resource is not found, no margin is
		// set and the -1 is never used.
		int statusBarHeight = -1;
		// 获取status_bar_height资源的ID
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			// 根据资源ID获取响应的尺寸值
			statusBarHeight = -getResources()
					.getDimensionPixelSize(resourceId);
		}
		// Content is sized to the full display width and height read into DisplayMetrics.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				dm.widthPixels, dm.heightPixels);
		if (resourceId > 0) {
			params.topMargin = statusBarHeight;
		}
		content.setLayoutParams(params);
		dialog_qty = (EditText) findViewById(R.id.dialog_qty);
		dialog_comment = (EditText) findViewById(R.id.dialog_comment);

		dialog_comment.setText(jop.getComment());

		InputTools.ShowKeyboard(dialog_qty);
		dialog_loc = (TextView) findViewById(R.id.dialog_location);
		editor = (EditText) findViewById(R.id.dialog_locationeditor);
		dialog_height_title = (TextView) findViewById(R.id.dialog_height_title);
		dialog_height = (EditText) findViewById(R.id.dialog_height);
		// The height row is visible only when pdatype is 2; INVISIBLE still keeps its space in the
		// layout.
		if (jop.getPdatype() != 2) {
			dialog_height_title.setVisibility(View.INVISIBLE);
			dialog_height.setVisibility(View.INVISIBLE);
		} else {
			dialog_height_title.setVisibility(View.VISIBLE);
			dialog_height.setVisibility(View.VISIBLE);
		}
		dialog_height.setText(jop.getHeight());
		// Click handlers are wired before query is created; they read the field only when tapped,
		// after ini has finished.
		iniclick();

		query = new Query<Integer>(this, new IQuery<Integer>() {

			@Override
			public Integer doPost(int requestCode, Object... objects) {
				// Returns ServerManager's integer result for ServerName.GetData, or -1 when jop is
				// null, which the callback treats as failure.
				return jop != null ? ServerManager
						.getIntance(JcOpreateEditorDialogActivity.this)
						.setServerTransData(getServerTransData())
						.exec(ServerName.GetData) : -1;
			}

			@Override
			public void callback(int requestCode, Integer result) {
				// A positive result is taken as the saved record id: it becomes jop's pdaid, and
				// the location id, quantity and location name entered here are copied into jop
				// before closing with RESULT_OK.
				if (result > 0) {
					smbid = result;
					jop.setPdaid(smbid);
					jop.setLurulocid(loc_id);
					jop.setLuruqty(dialog_qty.getText().toString());
					jop.setLurulocname(editor.getText() + "");
					ResultCloseActivity(RESULT_OK);
				} else {
					// A result of 0 or less shows the server's message, or a default text when
					// that is empty; the button only dismisses, so the user stays on the form.
					String strRet = ServerManager.getRetMessage();
					AlertDialog.Builder builder = new AlertDialog.Builder(
							JcOpreateEditorDialogActivity.this);
					builder.setTitle("提示")
							.setMessage(
									TextUtils.isEmpty(strRet) ? "发生错误" : strRet)
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					builder.create().show();
				}
			}
		});
		// Prefills quantity, location name and loc_id from values already held in jop, so confirm
		// can succeed without picking a location again.
		if (jop != null){
			dialog_qty.setText(jop.getLuruqty());
			editor.setText(jop.getLurulocname());
			loc_id =jop.getLurulocid();
		}

		editor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Matches IME Go or Done and also a raw Enter key-down from a hardware keyboard;
				// returning true consumes every editor action, matched or not.
				if (actionId == EditorInfo.IME_ACTION_GO
						|| actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
								&& event.getAction() == KeyEvent.ACTION_DOWN)) {
					Intent i = new Intent(
							JcOpreateEditorDialogActivity.this, EnumCenter.Location
							.GetEnumCenterClass());
					i.putExtra(
							"flag",
							108);
					i.putExtra("attributes",
							EnumCenter.Location);
					i.putExtra("EnumCenter",
							EnumCenter.Location);
					// Unlike the location label's click, this launch also passes the typed text as
					// barcode together with KEYCODE_VALUERETURN.
					i.putExtra("barcode", editor
							.getText() + "");
					i.putExtra("KEYCODE_VALUERETURN",
							"true");
					startActivityForResult(i,
							108);

				}
				return true;
			}
		});
	}

	/**
	 * Builds the post payload from the current user, jop's ids and barcode, loc_id and the live
	 * field values.
	 */
	private ServerTransData<Jcdz_PDA_PostData> getServerTransData() {
		Jcdz_PDA_PostData jpp = new Jcdz_PDA_PostData();
		jpp.setUserid(SystemCache.getCurrentUser().getUserID());
		jpp.setPdaid(jop.getPdaid());
		jpp.setBarcode(jop.getBarcode());
		jpp.setPdatype(jop.getPdatype());
		jpp.setBillid(jop.getBillid());
		jpp.setP_id(jop.getPid());
		jpp.setLocationid(loc_id);
		String height = dialog_height.getText().toString();
		// An empty height is sent as "0" through the same toBigNumber conversion rather than as an
		// empty string.
		if (!TextUtils.isEmpty(height))
			jpp.setHeight(StaticCommon.toBigNumber(height, 3));
		else
			jpp.setHeight(StaticCommon.toBigNumber("0", 3));
		jpp.setQuantity(dialog_qty.getText().toString());
		jpp.setE_id(Integer.valueOf(SystemCache.getCurrentUser().getEID()));
		jpp.setPdaSerial(Build.SERIAL + "");
		jpp.setComment(dialog_comment.getText() + "");
		return ServerTransData.getIntance(this,
				EntityDataType.Jcdz_PDA_PostData, jpp, 0);
	}

	private void iniclick() {

		findViewById(R.id.btn_cancle).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						ResultCloseActivity(RESULT_CANCELED);
					}
				});

		findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Posts only with a non-empty quantity and a positive loc_id; otherwise a toast
				// asks for both.
				if (!TextUtils.isEmpty(dialog_qty.getText()) && loc_id > 0)

					query.post();
				else

					Toast.makeText(JcOpreateEditorDialogActivity.this, "数量与货位都不能为空!",
							Toast.LENGTH_LONG).show();

			}
		});
		dialog_loc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						JcOpreateEditorDialogActivity.this, EnumCenter.Location
						.GetEnumCenterClass());
				i.putExtra("flag",
						108);
				i.putExtra("attributes",
						EnumCenter.Location);
				i.putExtra("EnumCenter",
						EnumCenter.Location);

				startActivityForResult(i, 108);
			}

		});
		// For pdatype 8, 7 or 1 the form is read-only: the picker click is removed and all inputs
		// disabled, leaving confirm and cancel working on the prefilled values.
		if (jop.getPdatype() == 8 || jop.getPdatype() == 7
				|| jop.getPdatype() == 1) {
			dialog_loc.setOnClickListener(null);
			dialog_qty.setEnabled(false);
			dialog_height.setEnabled(false);
			editor.setEnabled(false);
			dialog_comment.setEnabled(false);
		}

	}

	/**
	 * Used for both success and cancel; jop is returned either way, and the message is
	 * ServerManager's last return message or a default success text when that is empty.
	 */
	public void ResultCloseActivity(int RESULT) {
		Intent intent = new Intent();
		intent.putExtra(ValueKey, jop);
		String strRet = ServerManager.getRetMessage();
		intent.putExtra(MSG,
				TextUtils.isEmpty(strRet) ? "操作成功" : strRet);
		setResult(RESULT, intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result carrying data is read, whatever resultCode is; a missing "Selected" entry
		// leaves the current location unchanged.
		if (requestCode == 108 && data != null) {
			CommonBillHeaderProperty p = (CommonBillHeaderProperty) data
					.getSerializableExtra("Selected");
			if (p == null)
				return;
			editor.setText(p.getName());
			loc_id = p.getId();
		}
	}
}
