/*
 * Shows a product's colour screen or size screen as one of two tabs. Init reads the product id
 * from the intent, wires the two title views and opens the colour tab, and taps on the titles call
 * SetFragmentIndex with 0 or 1. SetFragmentIndex keeps the two cached fragments, restyles both
 * titles and commits one transaction. That transaction hides every existing fragment and then
 * shows or adds the chosen one.
 */
package com.welbelor.centerbasic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.teenysoftapp.R;

public class Product_ColorSize_MainFragment extends BaseActivity implements View.OnClickListener {

	/**
	 * Each one is created the first time its tab is selected and kept after that; the tag "color"
	 * or "size" lets the fragment manager find it again.
	 */
	private Product_ColorSize_Fragment colorfragment = null;
	private Product_ColorSize_Fragment sizefragment = null;

	TextView product_title_color;
	TextView product_title_size;

	/**
	 * Product id parsed from the "p_id" extra; it stays 0 when parsing fails and is passed to each
	 * fragment when that fragment is created.
	 */
	int p_id = 0;
	int currentpage = 1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.product_detail_colorsize_main);
	}

	@Override
	public void Init() {
		try {
			p_id = StringUtils.getIntFromString(getIntent().getStringExtra(
					"p_id"));
		} catch (NumberFormatException e) {
			p_id = 0;
		}

		// Must run before SetFragmentIndex, which sets backgrounds and text colours on the two
		// title views found here.
		iniView();
		SetFragmentIndex(0);
	}

	private void iniView() {
		product_title_color = (TextView) findViewById(R.id.product_title_color);
		product_title_size = (TextView) findViewById(R.id.product_title_size);
		product_title_color.setOnClickListener(this);
		product_title_size.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_title_color:
			SetFragmentIndex(0);
			break;
		case R.id.product_title_size:
			SetFragmentIndex(1);
			break;
		}
	}

	private void hideFragment(FragmentTransaction frtransaction) {

		if (colorfragment != null) {
			frtransaction.hide(colorfragment);
		}
		if (sizefragment != null) {
			frtransaction.hide(sizefragment);
		}
	}

	public void SetFragmentIndex(int index) {
		currentpage = index;
		FragmentTransaction frtransaction = getSupportFragmentManager()
				.beginTransaction();
		// Fragments are looked up by tag before any is created, so fragments that the manager
		// restored after recreation are reused rather than added a second time.
		if (colorfragment == null) {
			colorfragment = (Product_ColorSize_Fragment) getSupportFragmentManager().findFragmentByTag("color");
		}
		if (sizefragment == null) {
			sizefragment = (Product_ColorSize_Fragment) getSupportFragmentManager().findFragmentByTag("size");
		}
		// Both fragments are hidden first, so only the one shown or added below is visible after
		// the commit; an index other than 0 or 1 leaves both hidden.
		hideFragment(frtransaction);
		switch (index) {
		case 0:
			product_title_color
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg_selected);
			product_title_size
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg);
			product_title_color.setTextColor(getResources().getColor(
					R.color.actionbar_bg));
			product_title_size.setTextColor(getResources().getColor(
					R.color.white));
			// On the first visit the fragment is created with mode 0 and the product id; later
			// visits only show it.
			if (colorfragment == null) {
				colorfragment = Product_ColorSize_Fragment.newInstance(0, p_id);
				frtransaction.add(R.id.maincontent, colorfragment, "color");
			} else {
				frtransaction.show(colorfragment);
			}
			break;
		case 1:
			product_title_color
					.setBackgroundResource(R.drawable.worker_sign_in_title_btn_bg);
			product_title_size
					.setBackgroundResource(R.drawable.worker_sign_in_title_list_btn_bg_selected);
			product_title_color.setTextColor(getResources().getColor(
					R.color.white));
			product_title_size.setTextColor(getResources().getColor(
					R.color.actionbar_bg));
			if (sizefragment == null) {
				sizefragment = Product_ColorSize_Fragment.newInstance(1, p_id);
				frtransaction.add(R.id.maincontent, sizefragment, "size");
			} else {
				frtransaction.show(sizefragment);
			}
			break;
		}

		frtransaction.commit();
	}
}
