/*
 * Shows one product being rechecked, lets the user build the quantity to add on an on-screen
 * keypad, and submits it. The shown product lives in RecheckProductViewModel's LiveData, and the
 * observer copies each value into the data binding. The observer beeps when a different bean
 * arrives whose recheck total is not above its quantity. Scanning, searching and both header
 * buttons all go through submit first. submit sends a pending added quantity and clears the
 * product before the follow-up action, or runs the follow-up at once when nothing is pending.
 */
package com.welbelor.aamvp.module.recheck.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welbelor.aamvp.bean.recheck.RecheckProductBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.listener.ClassCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.SearchView;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.recheck.common.RecheckConstant;
import com.welbelor.aamvp.module.recheck.result.ResultActivity;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.pdascan.BeepManager;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.RecheckProductFragmentBinding;

public class RecheckProductFragment extends ViewModelFragment implements SearchView.SearchInterface, View.OnClickListener {

    public static final String TAG="RecheckProductFragment";
    private RecheckProductViewModel viewModel;
    private RecheckProductFragmentBinding mBinding;
    /**
     * Created in onCreateView and played from the LiveData observer.
     */
    private BeepManager beep;

    public static RecheckProductFragment newInstance() {
        return new RecheckProductFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        updateHeader(R.string.recheck_product, R.drawable.search, getString(R.string.done));
        mBinding = RecheckProductFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        mBinding.setIsShowColorSize(DBVersionUtils.isHaveSizeColor());
        beep = new BeepManager(getContext(), true, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the shown product lives as long as the fragment's view model
        // does.
        viewModel = new ViewModelProvider(this).get(RecheckProductViewModel.class);
        viewModel.getProductLiveData().observe(getViewLifecycleOwner(), bean -> {
            // A null value becomes an empty bean so the layout always has an object to bind; that
            // bean is not stored back in the view model.
            if (bean == null) {
                bean = new RecheckProductBean();
            } else {
                // The keypad re-posts the bean already shown, so the same reference means no beep;
                // a new reference is a freshly loaded product, and e.g. total 3 with quantity 5
                // beeps while total 6 with quantity 5 does not.
                if (mBinding.getProduct() == bean) {
                    //相同的引用下完成
                } else {
                    //不相同的引用
                    if (bean.recheck_total_quantity <= bean.quantity) {
                        //播放
                        beep.play();
                    }
                }
            }
            mBinding.setProduct(bean);
            // Makes the views refresh now instead of on the next frame.
            mBinding.executePendingBindings();
        });
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        // Submits any pending count first, then opens ResultActivity with the finish request code.
        submit(s -> startActivityForResult(new Intent(getContext(), ResultActivity.class), RecheckConstant.PRODUCT_RECHECK_FINISH_REQUEST_CODE));
    }

    @Override
    public void clickRight2But() {
        super.clickRight2But();
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        // Opens the product finder with empty search text once any pending count is handled.
        submit(s -> viewModel.goFindProductActivity(getActivity(), ""));
    }

    /**
     * Runs the callback at once when there is no product or quantity_add is 0 or less. Otherwise
     * it submits, and calls the callback only on success, after clearing the product. On failure
     * the callback is skipped and the product stays, so the entry is not lost.
     */
    private void submit(ClassCallback<String> callback) {
        RecheckProductBean bean = mBinding.getProduct();
        if (bean == null || bean.getQuantity_add() <= 0) {
            if (callback != null) {
                callback.callback("");
            }
        } else {
            viewModel.submitRecheckProduct(getContext(), bean, new BaseCallBack<String>() {

                @Override
                public void onSuccess(String mEntity) {
                    ToastUtils.showToast(WelbeLorApplication.getInstance(), mEntity);
                    // Clears the shown product so the follow-up starts from an empty screen.
                    viewModel.updateProduct(null);
                    if (callback != null) {
                        callback.callback("");
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    ToastUtils.showToast(WelbeLorApplication.getInstance(), httpRsp);
                }
            });
        }
    }

    public void onScanResult(int tag, String text) {
        // An empty scan shows a toast whichever tag it came with.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        if (tag == 1) {
            search(text);
        }
    }

    @Override
    public void search(String text) {
        if (!FunctionUtils.isJustBinding()) {
            return;
        }
        // The search runs only after any unsaved keypad quantity for the current product has been
        // submitted.
        submit(s -> viewModel.searchRecheckProduct(getActivity(), RecheckConstant.getRecheckId(), text));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteBut:
                // Discards the shown product and its entered quantity without submitting.
                viewModel.updateProduct(null);
                break;
            case R.id.submitBut:
                if (!FunctionUtils.isJustBinding()) {
                    return;
                }
                // No follow-up; a successful submit just clears the product.
                submit(null);
                break;
            default:
                // Every other view id is treated as a keypad key.
                click(v);
                break;
        }
    }

    /**
     * Treats the added quantity as a decimal string: digit keys append, the delete key and the
     * quantity display empty it, and the clear key drops the last digit. With quantity_add 12, key
     * 3 gives "123", which is parsed to 123; the clear key gives "1", which is parsed to 1.
     */
    private void click(View v) {
        RecheckProductBean bean = mBinding.getProduct();
        // Keys do nothing until a product with a positive id is shown.
        if (bean == null || bean.getProduct_id() <= 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int count = bean.getQuantity_add();
        builder.append(count);
        switch (v.getId()) {
            case R.id.key1TV:
                builder.append(1);
                break;
            case R.id.key2TV:
                builder.append(2);
                break;
            case R.id.key3TV:
                builder.append(3);
                break;
            case R.id.key4TV:
                builder.append(4);
                break;
            case R.id.key5TV:
                builder.append(5);
                break;
            case R.id.key6TV:
                builder.append(6);
                break;
            case R.id.key7TV:
                builder.append(7);
                break;
            case R.id.key8TV:
                builder.append(8);
                break;
            case R.id.key9TV:
                builder.append(9);
                break;
            case R.id.quantityShowTV:
            case R.id.keyDeleteTV:
                builder.setLength(0);
                break;
            case R.id.key0TV:
                builder.append(0);
                break;
            case R.id.keyClearTV:
                int length = builder.length();
                if (length > 0) {
                    builder.deleteCharAt(length - 1);
                }
                break;
            // Unknown ids return before the bean is touched.
            default:
                return;
        }
        bean.setQuantity_add(StringUtils.getIntFromString(builder.toString()));
        // Re-posts the same reference, so the observer refreshes the views without beeping.
        viewModel.updateProduct(bean);
    }

    public void updateProduct(RecheckProductBean bean) {
        // Called by the activity with a product picked in the finder; this is a new reference, so
        // the observer may beep.
        viewModel.updateProduct(bean);
    }

}
