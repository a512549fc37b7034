/*
 * Edits the server address and port the app connects to. Ini reads the row named SystemServer from
 * the SQLite table accounts into two text fields. Saving validates them, rebuilds the table with
 * that single row, refreshes the cached HTTP url in SystemCache and adds the pair to the
 * remembered-address list kept by SqlLiteRemberIP. A popup offers those remembered pairs for quick
 * selection, and clearing wipes both the table and that list. Init must run Ini before
 * listcountshow, because the remembered list is created there.
 */
package com.welbelor.config;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.sqllite.SqlLiteBase;
import com.common.ui.popswindow.RemberIPPopWindow;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.login.SqlLiteRemberIP;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.teenysoftapp.R;

public class AccountConfig extends BaseActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	AccountConfigHolder hold;

	SQLiteDatabase db;
	/*get the data base object for using the account*/

	RemberIPPopWindow ippopwindow;
	/*ip pop window show*/

	SqlLiteRemberIP sqlLiteRemberIP;
	RemberIPProperty ipproperty;


	@Override
	public void IniView() {
		setContentView(R.layout.tapconfigpage);
	}

	@Override
	public void Init() {
		// Picking an entry copies its ip and port into the fields and closes the popup; the fields
		// come from hold, which Ini creates right after this registration and before any tap can
		// arrive.
		ippopwindow = new RemberIPPopWindow(this,getWindow().getDecorView());
		/*complete the setonclick event*/
		ippopwindow.getIpPoPWindow().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				RemberIPProperty ex=(RemberIPProperty)ippopwindow.getDataPopupItem(position).getValue();

				hold.tabhttpurl.setText(ex.getIp());
				hold.tabhttpport.setText(ex.getPort());
				ippopwindow.  dismiss();
			}
		});
		Ini();
		listcountshow();
	}
	public void listcountshow()
	{
		// The selector appears only with two or more remembered addresses; with one or none, e.g.
		// size 1, it is hidden.
		if(sqlLiteRemberIP.getIpList().size()>1)
		{
			findViewById(R.id.tabhttpurl_select).setVisibility(View.VISIBLE);

		}
		else
		{
			findViewById(R.id.tabhttpurl_select).setVisibility(View.GONE);

		}
	}
	/**
	 * A positive answer closes the activity through StaticCommon; other buttons are ignored.
	 */
	public class Dialogclick implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which)
		{
			if(DialogInterface.BUTTON_POSITIVE==which)
			{
				new StaticCommon(AccountConfig.this).CloseActivity();
			}
		}
	}

	public void Ini()
	{
		hold=new AccountConfigHolder();
		sqlLiteRemberIP=new SqlLiteRemberIP(this);
		SqlLiteBase SqlLiteServer=new SqlLiteBase(this);
		db=SqlLiteServer.getReadableDatabase();
		String []cols={"id","Name","ip","port"};

		Cursor cur = null;
		try {
			// A read error leaves the fields empty; the cursor is closed in every case, and with
			// several SystemServer rows the last one read fills the fields.
			cur =db.query("accounts",cols,"Name='SystemServer'",null,null,null,null);
			while(cur.moveToNext())
			{
				hold.tabhttpurl.setText(cur.getString(cur.getColumnIndex("ip")));
				hold.tabhttpport.setText(cur.getString(cur.getColumnIndex("port")));
			}
		}catch (Exception e)
		{

		}
		finally {
			if(cur!=null)
			{
				cur.close();
			}
		}
		// Switched to a writable handle afterwards because savedata and Deldata write through db.
		db=SqlLiteServer.getWritableDatabase();
	}

	public boolean savedata()
	{
		try
		{
			// Both fields must be non-empty; a blank ip or port shows its own toast and returns
			// before the table is touched.
			if(hold.tabhttpurl.getText().length()==0)
			{
				ToastUtils.showToast(R.string.config_save_error_ip);
				return false;

			}
			if(hold.tabhttpport.getText().length()==0)
			{
				ToastUtils.showToast(R.string.config_save_error_port);
				return false;
			}
			// Deldata drops and recreates accounts, so when the rebuild succeeds the insert leaves
			// only the new row; NULL lets autoincrement assign the id.
			Deldata();
			String sql = " insert into accounts values (NULL,'SystemServer',?,?);";
			db.execSQL(sql, new Object[]{hold.tabhttpurl.getText().toString(), hold.tabhttpport.getText().toString()});
			/*
			* refresh the cached http url
			* */
			SystemCache.getInstance(this).getHttpurl(true);

			RemberIPProperty property=new RemberIPProperty();
			property.setIp(""+hold.tabhttpurl.getText());
			property.setPort(""+hold.tabhttpport.getText());
			sqlLiteRemberIP.insert(property);

			return true;
		}
		catch( Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Removes every stored server by dropping the table and creating it empty; returns false and
	 * prints the stack trace when either statement throws.
	 */
	public boolean Deldata()
	{
		try
		{
			db.execSQL("Drop table if exists accounts");
			db.execSQL(" \tcreate table if not exists accounts (id integer primary key autoincrement, Name [varchar](50) NOT NULL,ip [varchar](50) NOT NULL, [port] int NOT NULL);");
			return true;
		}
		catch( Exception e)
		{
			e.printStackTrace();
			return false;
		}

	}


	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
			case R.id.loginconfigsave:
				// RESULT_OK and finishing happen only after savedata succeeds; on failure the
				// screen stays open.
				if(savedata())
				{
					ToastUtils.showToast(R.string.config_save_success);
					setResult(RESULT_OK);
					finish();
				}
				break;
			case R.id.logincacheout:
				// The toast follows a successful Deldata alone; the fields are emptied and the
				// selector updated only if the remembered list was also cleared.
				if(Deldata())
				{
					if(sqlLiteRemberIP.deleteAll())
					{
						listcountshow();
						hold.tabhttpurl.setText(null);
						hold.tabhttpport.setText(null);
					}
					ToastUtils.showToast(R.string.config_Del_success);


				}
				break;
			case R.id.loginappout:
				AccountConfig.this.finish();
				break;
			case R.id.tabhttpurl_select:
				ippopwindow.  showAsDropDown(findViewById(R.id.tabhttpurl));
				break;
			case R.id.new_accunt_config:
				startActivity(new Intent(this, AccountConfigNew.class));
				break;
		}

	}

	private class AccountConfigHolder
	{

		Button tabhttpurl_select;
		ImageView loginconfigsave;
		ImageView logincacheout;
		ImageView loginappout;
		EditText tabhttpurl;
		EditText tabhttpport;
		TextView newAccoutConfig;
		public AccountConfigHolder()
		{
			tabhttpurl_select= (Button)findViewById(R.id.tabhttpurl_select);
			loginconfigsave=(ImageView) findViewById(R.id.loginconfigsave);
			logincacheout=(ImageView) findViewById(R.id.logincacheout);
			loginappout=(ImageView) findViewById(R.id.loginappout);
			tabhttpurl=(EditText)findViewById(R.id.tabhttpurl);
			tabhttpport=(EditText)findViewById(R.id.tabhttpport);
			loginconfigsave.setOnClickListener(AccountConfig.this);
			logincacheout.setOnClickListener(AccountConfig.this);
			loginappout.setOnClickListener(AccountConfig.this);
			tabhttpurl_select.setOnClickListener(AccountConfig.this);
			newAccoutConfig = (TextView) findViewById(R.id.new_accunt_config);
			newAccoutConfig.setOnClickListener(AccountConfig.this);
		}

	}


}
