/*
 * Displays the client summary list. The shared base fragment handles loading and paging, and this
 * class only turns each delivered list into an adapter.
 */
package com.welbelor.aamvp.module.report.buy.client;

import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.module.report.buy.BuyBaseContract;
import com.welbelor.aamvp.module.report.buy.BuyBaseFragment;

import java.util.ArrayList;

public class ClientFragment extends BuyBaseFragment<BuyBaseContract.Presenter, ArrayList<ClientItemBean>> {

    public static ClientFragment newInstance() {
        return new ClientFragment();
    }

    @Override
    public void bindData(ArrayList<ClientItemBean> data) {
        // Builds a fresh adapter on every delivery, wrapping the list it is given.
        setAdapter(new ItemAdapter(getContext(), data));
    }

}
