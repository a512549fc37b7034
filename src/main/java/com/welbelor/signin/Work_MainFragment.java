/*
 * Hosts the worker sign-in screen. A header has two tabs that switch between a sign-in fragment
 * and a sign-in history list fragment, and a right-hand sliding menu holds a date range and a
 * search button. Init wires the views, the events, the first tab and the menu in that order, then
 * asks for location permission; any permission result makes the sign-in fragment reload its
 * location. Dates picked in the menu are written into static fields of Worker_SignInList, so the
 * activity and the list share the range through that static state.
 */
package com.welbelor.signin;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Work_MainFragment extends BaseActivity implements OnClickListener {

	/**
	 * Created anew on each tap of a date field; the select listener reads it to dismiss the dialog
	 * it belongs to.
	 */
	CaldroidFragment caldroid;
	
	TextView worker_sign_in_title, worker_sign_in_list;

	SlidingMenu sm;
	TextView start_date, end_date;

	/**
	 * Both fragments are created lazily and then kept. SetFragmentIndex hides and shows them
	 * rather than replacing them, so each keeps its state across tab switches.
	 */
	private Fragment signinfragment = null;
	private Fragment signlistfragment = null;

	int currentpage = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void IniView() {
		setContentView(R.layout.worker_sign_in_main);
	}

	@Override
	public void Init() {
		// Views must be looked up before iniEvent sets their listeners and before SetFragmentIndex
		// styles the tab labels, or those calls would reach null fields.
		iniView();
		iniEvent();
		SetFragmentIndex(0);
		iniSlidingmenu();
		// The right header button opens the filter menu, which only applies to the list tab, so it
		// starts hidden while the sign-in tab shows.
		hideHeaderRightbtn();
		setHeaderBackListener(this);
		PermissionUtils.checkLocationPermission(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// This runs after every permission result, granted or not, so the sign-in fragment retries
		// getting its location either way.
		if (signinfragment != null) {
			((Worker_SignIn) signinfragment).reload();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is routed through WindowBackBtn so location tracking stops before finish; returning
		// true for every key means all key events stop here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			WindowBackBtn();
		}
		return true;
	}

	@Override
	public void WindowBackBtn() {
		if (signinfragment != null) {
			((Worker_SignIn) signinfragment).closeLocation();
		}
		finish();
	}

	private void iniEvent() {
		worker_sign_in_title.setOnClickListener(this);
		worker_sign_in_list.setOnClickListener(this);
	}

	private void iniView() {
		worker_sign_in_title = (TextView) findViewById(R.id.worker_sign_in_title);
		worker_sign_in_list = (TextView) findViewById(R.id.worker_sign_in_list);

		// The header's right button toggles the sliding filter menu; sm is assigned in
		// iniSlidingmenu, which Init runs before any click can arrive.
		setHeaderRightListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				sm.toggle();
			}
		});

	}

	private void iniSlidingmenu() {

		View view = getLayoutInflater().inflate(R.layout.worker_sign_in_searchview, null);

		sm = GetSlidingMenu();
		sm.setMode(SlidingMenu.RIGHT);
		// TOUCHMODE_NONE turns off swipe opening, so the menu only moves through sm.toggle()
		// calls.
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);

		SetSlidingRightMenu(view);
		// While the menu is open the header button is hidden, and closing the menu shows it again.
		sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {

			@Override
			public void onOpened() {
				hideHeaderRightbtn();
			}
		});
		sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

			@Override
			public void onClose() {
				showHeaderRightbtn();
			}
		});

		start_date = (TextView) view.findViewById(R.id.bill_datestart);
		end_date = (TextView) view.findViewById(R.id.bill_dateend);
		DateTime time = DateTime.now(TimeZone.getDefault());
		// The default range runs from the first day of the current month to today in the device
		// time zone: the YYYY-MM format plus "-01" gives day one, and YYYY-MM-DD gives today.
		start_date.setText(time.format("YYYY-MM") + "-01");
		end_date.setText(time.format("YYYY-MM-DD"));

		// The list fragment reads these static fields when it builds its query, so they are seeded
		// here before its first load.
		Worker_SignInList.start_date = start_date.getText() + "";
		Worker_SignInList.end_date = end_date.getText() + "";

		Button search = (Button) view.findViewById(R.id.searchbtn);

		search.setOnClickListener(this);

		start_date.setOnClickListener(this);
		end_date.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// R.id.back arrives through the header listener set in Init; the tab ids come from
		// iniEvent, and the search and date ids come from the sliding menu view.
		switch (v.getId()) {
		case R.id.back:
			WindowBackBtn();
			break;
		case R.id.worker_sign_in_title:
			SetFragmentIndex(0);
			hideHeaderRightbtn();
			break;
		case R.id.worker_sign_in_list:
			SetFragmentIndex(1);
			showHeaderRightbtn();
			break;
		case R.id.searchbtn:
			// If the list tab was never opened there is nothing to search yet, so this only closes
			// the menu; the chosen dates stay in the static fields for later queries.
			if (signlistfragment != null) {
				((Worker_SignInList) signlistfragment).dosearch();
			}
			sm.toggle();
			break;
		case R.id.bill_datestart:
			iniCaldroid(start_date);
			break;
		case R.id.bill_dateend:
			iniCaldroid(end_date);
			break;

		}

	}

	private void hideFragment(FragmentTransaction frtransaction) {
		if (signinfragment != null) {
			frtransaction.hide(signinfragment);
		}
		if (signlistfragment != null) {
			frtransaction.hide(signlistfragment);
		}

	}

	public void SetFragmentIndex(int page) {
		currentpage = page;
		// Looking up by tag first picks up fragments the fragment manager restored after the
		// activity was recreated; without it, a second copy would be added over the restored one.
		FragmentTransaction frtransaction = getSupportFragmentManager().beginTransaction();
		if (signinfragment == null) {
			signinfragment = getSupportFragmentManager().findFragmentByTag("signin");
		}
		if (signlistfragment == null) {
			signlistfragment = getSupportFragmentManager().findFragmentByTag("signlist");
		}
		// Every existing fragment is hidden in the same transaction before the chosen one is added
		// or shown, so only one is visible after commit.
		hideFragment(frtransaction);
		switch (page) {
		case 0:
			// The selected tab gets the selected background and actionbar_bg text colour; the
			// other tab gets the plain background and white text.
			worker_sign_in_title.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg_selected);
			worker_sign_in_list.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg);

			worker_sign_in_title.setTextColor(getResources().getColor(R.color.actionbar_bg));
			worker_sign_in_list.setTextColor(getResources().getColor(R.color.white));
			if (signinfragment == null) {
				signinfragment = new Worker_SignIn();
				frtransaction.add(R.id.maincontent, signinfragment, "signin");
			} else {
				frtransaction.show(signinfragment);
			}
			break;
		case 1:
			worker_sign_in_title.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg);
			worker_sign_in_list.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg_selected);

			worker_sign_in_title.setTextColor(getResources().getColor(R.color.white));
			worker_sign_in_list.setTextColor(getResources().getColor(R.color.actionbar_bg));
			if (signlistfragment == null) {
				signlistfragment = new Worker_SignInList();
				frtransaction.add(R.id.maincontent, signlistfragment, "signlist");
			} else {
				frtransaction.show(signlistfragment);
			}
			break;
		}

		frtransaction.commit();
	}

	/**
	 * Opens a Caldroid date picker dialog for the given field. The picked date is written back to
	 * that field and to the matching static date in Worker_SignInList.
	 */
	private void iniCaldroid(final TextView but) {
		try {
			// Setup caldroid fragment
			caldroid = new CaldroidFragment();

			// Setup arguments
			Bundle args = new Bundle();
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH is zero-based, so one is added: the fourth month, value 3, is passed
			// as 4. The dialog always opens on the current month, whatever date the field holds.
			args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
			args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
			args.putBoolean(CaldroidFragment.ENABLE_SWIPE, true);
			args.putBoolean(CaldroidFragment.SIX_WEEKS_IN_CALENDAR, true);
			args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CaldroidCustomTheme);

			caldroid.setArguments(args);

			caldroid.setCaldroidListener(new CaldroidListener() {

				@Override
				public void onSelectDate(Date date, View view) {
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					sdf.format(date);
					if (but != null) {
						but.setText(sdf.format(date));
						// The field's id decides which static bound the chosen date updates.
						if (but.getId() == R.id.bill_datestart) {
							Worker_SignInList.start_date = sdf.format(date);
						}
						if (but.getId() == R.id.bill_dateend) {
							Worker_SignInList.end_date = sdf.format(date);
						}

					}
					if (caldroid != null) {
						caldroid.dismiss();
					}
				}

				@Override
				public void onChangeMonth(int month, int year) {

				}

				@Override
				public void onLongClickDate(Date date, View view) {

				}

				@Override
				public void onCaldroidViewCreated() {

				}
			});
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The field's text, which this class always writes as yyyy-MM-dd, marks its date with
			// a coloured background. If the text fails to parse, the ParseException skips show()
			// and no dialog appears.
			Date date = sdf.parse(but.getText().toString());
			caldroid.setBackgroundDrawableForDate(new ColorDrawable(ContextCompat.getColor(Work_MainFragment.this, R.color.bill_title_color)), date);
			// Show the dialog
			caldroid.show(getSupportFragmentManager(), "CALDROID_DIALOG_FRAGMENT");
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

}
