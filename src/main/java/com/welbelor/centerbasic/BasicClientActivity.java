/*
 * Shows one trading unit's details, fetched by the "clientid" intent extra. Init binds eight text
 * fields. It then builds a query request from the entity type Betweenunits, action Query, data
 * type BasicClients, the cached user's company ID and the client ID, and starts it under request
 * code 2006. EndNetWorkThread handles that code by reading the first row of the reply's first
 * table into the fields. Because that callback writes to the fields, Init must bind them before a
 * 2006 result arrives.
 */
package com.welbelor.centerbasic;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import com.common.localcache.SystemCache;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.BaseActivityManger;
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

public class BasicClientActivity extends BaseActivity {

	String clientid;

	private EditText clientf_code_editortext;
	private EditText clientf_name_editortext;
	private EditText clientf_people_editortext;
	private EditText clientf_tel_editortext;
	private EditText clientf_artotal_editortext;
	private EditText clientf_aptotal_editortext;
	private EditText clientfpreartotal_dep_editortext;
	private EditText clientfpreaptotal_dep_editortext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseActivityManger.getInstance().addActivity(this);

		// Keeps the soft keyboard hidden when the screen opens, even though every field is an
		// EditText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 键盘隐藏
	}

	@Override
	public void IniView() {
		setContentView(R.layout.onlineclient);
	}

	@Override
	public void Init() {
		hideHeaderRightbtn();
		setHeaderTitleText("往来单位详情");
		// The starting intent must carry extras with a "clientid" string; getExtras() returns null
		// when it has none, and the call here would then throw.
		clientid = getIntent().getExtras().getString("clientid");
		clientf_code_editortext = (EditText) findViewById(R.id.clientf_code_editortext);
		clientf_name_editortext = (EditText) findViewById(R.id.clientf_name_editortext);
		clientf_people_editortext = (EditText) findViewById(R.id.clientf_people_editortext);
		clientf_tel_editortext = (EditText) findViewById(R.id.clientf_tel_editortext);

		clientf_artotal_editortext = (EditText) findViewById(R.id.clientf_artotal_editortext);
		clientf_aptotal_editortext = (EditText) findViewById(R.id.clientf_aptotal_editortext);
		clientfpreartotal_dep_editortext = (EditText) findViewById(R.id.clientfpreartotal_dep_editortext);
		clientfpreaptotal_dep_editortext = (EditText) findViewById(R.id.clientfpreaptotal_dep_editortext);

		ServerTransParam param = getDataHead(EntityDataType.Betweenunits,
				EnumServerAction.Query);
		Map<String, String> pmap = new HashMap<String, String>();
		pmap.put(ServerParams.BasicDataType.getParamName(),
				ServerParams.BasicClients.getParamName());
		// The current user's company ID goes in as y_id alongside the client ID.
		pmap.put("y_id", SystemCache.getCurrentUser().getCompanyID());
		pmap.put("clientid", clientid);

		// The detail carries the WebAPP_Qry_BasicDetail operation with pmap, attached to the head
		// built for Betweenunits and Query.
		param.setDetail(ServerGetTransParam
				.GetBasic_ParamsForJson(
						BillOperaionParams.WebAPP_Qry_BasicDetail, pmap));// 设置详细的传输数据
		// Request code 2006 is the tag EndNetWorkThread checks; changing one without the other
		// leaves the fields empty.
		StartNetWorkThread(ServerName.GetData.getFunName(), param.toString(),
				EnumServerType.PostJosn, 2006);
	}

	@Override
	public void EndNetWorkThread(String NetMessage, int Code) {
		// The base class sees every result first; only code 2006 is handled below.
		super.EndNetWorkThread(NetMessage, Code);
		if (Code == 2006) {
			// 获取第一条余额map
			Map<String, String> map = new JosnFactory(NetMessage, true)
					.GetJsonIndexForTableFirstMap(0);
			clientf_code_editortext.setText(map.get("serial_number"));
			clientf_name_editortext.setText(map.get("name"));
			clientf_people_editortext.setText(map.get("contact_personal"));
			clientf_tel_editortext.setText(map.get("phone_number"));

			// The four balance amounts pass through getRound before display, while code, name,
			// contact and phone are shown as returned.
			clientf_artotal_editortext.setText(getRound(map.get("artotal")));
			clientf_aptotal_editortext.setText(getRound(map.get("aptotal")));
			clientfpreartotal_dep_editortext.setText(getRound(map
					.get("pre_artotal")));
			clientfpreaptotal_dep_editortext.setText(getRound(map
					.get("pre_aptotal")));
		}
	}
}
