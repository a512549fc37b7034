/*
 * Lists a client's original bills with their products, lets the user select whole bills or single
 * products and set quantities to settle, and hands the selection to BillMoneyProductViewModel.
 * onViewCreated observes the view model's list, fills its request bean from the arguments and
 * loads. Refresh, search, scan and the filter dialog all end in onRefresh, which copies the search
 * box text into that request. Row taps and quantity edits come back from the adapter through
 * onCallback, which keeps row flags, the view model's selection and each bill header's
 * selectStatus in step.
 */
package com.welbelor.aamvp.module.money.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.aamvp.bean.base.SelectEnum;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductBean;
import com.welbelor.aamvp.bean.money.create.BillMoneyProductRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.BillMoneyProductFragmentBinding;

import java.io.Serializable;
import java.util.List;

public class BillMoneyProductFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<BillMoneyProductBean>, SearchView.SearchInterface {

    /**
     * Argument keys written by newInstance and read in onCreate; the two must stay in step.
     */
    private static final String BILL_MONEY_CLIENT_ID = "BILL_MONEY_CLIENT_ID";
    private static final String BILL_MONEY_BILL_TYPE = "BILL_MONEY_BILL_TYPE";
    private static final String BILL_MONEY_PRODUCT = "BILL_MONEY_PRODUCT";
    private BillMoneyProductFragmentBinding mBinding;
    private BillMoneyProductViewModel viewModel;
    private BillMoneyProductAdapter adapter;
    /**
     * Read from the arguments in onCreate and written into the request bean in onViewCreated;
     * billType is also passed to finishSelected and findByBillNumber.
     */
    private int clientId, billType;
    /**
     * Non-null only until the list first shows rows; the observer clears it after scrolling.
     */
    private BillMoneyProductBean productBean;

    protected HeaderFragment headerFragment;
    private SearchView searchView;
    /**
     * Created anew on each filter tap in clickRightBut and kept so that picker results can reach
     * the dialog that is open.
     */
    private BillMoneyProductFilterDialog.Builder builder;

    public static BillMoneyProductFragment newInstance(int clientId, int billType, BillMoneyProductBean productBean) {
        BillMoneyProductFragment fragment = new BillMoneyProductFragment();

        // Both ids and the product go into the arguments so they are available again when the
        // fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt(BILL_MONEY_CLIENT_ID, clientId);
        bundle.putInt(BILL_MONEY_BILL_TYPE, billType);
        bundle.putSerializable(BILL_MONEY_PRODUCT, productBean);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            clientId = bundle.getInt(BILL_MONEY_CLIENT_ID, 0);
            billType = bundle.getInt(BILL_MONEY_BILL_TYPE, 0);

            Serializable serializable = bundle.getSerializable(BILL_MONEY_PRODUCT);
            // The instanceof check leaves productBean null when no product was passed, which means
            // nothing is scrolled into view.
            if (serializable instanceof BillMoneyProductBean) {
                productBean = (BillMoneyProductBean) serializable;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BillMoneyProductFragmentBinding.inflate(inflater, container, false);
        // setButton(this) lets the layout's button clicks reach onClick.
        mBinding.setButton(this);
        initRefreshLayout(mBinding.swipeRefresh, this);

        // The fragment is the adapter's ItemCallback, so taps and quantity edits arrive in
        // onCallback; it is also the load-more listener, which pages through findMore.
        adapter = new BillMoneyProductAdapter(this);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        // The empty state stays shown until the first list is delivered.
        mBinding.setIsNoData(true);
        View inflate = mBinding.getRoot();

        searchView = new SearchView(getActivity(), inflate, this);
        // The header's right button shows the search icon; clickRightBut opens the filter dialog.
        updateHeader(R.string.select_product, R.drawable.search);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so its request bean and list outlive a
        // recreated view.
        viewModel = new ViewModelProvider(this).get(BillMoneyProductViewModel.class);
        LiveData<List<BillMoneyProductBean>> liveData = viewModel.getLiveData();
        // Observing with the view lifecycle stops deliveries once the view is destroyed and gives
        // the latest list to a new view.
        liveData.observe(getViewLifecycleOwner(), list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            // A null list counts as no data.
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();

            // The row passed in through newInstance is scrolled into view on the first non-empty
            // delivery only. productBean is then cleared so that later refreshes keep the user's
            // scroll position.
            if(null != productBean && ListUtils.isNotEmptyList(list)){
                for (BillMoneyProductBean bean : list) {
                    // Rows are matched by originalBillRowGuid, because the bean from the arguments
                    // is a deserialized copy and not the same object as any list element.
                    if(productBean.originalBillRowGuid.equals(bean.originalBillRowGuid)){
                        mBinding.dataLV.scrollToPosition(adapter.getPosition(bean));
                        break;
                    }
                }
                productBean = null;
            }
        });

        // The request bean lives in the view model, so the arguments' billType and clientId are
        // written into it before the first load.
        BillMoneyProductRequest bean = viewModel.getRequestBean();
        bean.billType = billType;
        bean.clientId = clientId;
        mBinding.setRequestBean(bean);
        // The refresh indicator is shown before loadBill, and the observer turns it off on every
        // delivery.
        mBinding.swipeRefresh.setRefreshing(true);

        viewModel.loadBill();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.searchTypeBut) {
            // A type change only redraws the toggle; the list is not reloaded until the next
            // search or refresh.
            BillMoneyProductRequest bean = viewModel.getRequestBean();
            // type toggles between 0 and 1. Any other value becomes 1.
            bean.type = bean.type == 0 ? 1 : 0;
            mBinding.setRequestBean(bean);
            mBinding.executePendingBindings();
        } else if (id == R.id.cancelBut) {
            // Only which == 0 is taken as confirmation of removing every product from the bill.
            new SureDialog.Builder(getContext()).createDialog("会删除单据中所有商品，确定继续？", (dialog, which) -> {
                if (which == 0) {
                    viewModel.deleteAllSelected();
                }
            }).show();
        } else if (id == R.id.sureBut) {
            // On success the activity returns result code 22122214 to its caller. The isFinishing
            // check keeps a callback that arrives late from finishing an activity that is already
            // closing.
            viewModel.finishSelected(getContext(), billType, result -> {
                FragmentActivity activity = getActivity();
                if (null != activity && !activity.isFinishing()) {
                    activity.setResult(22122214);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // The list jumps to the top before reloading, so that page one of the new results is not
        // shown at an old scroll offset.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }

        // The current search text is copied into the request on every refresh, so pull-to-refresh,
        // a scan and a filter all query with what the search box shows.
        viewModel.getRequestBean().searchKey = searchView.getText();
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int page) {
        // The page number from the adapter is not used, because the view model keeps its own
        // paging.
        viewModel.findMore(getContext());
    }

    /**
     * A scan result is written into the search box before searching, because onRefresh reads the
     * keyword back from searchView.
     */
    protected void onScanResult(String txt) {
        searchView.setText(txt);
        search(txt);
    }

    @Override
    public void search(String keyword) {
        // keyword is not used; onRefresh takes the text from searchView instead.
        onRefresh();
    }

    @Override
    public void onCallback(int tag, BillMoneyProductBean mEntity) {
        if (tag == R.id.billLL) {
            // Stays null for any selectStatus that the switch below does not handle.
            SelectEnum currentSelectedEnum = null;
            // Clicking a bill header row cycles its state: unselect and partially selected
            // ("selecting") both become selected, and selected becomes unselect.
            switch (mEntity.selectStatus) {
                case unselect:
                case selecting:
                    currentSelectedEnum = SelectEnum.selected;
                    break;
                case selected:
                    currentSelectedEnum = SelectEnum.unselect;
                    break;
            }

            mEntity.selectStatus = currentSelectedEnum;
            boolean isSelected = currentSelectedEnum == SelectEnum.selected;
            if (isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }

            // Every row sharing the header's originalBillNumber follows the header, including the
            // header itself, so the view model's selection ends up holding the whole bill or none
            // of it.
            List<BillMoneyProductBean> dataList = adapter.getList();
            for (BillMoneyProductBean dataEntity : dataList) {
                // originalBillNumber is read from every row, so each row needs a non-null bill
                // number for this comparison.
                if (dataEntity.originalBillNumber.equals(mEntity.originalBillNumber)) {
                    dataEntity.isSelected = isSelected;
                    // Each matching row is redrawn on its own, and the header is redrawn once more
                    // after the loop.
                    notifyItemChanged(dataEntity);
                    if (dataEntity.isSelected) {
                        viewModel.putSelected(dataEntity);
                    } else {
                        viewModel.removeSelected(dataEntity);
                    }
                }
            }
            notifyItemChanged(mEntity);
        } else if (tag == R.id.row1LL) {
            // A product row tap flips only this row; the header's state is then worked out from
            // the counts below.
            mEntity.isSelected = !mEntity.isSelected;
            if (mEntity.isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }
            List<BillMoneyProductBean> dataList = adapter.getList();
            int selectTotal = 0;
            BillMoneyProductBean totalCountBean = null;
            // The row with productId 0 is the bill's header. Its quantity is compared against the
            // count of checked product rows of the same bill, so the header is skipped from that
            // count.
            for (BillMoneyProductBean dataEntity : dataList) {
                if (dataEntity.originalBillNumber.equals(mEntity.originalBillNumber)) {
                    if (dataEntity.productId == 0) {
                        totalCountBean = dataEntity;
                        continue;
                    }
                    if (dataEntity.isSelected) {
                        selectTotal++;
                    }
                }
            }

            // The header becomes unselect when no products are checked, selected when all are
            // checked, and selecting otherwise. For example, with quantity 3 and 2 products
            // checked it shows selecting. A count above quantity leaves the state unchanged.
            if (null != totalCountBean) {
                if (selectTotal == 0) {
                    totalCountBean.selectStatus = SelectEnum.unselect;
                } else if (selectTotal == totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selected;
                } else if (selectTotal < totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selecting;
                }
            }
            // totalCountBean can be null here when the bill's header row is not in the list.
            notifyItemChanged(totalCountBean);
            notifyItemChanged(mEntity);
            // A full redraw follows the single-row updates.
            adapter.notifyDataSetChanged();
        } else if (tag == R.id.billDetailLL || tag == R.id.hideAllIV) {
            // Products of a bill are fetched on first expand only. After that, the same tap
            // toggles isHide on every row with that originalBillId.
            if (!mEntity.isHadProducts) {
                // The lookup uses originalBillId turned into a string, not originalBillNumber.
                String billNo = String.valueOf(mEntity.originalBillId);
                viewModel.findByBillNumber(getContext(), billType, billNo);
            } else {
                // The new hide state comes from the tapped row and is applied to every row of the
                // bill, so rows that were out of step all end up the same.
                boolean isHide = !mEntity.isHide;
                int billId = mEntity.originalBillId;
                List<BillMoneyProductBean> dataList = adapter.getList();
                for (BillMoneyProductBean data : dataList) {
                    if (billId == data.originalBillId) {
                        data.isHide = isHide;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (tag == -1) {
            // A product with a quantity to settle is selected, one set back to zero is not.
            if (mEntity.quantitySet != 0) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }

            // isSelected follows quantitySet, so a product with a quantity counts toward the
            // header below and one at zero does not; for example, 2.5 counts and 0 does not.
            mEntity.isSelected = !(mEntity.quantitySet == 0);
            List<BillMoneyProductBean> dataList = adapter.getList();
            int selectTotal = 0;
            BillMoneyProductBean totalCountBean = null;
            for (BillMoneyProductBean dataEntity : dataList) {
                if (dataEntity.originalBillNumber.equals(mEntity.originalBillNumber)) {
                    if (dataEntity.productId == 0) {
                        totalCountBean = dataEntity;
                        continue;
                    }
                    if (dataEntity.isSelected) {
                        selectTotal++;
                    }
                }
            }

            if (null != totalCountBean) {
                if (selectTotal == 0) {
                    totalCountBean.selectStatus = SelectEnum.unselect;
                } else if (selectTotal == totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selected;
                } else if (selectTotal < totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selecting;
                }
            }
            // Only the header row is redrawn here; the row being edited is not rebound.
            notifyItemChanged(totalCountBean);
        }
    }

    /**
     * Redraws one row by looking up its current adapter position.
     */
    private void notifyItemChanged(BillMoneyProductBean mEntity) {
        adapter.notifyItemChanged(adapter.getPosition(mEntity));
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        // A new Builder replaces the previous one, so only the latest dialog receives picker
        // results.
        builder = new BillMoneyProductFilterDialog.Builder(getActivity());
        // Each field the dialog edits is copied into the view model's request bean, then the
        // search runs again through onScanResult so the search box matches the chosen keyword.
        builder.createDialog(viewModel.getRequestBean(), callBack -> {
            // billType and clientId are copied back as well; the dialog's clear keeps them, so
            // they remain the values set from the arguments.
            BillMoneyProductRequest requestBean = viewModel.getRequestBean();
            requestBean.billType = callBack.billType;
            requestBean.clientId = callBack.clientId;
            requestBean.type = callBack.type;
            requestBean.startDate = callBack.startDate;
            requestBean.endDate = callBack.endDate;
            requestBean.searchKey = callBack.searchKey;
            requestBean.handlerId = callBack.handlerId;
            requestBean.handlerName = callBack.handlerName;
            requestBean.departmentId = callBack.departmentId;
            requestBean.departmentName = callBack.departmentName;
            requestBean.summary = callBack.summary;
            mBinding.setRequestBean(requestBean);
            onScanResult(requestBean.searchKey);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no Intent, so nothing is updated.
        if (null == data) {
            return;
        }

        // Results are told apart only by request code; resultCode is not checked, and a non-null
        // Intent is enough.
        switch (requestCode) {
            // department picked in the filter dialog
            case Constant.DEPARTMENT_CALL_BACK: {
                // builder is only set once clickRightBut has run, so a result that arrives after
                // the fragment was recreated is dropped.
                if (null == builder) {
                    break;
                }
                // The picker returns a QryBean under the QRY_BASIC_CALL_BACK extra; its id and
                // name fill the dialog's department fields.
                QryBean callBack = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                builder.updateDeportment(callBack.id, callBack.name);
                break;
            }
            // handler picked in the filter dialog
            case Constant.EMPLOYEE_CALL_BACK: {
                if (null == builder) {
                    break;
                }
                // The same extra carries the picked employee, whose id and name become the
                // dialog's handler.
                QryBean callBack = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                builder.updateHandler(callBack.id, callBack.name);
                break;
            }
        }
    }
}
