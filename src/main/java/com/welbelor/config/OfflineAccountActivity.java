/*
 * Lists the offline accounts stored in the local database and lets the user delete one after
 * confirming in a dialog. Tapping a row opens the confirmation. On confirm, the account is refused
 * if its accountdb equals the current user's account database, and refused if any of its bill
 * details are not yet marked uploaded. Otherwise it is deleted from the database and from the
 * shared mDatas list that backs the adapter.
 */
package com.welbelor.config;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.common.localcache.SystemCache;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.dradaza.inigreendao.GreenMD;
import com.dradaza.master.bean.WebAPP_account;
import com.dradaza.master.bean.WebAPP_billdetail;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class OfflineAccountActivity extends BaseActivity {

	private ListView mOfflineAccountList;
	private List<WebAPP_account> mDatas;
	private OfflineAccountListAdapter adapter;

	@Override
	public void IniView() {
		setContentView(R.layout.offline_account_list);

	}

	@Override
	public void Init() {
		// The layout set in IniView has to be in place before this line, or findViewById returns
		// null here.
		mOfflineAccountList = (ListView) findViewById(R.id.offline_account_list);
		iniData();
	}

	private void iniData() {
		// The adapter is given this same list, so removing from mDatas and calling
		// notifyDataSetChanged keeps the rows in step with the database.
		mDatas = GreenMD.mDS.getWebAPP_accountDao().loadAll();
		adapter = new OfflineAccountListAdapter(this, mDatas);
		mOfflineAccountList.setAdapter(adapter);
		mOfflineAccountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				AlertDialogFragment alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
				alert.setTitle(OfflineAccountActivity.this.getString(R.string.alert_title));
				alert.setMessage(OfflineAccountActivity.this.getString(R.string.offline_acc_del));
				alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
					@Override
					public void onCancleCallback() {

					}

					@Override
					public void onSureCallback(Object... params) {
						// position was captured when the row was tapped and indexes mDatas as it
						// stands when the dialog is confirmed.
						WebAPP_account account = mDatas.get(position);
						if (SystemCache.getCurrentUser() != null && SystemCache.getCurrentUser().getAccDB().equals
								(account.getAccountdb())) {
							Toast.makeText(OfflineAccountActivity.this, R.string.offline_acc_undel_cur,
									Toast.LENGTH_SHORT).show();
						} else if (isUnCompleted(account)) {
							//WebAPP_billdetail的ISUPLOAD != 1
							Toast.makeText(OfflineAccountActivity.this, R.string.offline_acc_del_warn,
									Toast.LENGTH_SHORT).show();
						} else {
							GreenMD.mDS.getWebAPP_accountDao().delete(account);
							mDatas.remove(position);
							adapter.notifyDataSetChanged();
						}


					}
				});
				alert.show();

			}
		});

	}


	/**
	 * Returns true when at least one bill detail row for this account database has ISUPLOAD other
	 * than 1; a null or empty result means nothing is pending, and the account may be deleted.
	 */
	private boolean isUnCompleted(WebAPP_account account) {
		boolean result = true;
		String accountDb = account.getAccountdb();

		List<WebAPP_billdetail> details = GreenMD.mDS.getWebAPP_billdetailDao()
				.queryRaw("where ISUPLOAD<>1 and ACCOUNTDB = ?", accountDb);

		if (details == null || details.size() <= 0) {
			result = false;
		}

		return result;
	}
}
