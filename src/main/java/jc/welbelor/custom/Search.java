/*
 * Looks up a product by barcode, shows its details, and lets the user jump to one of four
 * operation screens that the current user's permission list allows. A barcode can be typed and
 * confirmed on the keyboard, read by the camera capture screen, or read by the hardware scanner.
 * Each path writes it into jcdz_scannumber and calls query.post(). doPost then builds the request
 * from that field's text, and callback fills the detail views. The ispdasacn flag is shared
 * between the scanner, the editor listener and the callback, so that a hardware scan is not
 * overlapped by another lookup.
 */
package jc.welbelor.custom;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.google.android.material.snackbar.Snackbar;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.InputTools;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.supoinpda.AbsScanResult;
import com.welbelor.supoinpda.SUPOINScanManager;
import com.welbelor.teenysoftapp.R;

import jc.welbelor.custom.bean.JcProductProperty;
import jc.welbelor.custom.bean.Jcdz_PDA_ProductInfo;

public class Search extends BaseActivity implements View.OnClickListener {

	/**
	 * Holds the views; its field initializers call findViewById, so it must be created after the
	 * jc_search layout is set in IniView.
	 */
	private Holder hold;
	private Query<JcProductProperty> query;

	private SUPOINScanManager manager;
	/**
	 * Set when a hardware scan starts a query and cleared only in the query callback or on a
	 * scanner error; while true, further scans and keyboard actions are ignored.
	 */
	private boolean ispdasacn = false;
	/**
	 * Operation code chosen by a button or number key; 0 means none has been chosen.
	 */
	private int permission = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {

		// Each operation button maps to a code, while the scan icon opens the camera and returns
		// before any jump.
		switch (v.getId()) {
		case R.id.takeout:
			permission = 10001;
			break;
		case R.id.takein:
			permission = 10002;
			break;
		case R.id.takereturn:
			permission = 10003;
			break;
		case R.id.fun_checkstorage:
			permission = 10004;
			break;
		case R.id.jczd_scan:
			Intent requestCodeIntent = new Intent(this,
					CaptureActivity.class);
			startActivityForResult(requestCodeIntent, CaptureActivity.REQUEST_CODE);
			return;// 扫描结果在onActivityResult中处理
		default:
			break;
		}
		// The code is looked up as a string (10002 becomes "10002"), and the current barcode text
		// is passed on under the SearchProductsForOpreate_barcode key.
		StaticCommon.JumpActivity(this,
				EnumCenter.getEnumCenterOfPermission("" + permission),
				new String[] { "SearchProductsForOpreate_barcode" },
				new String[] { hold.jcdz_scannumber.getText() + "" });
	}

	@Override
	public void IniView() {
		setContentView(R.layout.jc_search);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Number keys act as shortcuts only when the upper-cased brand is SUPOIN; for example, key
		// 3 sets code 10003.
		if (Build.BRAND.toUpperCase().equals("SUPOIN")) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_4:
				permission = 10004;
				break;
			case KeyEvent.KEYCODE_1:
				permission = 10001;
				break;
			case KeyEvent.KEYCODE_2:
				permission = 10002;
				break;
			case KeyEvent.KEYCODE_3:
				permission = 10003;
				break;
			default:
				break;
			}
			// The jump happens whenever permission is nonzero after the switch.
			if (permission > 0) {
				StaticCommon.JumpActivity(this,
						EnumCenter.getEnumCenterOfPermission("" + permission),
						new String[] { "SearchProductsForOpreate_barcode" },
						new String[] { hold.jcdz_scannumber.getText() + "" });
				// Reset so a later key press does not repeat the jump.
				permission = 0;
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void Init() {
		hold = new Holder();
		// The request is built when doPost runs, so it uses the barcode text present at that
		// moment.
		query = new Query<>(this, new IQuery<JcProductProperty>() {
			@Override
			public JcProductProperty doPost(int requestCode, Object... params) {
				return ServerManager.getIntance(Search.this)
						.setServerTransData(getServerTransData())
						.query(ServerName.GetData, JcProductProperty.class);
			}

			@Override
			public void callback(int requestCode, JcProductProperty result) {
				// Turning focusability off and back on clears focus from the field, and with the
				// hidden keyboard this leaves the field editable again.
				InputTools.HideKeyboard(getWindow().getDecorView());
				hold.jcdz_scannumber.setFocusable(false);

				hold.jcdz_scannumber.setFocusableInTouchMode(false);
				hold.jcdz_scannumber.setFocusable(true);
				hold.jcdz_scannumber.setFocusableInTouchMode(true);
				// A null result leaves the previously shown product on screen.
				if (result != null) {
					hold.jcdz_pname.setText(result.getPname());
					hold.jcdz_guige.setText(result.getGuige());
					hold.jcdz_pinpai.setText(result.getPinpai());
					hold.jcdz_leixing.setText(result.getLeixing());
					hold.jcdz_orderbillnumber.setText(result
							.getOrderbillnumber());
					hold.jcdz_cname.setText(result.getCname());
					hold.jcdz_area.setText(result.getArea());
					// Concatenating with an empty string turns the quantity into text whatever its
					// type.
					hold.jcdz_kucunqty.setText(""
							+ result.getKucunqty());
					hold.jcdz_kucunqingkuang.setText(result.getKucunqingkuang());
					hold.jcdz_barcode.setText(result.getBarcode());
					hold.jcdz_address.setText(result.getCaddress());
				}
				// Cleared whatever the result, so the next hardware scan is accepted.
				ispdasacn = false;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed capture changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case CaptureActivity.REQUEST_CODE:// 扫描结果

			// The capture screen returns the barcode in the resultbarcode extra, and it is queried
			// the same way as a typed code.
			String result = data.getStringExtra("resultbarcode");
			hold.jcdz_scannumber.setText(result);
			query.post();
			Toast.makeText(this, "条码：" + result, Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The scanner and the query are released, so no scan or reply reaches the closed screen.
		if (manager != null) manager.destroy();
		if (query != null) query.clear();
		super.onDestroy();
	}

	private class Holder {

		// 商品条码
		EditText jcdz_scannumber = (EditText) findViewById(R.id.jcdz_scannumber);
		ImageView jczd_scan = (ImageView) findViewById(R.id.jczd_scan);
		TextView jcdz_pname = (TextView) findViewById(R.id.jcdz_pname);
		TextView jcdz_guige = (TextView) findViewById(R.id.jcdz_guige);
		TextView jcdz_pinpai = (TextView) findViewById(R.id.jcdz_pinpai);
		TextView jcdz_leixing = (TextView) findViewById(R.id.jcdz_leixing);

		TextView jcdz_orderbillnumber = (TextView) findViewById(R.id.jcdz_orderbillnumber);
		TextView jcdz_cname = (TextView) findViewById(R.id.jcdz_cname);
		TextView jcdz_area = (TextView) findViewById(R.id.jcdz_area);
		TextView jcdz_kucunqty = (TextView) findViewById(R.id.jcdz_kucunqty);
		TextView jcdz_kucunqingkuang = (TextView) findViewById(R.id.jcdz_kucunqingkuang);
		TextView jcdz_barcode = (TextView) findViewById(R.id.jcdz_barcode);
		TextView jcdz_address = (TextView) findViewById(R.id.jcdz_address);

		TextView takeout = (TextView) findViewById(R.id.takeout);
		TextView takein = (TextView) findViewById(R.id.takein);
		TextView takereturn = (TextView) findViewById(R.id.takereturn);
		TextView fun_checkstorage = (TextView) findViewById(R.id.fun_checkstorage);

		public Holder() {
			takeout.setOnClickListener(Search.this);
			takein.setOnClickListener(Search.this);
			takereturn.setOnClickListener(Search.this);
			fun_checkstorage.setOnClickListener(Search.this);
			jczd_scan.setOnClickListener(Search.this);

			// All four buttons start hidden and are shown only for codes in the user's
			// comma-separated permission string; for example, "10001,10004" shows takeout and
			// fun_checkstorage.
			takeout.setVisibility(View.GONE);
			takein.setVisibility(View.GONE);
			takereturn.setVisibility(View.GONE);
			fun_checkstorage.setVisibility(View.GONE);
			String per = SystemCache.getCurrentUser().getPermission();
			for (String p : per.split(",")) {
				switch (p) {
				case "10001":
					takeout.setVisibility(View.VISIBLE);
					break;
				case "10002":
					takein.setVisibility(View.VISIBLE);
					break;
				case "10003":
					takereturn.setVisibility(View.VISIBLE);
					break;
				case "10004":
					fun_checkstorage.setVisibility(View.VISIBLE);
					break;
				}
			}

			// 键盘前往/完成/回车时查询
			jcdz_scannumber
					.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView textView,
								int actionId, KeyEvent keyEvent) {
							// While a scanner-triggered query is pending, keyboard actions are
							// consumed without starting a second query.
							if (ispdasacn) {
								return true;
							}
							// Only the down event of Enter counts, so a single key press posts one
							// query rather than two.
							if (actionId == EditorInfo.IME_ACTION_GO
									|| actionId == EditorInfo.IME_ACTION_DONE
									|| (keyEvent != null && keyEvent
											.getKeyCode() == KeyEvent.KEYCODE_ENTER
											&& keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
								query.post();
							}
							// Returning true for every action keeps the keyboard from applying its
							// own default handling.
							return true;// 事件已处理
						}
					});
			iniPda();
		}
	}

	/**
	 * A fresh request is built for each query from the user ID and the current field text, with
	 * selType 0.
	 */
	private ServerTransData<Jcdz_PDA_ProductInfo> getServerTransData() {
		Jcdz_PDA_ProductInfo data = new Jcdz_PDA_ProductInfo();
		data.setUserid(SystemCache.getCurrentUser().getUserID());
		data.setBarCode(hold.jcdz_scannumber.getText() + "");
		data.setSelType(0);
		return ServerTransData.getIntance(this,
				EntityDataType.Jcdz_PDA_ProductInfo, data, 0);
	}

	// 初始化扫描
	private void iniPda() {
		// Prevents a second scanner manager if Holder is created again.
		if (manager != null) {
			return;
		}
		manager = new SUPOINScanManager(this);
		manager.setResult(new AbsScanResult() {
			@Override
			public void onScan(String result) {
				// Scans arriving before the callback has cleared the flag are dropped.
				if (ispdasacn)
					return;
				ispdasacn = true;
				hold.jcdz_scannumber.setText(result);
				query.post();
				Toast.makeText(Search.this, "条码：" + result,
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError() {
				// 扫描异常
				ispdasacn = false;
				Snackbar.make(getWindow().getDecorView(), "条码扫描异常",
						Snackbar.LENGTH_SHORT).show();
			}
		});
	}
}
