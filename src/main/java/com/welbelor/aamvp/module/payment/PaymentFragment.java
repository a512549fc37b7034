/*
 * Renders the payment entry screen: a keypad with digit, point, add, minus and delete keys,
 * formula and result texts, client, pay and pay-type selectors, a bill number and the getMoneyTV
 * button. It keeps no input state of its own. onCreateView binds the views and makes this fragment
 * the click listener of each interactive one, and onClick passes only the view id to the
 * presenter. The presenter decides what each id does and pushes text back through the update
 * methods. The views exist only after onCreateView, so the presenter must not call those setters
 * earlier.
 */
package com.welbelor.aamvp.module.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.teenysoftapp.R;

public class PaymentFragment extends PresenterFragment<PaymentContract.Presenter>
        implements PaymentContract.View, android.view.View.OnClickListener {

    private TextView clientTV;
    private TextView payShowTV;
    private TextView payTypeShowTV;
    private TextView resultTV;
    private TextView formulaTV;
    private TextView billNumberTV;

    private RelativeLayout loadingRL;

    private RelativeLayout numberBGRL;

    private int colorHint;
    private int colorYellow;

    public static PaymentFragment newInstance() {
        return new PaymentFragment();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View root = inflater.inflate(R.layout.payment_fragment, container, false);

        loadingRL = (RelativeLayout) root.findViewById(R.id.loadingRL);
        // Setting even a null click listener makes the overlay clickable, so while visible it
        // swallows taps meant for the keypad beneath.
        loadingRL.setOnClickListener(null);

        getMoneyTV = (TextView) root.findViewById(R.id.getMoneyTV);
        key0TV = (TextView) root.findViewById(R.id.key0TV);
        keyPointTV = (TextView) root.findViewById(R.id.keyPointTV);
        keyAddTV = (TextView) root.findViewById(R.id.keyAddTV);
        key9TV = (TextView) root.findViewById(R.id.key9TV);
        key8TV = (TextView) root.findViewById(R.id.key8TV);
        key7TV = (TextView) root.findViewById(R.id.key7TV);
        keyMinusTV = (TextView) root.findViewById(R.id.keyMinusTV);
        key6TV = (TextView) root.findViewById(R.id.key6TV);
        key5TV = (TextView) root.findViewById(R.id.key5TV);
        key4TV = (TextView) root.findViewById(R.id.key4TV);
        keyDeleteIV = (ImageView) root.findViewById(R.id.keyDeleteIV);
        key3TV = (TextView) root.findViewById(R.id.key3TV);
        key2TV = (TextView) root.findViewById(R.id.key2TV);
        key1TV = (TextView) root.findViewById(R.id.key1TV);
        billNumberLL = (LinearLayout) root.findViewById(R.id.billNumberLL);
        billNumberTV = (TextView) root.findViewById(R.id.billNumberTV);
        formulaTV = (TextView) root.findViewById(R.id.formulaTV);
        deleteIV = (ImageView) root.findViewById(R.id.deleteIV);
        resultTV = (TextView) root.findViewById(R.id.resultTV);
        clientTV = (TextView) root.findViewById(R.id.clientTV);

        payTypeSelectLL = (LinearLayout) root.findViewById(R.id.payTypeSelectLL);
        payTypeShowTV = (TextView) root.findViewById(R.id.payTypeShowTV);
        paySelectLL = (LinearLayout) root.findViewById(R.id.paySelectLL);
        payShowTV = (TextView) root.findViewById(R.id.payShowTV);
        clientSelectRL = (RelativeLayout) root.findViewById(R.id.clientSelectRL);

        numberBGRL = (RelativeLayout) root.findViewById(R.id.numberBGRL);
        refreshBillNumberTV = (TextView) root.findViewById(R.id.refreshBillNumberTV);
        // Both colours are resolved once here and reused by every updateNumberBG call.
        colorHint = getResources().getColor(R.color.text_color_hint);
        colorYellow = getResources().getColor(R.color.chartitem2);

        // Starts with the same look updateNumberBG(false) gives.
        numberBGRL.setBackgroundColor(colorHint);

        // Every view registered below reaches onClick. A new key needs a listener here and its id
        // handled by the presenter, or its taps do nothing.
        clientSelectRL.setOnClickListener(this);
        paySelectLL.setOnClickListener(this);
        payTypeSelectLL.setOnClickListener(this);
        deleteIV.setOnClickListener(this);
        billNumberLL.setOnClickListener(this);
        key1TV.setOnClickListener(this);
        key2TV.setOnClickListener(this);
        key3TV.setOnClickListener(this);
        keyDeleteIV.setOnClickListener(this);
        key4TV.setOnClickListener(this);
        key5TV.setOnClickListener(this);
        key6TV.setOnClickListener(this);
        keyMinusTV.setOnClickListener(this);
        key7TV.setOnClickListener(this);
        key8TV.setOnClickListener(this);
        key9TV.setOnClickListener(this);
        keyAddTV.setOnClickListener(this);
        keyPointTV.setOnClickListener(this);
        key0TV.setOnClickListener(this);
        getMoneyTV.setOnClickListener(this);
        formulaTV.setOnClickListener(this);
        refreshBillNumberTV.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(android.view.View v) {
        // Only the id is sent, so the presenter must compare it with the R.id values bound above
        // to know which view was tapped.
        presenter.clickButton(v.getId());
    }

    /**
     * These views are kept only so that onCreateView can attach click listeners; nothing else
     * reads them.
     */
    private TextView getMoneyTV;
    private TextView key0TV;
    private TextView keyPointTV;
    private TextView keyAddTV;
    private TextView key9TV;
    private TextView key8TV;
    private TextView key7TV;
    private TextView keyMinusTV;
    private TextView key6TV;
    private TextView key5TV;
    private TextView key4TV;
    private ImageView keyDeleteIV;
    private TextView key3TV;
    private TextView key2TV;
    private TextView key1TV;
    private LinearLayout billNumberLL;
    private ImageView deleteIV;
    private LinearLayout payTypeSelectLL;
    private LinearLayout paySelectLL;
    private RelativeLayout clientSelectRL;
    private TextView refreshBillNumberTV;

    @Override
    public void updateClient(String clientName) {
        clientTV.setText(clientName);
    }

    @Override
    public void updatePayMethod(String payMethodName) {
        payShowTV.setText(payMethodName);
    }

    @Override
    public void updatePayType(String payTypeName) {
        payTypeShowTV.setText(payTypeName);
    }

    @Override
    public void updateResult(String result) {
        resultTV.setText(result);
    }

    @Override
    public void updateFormula(String formula) {
        formulaTV.setText(formula);
    }

    @Override
    public void updateBillNumber(String billNumber) {
        billNumberTV.setText(billNumber);
    }

    @Override
    public void updateNumberBG(boolean isHaveNumber) {
        // true shows the chartitem2 colour; false restores the hint colour set at creation.
        numberBGRL.setBackgroundColor(isHaveNumber ? colorYellow : colorHint);
    }

    @Override
    public void showLoading() {
        // Once visible, the clickable overlay blocks the keys until hideLoading sets it GONE,
        // which also removes it from layout.
        loadingRL.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(android.view.View.GONE);
    }
}
