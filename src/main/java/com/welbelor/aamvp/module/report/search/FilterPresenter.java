/*
 * Holds one FilterSearchBean as the filter state and keeps it in step with the filter form. The
 * constructor registers itself with both the content and header views. start() then copies each
 * bean field into the form and finally applies changeUI for the bean's tag. Picker and date
 * results update the form first and then the bean, while the bill number and product text are read
 * from the form only in done(), which returns the bean to the calling activity and finishes it.
 * cleanAll() swaps in a fresh bean and blanks every field.
 */
package com.welbelor.aamvp.module.report.search;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.teenysoftapp.R;

public class FilterPresenter extends HeaderPresenter implements FilterContract.Presenter {

    /**
     * contentView is the form. headerView supplies the title, the Context for date dialogs and the
     * Activity that done() finishes.
     */
    protected final FilterContract.View contentView;
    protected final HeaderContract.View headerView;

    /**
     * Not final, because cleanAll() replaces it. Code must read this field afresh rather than keep
     * an earlier reference.
     */
    protected FilterSearchBean searchBean;

    public FilterPresenter(FilterSearchBean bean,
                           FilterContract.View contentView, HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;

        this.searchBean = bean;

        contentView.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.filter_title);
        contentView.updateStartDate(searchBean.begindate);
        contentView.updateEndDate(searchBean.enddate);
        contentView.updateBillNumber(searchBean.billnumber);
        contentView.updateProduct(searchBean.p_name);
        contentView.updateStorage(searchBean.s_name);
        contentView.updateClass(searchBean.pclass_name);
        contentView.updateBrand(searchBean.brand_name);
        contentView.updateSupplierClient(searchBean.c_name);
        contentView.updateBuyer(searchBean.e_name);
        contentView.updateColor(searchBean.color_name);
        contentView.updateSize(searchBean.size_name);
        contentView.updateInputMan(searchBean.i_name);
        contentView.updateBillType(searchBean.billtypeName);
        contentView.updateShop(searchBean.posName);
        // Run after the labels are filled. changeUI only hides rows, so hidden fields still carry
        // the bean's values.
        contentView.changeUI(searchBean.tag);
    }

    @Override
    public void selectStartDate() {
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month comes from DatePicker and is zero-based (January is 0); it is passed
                // unchanged to TimeUtils.getFormatDate.
                searchBean.begindate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                contentView.updateStartDate(searchBean.begindate);
            }
        });
    }

    @Override
    public void selectEndDate() {
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                searchBean.enddate = TimeUtils.getFormatDate(year, month, dayOfMonth);
                contentView.updateEndDate(searchBean.enddate);
            }
        });
    }

    @Override
    public void updateBillNumber(String b) {
        // Only the form changes here. The bean's billnumber is taken from the edit text in done().
        contentView.updateBillNumber(b);

    }

    @Override
    public void updateStorage(int id, String name) {
        contentView.updateStorage(name);
        searchBean.s_id = id;
        searchBean.s_name = name;
    }

    @Override
    public void updateProducts(int id, String name) {
        contentView.updateProduct(name);
        // Only the name is kept, and done() then overwrites p_name with the product edit text.
        searchBean.p_name = name;
    }

    @Override
    public void updateClass(String id, String name) {
        contentView.updateClass(name);
        searchBean.pclass_id = id;
        searchBean.pclass_name = name;
    }

    @Override
    public void updateBrand(int id, String name) {
        contentView.updateBrand(name);
        searchBean.brand_id = id;
        searchBean.brand_name = name;
    }

    @Override
    public void updateSupplierClient(int id, String name) {
        contentView.updateSupplierClient(name);
        searchBean.c_id = id;
        searchBean.c_name = name;
    }

    @Override
    public void updateBuyer(int id, String name) {
        contentView.updateBuyer(name);
        searchBean.e_id = id;
        searchBean.e_name = name;
    }

    @Override
    public void updateColor(int id, String name) {
        contentView.updateColor(name);
        searchBean.color_id = id;
        searchBean.color_name = name;
    }

    @Override
    public void updateSize(int id, String name) {
        contentView.updateSize(name);
        searchBean.size_id = id;
        searchBean.size_name = name;
    }

    @Override
    public void updateShop(int id, String shop) {
        contentView.updateShop(shop);
        searchBean.posid = id;
        searchBean.posName = shop;
    }

    @Override
    public void updateInputMan(int id, String inputMan) {
        contentView.updateInputMan(inputMan);
        searchBean.i_id = id;
        searchBean.i_name = inputMan;
    }

    @Override
    public void updateBillType(int id, String billType) {
        contentView.updateBillType(billType);
        searchBean.billtype = id;
        searchBean.billtypeName = billType;
    }

    @Override
    public void done() {
        // Both edit texts are read before the activity check, so the bean is updated even when no
        // result is sent.
        searchBean.billnumber = contentView.getBillNumber();
        searchBean.p_name = contentView.getProductEditText();
        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("QRY_FILTER_INTENT_BEAN", searchBean);
        // The caller receives result code 25 with the bean under QRY_FILTER_INTENT_BEAN in its
        // onActivityResult.
        activity.setResult(25, intent);
        activity.finish();

    }

    @Override
    public void cleanAll() {
        // The form shows the fresh bean's default dates. changeUI is not run again, so rows hidden
        // for the old tag stay hidden.
        searchBean = new FilterSearchBean();
        contentView.updateStartDate(searchBean.begindate);
        contentView.updateEndDate(searchBean.enddate);

        // Going through this presenter's own update methods clears each label and writes 0 or ""
        // into the new bean in one step. Class ids are strings, so updateClass gets "" rather than
        // 0.
        updateStorage(0, "");
        updateClass("", "");
        updateBrand(0, "");
        updateSupplierClient(0, "");
        updateBuyer(0, "");
        updateColor(0, "");
        updateSize(0, "");
        updateBillNumber("");
        updateProducts(0, "");
        updateShop(0, "");
        updateInputMan(0, "");
        updateBillType(0, "");
    }

}
