/*
 * Shows the editable filter form for a report search and hands every user action to its
 * FilterContract.Presenter. onCreateView looks up the date labels, the two edit texts, the picker
 * labels, the buttons and the row containers. onActivityCreated then makes this fragment the click
 * listener for all of them. Date clicks go to the presenter, picker and scan clicks start other
 * screens through the host activity, and the search and clear buttons call presenter.done() or
 * cleanAll(). The presenter writes values back through the update methods, reads the two free-text
 * fields through the getters, and decides which rows are shown by calling changeUI.
 */
package com.welbelor.aamvp.module.report.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

/**
 * 查询过滤条件Fragment
 */

public class FilterFragment extends PresenterFragment<FilterContract.Presenter> implements FilterContract.View, View.OnClickListener {

    /**
     * Views the user taps. The presenter writes the chosen names back into the labels through the
     * update methods below.
     */
    private Button searchBut;
    private Button cleanBut;

    private TextView startDateTV;
    private TextView endDateTV;

    /**
     * The two free-text fields are read only through getBillNumber() and getProductEditText(),
     * which the presenter calls in done(). Typed text therefore reaches the filter when the search
     * runs, not on each key.
     */
    private EditText billNumberET;
    private EditText productET;
    private ImageButton scanBillNumberIB;
    private ImageButton searchProductIB;
    private TextView storageTV;
    private TextView classTV;
    private TextView brandTV;
    private TextView supplierClientTV;
    private TextView buyerTV;
    private TextView colorTV;
    private TextView sizeTV;
    private TextView shopTV;
    private TextView clientTV;
    private TextView inputManTV;
    private TextView saleManTV;
    private TextView billTypeTV;

    /**
     * Row containers that changeUI hides, one or more per filter. The date labels have no
     * container field, so changeUI never hides them.
     */
    private RelativeLayout billNumberRL;
    private RelativeLayout productRL;
    private RelativeLayout storageRL;
    private RelativeLayout classRL;
    private RelativeLayout brandRL;
    private RelativeLayout supplierClientRL;
    private RelativeLayout buyerRL;
    private LinearLayout colorSizeLL;

    private RelativeLayout shopRL;
    private RelativeLayout clientRL;
    private RelativeLayout inputManRL;
    private RelativeLayout saleManRL;
    private RelativeLayout billTypeRL;

    /**
     * Takes no arguments. The presenter, and with it the FilterSearchBean, is attached afterwards
     * through setPresenter.
     */
    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.filter_fragment, container, false);

        // Only lookups happen here. Every field must be filled before the presenter calls an
        // update method or changeUI, or those calls would hit null views.
        startDateTV = root.findViewById(R.id.startDateTV);
        endDateTV = root.findViewById(R.id.endDateTV);
        scanBillNumberIB = root.findViewById(R.id.scanBillNumberIB);
        billNumberET = root.findViewById(R.id.billNumberET);
        productET = root.findViewById(R.id.productET);
        searchProductIB = root.findViewById(R.id.searchProductIB);
        storageTV = root.findViewById(R.id.storageTV);
        classTV = root.findViewById(R.id.classTV);
        brandTV = root.findViewById(R.id.brandTV);
        supplierClientTV = root.findViewById(R.id.supplierClientTV);
        buyerTV = root.findViewById(R.id.buyerTV);
        colorTV = root.findViewById(R.id.colorTV);
        sizeTV = root.findViewById(R.id.sizeTV);

        shopTV = root.findViewById(R.id.shopTV);
        clientTV = root.findViewById(R.id.clientTV);
        inputManTV = root.findViewById(R.id.inputManTV);
        saleManTV = root.findViewById(R.id.saleManTV);
        billTypeTV = root.findViewById(R.id.billTypeTV);

        cleanBut = root.findViewById(R.id.cleanBut);
        searchBut = root.findViewById(R.id.searchBut);

        billNumberRL = root.findViewById(R.id.billNumberRL);
        productRL = root.findViewById(R.id.productRL);
        storageRL = root.findViewById(R.id.storageRL);
        classRL = root.findViewById(R.id.classRL);
        brandRL = root.findViewById(R.id.brandRL);
        supplierClientRL = root.findViewById(R.id.supplierClientRL);
        buyerRL = root.findViewById(R.id.buyerRL);
        colorSizeLL = root.findViewById(R.id.colorSizeLL);

        shopRL = root.findViewById(R.id.shopRL);
        clientRL = root.findViewById(R.id.clientRL);
        inputManRL = root.findViewById(R.id.inputManRL);
        saleManRL = root.findViewById(R.id.saleManRL);
        billTypeRL = root.findViewById(R.id.billTypeRL);


        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // One listener, this fragment, serves every clickable view and onClick tells them apart by
        // view id. A new clickable view needs both a registration here and a case there.
        startDateTV.setOnClickListener(this);
        endDateTV.setOnClickListener(this);
        scanBillNumberIB.setOnClickListener(this);
        searchProductIB.setOnClickListener(this);
        colorTV.setOnClickListener(this);
        sizeTV.setOnClickListener(this);
        cleanBut.setOnClickListener(this);
        searchBut.setOnClickListener(this);
        storageTV.setOnClickListener(this);
        classTV.setOnClickListener(this);
        brandTV.setOnClickListener(this);
        supplierClientTV.setOnClickListener(this);
        buyerTV.setOnClickListener(this);
        colorTV.setOnClickListener(this);
        sizeTV.setOnClickListener(this);

        shopTV.setOnClickListener(this);
        clientTV.setOnClickListener(this);
        inputManTV.setOnClickListener(this);
        saleManTV.setOnClickListener(this);
        billTypeTV.setOnClickListener(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

        // Date clicks go to the presenter, which owns the date dialog and the bean. The other
        // cases either start another screen or call done() or cleanAll().
        switch (v.getId()){
            case R.id.startDateTV:
                presenter.selectStartDate();
                break;
            case R.id.endDateTV:
                presenter.selectEndDate();
                break;
            case R.id.scanBillNumberIB:
                // The scanner is opened with the host activity. This fragment takes no result from
                // it directly; the bill number reaches billNumberET only through updateBillNumber.
                CaptureActivity.open(getActivity());
                break;
            case R.id.searchProductIB:
                // Each picker opens QryBasicActivity with a QRY_BASIC_DATA_TYPE string naming the
                // list to show. It is started through getActivity(), so the result goes to the
                // host activity's onActivityResult with the matching Constant request code, not to
                // this fragment's.
                Intent intent_product = new Intent(getActivity(), QryBasicActivity.class);
                intent_product.putExtra("QRY_BASIC_DATA_TYPE",
                        "products");
                getActivity().startActivityForResult(intent_product, Constant.PRODUCTS_CALL_BACK);
                break;
            case R.id.storageTV:
                Intent intent_storage = new Intent(getActivity(), QryBasicActivity.class);
                intent_storage.putExtra("QRY_BASIC_DATA_TYPE",
                        "Storage");
                getActivity().startActivityForResult(intent_storage, Constant.STORAGE_CALL_BACK);
                break;
            case R.id.classTV:
                Intent intent_class = new Intent(getActivity(), QryBasicActivity.class);
                intent_class.putExtra("QRY_BASIC_DATA_TYPE",
                        "products_class");
                getActivity().startActivityForResult(intent_class, Constant.CLASS_CALL_BACK);
                break;
            case R.id.brandTV:
                Intent intent_brand = new Intent(getActivity(), QryBasicActivity.class);
                intent_brand.putExtra("QRY_BASIC_DATA_TYPE",
                        "brand");
                getActivity().startActivityForResult(intent_brand, Constant.BRAND_CALL_BACK);
                break;
            // The supplier/client row and the client row open the same "clients" list with the
            // same request code. updateSupplierClient writes the pick into both labels, so the two
            // always show the same name.
            case R.id.supplierClientTV:
            case R.id.clientTV:
                Intent intent_supplierclient = new Intent(getActivity(), QryBasicActivity.class);
                intent_supplierclient.putExtra("QRY_BASIC_DATA_TYPE",
                        "clients");
                getActivity().startActivityForResult(intent_supplierclient,
                        Constant.CLIENTS_CALL_BACK);
                break;
            // Buyer and sales-man likewise share the "employees" list and EMPLOYEE_CALL_BACK, and
            // both are filled by updateBuyer.
            case R.id.buyerTV:
            case R.id.saleManTV:
                Intent intent_buyer = new Intent(getActivity(), QryBasicActivity.class);
                intent_buyer.putExtra("QRY_BASIC_DATA_TYPE",
                        "employees");
                getActivity().startActivityForResult(intent_buyer, Constant.EMPLOYEE_CALL_BACK);
                break;
            case R.id.colorTV:
                Intent intent_color = new Intent(getActivity(), QryBasicActivity.class);
                intent_color.putExtra("QRY_BASIC_DATA_TYPE",
                        "colorgroup");
                getActivity().startActivityForResult(intent_color, Constant.COLOR_CALL_BACK);
                break;
            case R.id.sizeTV:
                Intent intent_size = new Intent(getActivity(), QryBasicActivity.class);
                intent_size.putExtra("QRY_BASIC_DATA_TYPE",
                        "sizegroup");
                getActivity().startActivityForResult(intent_size, Constant.SIZE_CALL_BACK);
                break;
            case R.id.shopTV:
                Intent intent_shop = new Intent(getActivity(), QryBasicActivity.class);
                intent_shop.putExtra("QRY_BASIC_DATA_TYPE",
                        "shop");
                getActivity().startActivityForResult(intent_shop, Constant.SHOP_CALL_BACK);
                break;
            // Opens the same "employees" list as buyer, but with INPUT_MAN_CALL_BACK. The
            // differing request code lets the host tell this pick apart from a buyer pick.
            case R.id.inputManTV:
                Intent intent_inputman = new Intent(getActivity(), QryBasicActivity.class);
                intent_inputman.putExtra("QRY_BASIC_DATA_TYPE",
                        "employees");
                getActivity().startActivityForResult(intent_inputman, Constant.INPUT_MAN_CALL_BACK);
                break;
            case R.id.billTypeTV:
                Intent intent_billtype = new Intent(getActivity(), QryBasicActivity.class);
                intent_billtype.putExtra("QRY_BASIC_DATA_TYPE",
                        "BillTypeName");
                getActivity().startActivityForResult(intent_billtype, Constant.BILL_TYPE_MAN_CALL_BACK);
                break;
            // Search copies the edit texts into the bean and returns it to the caller. Clear
            // replaces the bean and blanks every label and edit text.
            case R.id.searchBut:
                presenter.done();
                break;
            case R.id.cleanBut:
                presenter.cleanAll();
        }
    }



    // tag is the report type; each report hides the filters it does not use
    @Override
    public void changeUI(int tag) {
        // Only ever sets GONE. Rows not named for a tag keep their current visibility, and a later
        // call with another tag cannot bring a hidden row back. colorSizeLL and billTypeRL are
        // hidden for every tag from -12 to -1, buyerRL for all of them except -1, and any other
        // tag hides nothing.
        switch (tag) {
            // Leaves the product, storage, class, brand, shop, client and sales-man rows.
            case -12:
                billNumberRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                colorSizeLL.setVisibility(View.GONE);
                break;
            // Leaves only the shop and sales-man rows.
            case -11:
                billNumberRL.setVisibility(View.GONE);
                productRL.setVisibility(View.GONE);
                storageRL.setVisibility(View.GONE);
                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);

                clientRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves only the storage and sales-man rows.
            case -10:
                billNumberRL.setVisibility(View.GONE);
                productRL.setVisibility(View.GONE);

                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);
                colorSizeLL.setVisibility(View.GONE);

                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves only the client row.
            case -9:
                billNumberRL.setVisibility(View.GONE);
                productRL.setVisibility(View.GONE);
                storageRL.setVisibility(View.GONE);
                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);
                colorSizeLL.setVisibility(View.GONE);

                shopRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves the bill number, storage, client, input-man and sales-man rows. The shop row
            // also stays unless DBVersionUtils.isJC() is true.
            case -8:
                productRL.setVisibility(View.GONE);

                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                colorSizeLL.setVisibility(View.GONE);
                if(DBVersionUtils.isJC()) {
                    shopRL.setVisibility(View.GONE);
                }
                break;
            // Leaves the product, storage, class, client and sales-man rows. Shop also stays
            // unless isJC() is true, and brand stays unless isYYT() is true; each check is
            // separate, so both may apply.
            case -7:
                billNumberRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);

                inputManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                colorSizeLL.setVisibility(View.GONE);
                if(DBVersionUtils.isJC()) {
                    shopRL.setVisibility(View.GONE);
                }
                if(DBVersionUtils.isYYT()) {
                    brandRL.setVisibility(View.GONE);
                }
                break;
            // Same as above but also keeps the bill number and input-man rows. Shop and brand are
            // again dropped only under isJC() and isYYT() respectively.
            case -6:
                buyerRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                if(DBVersionUtils.isJC()) {
                    shopRL.setVisibility(View.GONE);
                }
                if(DBVersionUtils.isYYT()) {
                    brandRL.setVisibility(View.GONE);
                }
                break;
            // Leaves only the product and supplier/client rows.
            case -5:
                billNumberRL.setVisibility(View.GONE);
                storageRL.setVisibility(View.GONE);
                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);

                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves only the bill number, storage and supplier/client rows.
            case -4:
                productRL.setVisibility(View.GONE);
                classRL.setVisibility(View.GONE);
                brandRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);

                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves the product and class rows, plus brand unless isYYT() is true.
            case -3:
                billNumberRL.setVisibility(View.GONE);
                storageRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);
                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                if(DBVersionUtils.isYYT()) {
                    brandRL.setVisibility(View.GONE);
                }
                break;
            // Identical to -3 except that brand always stays, whatever DBVersionUtils reports.
            case -2:
                billNumberRL.setVisibility(View.GONE);
                storageRL.setVisibility(View.GONE);
                supplierClientRL.setVisibility(View.GONE);
                buyerRL.setVisibility(View.GONE);

                colorSizeLL.setVisibility(View.GONE);
                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                break;
            // Leaves the bill number, product, storage, class, supplier/client and buyer rows,
            // plus brand unless isYYT() is true. This is the only listed tag that keeps buyerRL.
            case -1:
                shopRL.setVisibility(View.GONE);
                clientRL.setVisibility(View.GONE);
                inputManRL.setVisibility(View.GONE);
                saleManRL.setVisibility(View.GONE);
                billTypeRL.setVisibility(View.GONE);
                if(DBVersionUtils.isYYT()) {
                    brandRL.setVisibility(View.GONE);
                }
                colorSizeLL.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public void updateStartDate(String date) {
        startDateTV.setText(date);
    }

    @Override
    public void updateEndDate(String date) {
        endDateTV.setText(date);
    }

    /**
     * Sets the edit text directly, so getBillNumber() returns this value at search time unless the
     * user edits it afterwards.
     */
    @Override
    public void updateBillNumber(String b) {
        billNumberET.setText(b);
    }

    @Override
    public void updateProduct(String p) {
        // Same for the product field: a picked name can still be overwritten by typing before
        // search.
        productET.setText(p);
    }

    @Override
    public void updateStorage(String p) {
        storageTV.setText(p);
    }

    @Override
    public void updateClass(String p) {
        classTV.setText(p);
    }

    @Override
    public void updateBrand(String b) {
        brandTV.setText(b);
    }

    @Override
    public void updateSupplierClient(String name) {
        // One pick fills both labels, matching onClick, where both rows open the same "clients"
        // list.
        supplierClientTV.setText(name);
        clientTV.setText(name);
    }

    @Override
    public void updateBuyer(String b) {
        // Buyer and sales-man share one pick in the same way.
        buyerTV.setText(b);
        saleManTV.setText(b);
    }

    @Override
    public void updateColor(String b) {
        colorTV.setText(b);
    }

    @Override
    public void updateSize(String s) {
        sizeTV.setText(s);
    }

    @Override
    public void updateShop(String shop) {
        shopTV.setText(shop);
    }



    @Override
    public void updateInputMan(String inputMan) {

        inputManTV.setText(inputMan);
    }

    @Override
    public void updateBillType(String billType) {
        billTypeTV.setText(billType);
    }

    @Override
    public String getBillNumber() {
        // Returns the text as typed; an empty field gives an empty string.
        return billNumberET.getText().toString();
    }

    @Override
    public String getProductEditText() {
        return productET.getText().toString();
    }


}
