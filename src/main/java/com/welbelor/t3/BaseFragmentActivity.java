/*
 * Base activity that screens extend to get a shared header, popup menus, a loading dialog and
 * background server calls. onCreate builds the ServerOperate, calls IniView, reads the EnumCenter
 * "attributes" extra into rec, wires either the default header buttons or a custom action bar, and
 * then calls Init. Every StartNetWorkThread overload ends in one method that shows the loading
 * dialog, runs the request on a new thread and posts a Bundle to handler. The handler sorts the
 * result by connection code and RetCode, calls EndNetWorkThread or EndNetWorkErrorThread with the
 * caller's code, and always hides the dialog.
 */
package com.welbelor.t3;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivityManger;
import com.welbelor.centerbasic.Products;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.PopWindow;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;
import com.welbelor.webserver.ServerTransParam;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseFragmentActivity extends FragmentActivity {
	
	public final int BILLLISTVIEW_SET=1;
	protected WelbeLorApplication application;
	/**
	 * Screen descriptor from the "attributes" intent extra; it may be null, and a GetBasicType of
	 * "bill" or "basic" changes which header buttons are set up or hidden.
	 */
	public EnumCenter rec;
	private ActionBar mactionBar;
	/**
	 * Bundle keys for carrying a result from the worker thread to handler; the connect code is 0
	 * on a reply, -1 on a connection error and -2 on any other failure.
	 */
	private final String NetWorkMessageName="NetWorkMessageInfo";
	private final String NetWorkMessageTypeCode="NetWorkMessageTypeCode";
	private final String NetWorkConnectCode="NetWorkConnectCode";
	protected ServerOperate baseServerOperate;
	/**
	 * Content type sent with PostJosn requests, whose body is the data string.
	 */
	private final String ContentType = "application/json";
	// 加载等待框
	public  AlertDialog LoadingAlertDialog;
	/**
	 * Replaced by each IniPopWindow or IniPopMenuWindow call; SetPopWindowBackground does nothing
	 * while it is null.
	 */
	public PopWindow popwindow = null;
	/**
	 * Default return of SetActionBarCustomResLayout; 0 selects the default header buttons.
	 */
	private int ActionBarResLayout = 0;
	private View ViewactionBar = null;
	/**
	 * Sent as the page size in every getDataHead header, together with page "0".
	 */
	private String pagesize="10";//加载行数
	/**
	 * 系统数据舍入位
	 */
	private int zero = 2;
	/**
	 * 系统数量舍入位
	 */
	public int Qtyzero = 1;

	private ImageButton backbtn,moretbn;
	private Button bill_addproductsbtn,bill_addproductsbarcodebtn;
	/**
	 * Request code that marks a logout; both end hooks close all activities through
	 * BaseActivityManger when they get it, so subclasses should not use 999 for their own
	 * requests.
	 */
	private final int SysLoginOut=999;//系统退出默认处理
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before IniView and Init so subclasses can use it from either hook.
		baseServerOperate = new ServerOperate(new ServerModel());
		application=(WelbeLorApplication)getApplicationContext();
		// IniView runs before rec is read, so rec is still null inside it; the header lookup below
		// uses findViewById, so IniView must set the layout first.
		IniView();
		rec=(EnumCenter)getIntent().getSerializableExtra("attributes");
		// A return of 0 wires the back, more and bill buttons from the layout; any other value
		// goes to IniActionBarCustom, which acts only on positive values.
		if (this.SetActionBarCustomResLayout()==0) 
			iniHeaderTopViewbtn();
		else
			IniActionBarCustom(this.SetActionBarCustomResLayout());
		// Init runs last, when rec and the header are both ready.
		Init();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The WindowBackBtn hook runs first, but the event still goes to super, so the default
			// back handling is not suppressed.
			WindowBackBtn();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * The back button is always looked up and the more button only if present; the two bill
	 * buttons are looked up only when rec is a "bill" screen, and ids not in the layout leave the
	 * field null.
	 */
	void iniHeaderTopViewbtn(){
		backbtn=(ImageButton)findViewById(R.id.back);
		if ((ImageButton)findViewById(R.id.more)!= null) 
			moretbn=(ImageButton)findViewById(R.id.more);
		if (rec!=null&&rec.GetBasicType().equals("bill")) {
			bill_addproductsbtn=(Button)findViewById(R.id.bill_addproducts);
			bill_addproductsbarcodebtn=(Button)findViewById(R.id.bill_addproductsbarcode);
		}
		iniActionviewclickLinstener();
	}
	void iniActionviewclickLinstener(){
		// Null checks let layouts leave out any header button without a crash.
		if (backbtn!=null)
		backbtn.setOnClickListener(new ViewClickListener());
		if (rec!=null&&rec.GetBasicType().equals("bill")) {
			if (bill_addproductsbtn!=null)
				bill_addproductsbtn.setOnClickListener(new ViewClickListener());
			if (bill_addproductsbarcodebtn!=null)
				bill_addproductsbarcodebtn.setOnClickListener(new ViewClickListener());
		}
	}
	/**
	 * 点击事件实现类
	 *
	 */
	private class ViewClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Back finishes the activity; add-products opens Products with flag 100 and the
			// current rec under "EnumCenter", so the result comes back with request code 100; the
			// barcode button opens the scanner.
			switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.bill_addproducts:
				Intent intent=new Intent(BaseFragmentActivity.this, Products.class);
				intent.putExtra("flag", 100);
				intent.putExtra("attributes",EnumCenter.products);
				intent.putExtra("EnumCenter", rec);
				startActivityForResult(intent,100);
				break;
			case R.id.bill_addproductsbarcode:
				CaptureActivity.open(BaseFragmentActivity.this);
				break;
			default:
				break;
			}
		}
	}
	
	 /**
	  * The header helpers below do nothing when the button is absent, and a resid of 0 keeps the
	  * current image.
	  */
	 public void hideHeaderRightbtn() {
		 if (moretbn!=null) 
			 moretbn.setVisibility(View.GONE);
	}
	public void hideHeaderBackbtn() {
		 if (backbtn!=null) 
			 backbtn.setVisibility(View.GONE);
	}
	 public void SetHeaderBackbtnBackground(int resid){
		 if (resid!=0) {
			 if (backbtn!=null) 
				 backbtn.setImageResource(resid);
		}
	 }
	 public void SetHeaderRightbtnBackground(int resid){
		 if (resid!=0) {
			 if (moretbn!=null) 
				 moretbn.setImageResource(resid);
		}
	 }
	 public void setHeaderRight(int resid,View.OnClickListener newOnClickListener){
		 // Makes the more button visible again even if hideHeaderRightbtn hid it before.
		 if (moretbn!=null){
			 moretbn.setVisibility(View.VISIBLE);
			 if (resid!=0) {
				 moretbn.setImageResource(resid);
			 }
			 if (newOnClickListener!=null) {
				 moretbn.setOnClickListener(newOnClickListener);
			 }
		 }
	  	}
	public void setHeaderBackListener(View.OnClickListener newOnClickListener){
		   if (newOnClickListener!=null) {
				 if (backbtn!=null) 
					 backbtn.setOnClickListener(newOnClickListener);
			 }
    }
	
	/**
	 * Hook that receives the inflated custom action bar view; empty by default.
	 */
	public void InitActionBar(View view){

	}
	
	/**
	 * 子类设置actionbar 的自定义布局，返回0时使用默认头部按钮
	 */
	public int  SetActionBarCustomResLayout(){
		return ActionBarResLayout;
	}
	/**
	 * 设置自定义actionbar的界面
	 */
	private View IniActionBarCustom(int reslayoutaction){
		// If getActionBar returns null, for example under a theme with no action bar, nothing is
		// inflated and the field, possibly null, is returned.
		if (reslayoutaction>0) {
			mactionBar=getActionBar();
			if (mactionBar!=null) {
				ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT,Gravity.CENTER);
				ViewactionBar=getLayoutInflater().inflate(R.layout.search_action_bar, null);
				getActionBar().setCustomView(ViewactionBar,lp);
				getActionBar().setDisplayShowHomeEnabled(false);
				getActionBar().setDisplayShowTitleEnabled(false);
				// With DISPLAY_SHOW_CUSTOM as the only flag, the home and title flags are cleared
				// and only the custom view is shown.
				getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
				getActionBar().setDisplayShowCustomEnabled(true);
				InitActionBar(ViewactionBar);
			}
		}
		return ViewactionBar; 
	}
	/**
	 * Called from onCreate before rec is read; Init is called after the header is set up.
	 */
	public abstract void IniView();
	public abstract void Init();
	
	/**
	 * Hook run on the back key before the default handling.
	 */
	public void WindowBackBtn(){

	}

	public void IniPopWindow(View v, int w, int y, int resanimation) {
		// Builds a new PopWindow anchored to v and replaces any earlier one.
		popwindow = new PopWindow(BaseFragmentActivity.this, w, y, v, resanimation);
		popwindow.initPopupWindow();
	}
	public void IniPopMenuWindow(Map<Integer, Object> DataSet) {
		// The menu popup has no anchor view, zero size and no animation, and gets the right-side
		// background.
		popwindow = new PopWindow(BaseFragmentActivity.this,0,0,null,0);
		popwindow.SetDateSet(DataSet);
		popwindow.iniMenuPopWindow();
		SetPopWindowBackground("right");
	}
/**
 * 设置背景
 * @param enm  left、center、right
 */
public void SetPopWindowBackground(String enm) {
	if (popwindow != null) {
		// Any value other than "left", "center" or "right" falls back to the left background.
		switch (enm) {
		case "left":
			popwindow.SetPopupWindowBackground(getResources().getDrawable(
					R.drawable.pop_background_left));
			break;
		case "center":
			popwindow.SetPopupWindowBackground(getResources().getDrawable(
					R.drawable.pop_background));
			break;
		case "right":
			popwindow.SetPopupWindowBackground(getResources().getDrawable(
					R.drawable.pop_background_right));
		break;	
		default:
			popwindow.SetPopupWindowBackground(getResources().getDrawable(
					R.drawable.pop_background_left));
			break;

		}
	}
}
 /**
  * 设置头部标题
  */
	void setHeaderTitle() {
		// Only acts when rec was passed: the title shows rec.GetName(), and "basic" screens hide
		// the right header button.
		if (rec != null) {
			TextView titleTextView = (TextView) findViewById(androidx.media.R.id.title);
			titleTextView.setText(this.rec.GetName());
			if (this.rec.GetBasicType().equals("basic")) {
					this.hideHeaderRightbtn();
			}
		}
	}
	
	 /**获取提交服务器post json格式字符串
	 * @param postParam 参数map
	 * @return json post String
	 */
	public String GetPostNetJosnData(final Map<String, String> postParam){
		// Each map entry becomes a string field, so {a=1} gives {"a":"1"}; an empty or null map
		// gives "{}", because the exception from a null map is caught and the empty object
		// returned.
		JSONObject keyvalue = new JSONObject();
		try {
			for (Map.Entry<String, String> entry : postParam.entrySet()) {
				keyvalue.put(entry.getKey(), entry.getValue());
			}
		} catch (Exception e) {

		}
		return keyvalue.toString();
	}
	/**
	 * 注销操作
	 */
	public void LoginOut(){
		// Posts the current user's logout JSON with code 999; if starting the call throws,
		// EndNetWorkThread is called directly with 999 so the activities still close.
		String data=SystemCache.getCurrentUser().LoginOutToString();
		try {
			StartNetWorkThread(ServerName.Loginout.getFunName(), data,
					EnumServerType.PostJosn, SysLoginOut);
		} catch (Exception e) {
			EndNetWorkThread("异常退出完成！",SysLoginOut);
		}
	};
	/**
	 * 异步线程执行
	 * @param NetWorkerName   服务名
	 * @param Code  处理序列号
	 */
	  public void   StartNetWorkThread(final String NetWorkerName,final EnumServerType enumServerType,int Code){
	    	// These overloads pass null for what they don't use; Get and Post send params, and
	    	// PostJosn sends only data.
	    	StartNetWorkThread(NetWorkerName,null,null,enumServerType,Code);
	    }
	  /**
		 * 异步线程执行
		 * @param NetWorkerName    服务名
		 * @param enumServerType   操作类型
		 * @param Code    处理序列号
		 */
		public void StartNetWorkThread(final String NetWorkerName,
				final Map<String, String> params,
				final EnumServerType enumServerType, int Code) {
			StartNetWorkThread(NetWorkerName, params,
					null, enumServerType, Code);
		}/**
		 * 异步线程执行
		 * @param NetWorkerName    服务名
		 * @param data             提交的文本数据
		 * @param enumServerType   操作类型
		 * @param Code             处理序列号
		 */
		public void StartNetWorkThread(final String NetWorkerName,
				final String data, final EnumServerType enumServerType, int Code) {
			StartNetWorkThread(NetWorkerName, null,
					data, enumServerType, Code);
		}
		/**
		 * 异步线程执行
		 * @param NetWorkerName    服务名
		 * @param params           提交的参数   
		 * @param data             提交的文本数据
		 * @param enumServerType   操作类型
		 * @param Code             处理序列号
		 */
	  public void   StartNetWorkThread(final String NetWorkerName,final Map<String, String> params,final String data,final EnumServerType enumServerType,final int Code){
		    // Shown on the calling thread before the worker starts, so these methods must be
		    // called from the UI thread.
		    ShowLoadingDialog();
			 Runnable	r=new Runnable() {
					// Stays null when the server type matches no case.
					private String MesInfo;
					@Override
						public void run() {
						try {
							switch(enumServerType){
							case Get:
								// The service name is appended directly to the cached base URL, so
								// the base must already end with any separator it needs.
								MesInfo=baseServerOperate.doGet(SystemCache.getInstance(BaseFragmentActivity.this).getHttpurl() + NetWorkerName, params);
								break;
							case Post:
								MesInfo=baseServerOperate.doPost(SystemCache.getInstance(BaseFragmentActivity.this).getHttpurl() + NetWorkerName, params);
								break;
							case PostJosn:
								MesInfo=baseServerOperate.doPost(SystemCache.getInstance(BaseFragmentActivity.this).getHttpurl() + NetWorkerName, data, ContentType);
								break;
							 default:                      
							            break;
							}
							// A reply always carries connect code 0, and its RetCode is judged
							// later in the handler.
							Message msg=new Message();
							Bundle bd=new Bundle();
							bd.putString(NetWorkMessageName, MesInfo);
							bd.putInt(NetWorkMessageTypeCode, Code);
							bd.putInt(NetWorkConnectCode, 0);
							msg.setData(bd);
							handler.sendMessage(msg);
							} catch (Exception e) {
							// 连接错误为-1，其他通信错误为-2
							if (e.getMessage() != null && e.getMessage().toLowerCase().indexOf("connect") >-1) {
								Message msg=new Message();
								Bundle bd=new Bundle();
								bd.putInt(NetWorkConnectCode, -1);
								bd.putInt(NetWorkMessageTypeCode, Code);
								msg.setData(bd);
								handler.sendMessage(msg);
							}else{
								Message msg=new Message();
								Bundle bd=new Bundle();
								bd.putInt(NetWorkConnectCode, -2);
								bd.putInt(NetWorkMessageTypeCode, Code);
								msg.setData(bd);
								handler.sendMessage(msg);
							}
							e.printStackTrace();
						}
					} 
				} ;new Thread(r).start();
	    }
	/**
	 * 完成通信失败处理事件
	 * @param Code
	 */
	public void EndNetWorkErrorThread(int Code){
		// The default handling only closes all activities for the logout code; overrides must call
		// super to keep that logout behaviour.
		if (Code==SysLoginOut) {
			 BaseActivityManger.getInstance().close();
		}
	}
  /**
   * Receives the raw JSON reply when RetCode is 0 or above; the same logout rule applies to
   * overrides.
   */
  public void EndNetWorkThread(String NetMessage,int Code){
    	if (Code==SysLoginOut) {
   		 BaseActivityManger.getInstance().close();
		}
  };
  /**
   * Created with the activity, it runs on the thread that built the activity, so the hooks, toasts
   * and dialogs below run there.
   */
  protected Handler handler = new Handler(){
	  @Override
	  public void handleMessage(Message msg) {
		 	   super.handleMessage(msg);
		 	   Bundle bd = msg.getData();
		 	   // A missing type code reads as -1.
		 	   final int mTypeCode = bd.getInt(NetWorkMessageTypeCode, -1);
		 	   try {
					String mMessageInfo = bd.getString(NetWorkMessageName);
					// Connection error: toast, check the network status, then the error hook.
					if (bd.getInt(NetWorkConnectCode, -1) == -1) {
						ToastUtils.showToast(getString(R.string.app_error_mes) + "与服务器连接出现问题！"); 
						// 连接错误
						StaticCommon staticcommon =  new StaticCommon(BaseFragmentActivity.this);
						staticcommon.CheckNetWorkStatue();
						EndNetWorkErrorThread(mTypeCode);
						//服务器错误
					} else if (bd.getInt(NetWorkConnectCode, -1) <= -2) {
						EndNetWorkErrorThread(mTypeCode);
						ToastUtils.showToast("亲,与服务器通信出现问题！");
					}else if (StringUtils.getIntFromString(JosnFactory.GetJosnDataString(mMessageInfo, ServerParams.RetCode.getParamName())) >= 0) {
						//成功获取服务器返回数据
						EndNetWorkThread(mMessageInfo, mTypeCode);
					} else if (StringUtils.getIntFromString(JosnFactory.GetJosnDataString(mMessageInfo, ServerParams.RetCode.getParamName())) <= -1){
						EndNetWorkErrorThread(mTypeCode);
						ToastUtils.showToast(getString(R.string.app_error_mes) + "出现错误:"+ JosnFactory.GetJosnDataString(mMessageInfo,ServerParams.RetMessage.getParamName()));
					}
			} catch (Exception e) {
				// Exceptions from parsing or from the subclass hooks land here, so a success hook
				// that throws is followed by the error hook with the same code.
				EndNetWorkErrorThread(mTypeCode);
				ToastUtils.showToast(getString(R.string.app_error_mes) +"服务器数据返回出现异常！"+e.getMessage());
			}finally{
				// Runs on every path, so the dialog closes whatever the result.
				HideLoadingDialog();
			}
			};};; ;
		/**
		 * 显示加载对话框
		 */
		protected void ShowLoadingDialog() {
			// The dialog is built once and reused; show comes before setLayout and setContentView
			// because AlertDialog builds its own content when first shown, which would replace a
			// view set earlier.
			if (LoadingAlertDialog == null) {
				LoadingAlertDialog =  new AlertDialog.Builder(BaseFragmentActivity.this).create();
				LoadingAlertDialog.show();
				LoadingAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				View v = LayoutInflater.from(BaseFragmentActivity.this).inflate(R.layout.dialog_loading, null);
				LoadingAlertDialog.setContentView(v);
				LoadingAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						// Back is consumed while the dialog shows, so the user cannot cancel it;
						// it closes only through HideLoadingDialog or onDestroy.
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (LoadingAlertDialog != null && LoadingAlertDialog.isShowing()) {
								return true;
							}
						}
						return false;
					}
				});
			} else {
				LoadingAlertDialog.show();
			}

		}
		/**
		 * 隐藏加载对话框
		 */
		protected void HideLoadingDialog() {
			if (LoadingAlertDialog != null) {
				LoadingAlertDialog.dismiss();
			}
		}
  /**
   * 消息框
   * @param context 上下文
   * @param title 标题
   * @param Message 消息内容
   */
   public static void showAlertDialog(Context context,String title, String Message) {
		// Static so it can be used with any Context, not only this activity.
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
				.setTitle(title)
				.setMessage(Message).create().show();
   
    }
   /**
    * 弹出消息框
    * @param context 上下文
    * @param view    显示的视图
    */
   public static void showAlertDialog(Context context,View view) {
		new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
				.setView(view).create().show();
   }
	 /**传输头部信息
     * @param datatype   实体类型
     * @param action  操作类型
     * @return
     */
    public ServerTransParam   getDataHead(EntityDataType datatype,EnumServerAction action){
    	// Fills the request header from the cached current user's session and account fields, page
    	// "0" with the page size from pagesize, and the entity, data type, bill type and action
    	// from the two enums.
    	ServerTransParam dishead=new ServerTransParam();
    	dishead.setAccDB(SystemCache.getCurrentUser().getAccDB());
    	dishead.setUserName(SystemCache.getCurrentUser().getUserName());
    	dishead.setUserID(SystemCache.getCurrentUser().getUserID());
    	dishead.setLoginName(SystemCache.getCurrentUser().getUserCode());
    	dishead.setPageSize(pagesize);
    	dishead.setPage("0");
    	dishead.setUserGUID(SystemCache.getCurrentUser().getUserGUID());
    	dishead.setSessionID(SystemCache.getCurrentUser().getSessionID());
    	dishead.setEntity(datatype.getEntity());
    	dishead.setDataType(datatype.getDataType());
    	dishead.setBillID(datatype.getBillType());
    	dishead.setAction(action.getAction());
		RemberIPProperty mRemberIPProperty = SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
		// The passport is set only when a saved IP property has a non-empty card value.
		if (mRemberIPProperty != null && !TextUtils.isEmpty(mRemberIPProperty.getCard())) {
			dishead.setPassport(mRemberIPProperty.getCard());
		}
    	return dishead;
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Dismisses the dialog so it does not outlive the destroyed activity.
    	if (LoadingAlertDialog != null) {
    		LoadingAlertDialog.dismiss();
    	}
    }
    
    /**
 * 舍入数据
 * @param num
 * @return
 */
public String getRound(String num) {
	// Money-type values round to zero places (2); the Qty variants below use Qtyzero (1).
	return StaticCommon.GetRound(num, this.zero);
}
public double getRound(double num) {
	return StaticCommon.GetRound(num, this.zero);
}

public String getRoundData(String datestr) {
	// Keeps the first ten characters, the date part of a yyyy-MM-dd string; the input needs at
	// least ten characters, and null gives an empty string.
	if (datestr != null)
		return datestr.substring(0,10);
	else
		return "";
}
public String getRoundQty(String num) {
	return StaticCommon.GetRound(num, this.Qtyzero);
}
public double getRoundQty(double num) {
	return StaticCommon.GetRound(num, this.Qtyzero);
}
}
