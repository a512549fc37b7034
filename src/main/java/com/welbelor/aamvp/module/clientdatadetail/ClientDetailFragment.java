/*
 * Displays one client's detail fields and forwards taps to the presenter. onCreateView inflates
 * the layout, caches the views and registers this fragment as their click listener. onResume asks
 * the presenter to reload; the presenter then shows the loading overlay, fetches the data, and
 * calls initInfo on success followed by hideLoading. Address taps are handled here, while report,
 * take-pay and information taps go to the presenter field.
 */
package com.welbelor.aamvp.module.clientdatadetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.client.ClientDetailBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.utils.MapUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.teenysoftapp.R;

public class ClientDetailFragment extends PresenterFragment<ClientDetailContract.Presenter> implements ClientDetailContract.View, View.OnClickListener {
    private ImageView informationIV;
    private TextView noteInfoTV, takePayDaysTV, clientCreditTV, clientAreaTV, receiveAddressTV, phoneNumberTV, zipCodeTV, receivePersonTV, priceModeTV,
            clickTakePayTV, currentMoneyTV, beginMoneyTV, clickReportTV, serialNumberTV, nameTV;
    private RelativeLayout loadingRL;

    /**
     * Takes no arguments; the client id goes to the presenter rather than into fragment arguments.
     */
    public static ClientDetailFragment newInstance() {
        return new ClientDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_detail_fragment, container, false);
        informationIV = view.findViewById(R.id.informationIV);
        noteInfoTV = view.findViewById(R.id.noteInfoTV);
        takePayDaysTV = view.findViewById(R.id.takePayDaysTV);
        clientCreditTV = view.findViewById(R.id.clientCreditTV);
        clientAreaTV = view.findViewById(R.id.clientAreaTV);
        receiveAddressTV = view.findViewById(R.id.receiveAddressTV);
        phoneNumberTV = view.findViewById(R.id.phoneNumberTV);
        zipCodeTV = view.findViewById(R.id.zipCodeTV);
        receivePersonTV = view.findViewById(R.id.receivePersonTV);
        clickTakePayTV = view.findViewById(R.id.clickTakePayTV);
        currentMoneyTV = view.findViewById(R.id.currentMoneyTV);
        beginMoneyTV = view.findViewById(R.id.beginMoneyTV);
        clickReportTV = view.findViewById(R.id.clickReportTV);
        priceModeTV = view.findViewById(R.id.priceModeTV);
        serialNumberTV = view.findViewById(R.id.baseLineLL);
        nameTV = view.findViewById(R.id.nameTV);
        loadingRL = view.findViewById(R.id.loadingRL);
        // Setting even a null listener makes the overlay clickable, so taps during loading are
        // consumed by it and do not reach the views beneath.
        loadingRL.setOnClickListener(null);
        receiveAddressTV.setOnClickListener(this);
        clickReportTV.setOnClickListener(this);
        clickTakePayTV.setOnClickListener(this);
        informationIV.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, so the details shown after returning to
        // this screen come from a fresh fetch.
        presenter.onResume();
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.receiveAddressTV:
                // The address is read from the text initInfo set, not from the bean; empty text
                // launches nothing, and any other text is passed to MapUtils.startNativeBaidu.
                String line = receiveAddressTV.getText().toString();
                if (!TextUtils.isEmpty(line)) {
                    MapUtils.startNativeBaidu(getContext(), line);
                }
                break;
            case R.id.clickReportTV:
                presenter.clickReport();
                break;
            case R.id.clickTakePayTV:
                presenter.clickTakePay();
                break;
            case R.id.informationIV:
                presenter.showInformation();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the bean into the views. The getIniqiankuan, getQiankuan and getCredit_total values
     * go through NumberUtils.formatMoneyString. The address, which opens the map when tapped, is
     * underlined via StringUtils.getUnderLineString.
     */
    @Override
    public void initInfo(ClientDetailBean clientDetailBean) {
        nameTV.setText(clientDetailBean.getName());
        serialNumberTV.setText(clientDetailBean.getSerial_number());
        priceModeTV.setText(clientDetailBean.getPricemodename());
        beginMoneyTV.setText(NumberUtils.formatMoneyString(clientDetailBean.getIniqiankuan()));
        currentMoneyTV.setText(NumberUtils.formatMoneyString(clientDetailBean.getQiankuan()));
        receivePersonTV.setText(clientDetailBean.getRecgoodsperson());
        zipCodeTV.setText(clientDetailBean.getZipcode());
        phoneNumberTV.setText(clientDetailBean.getRecgoodstel());
        receiveAddressTV.setText(StringUtils.getUnderLineString(clientDetailBean.getRecgoodsaddress()));
        clientAreaTV.setText(clientDetailBean.getRegionname());
        clientCreditTV.setText(NumberUtils.formatMoneyString(clientDetailBean.getCredit_total()));
        takePayDaysTV.setText(clientDetailBean.getSklimit());
        noteInfoTV.setText(clientDetailBean.getComment());
    }

    @Override
    public void showLoading() {
        // Shows the overlay that covers the content while a fetch runs; hideLoading takes it out
        // of the layout with GONE.
        loadingRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingRL.setVisibility(View.GONE);
    }
}
