/*
 * Edits the print settings stored in the private "printSave" preferences. Init reads every key
 * into the widgets and builds one checkbox per EnumPrintSelect value. Printer and bold choices
 * come back from child screens through onActivityResult and stay in fields until save writes all
 * keys at once, returns RESULT_OK and finishes. Leaving without saving discards every change,
 * including a newly picked printer.
 */
package com.welbelor.mimeograph;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.property.Bluetooth;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印设置，保存在 "printSave" 中：纸张类型、跨距、字号、走纸行数、页眉页脚、自动打印、打印机、
 * 打印项（printSelectName）和加粗项（boldText，由加粗选择界面返回）。图片在 QRCodeActivity 中设置。
 */
public class PrintSetupActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Request codes that onActivityResult uses to tell the two child screens apart.
	 */
	private static final int REQUEST_BOLD = 1001;
	private static final int REQUEST_PRINTER = 1002;

	SharedPreferences sharedPreferences;
	Spinner typeSP, pageNumberSP, textSizeSP;
	EditText enterNumberET, pageHeaderET, pageFooterET, customPageHeaderET, costomPageFooterET;
	CheckBox printawayCB;
	TextView printerTV, boldTV;
	/**
	 * Comma-separated method names of the bold items, and the chosen printer. They are held here
	 * between the child screens and save.
	 */
	String boldText, bdAddress, bdName;
	/**
	 * selectBoxes and selects share indexes: box i belongs to selects.get(i), and save relies on
	 * that.
	 */
	List<CheckBox> selectBoxes = new ArrayList<CheckBox>();
	List<EnumPrintSelect> selects;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		setContentView(R.layout.printsetup);
	}

	@Override
	public void Init() {
		setHeaderTitleText("打印设置");
		hideHeaderRightbtn();
		sharedPreferences = getSharedPreferences("printSave", Context.MODE_PRIVATE);
		typeSP = (Spinner) findViewById(R.id.printsetup_type);
		pageNumberSP = (Spinner) findViewById(R.id.printsetup_pagenumber);
		textSizeSP = (Spinner) findViewById(R.id.printsetup_textsize);
		enterNumberET = (EditText) findViewById(R.id.printsetup_enternumber);
		pageHeaderET = (EditText) findViewById(R.id.printsetup_pageheader);
		pageFooterET = (EditText) findViewById(R.id.printsetup_pagefooter);
		customPageHeaderET = (EditText) findViewById(R.id.printsetup_custompageheader);
		costomPageFooterET = (EditText) findViewById(R.id.printsetup_costompagefooter);
		printawayCB = (CheckBox) findViewById(R.id.printsetup_printaway);
		printerTV = (TextView) findViewById(R.id.printsetup_printer);
		boldTV = (TextView) findViewById(R.id.printsetup_bold);
		printerTV.setOnClickListener(this);
		boldTV.setOnClickListener(this);
		findViewById(R.id.printsetup_image).setOnClickListener(this);
		findViewById(R.id.printsetup_save).setOnClickListener(this);

		// Spinners are stored as positions in string form, so the selection depends on the spinner
		// entries keeping their order.
		typeSP.setSelection(StaticCommon.StringToInt(sharedPreferences.getString("type", "")));
		pageNumberSP.setSelection(StaticCommon.StringToInt(sharedPreferences.getString("pageNumber", "")));
		textSizeSP.setSelection(StaticCommon.StringToInt(sharedPreferences.getString("typeTextSize", "")));
		enterNumberET.setText(sharedPreferences.getString("enterNumber", ""));
		pageHeaderET.setText(sharedPreferences.getString("pageHeader", ""));
		pageFooterET.setText(sharedPreferences.getString("pageFooter", ""));
		customPageHeaderET.setText(sharedPreferences.getString("customPageHeader", ""));
		costomPageFooterET.setText(sharedPreferences.getString("costomPageFooter", ""));
		// Printaway is stored as "1" or "0"; any non-zero value reads back as checked.
		printawayCB.setChecked(StaticCommon.StringToInt(sharedPreferences.getString("printaway", "")) != 0);
		bdAddress = sharedPreferences.getString("bdAddress", "");
		bdName = sharedPreferences.getString("bdName", "");
		boldText = sharedPreferences.getString("boldText", "");
		// Called only after bdAddress, bdName and boldText are loaded, because both methods read
		// those fields.
		showPrinter();
		showBold();

		// 没保存过打印项时全部选中
		String printSelectName = sharedPreferences.getString("printSelectName", "");
		LinearLayout selectLL = (LinearLayout) findViewById(R.id.printsetup_selects);
		selects = EnumPrintSelect.values();
		for (EnumPrintSelect select : selects) {
			CheckBox box = new CheckBox(this);
			box.setText(select.getValue());
			// Membership is a substring test against the comma-joined method names that save
			// writes.
			box.setChecked(TextUtils.isEmpty(printSelectName) || printSelectName.contains(select.getMethodName()));
			selectLL.addView(box);
			selectBoxes.add(box);
		}
	}

	void showPrinter() {
		// An empty address shows as unset even if a name is stored.
		printerTV.setText(TextUtils.isEmpty(bdAddress) ? "未设置" : bdName + " " + bdAddress);
	}

	void showBold() {
		List<String> names = new ArrayList<String>();
		// Pieces that are empty after splitting are skipped. Each remaining method name is shown
		// by its display value, so two names give two values joined by a comma.
		for (String name : boldText.split(",")) {
			if (!TextUtils.isEmpty(name)) {
				names.add(EnumPrintSelect.getValueByName(name));
			}
		}
		boldTV.setText(names.isEmpty() ? "无" : TextUtils.join(",", names));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.printsetup_printer) {
			// The flag opens BillReport for choosing a device; onActivityResult reads the chosen
			// device from "DEVICE_BEAN".
			Intent intent = new Intent(this, BillReport.class);
			intent.putExtra("BLUETOOTH_SELECT_BACK_TAG", true);
			startActivityForResult(intent, REQUEST_PRINTER);
		} else if (id == R.id.printsetup_bold) {
			Intent intent = new Intent(this, QryBasicActivity.class);
			intent.putExtra(QryBasicContract.QRY_BASIC_DATA_TYPE, QryBasicContract.QRY_BOLD_FULL_NAME);
			// The current bold list is passed in so the picker starts from it.
			intent.putExtra(QryBasicContract.QRY_BOLD_FULL_NAME, boldText);
			startActivityForResult(intent, REQUEST_BOLD);
		} else if (id == R.id.printsetup_image) {
			// Images are edited on their own screen; save writes no image key.
			startActivity(new Intent(this, QRCodeActivity.class));
		} else if (id == R.id.printsetup_save) {
			save();
		}
	}

	/**
	 * 打印项按方法名以逗号连接保存。
	 */
	void save() {
		List<String> names = new ArrayList<String>();
		// Example: with only boxes 0 and 2 checked, the stored value is the method names of
		// selects 0 and 2 joined by a comma.
		for (int i = 0; i < selects.size(); i++) {
			if (selectBoxes.get(i).isChecked()) {
				names.add(selects.get(i).getMethodName());
			}
		}
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("type", String.valueOf(typeSP.getSelectedItemPosition()));
		editor.putString("pageNumber", String.valueOf(pageNumberSP.getSelectedItemPosition()));
		editor.putString("typeTextSize", String.valueOf(textSizeSP.getSelectedItemPosition()));
		// Only the paper-feed count is trimmed; header and footer text keep their spaces.
		editor.putString("enterNumber", enterNumberET.getText().toString().trim());
		editor.putString("pageHeader", pageHeaderET.getText().toString());
		editor.putString("pageFooter", pageFooterET.getText().toString());
		editor.putString("customPageHeader", customPageHeaderET.getText().toString());
		editor.putString("costomPageFooter", costomPageFooterET.getText().toString());
		editor.putString("printaway", printawayCB.isChecked() ? "1" : "0");
		editor.putString("bdAddress", bdAddress);
		editor.putString("bdName", bdName);
		editor.putString("boldText", boldText);
		editor.putString("printSelectName", TextUtils.join(",", names));
		// commit writes synchronously, so the settings are stored before the caller sees
		// RESULT_OK.
		editor.commit();
		ToastUtils.showToast("保存成功");
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result leaves the current choice unchanged.
		if (data == null) {
			return;
		}
		// 加粗选择界面以结果码 12 返回
		if (requestCode == REQUEST_BOLD && resultCode == 12) {
			// A missing extra becomes an empty string, so showBold and save never receive null
			// from this path.
			boldText = data.getStringExtra("boldText");
			if (boldText == null) {
				boldText = "";
			}
			showBold();
		} else if (requestCode == REQUEST_PRINTER && resultCode == RESULT_OK
				&& data.getSerializableExtra("DEVICE_BEAN") instanceof Bluetooth) {
			Bluetooth bean = (Bluetooth) data.getSerializableExtra("DEVICE_BEAN");
			bdAddress = bean.getBdAddress();
			bdName = bean.getDeviceName();
			showPrinter();
		}
	}
}
