/*
 * Shows the clients that can be picked for a bill and keeps the selection in
 * ClientBillProductViewModel. The list starts with the products cached on the local bill. After
 * that, a refresh, search, scan or class choice asks the ViewModel for page 0 of matching clients,
 * and scrolling asks for the next page. Every result arrives through one LiveData observer that
 * fills the adapter and sets the no-data state. Tapping a row toggles its selection, the cancel
 * button clears every selection after confirmation, and the confirm button writes the selection
 * back to the cached bill before returning to the caller.
 */
package com.welbelor.aamvp.module.clientbill.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.client.bill.ClientBillProductBean;
import com.welbelor.aamvp.bean.qry.QryClassBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ClientBillProductFragmentBinding;

public class ClientBillProductFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<ClientBillProductBean>, SearchView.SearchInterface {
    private static final String CLIENT_BILL_PRODUCT_SEARCH_TEXT = "CLIENT_BILL_PRODUCT_SEARCH_TEXT";
    private static final String CLIENT_BILL_PRODUCT_BILL_TYPE = "CLIENT_BILL_PRODUCT_BILL_TYPE";

    private int billType;
    private String searchText;
    protected HeaderFragment headerFragment;
    private ClientBillProductFragmentBinding mBinding;
    private ClientBillProductViewModel viewModel;
    private SearchView searchView;
    private ClientBillProductAdapter adapter;

    public static ClientBillProductFragment newInstance(int billType, String searchText) {
        ClientBillProductFragment fragment = new ClientBillProductFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(CLIENT_BILL_PRODUCT_BILL_TYPE, billType);
        mBundle.putString(CLIENT_BILL_PRODUCT_SEARCH_TEXT, searchText);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            billType = bundle.getInt(CLIENT_BILL_PRODUCT_BILL_TYPE, 0);
            searchText = bundle.getString(CLIENT_BILL_PRODUCT_SEARCH_TEXT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ClientBillProductFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        initRefreshLayout(mBinding.swipeRefresh, this);
        adapter = new ClientBillProductAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        // Shows the empty state until the first list arrives from the ViewModel.
        mBinding.setIsNoData(true);
        View rootView = mBinding.getRoot();
        searchView = new SearchView(getActivity(), rootView, this);
        updateHeader(R.string.client_data_title);
        updateRightTextStringBut(R.string.class_name);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the selection map and paging state survive a configuration
        // change along with the fragment.
        viewModel = new ViewModelProvider(this).get(ClientBillProductViewModel.class);
        viewModel.getLiveData().observe(getViewLifecycleOwner(), list -> {
                    mBinding.swipeRefresh.setRefreshing(false);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    // A null list covers both the ViewModel's initial value and a cached bill
                    // without products.
                    mBinding.setIsNoData(list == null || list.size() == 0);
                    mBinding.executePendingBindings();
                }
        );
        // Shows the cached bill's products at once and stores the bill type that every later query
        // sends.
        viewModel.loadBill(billType);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelBut) {
            SureDialog.Builder builder = new SureDialog.Builder(getContext());
            builder.createDialog("会删除单据中所有往来单位，确定继续？", (dialog, which) -> {
                // Clearing happens only when the dialog reports 0; the cached bill itself is
                // untouched until the confirm button saves it.
                if (which == 0) viewModel.deleteAllSelected();
            }).show();
        } else if (id == R.id.sureBut) {
            // Saves before finishing so that the cached bill already holds the new selection when
            // the result reaches the caller.
            viewModel.finishSelected();
            FragmentActivity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.setResult(ClientBillProductActivity.CLIENT_BILL_PRODUCT_SELECT_DONE);
                activity.finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Jumps to the top before reloading, because the new page 0 replaces whatever was scrolled
        // to.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }
        // The ViewModel keeps only the last key, so it is pushed from the search box on every
        // refresh rather than stored separately.
        viewModel.updateSearchKey(searchView.getText());
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int pageIndex) {
        // The page index argument is ignored; the ViewModel tracks the page itself and does
        // nothing when the last reply showed no more rows.
        viewModel.findMore(getContext());
    }

    protected void onScanResult(String result) {
        // Puts the scanned code into the search box first, because onRefresh reads the key from
        // there and not from the argument.
        searchView.setText(result);
        search(result);
    }

    @Override
    public void search(String text) {
        onRefresh();
    }

    @Override
    public void onCallback(int id, ClientBillProductBean mEntity) {
        if (id == R.id.container) {
            // Flips the bean in place, so the row redraws from the same object, and the map keeps
            // or drops that bean by client id.
            mEntity.isSelected = !mEntity.isSelected;
            if (mEntity.isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }
            int index = adapter.getPosition(mEntity);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Intent intent = new Intent(getActivity(), QryBasicActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "clients_class");
        // Request code 17 is matched in onActivityResult to read the chosen client class.
        startActivityForResult(intent, 17);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == 17) {
            QryClassBean rowItem = (QryClassBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            viewModel.updateClassId(rowItem.getClassid());
            // An empty class name restores the default label on the header button.
            if (TextUtils.isEmpty(rowItem.name)) {
                updateRightTextStringBut(R.string.class_name);
            } else {
                updateRightTextStringBut(rowItem.name);
            }
            onRefresh();
        }
    }
}
