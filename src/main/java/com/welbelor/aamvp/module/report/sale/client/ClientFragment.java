/*
 * Shows the per-client sales summary list: the shared base fragment runs the list screen, and
 * bindData wraps the presenter's list in this package's ItemAdapter.
 */
package com.welbelor.aamvp.module.report.sale.client;

import com.welbelor.aamvp.bean.report.client.ClientItemBean;
import com.welbelor.aamvp.module.report.sale.SaleBaseContract;
import com.welbelor.aamvp.module.report.sale.SaleBaseFragment;

import java.util.ArrayList;

public class ClientFragment extends SaleBaseFragment<SaleBaseContract.Presenter, ArrayList<ClientItemBean>> {
    public static ClientFragment newInstance() {
        ClientFragment fragment = new ClientFragment();
        return fragment;
    }

    @Override
    public void bindData(ArrayList<ClientItemBean> adapterData) {
        // The adapter wraps the same list object the presenter fills, so later pages only need a
        // change notice, not a new adapter.
        setAdapter(new ItemAdapter(getContext(), adapterData));
    }
}
