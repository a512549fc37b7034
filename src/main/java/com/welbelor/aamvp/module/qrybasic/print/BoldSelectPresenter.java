/*
 * Builds a checklist of print fields to show in bold, filtered by the logged-in user's database
 * settings, and returns the chosen names to the calling activity. The constructor registers with
 * both views and reads the user's flags. start sets up a list with no search box and no paging,
 * then calls search once. search filters the fields, checks those named in the incoming string,
 * and binds the adapter. Row holders write checkbox changes into the same objects, and
 * clickRightBut reads them.
 */
package com.welbelor.aamvp.module.qrybasic.print;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.module.qrybasic.QryBasicContract;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class BoldSelectPresenter extends HeaderPresenter implements QryBasicContract.Presenter {
    protected final QryBasicContract.View contentView;
    protected final HeaderContract.View headerView;
    /**
     * Comma-joined method names received at construction; it decides which fields start checked.
     */
    protected String stringBold;

    protected ArrayList<EnumPrintSelect> adapterData;
    /**
     * Starts as EnumPrintSelect.values(), and each search replaces its contents in place with the
     * filtered entries.
     */
    private final List<EnumPrintSelect> values;
    private final boolean notT3;
    private final boolean notColorSize;

    public BoldSelectPresenter(String bold, QryBasicContract.View contentView, HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
        stringBold = bold;
        contentView.setPresenter(this);
        headerView.setPresenter(this);

        values = EnumPrintSelect.values();
        LoginUser currentUser = SystemCache.getCurrentUser();
        // SystemCache.getCurrentUser must return a user here, since both version fields are read
        // at once.
        notT3 = !currentUser.getDBVer().equals("t3");

        notColorSize = currentUser.getDBVerType() != 1;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();

        // Joins the checked method names with commas and drops the trailing comma: checked names A
        // and B give "A,B", and nothing checked gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (EnumPrintSelect bean : adapterData) {
            if (bean.getIsSelected()) {
                sb.append(bean.getMethodName());
                sb.append(",");
            }
        }
        if (sb.toString().endsWith(",")){
            sb.deleteCharAt(sb.length() - 1);
        }

        String result = sb.toString();
        Intent intent = new Intent();
        intent.putExtra("boldText", result);
        Activity activity = headerView.getActivity();
        // Result code 12 with the "boldText" extra is set, and the activity closed, only when it
        // exists and is not already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.setResult(12, intent);
            activity.finish();
        }
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.select_bold_title);
        headerView.showRightTextStringBut(R.string.done);
        contentView.setHideSearch();
        contentView.finishLoadMore();
        contentView.notShowFooter();
        contentView.hideEmptyView(true);
        // search ignores its text argument; this call builds, pre-checks and binds the whole list.
        search("");
    }

    @Override
    public void search(String text) {
        List<EnumPrintSelect> newList = new ArrayList<>();
        for (EnumPrintSelect printSelect: values) {
            String name = printSelect.getMethodName();
            // Databases whose version is not "t3" drop the product code, barcode and standard
            // fields.
            if (notT3 && (
                    name.equals(EnumPrintSelect.productCode.getMethodName()) ||
                    name.equals(EnumPrintSelect.productBarcode.getMethodName()) ||
                    name.equals(EnumPrintSelect.productStandard.getMethodName())
            )) {
                continue;
            }
            // When DBVerType is not 1 the color field is dropped; when it is 1, unit and discount
            // number are dropped instead.
            if (notColorSize) {
                if (name.equals(EnumPrintSelect.productColor.getMethodName())) {
                    continue;
                }
            } else {
                if (name.equals(EnumPrintSelect.productUnit.getMethodName()) ||
                        name.equals(EnumPrintSelect.discountNumber.getMethodName())) {
                    continue;
                }
            }

            newList.add(printSelect);
        }
        // Filtering an already filtered list keeps the same entries, so calling search again gives
        // the same list.
        values.clear();
        values.addAll(newList);

        adapterData = new ArrayList<>();
        adapterData.addAll(values);
        if (!TextUtils.isEmpty(stringBold)) {
            for (EnumPrintSelect bean : adapterData) {
                // A substring test against the whole string, so a name that appears inside another
                // listed name is checked as well.
                if (stringBold.contains(bean.getMethodName())) {
                    bean.setSelect(true);
                }
            }
        }
        contentView.bindData(new SelectItemAdapter(headerView.getContext(), adapterData));
    }

    @Override
    public void loadMore() { }

    @Override
    public boolean clickBackBut() { return false; }

    /**
     * Taps are not handled here; selection changes arrive through each row's checkbox listener.
     */
    @Override
    public void onItemClick(int position) { }

}
