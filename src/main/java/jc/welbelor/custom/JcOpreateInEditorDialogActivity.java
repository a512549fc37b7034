/*
 * Shows a full-screen edit form for one JcOpreateProperty from the launching Intent and posts the
 * entry, like the plain editor, but adds a wood count field that can fetch a quantity from the
 * server. Pressing the Search action in that field runs queryQuantity, whose payload is built by
 * getServerTransDataIn and whose first returned row fills the quantity field. Confirm runs query
 * with getServerTransData, which also sends the wood count and the quantity captured from jop at
 * start. A location picker started with request code 108 sets the shown name and loc_id, and on
 * success the entered values are copied into jop and returned with RESULT_OK under ValueKey and
 * MSG.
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

import java.util.List;

import jc.welbelor.custom.bean.JcOpreateProperty;
import jc.welbelor.custom.bean.Jcdz_PDA_PostData;
import jc.welbelor.custom.bean.Jcdz_PDA_Wood_Quantity;

public class JcOpreateInEditorDialogActivity extends Activity {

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
	private EditText dialog_qty_wood;
	private EditText dialog_comment;
	private TextView dialog_loc;
	private EditText editor;
	/**
	 * Id of the chosen location; 0 means none, and confirm refuses to post until it is positive.
	 */
	private int loc_id = 0;
	private Query<Integer> query;
	/**
	 * Fetches a quantity for the entered wood count; only the first returned element is used.
	 */
	private Query<List<Jcdz_PDA_Wood_Quantity>> queryQuantity;
	private LinearLayout content;
	/**
	 * Quantity held by jop when the form opened; it is posted as luruqty unchanged even after the
	 * user edits the quantity field.
	 */
	private String luruqty;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jc_dialog_opreateeditoralert_in);

		ini();

	}

	@Override
	protected void onDestroy() {
		// Both queries are cleared; each null check covers ini stopping before that query was
		// assigned.
		if (query != null)
			query.clear();
		if (queryQuantity != null)
			queryQuantity.clear();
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
		// pulls the content up by that amount; without the resource no margin is set.
		int statusBarHeight = -1;
		// 获取status_bar_height资源的ID
		int resourceId = getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		if (resourceId > 0) {
			// 根据资源ID获取响应的尺寸值
			statusBarHeight = -getResources()
					.getDimensionPixelSize(resourceId);
		}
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

		dialog_qty_wood = (EditText) findViewById(R.id.dialog_qty_wood);
		// The wood count starts at "1", so a lookup can run without typing.
		dialog_qty_wood.setText("1");

		dialog_qty_wood.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME Search action triggers the lookup, and an empty count shows a toast
				// instead; returning true consumes every action, so other IME actions do nothing
				// here.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if(!TextUtils.isEmpty(dialog_qty_wood.getText().toString()))
						queryQuantity.post();
					else
						Toast.makeText(JcOpreateInEditorDialogActivity.this, "请输入板数！",
								Toast.LENGTH_LONG).show();
				}
				return true;
			}
		});


		// Handlers here and above refer to query and queryQuantity, which are assigned below; they
		// read the fields only when fired, after ini has finished.
		iniclick();

		query = new Query<Integer>(this, new IQuery<Integer>() {

			@Override
			public Integer doPost(int requestCode, Object... objects) {
				// Returns ServerManager's integer result, or -1 when jop is null, which the
				// callback treats as failure.
				return jop != null ? ServerManager
						.getIntance(JcOpreateInEditorDialogActivity.this)
						.setServerTransData(getServerTransData())
						.exec(ServerName.GetData) : -1;
			}

			@Override
			public void callback(int requestCode, Integer result) {
				// A positive result becomes jop's pdaid, and the location id, quantity and
				// location name entered here are copied into jop before closing with RESULT_OK.
				if (result > 0) {
					smbid = result;
					jop.setPdaid(smbid);
					jop.setLurulocid(loc_id);
					jop.setLuruqty(dialog_qty.getText().toString());
					jop.setLurulocname(editor.getText() + "");
					ResultCloseActivity(RESULT_OK);
				} else {
					String strRet = ServerManager.getRetMessage();
					AlertDialog.Builder builder = new AlertDialog.Builder(
							JcOpreateInEditorDialogActivity.this);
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
		queryQuantity = new Query<List<Jcdz_PDA_Wood_Quantity>>(this, new IQuery<List<Jcdz_PDA_Wood_Quantity>>() {
			@Override
			public List<Jcdz_PDA_Wood_Quantity> doPost(int requestCode, Object... objects) {
				// Returns the parsed Jcdz_PDA_Wood_Quantity list, or null when jop is null, which
				// the callback handles as failure.
				return jop != null ? ServerManager.getIntance(JcOpreateInEditorDialogActivity.this)
						.setServerTransData(getServerTransDataIn())
						.queryArray(ServerName.GetData, Jcdz_PDA_Wood_Quantity.class) : null;
			}

			@Override
			public void callback(int requestCode, List<Jcdz_PDA_Wood_Quantity> result) {
				// The first row's quantity overwrites the quantity field and the keyboard is
				// hidden; a null or empty list shows the server message or a default text instead.
				if (result != null && result.size() > 0) {
					dialog_qty.setText(result.get(0).getQuantity());
					InputTools.HideKeyboard(getWindow().getDecorView());
				} else {
					String strRet = ServerManager.getRetMessage();
					AlertDialog.Builder builder = new AlertDialog.Builder(JcOpreateInEditorDialogActivity.this);
					builder.setTitle("提示").setMessage(TextUtils.isEmpty(strRet) ? "发生错误" : strRet).setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
						}
					});
					builder.create().show();
				}
			}
		});
		// Prefills quantity, location name and loc_id from jop and keeps the starting quantity in
		// luruqty for the post.
		if (jop != null){
			luruqty = jop.getLuruqty();
			dialog_qty.setText(luruqty);
			editor.setText(jop.getLurulocname());
			loc_id =jop.getLurulocid();
		}

		editor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				// Matches IME Go or Done and also a raw Enter key-down; the typed text goes to the
				// picker as barcode with KEYCODE_VALUERETURN.
				if (actionId == EditorInfo.IME_ACTION_GO
						|| actionId == EditorInfo.IME_ACTION_DONE
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
								&& event.getAction() == KeyEvent.ACTION_DOWN)) {
					Intent i = new Intent(
							JcOpreateInEditorDialogActivity.this, EnumCenter.Location
							.GetEnumCenterClass());
					i.putExtra(
							"flag",
							108);
					i.putExtra("attributes",
							EnumCenter.Location);
					i.putExtra("EnumCenter",
							EnumCenter.Location);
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
	 * Builds the confirm payload from the current user, jop's ids and barcode, loc_id and the live
	 * fields; an empty height is sent as "0".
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
		// Wood count and the starting quantity are sent on top of the fields the plain editor
		// posts.
		jpp.setWood_quantity(dialog_qty_wood.getText().toString());
		jpp.setLuruqty(luruqty);
		String height = dialog_height.getText().toString();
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

	/**
	 * Lookup payload: pdatype, the barcode as a string, the current quantity, wood count and
	 * comment, sent as the Jcdz_PDA_Wood_Quantity entity type.
	 */
	private ServerTransData<Jcdz_PDA_Wood_Quantity> getServerTransDataIn() {
		Jcdz_PDA_Wood_Quantity jpp = new Jcdz_PDA_Wood_Quantity();
		jpp.setPdatype(jop.getPdatype());
		jpp.setBarcode(String.valueOf(jop.getBarcode()));
		jpp.setQuantity(dialog_qty.getText().toString());
		jpp.setWood_quantity(dialog_qty_wood.getText().toString());
		jpp.setComment(dialog_comment.getText() + "");
		return ServerTransData.getIntance(this,
				EntityDataType.Jcdz_PDA_Wood_Quantity, jpp, 0);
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

					Toast.makeText(JcOpreateInEditorDialogActivity.this, "数量与货位都不能为空!",
							Toast.LENGTH_LONG).show();

			}
		});
		dialog_loc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						JcOpreateInEditorDialogActivity.this, EnumCenter.Location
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
		// For pdatype 8, 7 or 1 the form is read-only, but the wood count field stays enabled, so
		// a lookup can still replace the quantity.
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
	 * Used for both success and cancel; the message is ServerManager's last return message or a
	 * default success text when that is empty.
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
		// leaves the location unchanged.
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
