/*
 * Shows one bill's detail as HTML in a WebView and lets the user act on it with two buttons. The
 * open method passes a NotificationProperty as an intent extra, and onCreate reads it back. The
 * Init method sets up the WebView, shows or labels each button from the property's audit and
 * posting values, and then loads the bill HTML through the repository. The audit button posts an
 * audit request with request code 2011, and EndNetWorkThread handles that code by tearing down the
 * WebView and finishing. The posting button asks for confirmation, submits a BillHandle through
 * BaseBill, and finishes when that succeeds.
 */
package com.welbelor.aamvp.module.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.ExamineWebRepository;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.BaseBill;
import com.welbelor.billfactory.BillOpreateCallBack;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.billfactory.property.SubmitBillFactory;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.BillDisplayProperty;
import com.welbelor.propertyparams.BillHandle;
import com.welbelor.service.NotificationProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import hirondelle.date4j.DateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class BillWebActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * One repository instance obtained from getInstance; it serves the detail query in Init.
	 */
	private final ExamineWebRepository repository = ExamineWebRepository.getInstance();

	/**
	 * Extra key shared by open and onCreate; both must use the same string for the property to
	 * arrive.
	 */
	private static final String NOTIFICATION_PROPERTY_TAG = "NOTIFICATION_PROPERTY_TAG";

	private NotificationProperty property;

	private WebView mWebView;

	public static void open(Context context, NotificationProperty property) {
		Intent intent = new Intent(context, BillWebActivity.class);
		intent.putExtra(NOTIFICATION_PROPERTY_TAG, property);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent intent = getIntent();
		if (intent != null) {
			// Reading the extra as Serializable and checking it with instanceof leaves property
			// null for a missing extra or a value of another type.
			Serializable o = intent.getSerializableExtra(NOTIFICATION_PROPERTY_TAG);
			if (o instanceof NotificationProperty) {
				property = (NotificationProperty) o;
			}
		}

		// Without a property the activity finishes before super.onCreate, so no superclass setup
		// runs, because every later use of property assumes it is non-null.
		if (property == null) {
			finish();
			return;
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.examine_activvity);
	}

	@Override
	public void Init() {
		hideHeaderRightbtn();
		setHeaderTitleText("单据审核");

		mWebView = (WebView) findViewById(R.id.web_view);
		// JavaScript, DOM storage and wide viewport with overview mode let the server's HTML
		// render and script as a mobile page, with zooming allowed.
		final WebSettings settings = mWebView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(true);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setUseWideViewPort(true);
		settings.setAllowFileAccess(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// setMixedContentMode exists only from API 21, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(0);
		}
		mWebView.requestFocusFromTouch();

		// 链接在当前WebView中打开
		mWebView.setWebViewClient(new WebViewClient() {
			// Loading the URL here and returning true keeps every link inside this WebView rather
			// than handing it to another app.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

			}

			@Override
			public void onPageFinished(WebView view, String url) {

			}
		});

		mWebView.setWebChromeClient(new WebChromeClient());

		Button auditBut = (Button) findViewById(R.id.auditBut);
		auditBut.setOnClickListener(this);
		// An audit value of 0 hides the button, 1 labels it examine and 2 labels it undo; any
		// other nonzero value leaves it visible with the layout's own text.
		auditBut.setVisibility(property.audit == 0 ? View.GONE : View.VISIBLE);
		if (property.audit == 1) {
			auditBut.setText(R.string.examine);
		} else if (property.audit == 2) {
			auditBut.setText(R.string.undo_examine);
		}

		Button post = (Button) findViewById(R.id.postingBut);
		post.setOnClickListener(this);
		// The posting value follows the same scheme: 0 hides the button, 1 shows the audit label
		// and 2 shows the reverse label.
		post.setVisibility(property.posting == 0 ? View.GONE : View.VISIBLE);
		if (property.posting == 1) {
			post.setText(R.string.audit);
		} else if (property.posting == 2) {
			post.setText(R.string.reverse);
		}

		// The loading dialog opens before the request, and both callbacks hide it, so it closes on
		// success and on failure alike.
		DialogUtils.showLoading(this, "加载中……");
		repository.queryExamineBillDetail(this,
				property.getBillid(),
				property.getBilltype(),
				property.getBillnumber(),
				new BaseCallBack<String>() {

			@Override
			public void onSuccess(String mEntity) {
				// The response body is treated as a full HTML document; with a null base URL,
				// relative links in it have no server to resolve against.
				mWebView.loadDataWithBaseURL(null, mEntity, "text/html", "utf-8", null);
				DialogUtils.hideLoading();
			}

			@Override
			public void onFailure(String httpRsp) {
				DialogUtils.hideLoading();
				ToastUtils.showToast(httpRsp);
			}
		});
	}

	/**
	 * The path is built as filePath plus fileName with no separator added, so filePath must end
	 * with one (for example "/a/b/" and "x.html"). Text is encoded with the platform default
	 * charset, and any exception is printed and swallowed.
	 */
	private void saveFile(String content, String fileName, String filePath){

		try {
			File dir = new File(filePath);
			if (!dir.exists()){
				dir.mkdirs();
			}
			FileOutputStream outputStream = new FileOutputStream(filePath + fileName);
			outputStream.write(content.getBytes());
			outputStream.close();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void iniGetBillPassInfo() {
		// Confirming the dialog submits the posting action, and cancelling only dismisses it.
		AlertDialogFragment properDockDialog = AlertDialogFragment.newInstance(getSupportFragmentManager());
		properDockDialog.setTitle(getString(R.string.alert_title));
		properDockDialog.setMessage(getString(R.string.alert_audit_message));
		properDockDialog.setOnDialogCallbackListener(new OnDialogCallbackListener() {
			@Override
			public void onSureCallback(Object... params) {
				BillHandle billhandle = new BillHandle();
				billhandle.setBillID(property.getBillid());//要审核的单号
				billhandle.setBilltype(property.getBilltype());//单据类型
				billhandle.setParams("isexamine=" + property.posting);//判断当前是审核还是反审核  1是审核 2是反审核
				// The handle is placed on the shared DisplayBillProperty instance before the bill
				// is handled.
				DisplayBillProperty.getInstance().setBillhandle(billhandle);
				BaseBill baseBill = new BaseBill(BillWebActivity.this,
						new SubmitBillFactory(
								SubmitBillFactory.SubmitBillFactory_TYPE_HANDLE
						));
				baseBill.handle(new BillOpreateCallBack() {
					@Override
					public void Success(int resquestcode, Object... result) {
						// Only a successful submit closes the screen; list results and errors
						// leave it open.
						finish();
					}

					@Override
					public void SuccessList(int resquestcode, List<BillDisplayProperty> result) {
					}

					@Override
					public void Error(int resquestcode) {

					}
				});
			}

			@Override
			public void onCancleCallback() {
				properDockDialog.dismiss();
			}
		});
		properDockDialog.show();
	}

	// 审核单子
	public void Billexamine() {
		//审核&反审核
		ServerTransParam transParam = getDataHead(EntityDataType.WebApp_AuditBill, EnumServerAction.Save);

		// The handling date uses the device's default time zone and is formatted as
		// year-month-day.
		DateTime now = DateTime.now(TimeZone.getDefault());
		List<String> list = new ArrayList<String>();
		list.add(String.valueOf(property.getBillid()));//单号
		list.add(String.valueOf(property.getBilltype()));//当前单据类型
		list.add(now.format("YYYY-MM-DD"));//处理时间
		list.add(String.valueOf(SystemCache.getCurrentUser().getEID()));//操作人
		// An audit value of 1 sends status 3; any other value sends 2, so audit 2 sends "2".
		list.add(String.valueOf(property.audit == 1 ? 3 : 2));//审核状态
		list.add("0");

		transParam.setDetail(ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill, list, ServerParams.BillIdx));
		// Request code 2011 links this call to the branch in EndNetWorkThread.
		StartNetWorkThread(ServerName.GetData.getFunName(), transParam.toString(), EnumServerType.PostJosn, 2011);
	}


	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		// Only the audit response is handled here; other codes get only the superclass handling.
		if (Code == 2011) {
			// The page is blanked and its history cleared, then the view is removed from its
			// parent before destroy, as WebView requires. Setting the field to null makes a second
			// call skip the teardown.
			if (mWebView != null) {
				mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
				mWebView.clearHistory();

				((ViewGroup) mWebView.getParent()).removeView(mWebView);
				mWebView.destroy();
				mWebView = null;
			}

			finish();
			ToastUtils.showToast("操作成功!");
		}
	}

	@Override
	protected void homelistener() {

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.auditBut:
				Billexamine();
				break;
			case R.id.postingBut:
				iniGetBillPassInfo();
				break;
			default:
				break;
		}
	}
}
