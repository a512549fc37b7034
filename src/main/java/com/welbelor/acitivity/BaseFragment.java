/*
 * Base fragment that runs server calls on a background thread and reports their results through
 * one shared Handler to callbacks that subclasses override. StartNetWorkThread shows the loading
 * dialog and runs a GET, a POST, a JSON POST or the subclass's own work. It then posts message
 * 10000 or -10000. The handler passes 10000 to NetWorkEnd, which checks the connection status and
 * the reply's return code, calls EndNetWorkThread or EndNetWorkErrorThread, and then hides the
 * dialog. getDataHead builds request headers from the cached current user, and the class also
 * wires the search bar, builds image URLs and lazily creates a left sliding menu.
 */
package com.welbelor.acitivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

import androidx.fragment.app.Fragment;

import com.common.localcache.SystemCache;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerError;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;
import com.welbelor.webserver.ServerTransParam;

import java.util.Map;

public class BaseFragment extends Fragment{
	/**
	 * Decides whether IniBasicSearchView shows the scan button: only products and infoproducts
	 * show it.
	 */
	public EnumCenter rec;//作为区分那个列表表格使用
	public EnumCenter ReceivedBillInfo;//作为区分那个列表表格使用
	protected WelbeLorApplication application;
	protected ServerOperate baseServerOperate;
	public AlertDialog LoadingAlertDialog;
	public StampProperty stampProperty=StampProperty.getStampProperty();
	/**
	 * Page size that getDataHead sends as a string; subclasses can change it before they build a
	 * header.
	 */
	protected String pagesize="15";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
  //网络操作处理消息
	private final String NetWorkMessageName="NetWorkMessageInfo";
	private final String NetWorkMessageTypeCode="NetWorkMessageTypeCode";
	private final String NetWorkConnectCode="NetWorkConnectCode";		
	
	//post传输数据
    private final String ContentType="application/json";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Created here, so StartNetWorkThread can be used only after the view has been created.
		baseServerOperate=new ServerOperate(new ServerModel());
		application=(WelbeLorApplication) getActivity().getApplicationContext();
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	/**
	 * Builds a header from the cached current user plus the entity, data type, bill type and
	 * action from the arguments, always starting at page "0" with pagesize. The passport is set
	 * only when an IP property exists and its card is non-empty; otherwise ServerTransParam keeps
	 * its default.
	 */
	public ServerTransParam getDataHead(EntityDataType DataType,EnumServerAction action){
		  ServerTransParam st=new ServerTransParam();
		  st.setAccDB(SystemCache.getCurrentUser().getAccDB());
		  st.setUserName(SystemCache.getCurrentUser().getUserName());
		  st.setUserID(SystemCache.getCurrentUser().getUserID());
		  st.setLoginName(SystemCache.getCurrentUser().getUserCode());
		  st.setUserGUID(SystemCache.getCurrentUser().getUserGUID());
		  st.setSessionID(SystemCache.getCurrentUser().getSessionID());
		  st.setPageSize(pagesize);
		  st.setPage("0");
		  st.setEntity(DataType.getEntity());
		  st.setDataType(DataType.getDataType());
		  st.setBillID(DataType.getBillType());
		  st.setAction(action.getAction());
		  st.setProductType(SystemCache.getCurrentUser().getDBVer());
  		  
		  //身份隊列帳套帳號驗證
		  RemberIPProperty rip=SystemCache.getInstance(WelbeLorApplication.getInstance()).getCurrentIPProperty();
		  if(rip!=null){
			  if(!TextUtils.isEmpty(rip.getCard())){
				  st.setPassport(rip.getCard());
			  }
		  }
		  
		  st.isSP=SystemCache.getCurrentUser().isSP;
		return st;
	}
	
	
	

	

	public int doPost() {
		return 1;
	}

	
	
	
	/**********************异步操作************************/

		
	/**
	 * 开启网络操作线程
	 * @param NetWorkerName    网络操作名称
	 * @param enumServerType   操作类型
	 * @param Code             操作代码
	 */
	public void StartNetWorkThread(final String NetWorkerName,final EnumServerType enumServerType,int Code) {
		// The shorter overloads pass null for the unused params map or JSON body and delegate to
		// the full version.
		StartNetWorkThread(NetWorkerName, null, null, enumServerType, Code);
	}
	
	public void StartNetWorkThread(final String NetWorkerName,
                                   final Map<String, String> params,final EnumServerType enumServerType,int Code) {
		StartNetWorkThread(NetWorkerName, params, null, enumServerType, Code);
	}

	public void StartNetWorkThread(final String NetWorkerName,
     final String data,final EnumServerType enumServerType,int Code) {
		StartNetWorkThread(NetWorkerName, null, data, enumServerType, Code);
	}

	
	/**
	 * Shows the loading dialog, then runs the request on a new thread. Get and Post send params,
	 * PostJosn sends data as application/json, and Other calls OtherWorkThreadDoPost(Code). Every
	 * type except Other ends with one message 10000 carrying Code; Other ends with one message
	 * -10000.
	 */
	public void StartNetWorkThread(final String NetWorkerName,
			 final Map<String, String> params,
			 final String data,
			 final EnumServerType enumServerType,
			final int Code) {
		try {	
			ShowLoadingDialog();
			//开启线程设置
			Runnable worker = new Runnable() {
				// Reply text; stays null for Other and for any request that throws.
				String MesInfo;
				@Override
				public void run() {
					try {
						switch (enumServerType) {
						case Get:
							// The URL is the cached base URL with NetWorkerName appended.
							MesInfo = baseServerOperate.doGet(SystemCache.getInstance(getActivity()).getHttpurl()+ NetWorkerName,params);
							break;
						case Post:
							MesInfo = baseServerOperate.doPost(SystemCache.getInstance(getActivity()).getHttpurl()+ NetWorkerName,params);
							break;					
						case PostJosn:
							// Posts once; an empty reply is delivered like any other reply, and
							// an exception from doPost leaves through the outer catch.
							if(TextUtils.isEmpty(MesInfo)){
							   MesInfo = baseServerOperate.doPost(SystemCache.getInstance(getActivity()).getHttpurl()+ NetWorkerName,data,ContentType);
							}
							break;
						case Other:{
						   try {
							 int msg=OtherWorkThreadDoPost(Code);
							 // Folds the result to -1, 0 or 1: for example, 5 becomes 1, 0 stays 0
							 // and -3 becomes -1. If the override throws, status 0 is sent
							 // instead.
							 int notifyCode=msg<=0?msg<0?-1:msg:1;
							 Message msgerr2 = new Message();  
							 msgerr2.what = -10000;   
							 msgerr2.arg1= Code;				
							 msgerr2.arg2= notifyCode;				
							 handler.sendMessage(msgerr2);
						   } catch (Exception e) {
								Message msgerr2 = new Message();  
								msgerr2.what = -10000;
								msgerr2.arg1= Code;				
								msgerr2.arg2=0;		
						        handler.sendMessage(msgerr2);
								
						   }

						}
							
						// Other falls through to here and leaves the switch with no further work.
						default:
							break;
						}
						// Other has already reported through -10000, so only the request types
						// send the 10000 reply.
						if(enumServerType !=EnumServerType.Other ){
						//处理返回参数
						Message msg = new Message();                              
						msg.what = 10000;              
						Bundle bundle = new Bundle();
						bundle.putString(NetWorkMessageName, MesInfo);
						bundle.putInt(NetWorkMessageTypeCode, Code);
						// Status 0 marks a received reply even when MesInfo is null or empty;
						// NetWorkEnd then parses it.
						bundle.putInt(NetWorkConnectCode, 0);				
						msg.setData(bundle);              
						handler.sendMessage(msg);
						}						
					} catch (Exception e) {
						if(enumServerType !=EnumServerType.Other ){
						//处理连接信息
						if (e.getMessage() != null && e.getMessage().toLowerCase().indexOf("connect") > -1) {
							Message msg = new Message();                              
							msg.what = 10000;
							Bundle bundle = new Bundle();
							bundle.putInt(NetWorkConnectCode, -1);
							bundle.putInt(NetWorkMessageTypeCode, Code);				
							msg.setData(bundle);         
							handler.sendMessage(msg);
						} else {
							Message msg = new Message();                              
							msg.what = 10000;
							Bundle bundle = new Bundle();
							bundle.putInt(NetWorkConnectCode, -2);
							bundle.putInt(NetWorkMessageTypeCode, Code);				
							msg.setData(bundle);         
							handler.sendMessage(msg);
						}	
						}					
					}
				}
			};
			Thread tr = new Thread(worker);
			tr.start();
		} catch (Exception ex) {
			// Only failures while showing the dialog or starting the thread land here; they are
			// printed, no message is sent, and the dialog may stay visible.
			ex.printStackTrace();
		}
	}	
	
	//接收返回处理监听器
	@SuppressLint("HandlerLeak")
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 999:
			      ShowLoadingDialog();
			     break;
			case 1:
			case 2:{
			          endImageNetWorkThread(msg.arg1,msg.arg2,msg.obj,msg.what);
				      break; 
			   }			
			case 0:{
				  HideLoadingDialog();
			      break; 
			    }
			case 10000:{
				 Bundle data =msg.getData();
				 NetWorkEnd(data);
				 break;
			}
			case -1:{
				 EndNetWorkErrorThread(msg.arg1);
				 HideLoadingDialog();
			     break; 
			  }
			case -10000:{
				// On status 1 the handler does not hide the dialog; that is left to
				// endOtherWorkThread or a later message 0.
				if(msg.arg2<=0){//不成功结束
				  HideLoadingDialog();
				 }
				 endOtherWorkThread(msg.arg1,msg.arg2);
			     break; 
			  }
			}
		}
		
	};
    
	/**
	 * 提供开启其他线程是使用
	 * @param Code
	 * @return 是否成功 0,不成功，1成功，<0错误
	 */
	public int OtherWorkThreadDoPost(int Code){
		// The base version reports success. It runs on the worker thread, not on the handler's
		// thread.
		return 1;
	}

   /**
    * Called on the handler's thread with the caller's Code and the folded status -1, 0 or 1; the
    * base version does nothing.
    */
   public void endOtherWorkThread (int Code,int statu){

   }
	
	//网络返回处理
	private  void NetWorkEnd(Bundle data) {		
		// A missing type code reads as -1.
		int messageTypeCode=data.getInt(NetWorkMessageTypeCode,-1);
		String messageInfo=data.getString(NetWorkMessageName) ;
		try {
			// The connection status defaults to -1 when absent, but every reply message from the
			// worker sets it.
			if (data.getInt(NetWorkConnectCode, -1) == -1) {// 网络连接出现问题								
				ToastUtils.showToast("与服务器连接出现问题！");
				StaticCommon st = new StaticCommon(getActivity());
				st.CheckNetWorkStatue();
				EndNetWorkErrorThread(messageTypeCode);
			} else if (data.getInt(NetWorkConnectCode, -1) <= -2) {// 网络通信出现问题
				EndNetWorkErrorThread(messageTypeCode);
				ToastUtils.showToast("亲,与服务器通信出现问题！");
			} else {
				// The JSON reply's RetCode decides the outcome: 0 or above calls EndNetWorkThread
				// with the raw reply, and -1 or below calls EndNetWorkErrorThread and shows
				// RetMessage. Any exception while reading it goes to the catch.
				if (StringUtils.getIntFromString(JosnFactory.GetJosnDataString(messageInfo,ServerParams.RetCode.getParamName())) >= 0) {
					//返回成功 
					EndNetWorkThread(messageInfo,messageTypeCode);
				} else if (StringUtils.getIntFromString(JosnFactory.GetJosnDataString(messageInfo,ServerParams.RetCode.getParamName())) <= -1) {
					// 返回失败
					EndNetWorkErrorThread(messageTypeCode);
					ToastUtils.showToast("出现错误:"+ JosnFactory.GetJosnDataString(messageInfo,ServerParams.RetMessage.getParamName()));
				}
			}
		} catch (Exception e) {
			// 解析出现错误
			EndNetWorkErrorThread(messageTypeCode);
			if(getActivity()!=null){
				// ServerError.findError maps the raw reply to a message; an empty result falls
				// back to a generic toast.
				String Error2Msg=ServerError.findError(messageInfo);
				if(TextUtils.isEmpty(Error2Msg)){
					ToastUtils.showToast("服务器数据返回出现异常！");
				}else{
					ToastUtils.showToast(ServerError.findError(messageInfo));
				}
			}
		} finally {
			// Runs on every path, so message 0 hides the dialog after each reply, subject to
			// IsCanCloseLoading.
			handler.sendEmptyMessage(0);
		}

	}


	/**
	 * 提供给服务器接收返回错误信息的操作
	 * @param Code
	 */
	public void EndNetWorkErrorThread(int Code){
		     // Code 999 closes the activities through BaseActivityManger; overrides that skip
		     // super lose this.
		     if(Code==999){
		    	 BaseActivityManger.getInstance().close();
		     }
	}
	
	/**
	 * 提供给下级重写网络返回操作
	 * @param NetMessage
	 * @param Code
	 */
	public void EndNetWorkThread(String NetMessage,int Code){
		// Same 999 handling as EndNetWorkErrorThread; this one receives the raw reply whose
		// RetCode was 0 or above.
		if(Code==999){
	    	 BaseActivityManger.getInstance().close();
	     }
	}
	/**
	 * 提供给判断图片线程使用的方法
	 * @param object
	 */
	public void endImageNetWorkThread(Object...object){}
	
	/*******************运行等待dialog设置*************************************************************/
	protected void ShowLoadingDialog() {		
		// Built once and reused; later calls only show the same dialog again.
		if(LoadingAlertDialog==null){
			LoadingAlertDialog = new AlertDialog.Builder(getActivity(),R.style.dialogfolder).create();
			LoadingAlertDialog.show();	
			
			View dailogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading, null);				
			LoadingAlertDialog.setContentView(dailogView);				
			// 透明背景，对话框中ll_dialog可见
			LoadingAlertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
			LoadingAlertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);	// 设置成恰好容纳布局文件内容的大小						
			LoadingAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {				
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					// Back is consumed while the dialog is showing, so the user cannot dismiss it
					// with the back key; other keys pass through.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						//点击返回键，use this
						if (LoadingAlertDialog != null && LoadingAlertDialog.isShowing()) {
							return true;
						}
					}
					return false;
				}
			});
		}else{
			LoadingAlertDialog.show();
		}
	}
	
	/**
	 * When false, HideLoadingDialog does nothing at all, not even the listener call, so the dialog
	 * stays up until this is true again and another hide arrives.
	 */
	public boolean IsCanCloseLoading=true;
	protected void HideLoadingDialog(){
		if(!IsCanCloseLoading){
			return;
		}
		if (LoadingAlertDialog != null && LoadingAlertDialog.isShowing()) {
			LoadingAlertDialog.dismiss();
		}
		// Called whenever hiding is allowed, even if the dialog was not showing.
		HideLoadingDialogListener();
		
	}
	
	protected void HideLoadingDialogListener() {
		
	}

	/**
	 * 获取图片地址Ver
	 * @param imgid
	 * @return
	 */
	   public String getServerImageUrl(String imgid) {
		// Builds the base URL + GetImg function name + "/" + user GUID + "/00/" + imgid;
		// getServerSmallImageUrl differs only in the "/03/" segment.
		return SystemCache.getInstance(getActivity()).getHttpurl()
				+ ServerName.GetImg.getFunName() + "/"
				+ SystemCache.getCurrentUser().getUserGUID() + "/00/" + imgid;
	}
	   public String getServerSmallImageUrl(String imgid) {
			return SystemCache.getInstance(getActivity()).getHttpurl()
					+ ServerName.GetImg.getFunName() + "/"
					+ SystemCache.getCurrentUser().getUserGUID() + "/03/" + imgid;
		}
   
   /**
	 * 基础功能 菜品搜索栏初始化（搜索，扫码，删除）
	 */
	@SuppressWarnings("deprecation")
	public void IniBasicSearchView(View v) {
		// Errors such as a missing view are printed and leave the search bar only partly wired.
		try {
			final Button basic_search = (Button) v.findViewById(com.zalrimex.cardstack.R.id.search_button);
			final ImageButton basic_scan_btn = (ImageButton) v.findViewById(R.id.search_action_scan);
			// The scan button shows only when rec is products or infoproducts; null or any other
			// value hides it.
			if(rec!=null){
				if(rec==EnumCenter.products||rec==EnumCenter.infoproducts){
					basic_scan_btn.setVisibility(View.VISIBLE);
				}else{		
					basic_scan_btn.setVisibility(View.GONE);
				}
			}else{
				basic_scan_btn.setVisibility(View.GONE);
			}		
			
			
				final EditText search_text = (EditText) v.findViewById(R.id.search_text);
			    ImageView view=(ImageView) v.findViewById(R.id.searchtext_delete);
				// 扫码按钮设置
				basic_scan_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Basic_ScanBtnClick();
					}
				});
				// 搜索按钮设置
				basic_search.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Basic_SearchBtnClick();
					}
				});
				// 搜索框监听
				search_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// Gaining focus swaps the scan button for the search button. Losing focus
						// hides the search button and restores the scan button from rec, where a
						// null rec shows it.
						if (hasFocus == true) {
							basic_scan_btn.setVisibility(View.GONE);
							basic_search.setVisibility(View.VISIBLE);
						} else {
							if(rec!=null){
								if(rec==EnumCenter.products||rec==EnumCenter.infoproducts){
									basic_scan_btn.setVisibility(View.VISIBLE);
								}else{		
									basic_scan_btn.setVisibility(View.GONE);
								}
							}else{
								basic_scan_btn.setVisibility(View.VISIBLE);
							}
							basic_search.setVisibility(View.GONE);
						}
					}
				});
				
				view.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						// The delete icon clears the text and leaves focus unchanged.
						search_text.setText(null);					
					}
				});
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * Click hooks for subclasses; the base versions do nothing.
	 */
	public void Basic_ScanBtnClick() {

	}

	public void Basic_SearchBtnClick() {

	}
	private  SlidingMenu SlidingMenumenu=null;
	/**
	 * Creates the menu on first use, then sets v as its left-side content.
	 */
	public void SetSlidingLeftMenu(View v){
		if(SlidingMenumenu==null){
			GetSlidingMenu();
		}
		SlidingMenumenu.setMenu(v);
	}
	
	public SlidingMenu GetSlidingMenu() {
		
		// Built once per fragment and attached to the activity's content, so repeated calls return
		// the same menu without attaching it again.
		if(SlidingMenumenu==null){
			SlidingMenumenu = new SlidingMenu(getActivity());
			SlidingMenumenu.setMode(SlidingMenu.LEFT);
			SlidingMenumenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			SlidingMenumenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
			SlidingMenumenu.setFadeDegree(0.35f);
			SlidingMenumenu.setFadeEnabled(false);	
			SlidingMenumenu.attachToActivity(getActivity(), SlidingMenu.SLIDING_CONTENT);
		}
		return SlidingMenumenu;
	}

}
