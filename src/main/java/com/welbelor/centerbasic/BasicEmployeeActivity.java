/*
 * Shows one employee's details as read-only text. Init takes "empid" from the intent extras and
 * builds a basic-data query for the online-employee type with that id and the current company id.
 * It sends the query under code 2006. EndNetWorkThread parses the first row of the first result
 * table and fills five text fields from it.
 */
package com.welbelor.centerbasic;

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

public class BasicEmployeeActivity extends BaseActivity {

	String empid;
	private ImageView user_img;
	private EditText user_code_editortext, user_name_editortext, user_dep_editortext, user_rzdate_editortext,
			user_tel_editortext;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keyboard stays hidden on entry because the fields only display data.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	public void IniView() {
		setContentView(R.layout.user_info_message);
	}

	public void Init() {
		hideHeaderRightbtn();
		setHeaderTitleText("职员详情");
		// The intent must carry extras with an "empid" string; it is sent unchanged as the query's
		// empid.
		empid = getIntent().getExtras().getString("empid");
		user_img = (ImageView) findViewById(R.id.user_img);
		user_code_editortext = (EditText) findViewById(R.id.user_code_editortext);
		user_name_editortext = (EditText) findViewById(R.id.user_name_editortext);
		user_dep_editortext = (EditText) findViewById(R.id.user_dep_editortext);
		user_rzdate_editortext = (EditText) findViewById(R.id.user_rzdate_editortext);
		user_tel_editortext = (EditText) findViewById(R.id.user_tel_editortext);

		ServerTransParam dataHead = getDataHead(EntityDataType.Betweenunits, EnumServerAction.Query);
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put(ServerParams.BasicDataType.getParamName(), ServerParams.BasicOnLineEmployee.getParamName());
		paramMap.put("empid", empid);
		paramMap.put("y_id", SystemCache.getCurrentUser().getCompanyID());
		dataHead.setDetail(ServerGetTransParam.GetBasic_ParamsForJson(BillOperaionParams.WebAPP_Qry_BasicDetail,
				paramMap));
		StartNetWorkThread(ServerName.GetData.getFunName(), dataHead.toString(), EnumServerType.PostJosn, 2006);

	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		super.EndNetWorkThread(NetMessage, Code);
		if (Code == 2006) {
			// Keys _code, _name, d_name, indate and phone are read from the first row; a missing
			// key gives null text.
			Map<String, String> map = new JosnFactory(NetMessage, true).GetJsonIndexForTableFirstMap(0);
			user_code_editortext.setText(map.get("_code"));
			user_name_editortext.setText(map.get("_name"));
			user_dep_editortext.setText(map.get("d_name"));
			// The entry date passes through getRoundDate before it is shown.
			user_rzdate_editortext.setText(getRoundDate(map.get("indate")));
			user_tel_editortext.setText(map.get("phone"));
		}
	}

}
