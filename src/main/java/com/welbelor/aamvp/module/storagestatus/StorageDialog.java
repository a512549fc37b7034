/*
 * Shows a filter dialog for the storage status query and edits the caller's
 * StorageStatusRequestBean through a working copy. createDialog copies the caller's bean into
 * queryBeanTemp, looks up the views and wires their clicks, then fills the views from the
 * original. The label views clear a filter, and the value views and search icons open
 * QryBasicActivity for a result on the host activity. Those results must come back through the
 * update methods, which write only to queryBeanTemp and the matching view. Only the search button
 * copies the working copy back into the caller's bean and then runs the negative listener, so a
 * dismissal without search leaves the caller's filter unchanged.
 */
package com.welbelor.aamvp.module.storagestatus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welbelor.aamvp.bean.storage.status.StorageStatusRequestBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;

public class StorageDialog extends Dialog {
    public StorageDialog(Context context) {
        super(context);
    }

    public StorageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder implements View.OnClickListener {
        /**
         * An Activity rather than a plain Context because the lookups call startActivityForResult,
         * so their results arrive in this activity's onActivityResult.
         */
        private final Activity context;
        private StorageDialog dialog;
        private View layout;
        private View.OnClickListener positiveButtonClickListener;
        /**
         * Run by the search button with the clicked view, after the filter has been written back
         * into queryBean and before the dialog is dismissed.
         */
        private View.OnClickListener negativeButtonClickListener;

        private TextView companyTV;
        private TextView storageTV;
        private TextView productET;
        private TextView classTV;
        private TextView brandTV;
        private EditText modelET;
        private EditText standardET;
        private EditText seasonET;
        private ImageView searchProductIB;
        private ImageView searchSeasonIB;
        private RadioGroup statusRG;
        private TextView supplierTV;

        /**
         * The caller's own bean. It is written only by the search button, through copyQueryBean.
         */
        private StorageStatusRequestBean queryBean;
        /**
         * Working copy changed by the clear labels, the clean button and the update methods. It
         * stays null until createDialog, and the update methods test for that.
         */
        private StorageStatusRequestBean queryBeanTemp;

        /**
         * Only inflates the layout and attaches it. Views are not looked up until createDialog
         * runs create().
         */
        public Builder(Activity activity) {
            context = activity;
            dialog = new StorageDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_storage_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * The listener stored here is the one the search button runs once the new filter is in
         * queryBean.
         */
        public Builder setNegativeButton(View.OnClickListener listener) {
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Order matters here. The copy is made first so the working copy starts equal to the
         * caller's filter, and create() must precede initData() because initData writes into views
         * that create() looks up. The dialog is returned without being shown.
         */
        public StorageDialog createDialog(StorageStatusRequestBean queryBean) {
            this.queryBean = queryBean;
            queryBeanTemp = new StorageStatusRequestBean();
            copyQueryBean(this.queryBean, queryBeanTemp);
            create();
            // data
            initData();
            return dialog;
        }

        private void create() {
            // The brand row is made visible for T3, T6 and T9FZ, and the season row only for T6.
            // For other versions the rows stay as the layout defines them, and the null checks
            // allow a layout that lacks either row.
            if (DBVersionUtils.isT3() || DBVersionUtils.isT6() || DBVersionUtils.isT9FZ()) { // 品牌， T3 T6 T9FZ
                View brandRL = layout.findViewById(R.id.brandRL);
                if (brandRL != null) brandRL.setVisibility(View.VISIBLE);
            }
            if (DBVersionUtils.isT6()) { // 季节， T6
                View seasonRL = layout.findViewById(R.id.seasonRL);
                if (seasonRL != null) seasonRL.setVisibility(View.VISIBLE);
            }

            ((TextView) layout.findViewById(R.id.companyName)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.storageName)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.productName)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.seasonName)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.className)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.brandName)).setOnClickListener(this);

            // The value views also send their clicks to this Builder, and onClick tells a clearing
            // label from a lookup by the view id.
            companyTV = (TextView) layout.findViewById(R.id.companyTV);
            companyTV.setOnClickListener(this);
            storageTV = (TextView) layout.findViewById(R.id.storageTV);
            storageTV.setOnClickListener(this);
            productET = (EditText) layout.findViewById(R.id.productET);
            productET.setOnClickListener(this);
            classTV = (TextView) layout.findViewById(R.id.classTV);
            classTV.setOnClickListener(this);
            brandTV = (TextView) layout.findViewById(R.id.brandTV);
            brandTV.setOnClickListener(this);
            // The standard filter field is the view with id typeET.
            standardET = (EditText) layout.findViewById(R.id.typeET);
            // The model and standard fields get no listener, and their text is read only when
            // search is pressed.
            modelET = (EditText) layout.findViewById(R.id.modelET);
            statusRG = (RadioGroup) layout.findViewById(R.id.statusRG);
            searchProductIB = (ImageView) layout.findViewById(R.id.searchProductIB);
            searchProductIB.setOnClickListener(this);
            seasonET = (EditText) layout.findViewById(R.id.seasonET);
            // onClick has no case for the productET or seasonET ids, so clicks on these fields
            // change nothing there. Their lookups start from searchProductIB and searchSeasonIB.
            seasonET.setOnClickListener(this);
            searchSeasonIB = layout.findViewById(R.id.searchSeasonIB);
            searchSeasonIB.setOnClickListener(this);

            ((Button) layout.findViewById(R.id.cleanBut)).setOnClickListener(this);
            ((Button) layout.findViewById(R.id.searchBut)).setOnClickListener(this);
            ((ImageView) layout.findViewById(R.id.dismissIV)).setOnClickListener(this);
            ((TextView) layout.findViewById(R.id.supplierName)).setOnClickListener(this);
            supplierTV = layout.findViewById(R.id.supplierTV);
            supplierTV.setOnClickListener(this);

            dialog.setContentView(layout);
            // The back key can cancel the dialog but a touch outside cannot, and neither path
            // writes queryBeanTemp back to queryBean.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Reads from queryBean, which equals queryBeanTemp at this point. The storage field is
         * filled only when its name is non-empty, and company and supplier only when their id is
         * non-zero, so a name stored with id 0 is not shown. The other text fields are set
         * directly.
         */
        private void initData() {
            if (!TextUtils.isEmpty(queryBean.chvparams.storeHouse)) {
                storageTV.setText(queryBean.chvparams.storeHouse);
            }
            if (queryBean.chvparams.companyId != 0) {
                companyTV.setText(queryBean.chvparams.companyName);
            }
            if (queryBean.chvparams.supplierId != 0) {
                supplierTV.setText(queryBean.chvparams.supplierName);
            }

            productET.setText(queryBean.chvparams.product);
            seasonET.setText(queryBean.chvparams.season);
            classTV.setText(queryBean.chvparams.className);
            brandTV.setText(queryBean.chvparams.brandName);
            modelET.setText(queryBean.chvparams.model);
            standardET.setText(queryBean.chvparams.standard);
            // Maps isShowZeroProduct 0, 1 and 2 to allRB, deleteRB and showRB. Any other value
            // leaves the group's current check as it is. The search button applies the reverse
            // mapping.
            switch (queryBean.chvparams.isShowZeroProduct) {
                case 0:
                    statusRG.check(R.id.allRB);
                    break;
                case 1:
                    statusRG.check(R.id.deleteRB);
                    break;
                case 2:
                    statusRG.check(R.id.showRB);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Each case keys on a layout view id. The label cases reset the id and the name in the
            // working copy only, and the value cases start a lookup whose request code tells the
            // host activity which update method to call.
            switch (v.getId()) {
                case R.id.companyName:
                    // Resetting the id to 0 matters because initData treats companyId 0 as no
                    // company selected.
                    companyTV.setText("");
                    queryBeanTemp.chvparams.companyId = 0;
                    queryBeanTemp.chvparams.companyName = "";
                    break;
                case R.id.companyTV:
                    Intent company = new Intent(context, QryBasicActivity.class);
                    company.putExtra("QRY_BASIC_DATA_TYPE", "company");
                    // The result comes back to the host activity with COMPANY_CALL_BACK and has to
                    // reach updateCompany to change the working copy.
                    context.startActivityForResult(company, Constant.COMPANY_CALL_BACK);
                    break;
                case R.id.storageName:
                    storageTV.setText("");
                    queryBeanTemp.chvparams.storeHouseID = 0;
                    queryBeanTemp.chvparams.storeHouse = "";
                    break;
                case R.id.storageTV:
                    Intent storage = new Intent(context, QryBasicActivity.class);
                    storage.putExtra("QRY_BASIC_DATA_TYPE", "Storage");
                    context.startActivityForResult(storage, Constant.STORAGE_CALL_BACK);
                    break;
                case R.id.productName:
                    productET.setText("");
                    queryBeanTemp.chvparams.productID = 0;
                    queryBeanTemp.chvparams.product = "";
                    break;
                case R.id.className:
                    classTV.setText("");
                    // classID is a String, so it is cleared to "" instead of 0.
                    queryBeanTemp.chvparams.classID = "";
                    queryBeanTemp.chvparams.className = "";
                    break;
                case R.id.classTV:
                    Intent pClass = new Intent(context, QryBasicActivity.class);
                    pClass.putExtra("QRY_BASIC_DATA_TYPE", "products_class");
                    context.startActivityForResult(pClass, Constant.CLASS_CALL_BACK);
                    break;
                case R.id.brandName: // 品牌
                    brandTV.setText("");
                    queryBeanTemp.chvparams.brandID = 0;
                    queryBeanTemp.chvparams.brandName = "";
                    break;
                case R.id.brandTV: // 品牌
                    Intent brand = new Intent(context, QryBasicActivity.class);
                    brand.putExtra("QRY_BASIC_DATA_TYPE", "brand");
                    context.startActivityForResult(brand, Constant.BRAND_CALL_BACK);
                    break;
                case R.id.searchProductIB:
                    Intent productIntent = new Intent(context, QryBasicActivity.class);
                    productIntent.putExtra("QRY_BASIC_DATA_TYPE", "products");
                    // Passes the currently typed product text to the lookup as QRY_BASIC_DATA. The
                    // season lookup below does the same with the season text.
                    productIntent.putExtra("QRY_BASIC_DATA", productET.getText().toString());
                    context.startActivityForResult(productIntent, Constant.PRODUCTS_CALL_BACK);
                    break;
                case R.id.seasonName:
                    seasonET.setText("");
                    // Season has no id field in the working copy, so only its name is cleared.
                    queryBeanTemp.chvparams.season = "";
                    break;
                case R.id.searchSeasonIB:
                    Intent seasonIntent = new Intent(context, QryBasicActivity.class);
                    seasonIntent.putExtra("QRY_BASIC_DATA_TYPE", "season");
                    seasonIntent.putExtra("QRY_BASIC_DATA", seasonET.getText().toString());
                    context.startActivityForResult(seasonIntent, Constant.SEASON_CALL_BACK);
                    break;
                case R.id.cleanBut:
                    // Replaces the working copy with a fresh bean while queryBean stays untouched
                    // until search. The views are then blanked to match.
                    queryBeanTemp = new StorageStatusRequestBean();
                    companyTV.setText("");
                    storageTV.setText("");
                    productET.setText("");
                    seasonET.setText("");
                    classTV.setText("");
                    brandTV.setText("");
                    modelET.setText("");
                    standardET.setText("");
                    supplierTV.setText("");
                    // Sets the radio group from the fresh bean's default isShowZeroProduct, using
                    // the same mapping as initData.
                    switch (queryBeanTemp.chvparams.isShowZeroProduct) {
                        case 0:
                            statusRG.check(R.id.allRB);
                            break;
                        case 1:
                            statusRG.check(R.id.deleteRB);
                            break;
                        case 2:
                            statusRG.check(R.id.showRB);
                            break;
                    }
                    break;
                case R.id.dismissIV:
                    // Closing here skips the write-back, so the caller's bean keeps its old
                    // filter. The next createDialog starts a new working copy.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.searchBut:
                    // The free-text fields for standard, model, product and season are read into
                    // the working copy only at this point.
                    queryBeanTemp.chvparams.standard = standardET.getText().toString();
                    queryBeanTemp.chvparams.model = modelET.getText().toString();
                    String product = productET.getText().toString();
                    // Keeps a looked-up productID only while the text still matches its name.
                    // Example: a lookup set product "A" with productID 12, and the user edits the
                    // text to "AB". Because "A" differs from "AB", productID becomes 0 and the
                    // text is kept as a free filter. Unchanged text, or an empty stored product,
                    // keeps the id as it is.
                    if (!TextUtils.isEmpty(queryBeanTemp.chvparams.product) && !queryBeanTemp.chvparams.product.equals(product)) {
                        queryBeanTemp.chvparams.productID = 0;
                    }
                    queryBeanTemp.chvparams.product = product;
                    String season = seasonET.getText().toString();
                    queryBeanTemp.chvparams.season = season;

                    // When no button is checked, no case matches and isShowZeroProduct keeps its
                    // previous value.
                    switch (statusRG.getCheckedRadioButtonId()) {
                        case R.id.allRB:
                            queryBeanTemp.chvparams.isShowZeroProduct = 0;
                            break;
                        case R.id.deleteRB:
                            queryBeanTemp.chvparams.isShowZeroProduct = 1;
                            break;
                        case R.id.showRB:
                            queryBeanTemp.chvparams.isShowZeroProduct = 2;
                            break;
                    }
                    // Writes into the same object the caller passed to createDialog, so the caller
                    // sees the new filter when the negative listener runs right after.
                    copyQueryBean(queryBeanTemp, queryBean);
                    if (negativeButtonClickListener != null) negativeButtonClickListener.onClick(v);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case R.id.supplierName: // 供应商
                    supplierTV.setText("");
                    queryBeanTemp.chvparams.supplierId = 0;
                    queryBeanTemp.chvparams.supplierName = "";
                    break;
                case R.id.supplierTV: // 供应商
                    Intent supplierIntent = new Intent(context, QryBasicActivity.class);
                    supplierIntent.putExtra("QRY_BASIC_DATA_TYPE", "supplier");
                    context.startActivityForResult(supplierIntent, Constant.SUPPLIER_CALL_BACK);
                    break;
            }
        }

        /**
         * Copies the 16 chvparams fields from srcBean into desBean in place, sharing the String
         * references. A null srcBean copies nothing. A field added to chvparams needs a line here,
         * or it is lost between the working copy and the caller's bean.
         */
        private void copyQueryBean(StorageStatusRequestBean srcBean, StorageStatusRequestBean desBean) {
            if (desBean == null) desBean = new StorageStatusRequestBean();
            if (srcBean == null) return;
            desBean.chvparams.supplierId = srcBean.chvparams.supplierId;
            desBean.chvparams.supplierName = srcBean.chvparams.supplierName;
            desBean.chvparams.companyId = srcBean.chvparams.companyId;
            desBean.chvparams.companyName = srcBean.chvparams.companyName;
            desBean.chvparams.storeHouseID = srcBean.chvparams.storeHouseID;
            desBean.chvparams.storeHouse = srcBean.chvparams.storeHouse;
            desBean.chvparams.productID = srcBean.chvparams.productID;
            desBean.chvparams.product = srcBean.chvparams.product;
            desBean.chvparams.season = srcBean.chvparams.season;
            desBean.chvparams.classID = srcBean.chvparams.classID;
            desBean.chvparams.className = srcBean.chvparams.className;
            desBean.chvparams.standard = srcBean.chvparams.standard;
            desBean.chvparams.model = srcBean.chvparams.model;
            desBean.chvparams.brandID = srcBean.chvparams.brandID;
            desBean.chvparams.brandName = srcBean.chvparams.brandName;
            desBean.chvparams.isShowZeroProduct = srcBean.chvparams.isShowZeroProduct;
        }

        /**
         * Called with a lookup result from the host activity. It does nothing before createDialog
         * has made the working copy, and, like the other update methods, it changes only the
         * working copy and its view.
         */
        public void updateSupplier(int supplierID, String supplierName) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.supplierId = supplierID;
                queryBeanTemp.chvparams.supplierName = supplierName;
                supplierTV.setText(supplierName);
            }
        }

        public void updateCompany(int companyId, String companyName) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.companyId = companyId;
                queryBeanTemp.chvparams.companyName = companyName;
                companyTV.setText(companyName);
            }
        }

        public void updateStorage(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.storeHouseID = id;
                queryBeanTemp.chvparams.storeHouse = name;
                storageTV.setText(name);
            }
        }

        public void updateProduct(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.productID = id;
                queryBeanTemp.chvparams.product = name;
                productET.setText(name);
            }
        }

        /**
         * The id is not stored because the season filter is kept by name only.
         */
        public void updateSeason(int id, String name) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.season = name;
                seasonET.setText(name);
            }
        }

        /**
         * Class ids are Strings, matching QryClassBean.classid on the activity side.
         */
        public void updateClass(String classID, String className) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.classID = classID;
                queryBeanTemp.chvparams.className = className;
                classTV.setText(className);
            }
        }

        public void updateBrand(int brandID, String brandName) {
            if (queryBeanTemp != null) {
                queryBeanTemp.chvparams.brandID = brandID;
                queryBeanTemp.chvparams.brandName = brandName;
                brandTV.setText(brandName);
            }
        }
    }
}
