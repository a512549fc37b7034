/*
 * Base for the older screens. onCreate reads the function from the intent, calls IniView so the
 * subclass can set its layout, then wires the shared header views found in that layout, sets the
 * title and calls Init. Network work runs on a plain thread started by StartNetWorkThread and
 * reports back through handler on the main thread, which checks the result and calls
 * EndNetWorkThread, EndNetWorkErrorThread or endOtherWorkThread for subclasses to override. The
 * loading dialog is shown when a request starts and hidden when it ends unless IsCanCloseLoading
 * is false. Logout and user switching go through the same path under two reserved codes.
 */
package com.welbelor.acitivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.localcache.SystemCache;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.PopWindow;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.login.LoginActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerError;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;
import com.welbelor.webserver.ServerTransParam;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 旧版界面的基类：子类在 IniView 中设置布局，在 Init 中初始化。
 * 布局头部（back、title、more、action）由这里处理，另提供网络线程、加载框、弹出菜单、侧滑菜单和日期工具。
 */
public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * The function passed under "attributes"; it drives the title, whether scanning is shown, and
	 * is forwarded to pickers by BillViewClickListener.
	 */
	public EnumCenter rec;
	/**
	 * 调用方的功能（如开单时的单据类型），没有传入时取当前功能
	 */
	public EnumCenter ReceivedBillInfo;
	/**
	 * Created in onCreate and used only from the worker threads of StartNetWorkThread.
	 */
	private ServerOperate baseServerOperate;
	/**
	 * Created on the first ShowLoadingDialog and reused for every later request.
	 */
	private AlertDialog LoadingAlertDialog;
	public PopWindow popwindow = null;
	/**
	 * 为 false 时网络操作结束不关闭加载框（分批上传时使用）
	 */
	public boolean IsCanCloseLoading = true;
	/**
	 * Sent as the page size in every header built by getDataHead.
	 */
	private final String pagesize = "15";
	/**
	 * 系统数据舍入位
	 */
	private final int zero = 2;

	private View backbtn;
	private ImageButton moretbn;
	private Button actionbtn;

	/**
	 * Bundle keys for passing a result from the worker thread to NetWorkEnd.
	 */
	private final String NetWorkMessageName = "NetWorkMessageInfo";
	private final String NetWorkMessageTypeCode = "NetWorkMessageTypeCode";
	private final String NetWorkConnectCode = "NetWorkConnectCode";
	private final String ContentType = "application/json";
	private final int SysLoginOut = 999;// 系统退出
	private final int SysReLoginOut = 998;// 切换用户

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseServerOperate = new ServerOperate(new ServerModel());
		rec = (EnumCenter) getIntent().getSerializableExtra("attributes");
		ReceivedBillInfo = (EnumCenter) getIntent().getSerializableExtra("EnumCenter");
		if (ReceivedBillInfo == null) {
			ReceivedBillInfo = CacheCurrentFun.getInstance().getCurrentFun();
		}
		// Order matters: IniView must set the layout before the header views are looked up, and
		// Init runs once the header and title are ready.
		IniView();
		iniHeaderTopViewbtn();
		setHeaderTitle();
		Init();
	}

	public abstract void IniView();

	public abstract void Init();

	/**
	 * 返回键和头部返回按钮的处理，子类重写
	 */
	public void WindowBackBtn() {

	}

	/**
	 * 按下 Home 键离开界面时调用，子类重写
	 */
	protected void homelistener() {

	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		homelistener();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// WindowBackBtn runs first, and the key still goes on to the default handling, which
		// closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WindowBackBtn();
		}
		return super.onKeyDown(keyCode, event);
	}

	/*********************** 头部 ***********************/

	private void iniHeaderTopViewbtn() {
		// Each header view is optional: a field stays null when the layout lacks the view or it
		// has another type, and the setters below then do nothing.
		backbtn = findViewById(R.id.back);
		View more = findViewById(R.id.more);
		if (more instanceof ImageButton) {
			moretbn = (ImageButton) more;
		}
		View action = findViewById(R.id.action);
		if (action instanceof Button) {
			actionbtn = (Button) action;
		}
		if (backbtn != null) {
			backbtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The default back button always finishes after WindowBackBtn; a listener set
					// through setHeaderBackListener replaces both steps.
					WindowBackBtn();
					finish();
				}
			});
		}
	}

	/**
	 * 标题为功能名称，基础资料界面不显示右侧按钮
	 */
	private void setHeaderTitle() {
		if (rec != null) {
			setHeaderTitleText(rec.GetName());
			// Screens whose function has basic type "basic" have no right buttons.
			if ("basic".equals(rec.GetBasicType())) {
				hideHeaderRightbtn();
			}
		}
	}

	public void setHeaderTitleText(String title) {
		View titleView = findViewById(R.id.title);
		if (titleView instanceof TextView) {
			((TextView) titleView).setText(title);
		}
	}

	public void hideHeaderRightbtn() {
		if (moretbn != null)
			moretbn.setVisibility(View.GONE);
		if (actionbtn != null)
			actionbtn.setVisibility(View.GONE);
	}

	public void showHeaderRightbtn() {
		if (moretbn != null)
			moretbn.setVisibility(View.VISIBLE);
	}

	public void hideHeaderBackbtn() {
		if (backbtn != null)
			backbtn.setVisibility(View.GONE);
	}

	public void setHeaderBackListener(View.OnClickListener newOnClickListener) {
		// A null listener is ignored and the current one kept.
		if (newOnClickListener != null && backbtn != null) {
			backbtn.setOnClickListener(newOnClickListener);
		}
	}

	/**
	 * 右侧图标按钮，resid 为 0 时保留原图标
	 */
	public void setHeaderRight(int resid, View.OnClickListener newOnClickListener) {
		if (moretbn != null) {
			// Also makes the button visible; a null listener keeps the current one.
			moretbn.setVisibility(View.VISIBLE);
			if (resid != 0) {
				moretbn.setImageResource(resid);
			}
			if (newOnClickListener != null) {
				moretbn.setOnClickListener(newOnClickListener);
			}
		}
	}

	/**
	 * 右侧文字按钮
	 */
	public void setHeaderRightText(String text) {
		if (actionbtn != null) {
			actionbtn.setVisibility(View.VISIBLE);
			actionbtn.setText(text);
		}
	}

	public void setHeaderRightText(String text, View.OnClickListener newOnClickListener) {
		setHeaderRightText(text);
		setHeaderRightListener(newOnClickListener);
	}

	public void setHeaderRightText(int resid, View.OnClickListener newOnClickListener) {
		setHeaderRightText(getString(resid), newOnClickListener);
	}

	public void setHeaderRightListener(View.OnClickListener newOnClickListener) {
		if (actionbtn != null && newOnClickListener != null) {
			actionbtn.setOnClickListener(newOnClickListener);
		}
	}

	/*********************** 弹出窗口 ***********************/

	public void IniPopWindow(View v, int w, int h, int resanimation) {
		popwindow = new PopWindow(this, w, h, v, resanimation);
		popwindow.initPopupWindow();
	}

	public void IniPopMenuWindow(Map<Integer, Object> DataSet) {
		// Menu items come from DataSet; the popup always gets the right-hand background.
		popwindow = new PopWindow(this, 0, 0, null, 0);
		popwindow.SetDateSet(DataSet);
		popwindow.iniMenuPopWindow();
		SetPopWindowBackground("right");
	}

	public void IniPopMenuWindow(View v, int w, int h) {
		popwindow = new PopWindow(this);
		popwindow.iniMenuPopWindow(v, w, h);
		SetPopWindowBackground("right");
	}

	/**
	 * 设置背景
	 *
	 * @param enm left、center、right
	 */
	private void SetPopWindowBackground(String enm) {
		if (popwindow == null) {
			return;
		}
		// Any value other than "center" and "right", including "left", gets the left background.
		switch (enm) {
			case "center":
				popwindow.SetPopupWindowBackground(getResources().getDrawable(R.drawable.pop_background));
				break;
			case "right":
				popwindow.SetPopupWindowBackground(getResources().getDrawable(R.drawable.pop_background_right));
				break;
			default:
				popwindow.SetPopupWindowBackground(getResources().getDrawable(R.drawable.pop_background_left));
				break;
		}
	}

	/*********************** 侧滑菜单 ***********************/

	private SlidingMenu SlidingMenumenu = null;

	public SlidingMenu GetSlidingMenu() {
		// Built and attached over the content on the first call only; later calls return the same
		// menu.
		if (SlidingMenumenu == null) {
			SlidingMenumenu = new SlidingMenu(this);
			SlidingMenumenu.setMode(SlidingMenu.LEFT);
			SlidingMenumenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			SlidingMenumenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
			SlidingMenumenu.setFadeDegree(0.35f);
			SlidingMenumenu.setFadeEnabled(false);
			SlidingMenumenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		}
		return SlidingMenumenu;
	}

	public void SetSlidingLeftMenu(View v) {
		GetSlidingMenu().setMenu(v);
	}

	public void SetSlidingRightMenu(View v) {
		GetSlidingMenu().setSecondaryMenu(v);
		// The field is set by now, since GetSlidingMenu has just created it if needed.
		SlidingMenumenu.setRightMenuOffsetRes(R.dimen.rightslidingmenu_offset);
	}

	/*********************** 搜索栏 ***********************/

	/**
	 * 基础资料搜索栏初始化（搜索，扫码，删除）
	 */
	public void IniBasicSearchView() {
		final Button basic_search = (Button) findViewById(R.id.search_button);
		final ImageButton basic_scan_btn = (ImageButton) findViewById(R.id.search_action_scan);
		final EditText search_text = (EditText) findViewById(R.id.search_text);
		ImageView delete = (ImageView) findViewById(R.id.searchtext_delete);
		// Scanning is offered only for the two product functions.
		final boolean canScan = rec == EnumCenter.products || rec == EnumCenter.infoproducts;
		if (basic_scan_btn != null) {
			basic_scan_btn.setVisibility(canScan ? View.VISIBLE : View.GONE);
			basic_scan_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Basic_ScanBtnClick();
				}
			});
		}
		if (basic_search != null) {
			basic_search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Basic_SearchBtnClick();
				}
			});
		}
		if (search_text != null) {
			// 输入时显示搜索按钮，否则显示扫码按钮
			search_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (basic_scan_btn != null) {
						// Example: on a product screen the scan button shows while the field is
						// unfocused and search shows while it is focused; on other screens scan
						// stays hidden and search is always shown.
						basic_scan_btn.setVisibility(!hasFocus && canScan ? View.VISIBLE : View.GONE);
					}
					if (basic_search != null) {
						basic_search.setVisibility(hasFocus || !canScan ? View.VISIBLE : View.GONE);
					}
				}
			});
			if (delete != null) {
				delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						search_text.setText(null);
					}
				});
			}
		}
	}

	/**
	 * 选择往来单位、部门、职员、仓库、账户、公司、商品，结果按请求码（100-106）回到 onActivityResult
	 */
	public class BillViewClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			EnumCenter center;
			int flag;
			switch (v.getId()) {
				case R.id.bill_productsname:
					center = EnumCenter.infoproductname;
					flag = 100;
					break;
				case R.id.client_select:
					center = EnumCenter.clients;
					flag = 101;
					break;
				case R.id.dep_select:
					center = EnumCenter.department;
					flag = 102;
					break;
				case R.id.emp_select:
					center = EnumCenter.employee;
					flag = 103;
					break;
				case R.id.storage_select:
					center = EnumCenter.storages;
					flag = 104;
					break;
				case R.id.account_select:
					center = EnumCenter.account;
					flag = 105;
					break;
				case R.id.company_select:
					center = EnumCenter.company;
					flag = 106;
					break;
				default:
					return;
			}
			// The target screen comes from the chosen function; flag is sent both as an extra and
			// as the request code, and rec goes under "EnumCenter", which a BaseActivity picker
			// reads as its ReceivedBillInfo.
			Intent intent = new Intent(BaseActivity.this, center.GetEnumCenterClass());
			intent.putExtra("flag", flag);
			intent.putExtra("attributes", center);
			intent.putExtra("EnumCenter", rec);
			startActivityForResult(intent, flag);
		}
	}

	public void Basic_ScanBtnClick() {

	}

	public void Basic_SearchBtnClick() {

	}

	/*********************** 网络线程 ***********************/

	/**
	 * 传输头部信息
	 *
	 * @param datatype 实体类型
	 * @param action   操作类型
	 */
	public ServerTransParam getDataHead(EntityDataType datatype, EnumServerAction action) {
		// Filled from the current user in SystemCache, always with page "0" and the fixed page
		// size; the passport is set only when the saved server entry has a non-empty card.
		ServerTransParam dishead = new ServerTransParam();
		dishead.setAccDB(SystemCache.getCurrentUser().getAccDB());
		dishead.setUserName(SystemCache.getCurrentUser().getUserName());
		dishead.setUserID(SystemCache.getCurrentUser().getUserID());
		dishead.setLoginName(SystemCache.getCurrentUser().getUserCode());
		dishead.setUserGUID(SystemCache.getCurrentUser().getUserGUID());
		dishead.setSessionID(SystemCache.getCurrentUser().getSessionID());
		dishead.setPageSize(pagesize);
		dishead.setPage("0");
		dishead.setEntity(datatype.getEntity());
		dishead.setDataType(datatype.getDataType());
		dishead.setBillID(datatype.getBillType());
		dishead.setAction(action.getAction());
		dishead.setProductType(SystemCache.getCurrentUser().getDBVer());
		dishead.isSP = SystemCache.getCurrentUser().isSP;
		RemberIPProperty mRemberIPProperty = SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
		if (mRemberIPProperty != null && !TextUtils.isEmpty(mRemberIPProperty.getCard())) {
			dishead.setPassport(mRemberIPProperty.getCard());
		}
		return dishead;
	}

	public void StartNetWorkThread(final String NetWorkerName, final EnumServerType enumServerType, int Code) {
		// The shorter overloads pass null for whichever of params and data they lack.
		StartNetWorkThread(NetWorkerName, null, null, enumServerType, Code);
	}

	public void StartNetWorkThread(final String NetWorkerName, final Map<String, String> params,
			final EnumServerType enumServerType, int Code) {
		StartNetWorkThread(NetWorkerName, params, null, enumServerType, Code);
	}

	public void StartNetWorkThread(final String NetWorkerName, final String data,
			final EnumServerType enumServerType, int Code) {
		StartNetWorkThread(NetWorkerName, null, data, enumServerType, Code);
	}

	/**
	 * 开启网络操作线程，结果回到 EndNetWorkThread / EndNetWorkErrorThread；
	 * Other 类型执行 OtherWorkThreadDoPost，结果回到 endOtherWorkThread
	 *
	 * @param NetWorkerName  服务名
	 * @param params         提交的参数
	 * @param data           提交的文本数据
	 * @param enumServerType 操作类型
	 * @param Code           处理序列号
	 */
	public void StartNetWorkThread(final String NetWorkerName, final Map<String, String> params,
			final String data, final EnumServerType enumServerType, final int Code) {
		// Runs on the calling thread, so these methods must be called from the UI thread.
		ShowLoadingDialog();
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Other work never touches the network; its int result is reduced to -1, 0 or 1,
				// and an exception counts as 0. Example: a result of 5 gives status 1.
				if (enumServerType == EnumServerType.Other) {
					int status;
					try {
						int result = OtherWorkThreadDoPost(Code);
						status = result < 0 ? -1 : (result == 0 ? 0 : 1);
					} catch (Exception e) {
						status = 0;
					}
					Message msg = handler.obtainMessage(-10000, Code, status);
					handler.sendMessage(msg);
					return;
				}
				Bundle bd = new Bundle();
				bd.putInt(NetWorkMessageTypeCode, Code);
				try {
					// The address is the saved server address followed by the service name.
					String url = SystemCache.getInstance(BaseActivity.this).getHttpurl() + NetWorkerName;
					String MesInfo = null;
					switch (enumServerType) {
						case Get:
							MesInfo = baseServerOperate.doGet(url, params);
							break;
						case Post:
							MesInfo = baseServerOperate.doPost(url, params);
							break;
						case PostJosn:
							MesInfo = baseServerOperate.doPost(url, data, ContentType);
							break;
						default:
							break;
					}
					bd.putString(NetWorkMessageName, MesInfo);
					bd.putInt(NetWorkConnectCode, 0);
				} catch (Exception e) {
					// 连接错误为-1，其他通信错误为-2
					boolean connect = e.getMessage() != null && e.getMessage().toLowerCase().contains("connect");
					bd.putInt(NetWorkConnectCode, connect ? -1 : -2);
					e.printStackTrace();
				}
				Message msg = handler.obtainMessage(10000);
				msg.setData(bd);
				handler.sendMessage(msg);
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 10000:
					NetWorkEnd(msg.getData());
					break;
				case -10000:
					// Only a failed or zero status hides the loading dialog here; after a
					// successful Other work the dialog stays open until something else hides it.
					if (msg.arg2 <= 0) {
						HideLoadingDialog();
					}
					endOtherWorkThread(msg.arg1, msg.arg2);
					break;
			}
		}
	};

	private void NetWorkEnd(Bundle bd) {
		final int mTypeCode = bd.getInt(NetWorkMessageTypeCode, -1);
		String mMessageInfo = bd.getString(NetWorkMessageName);
		try {
			// A bundle without a connect code counts as a connection error.
			int connectCode = bd.getInt(NetWorkConnectCode, -1);
			if (connectCode == -1) {
				ToastUtils.showToast(getString(R.string.app_error_mes) + "与服务器连接出现问题！");
				new StaticCommon(this).CheckNetWorkStatue();
				EndNetWorkErrorThread(mTypeCode);
			} else if (connectCode <= -2) {
				EndNetWorkErrorThread(mTypeCode);
				ToastUtils.showToast("亲,与服务器通信出现问题！");
			} else if (StringUtils.getIntFromString(JosnFactory.GetJosnDataString(mMessageInfo, ServerParams.RetCode.getParamName())) >= 0) {
				EndNetWorkThread(mMessageInfo, mTypeCode);
			} else {
				EndNetWorkErrorThread(mTypeCode);
				ToastUtils.showToast(getString(R.string.app_error_mes) + "出现错误:"
						+ JosnFactory.GetJosnDataString(mMessageInfo, ServerParams.RetMessage.getParamName()));
			}
		} catch (Exception e) {
			EndNetWorkErrorThread(mTypeCode);
			String error = ServerError.findError(mMessageInfo);
			ToastUtils.showToast(TextUtils.isEmpty(error) ? getString(R.string.app_error_mes) + "服务器数据返回出现异常！" : error);
		} finally {
			// The dialog is hidden on every path, after the subclass callback has run, unless
			// IsCanCloseLoading is false.
			HideLoadingDialog();
		}
	}

	/**
	 * 网络返回成功，子类重写
	 */
	public void EndNetWorkThread(String NetMessage, int Code) {
		// Only the two logout codes are handled here, so a subclass that overrides this must call
		// super to keep logging out working.
		if (Code == SysLoginOut) {
			BaseActivityManger.getInstance().close();
			finish();
		} else if (Code == SysReLoginOut) {
			BaseActivityManger.getInstance().close();
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		}
	}

	/**
	 * 网络返回失败，子类重写；退出操作失败时同样退出
	 */
	public void EndNetWorkErrorThread(int Code) {
		if (Code == SysLoginOut || Code == SysReLoginOut) {
			EndNetWorkThread(null, Code);
		}
	}

	/**
	 * 其他线程操作
	 *
	 * @return 0 不成功，1 成功，小于 0 错误
	 */
	public int OtherWorkThreadDoPost(int Code) {
		// The default counts as success, status 1.
		return 1;
	}

	public void endOtherWorkThread(int Code, int statu) {

	}

	/**
	 * 注销并退出
	 */
	public void LoginOut() {
		loginOut(SysLoginOut);
	}

	/**
	 * 注销并回到登录界面（切换用户）
	 */
	public void ReLoginOut() {
		loginOut(SysReLoginOut);
	}

	private void loginOut(int code) {
		try {
			// The logout request is posted as JSON built from the current user; if preparing it
			// throws, the logout completes locally at once.
			StartNetWorkThread(ServerName.Loginout.getFunName(), SystemCache.getCurrentUser().LoginOutToString(),
					EnumServerType.PostJosn, code);
		} catch (Exception e) {
			EndNetWorkThread(null, code);
		}
	}

	/*********************** 加载框 ***********************/

	protected void ShowLoadingDialog() {
		if (LoadingAlertDialog == null) {
			// The first call builds the dialog and shows it before setting its content and window
			// size; later calls only show it again.
			LoadingAlertDialog = new AlertDialog.Builder(this, R.style.dialogfolder).create();
			LoadingAlertDialog.show();
			View dailogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
			LoadingAlertDialog.setContentView(dailogView);
			LoadingAlertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			LoadingAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// 加载时返回键不关闭加载框
			LoadingAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Consumes the back key while the dialog is showing, so the user cannot close
					// it.
					return keyCode == KeyEvent.KEYCODE_BACK && LoadingAlertDialog.isShowing();
				}
			});
		} else {
			LoadingAlertDialog.show();
		}
	}

	protected void HideLoadingDialog() {
		// While false, nothing here closes the dialog, so it must be set back to true before the
		// final hide.
		if (!IsCanCloseLoading) {
			return;
		}
		if (LoadingAlertDialog != null && LoadingAlertDialog.isShowing()) {
			LoadingAlertDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// 加载框不能留在已关闭的界面上
		if (LoadingAlertDialog != null) {
			// Dismissed whether or not it is showing.
			LoadingAlertDialog.dismiss();
		}
		if (popwindow != null) {
			popwindow.distroyPopupWindow();
		}
		super.onDestroy();
	}

	/*********************** 图片地址 ***********************/

	public String getServerImageUrl(String imgid) {
		// Built as server address, image service, "/", user GUID, "/00/", image id; the
		// small-image address differs only in using "/03/".
		return SystemCache.getInstance(this).getHttpurl() + ServerName.GetImg.getFunName() + "/"
				+ SystemCache.getCurrentUser().getUserGUID() + "/00/" + imgid;
	}

	public String getServerSmallImageUrl(String imgid) {
		return SystemCache.getInstance(this).getHttpurl() + ServerName.GetImg.getFunName() + "/"
				+ SystemCache.getCurrentUser().getUserGUID() + "/03/" + imgid;
	}

	public float getdensity() {
		return getResources().getDisplayMetrics().density;
	}

	/*********************** 数据处理 ***********************/

	/**
	 * 去掉可能破坏 SQL 语句的字符（单引号、分号、注释符）
	 */
	public String TransactSQLInjection(String str) {
		if (str == null) {
			return null;
		}
		// Every single quote, semicolon and "--" is removed; for example "a'b--c;" becomes "abc".
		return str.replaceAll("'|;|--", "");
	}

	public String getRound(String num) {
		// Passes the fixed value 2 held in zero.
		return StaticCommon.GetRound(num, this.zero);
	}

	/**
	 * 取日期部分，如 "2020-01-31 10:00" 得到 "2020-01-31"
	 */
	public String getRoundDate(String datestr) {
		if (datestr == null) {
			return "";
		}
		// Strings of 10 characters or fewer are returned unchanged.
		return datestr.length() > 10 ? datestr.substring(0, 10) : datestr;
	}

	/*********************** 日期 ***********************/

	private static String formatDate(Date date) {
		// Formats as yyyy-MM-dd in the default locale, with a new formatter on each call.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
	}

	/**
	 * 本周一
	 */
	public static String getTimesWeekmorning() {
		Calendar cal = Calendar.getInstance();
		// Example: on a Wednesday day is 4 and MONDAY is 2, so the date moves back 2 days; on a
		// Sunday (1) it moves back 6.
		int day = cal.get(Calendar.DAY_OF_WEEK);
		// 周日算作一周的最后一天
		cal.add(Calendar.DATE, day == Calendar.SUNDAY ? -6 : Calendar.MONDAY - day);
		return formatDate(cal.getTime());
	}

	/**
	 * 日期 date（yyyy-MM-dd）之后 n 天，日期无法解析时原样返回
	 */
	public static String nDaysAfterOneDateString(String date, int n) {
		try {
			Calendar cal = Calendar.getInstance();
			// A parse failure returns the input as given; a negative n goes backwards.
			cal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
			cal.add(Calendar.DATE, n);
			return formatDate(cal.getTime());
		} catch (Exception e) {
			return date;
		}
	}

	/**
	 * 当前月份 1-12
	 */
	public static int getMonth() {
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	/**
	 * 月份所在季度的第一天
	 */
	public static String getThisSeasonFirstTime(int month) {
		Calendar cal = Calendar.getInstance();
		// The day is set to 1 before the month so that a date such as the 31st cannot roll into
		// the following month when the month changes.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Calendar months count from 0. Example: month 5 gives (5-1)/3*3 = 3, April, so the result
		// is 1 April of the current year.
		cal.set(Calendar.MONTH, (month - 1) / 3 * 3);
		return formatDate(cal.getTime());
	}

	/**
	 * 月份所在季度的最后一天
	 */
	public static String getThisSeasonFinallyTime(int month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// Example: month 5 gives 3 + 2 = 5, June, and the next line moves to its last day, June
		// 30.
		cal.set(Calendar.MONTH, (month - 1) / 3 * 3 + 2);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return formatDate(cal.getTime());
	}

	public static String getFirstDayOfMonth() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		return formatDate(cal.getTime());
	}

	public static String getLastDayOfMonth() {
		Calendar cal = Calendar.getInstance();
		// Uses the real length of the current month, for example 28 or 29 in February.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		return formatDate(cal.getTime());
	}
}
