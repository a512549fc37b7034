/*
 * Shows the signed-in user's employee details: IniView sets the layout, and Init finds the edit
 * fields and posts a JSON query for the current user's basic employee record. When the network
 * call tagged 1 returns, EndNetWorkThread parses the first row of the first table in the reply. It
 * copies the _code, _name, d_name, indate and phone values into the five fields.
 */
package com.welbelor.user;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.common.localcache.SystemCache;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.JosnFactory;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.EnumServerAction;
import com.welbelor.paramsenum.EnumServerType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerGetTransParam;
import com.welbelor.webserver.ServerTransParam;

import java.util.HashMap;
import java.util.Map;

public class user_info extends BaseActivity 
{	private ImageView user_img;
	private EditText  user_code_editortext,user_name_editortext,user_dep_editortext,user_rzdate_editortext,user_tel_editortext;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the keyboard stays hidden when the screen opens, even
		// though the screen is made of edit fields.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
	}
	@Override
	public void IniView() 
	{
		setContentView(R.layout.user_info_message);
	}

	@Override
	public void Init() 
	{
		
		user_img=(ImageView) findViewById(R.id.user_img);
		
		user_code_editortext=(EditText)findViewById(R.id.user_code_editortext);
		 user_name_editortext=(EditText)findViewById(R.id.user_name_editortext);
		 user_dep_editortext=(EditText)findViewById(R.id.user_dep_editortext);
		 user_rzdate_editortext=(EditText)findViewById(R.id.user_rzdate_editortext);
		 user_tel_editortext=(EditText)findViewById(R.id.user_tel_editortext);
		 // Builds a basic-data query in which the data type selects the online employee set and
		 // basiccode narrows it to the cached current user's code.
		 ServerTransParam param=getDataHead(EntityDataType.BasicSelect, EnumServerAction.Query);  	
     	 Map<String,String> userMap=new HashMap<String,String>();
       	 userMap.put(ServerParams.BasicDataType.getParamName(),ServerParams.BasicOnLineEmployee.getParamName());
       	 userMap.put("basiccode",SystemCache.getCurrentUser().getUserCode()); 	
       	 param.setDetail(ServerGetTransParam.GetBasic_ParamsForJson(BillOperaionParams.WebAPP_Qry_Basic, userMap));
       	 // Code 1 tags this request so that EndNetWorkThread can pick out its reply.
       	 StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(),EnumServerType.PostJosn, 1);

	}
	@Override
	public void EndNetWorkThread(String NetMessage, int Code) 
	{
		super.EndNetWorkThread(NetMessage, Code);
		// Only code 1 is handled here; any other code gets just the base class handling.
		switch(Code)
		{
		case 1:
			JosnFactory fac=new JosnFactory(NetMessage, true);
			Map<String,String> item=fac.GetJsonIndexForTableFirstMap(0) ;
			 user_code_editortext.setText(item.get("_code"));
			 user_name_editortext.setText(item.get("_name"));
			 user_dep_editortext.setText(item.get("d_name"));
			 // indate passes through getRoundDate before display, while the other values are shown
			 // as received.
			 user_rzdate_editortext.setText(getRoundDate(item.get("indate")));
			 user_tel_editortext.setText(item.get("phone"));
			 break;
		}
	}
}
