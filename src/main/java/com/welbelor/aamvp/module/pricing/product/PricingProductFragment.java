/*
 * Shows a paged, pull-to-refresh list of bill header rows and product rows for price adjustment.
 * The user selects whole bills or single rows, and the view model then finishes or clears that
 * selection. Arguments saved by newInstance are read in onCreate, the binding and adapter are
 * built in onCreateView, and onViewCreated wires the view model's LiveData and starts the first
 * load, so they depend on that lifecycle order. The view model's request bean is the shared filter
 * state: onViewCreated seeds billType and clientId, the search-type button flips type, onRefresh
 * sets searchKey and the filter dialog overwrites the rest. Adapter callbacks reach onCallback,
 * which mirrors each row's selection flag into the view model and recomputes the bill header row's
 * three-way status.
 */
package com.welbelor.aamvp.module.pricing.product;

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
import com.welbelor.aamvp.bean.pricing.create.PricingProductBean;
import com.welbelor.aamvp.bean.pricing.create.PricingProductRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.LoadMoreCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ListUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.PricingProductFragmentBinding;

import java.io.Serializable;
import java.util.List;

public class PricingProductFragment extends ViewModelFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreCallback, ItemCallback<PricingProductBean>, SearchView.SearchInterface {

    private static final String PRICING_CLIENT_ID = "PRICING_CLIENT_ID";
    private static final String PRICING_BILL_TYPE = "PRICING_BILL_TYPE";
    private static final String PRICING_PRODUCT = "PRICING_PRODUCT";
    private PricingProductFragmentBinding mBinding;
    private PricingProductViewModel viewModel;
    private PricingProductAdapter adapter;
    /**
     * Both stay 0 when the arguments bundle is missing or lacks the key; they are copied into the
     * request bean, and billType also goes to the adapter.
     */
    private int clientId, billType;
    /**
     * Row to scroll to after the first non-empty load; it is cleared then, so later refreshes keep
     * the user's scroll position.
     */
    private PricingProductBean productBean;

    protected HeaderFragment headerFragment;
    private SearchView searchView;
    /**
     * Kept as a field so onActivityResult can push a department or handler chosen in another
     * screen back into the dialog; it is first set in clickRightBut.
     */
    private PricingProductFilterDialog.Builder builder;

    public static PricingProductFragment newInstance(int clientId, int billType, PricingProductBean productBean) {
        PricingProductFragment pricingProductFragment = new PricingProductFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(PRICING_CLIENT_ID, clientId);
        bundle.putInt(PRICING_BILL_TYPE, billType);
        // Stored as Serializable; a null bean fails the instanceof check in onCreate, so
        // productBean stays null.
        bundle.putSerializable(PRICING_PRODUCT, productBean);

        pricingProductFragment.setArguments(bundle);
        return pricingProductFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            clientId = bundle.getInt(PRICING_CLIENT_ID, 0);
            billType = bundle.getInt(PRICING_BILL_TYPE, 0);

            Serializable serializable = bundle.getSerializable(PRICING_PRODUCT);
            if (serializable instanceof PricingProductBean) {
                productBean = (PricingProductBean) serializable;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = PricingProductFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        initRefreshLayout(mBinding.swipeRefresh, this);

        // The adapter needs billType at construction, which is why the arguments are parsed
        // earlier in onCreate.
        adapter = new PricingProductAdapter(this, billType);
        adapter.setLoadMore(this);
        mBinding.dataLV.setAdapter(adapter);
        // The empty-state view shows until the first LiveData emission says otherwise.
        mBinding.setIsNoData(true);
        View inflate = mBinding.getRoot();

        searchView = new SearchView(getActivity(), inflate, this);
        updateHeader(R.string.adjust_price, R.drawable.search);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model and its request bean outlive configuration
        // changes while the view is rebuilt.
        viewModel = new ViewModelProvider(this).get(PricingProductViewModel.class);
        LiveData<List<PricingProductBean>> liveData = viewModel.getLiveData();
        liveData.observe(getViewLifecycleOwner(), list -> {
            // Every emission ends the spinner, whether it came from the first load, a swipe
            // refresh, a search or load-more.
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            mBinding.setIsNoData(list == null || list.size() == 0);
            mBinding.executePendingBindings();

            // Rows are matched by originalBillRowGuid rather than by object identity, and only the
            // first match is scrolled to.
            if(null != productBean && ListUtils.isNotEmptyList(list)){
                for (PricingProductBean bean : list) {
                    if(productBean.originalBillRowGuid.equals(bean.originalBillRowGuid)){
                        mBinding.dataLV.scrollToPosition(adapter.getPosition(bean));
                        break;
                    }
                }
                // Cleared even when no row matched, so the scroll is tried only on the first
                // non-empty list.
                productBean = null;
            }
        });

        PricingProductRequest bean = viewModel.getRequestBean();
        bean.billType = billType;
        bean.clientId = clientId;
        mBinding.setRequestBean(bean);
        // Set by hand because this first load does not come from a swipe gesture.
        mBinding.swipeRefresh.setRefreshing(true);

        viewModel.loadBill();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.searchTypeBut) {
            PricingProductRequest bean = viewModel.getRequestBean();
            // Type 0 becomes 1 and any other value becomes 0.
            bean.type = bean.type == 0 ? 1 : 0;
            mBinding.setRequestBean(bean);
            // Forces the binding to apply now so the button label reflects the new type at once.
            mBinding.executePendingBindings();
        } else if (id == R.id.cancelBut) {
            new SureDialog.Builder(getContext()).createDialog("会删除单据中所有商品，确定继续？", (dialog, which) -> {
                // Only choice 0 from the confirm dialog clears the selection; any other choice
                // does nothing.
                if (which == 0) {
                    viewModel.deleteAllSelected();
                }
            }).show();
        } else if (id == R.id.sureBut) {
            // When the view model reports completion, the host activity closes with result code
            // 221124, unless it is gone or already finishing.
            viewModel.finishSelected(getContext(), billType, result -> {
                FragmentActivity activity = getActivity();
                if (null != activity && !activity.isFinishing()) {
                    activity.setResult(221124);
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Jumps to the top so the reloaded first page is visible; skipped when the list is empty.
        if (adapter.getItemCount() > 0) {
            mBinding.dataLV.scrollToPosition(0);
        }

        // The search text is read at refresh time, so swipe, search, scan and filter all reload
        // with what the box currently shows.
        viewModel.getRequestBean().searchKey = searchView.getText();
        viewModel.find(getContext());
    }

    @Override
    public void loadMore(int page) {
        // The page argument is not passed on; paging position is left to the view model.
        viewModel.findMore(getContext());
    }

    protected void onScanResult(String txt) {
        // Putting the text in the box first matters because onRefresh reads searchKey back from
        // the box.
        searchView.setText(txt);
        search(txt);
    }

    @Override
    public void search(String keyword) {
        onRefresh();
    }

    @Override
    public void onCallback(int tag, PricingProductBean mEntity) {
        if (tag == R.id.billLL) {
            // Tapping a bill header toggles it: unselect or selecting becomes selected, and
            // selected becomes unselect.
            SelectEnum currentSelectedEnum = null;
            switch (mEntity.selectStatus) {
                case unselect:
                case selecting:
                    currentSelectedEnum = SelectEnum.selected;
                    break;
                case selected:
                    currentSelectedEnum = SelectEnum.unselect;
                    break;
            }

            // With isYYT, selecting a bill first clears every row's flags so that only rows of
            // this bill end up selected.
            if (DBVersionUtils.isYYT() && currentSelectedEnum == SelectEnum.selected) {
                viewModel.checkSameBill(mEntity);
                List<PricingProductBean> dataList = adapter.getList();
                for (PricingProductBean dataEntity : dataList) {
                    dataEntity.isSelected = false;
                    dataEntity.selectStatus = SelectEnum.unselect;
                    notifyItemChanged(dataEntity);
                }
            }
            mEntity.selectStatus = currentSelectedEnum;
            boolean isSelected = currentSelectedEnum == SelectEnum.selected;
            if (isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }

            // Every row sharing the tapped row's originalBillNumber, the header included, takes
            // the new flag and is added to or removed from the view model's selection.
            List<PricingProductBean> dataList = adapter.getList();
            for (PricingProductBean dataEntity : dataList) {
                if (dataEntity.originalBillNumber.equals(mEntity.originalBillNumber)) {
                    dataEntity.isSelected = isSelected;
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
            // With isYYT, picking a row when checkSameBill returns false first clears all flags;
            // those rows are redrawn by the full refresh at the end.
            if (DBVersionUtils.isYYT() && !mEntity.isSelected) {
                if (!viewModel.checkSameBill(mEntity)) {
                    List<PricingProductBean> dataList = adapter.getList();
                    for (PricingProductBean dataEntity : dataList) {
                        dataEntity.isSelected = false;
                        dataEntity.selectStatus = SelectEnum.unselect;
                    }
                }
            }
            mEntity.isSelected = !mEntity.isSelected;
            if (mEntity.isSelected) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }
            List<PricingProductBean> dataList = adapter.getList();
            int selectTotal = 0;
            PricingProductBean totalCountBean = null;
            // Counts selected product rows of this bill; the row with productId 0 is the bill
            // header, so it is skipped and kept for the status update.
            for (PricingProductBean dataEntity : dataList) {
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

            // The header's quantity is compared with the count: with quantity 3, 0 selected gives
            // unselect, 3 gives selected, and 1 or 2 gives selecting. A count above 3 leaves the
            // status unchanged.
            if (null != totalCountBean) {
                if (selectTotal == 0) {
                    totalCountBean.selectStatus = SelectEnum.unselect;
                } else if (selectTotal == totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selected;
                } else if (selectTotal < totalCountBean.quantity) {
                    totalCountBean.selectStatus = SelectEnum.selecting;
                }
            }
            notifyItemChanged(totalCountBean);
            notifyItemChanged(mEntity);
            adapter.notifyDataSetChanged();
        } else if (tag == R.id.billDetailLL || tag == R.id.hideAllIV) {
            // If the bill's products are not loaded yet, they are fetched by originalBillId sent
            // as a string. Otherwise the tap only collapses or expands the bill.
            if (!mEntity.isHadProducts) {
                String billNo = String.valueOf(mEntity.originalBillId);
                viewModel.findByBillNumber(getContext(), billType, billNo);
            } else {
                // One value taken from the tapped row is applied to all rows with the same
                // originalBillId, so the header and its products hide or show together.
                boolean isHide = !mEntity.isHide;
                int billId = mEntity.originalBillId;
                List<PricingProductBean> dataList = adapter.getList();
                for (PricingProductBean data : dataList) {
                    if (billId == data.originalBillId) {
                        data.isHide = isHide;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } else if (tag == -1 || tag == -2) {
            // Tags -1 and -2 tie selection to the price difference: a nonzero priceDiff selects
            // the row and zero deselects it. The header status is then recomputed as for row1LL,
            // but only the header row is redrawn.
            if (mEntity.priceDiff != 0) {
                viewModel.putSelected(mEntity);
            } else {
                viewModel.removeSelected(mEntity);
            }

            mEntity.isSelected = !(mEntity.priceDiff == 0);
            List<PricingProductBean> dataList = adapter.getList();
            int selectTotal = 0;
            PricingProductBean totalCountBean = null;
            for (PricingProductBean dataEntity : dataList) {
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
            notifyItemChanged(totalCountBean);
        }
    }

    private void notifyItemChanged(PricingProductBean mEntity) {
        // The position is looked up from the object each time, so the call stays correct after the
        // list is reordered or replaced.
        adapter.notifyItemChanged(adapter.getPosition(mEntity));
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        builder = new PricingProductFilterDialog.Builder(getActivity());
        // The dialog starts from the current request bean. On confirm, each field is copied into
        // the view model's own bean, so the instance that is bound and sent with requests stays
        // the same.
        builder.createDialog(viewModel.getRequestBean(), callBack -> {
            PricingProductRequest requestBean = viewModel.getRequestBean();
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
            // Goes through onScanResult so the dialog's searchKey is placed in the search box
            // before onRefresh reads it back.
            onScanResult(requestBean.searchKey);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            // A picker closed without a choice returns no intent, so there is nothing to apply.
            return;
        }

        switch (requestCode) {
            // department picked in the filter dialog
            case Constant.DEPARTMENT_CALL_BACK: {
                QryBean callBack = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                // Sends the chosen id and name to the filter dialog built in clickRightBut, so it
                // shows the new department.
                builder.updateDeportment(callBack.id, callBack.name);
                break;
            }
            // handler picked in the filter dialog
            case Constant.EMPLOYEE_CALL_BACK: {
                QryBean callBack = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                // Sends the chosen employee's id and name to the open filter dialog as the
                // handler.
                builder.updateHandler(callBack.id, callBack.name);
                break;
            }
        }
    }
}
