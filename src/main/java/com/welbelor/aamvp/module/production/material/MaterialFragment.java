/*
 * Drives the material drawing screen around one MaterialTaskSearchBean that every request shares.
 * The task dialog fills it, searchTask stores the found task's number in it, and material lookups
 * and submits send it. The task bound to mBinding is the screen's state, and checkTask gates every
 * action on it. Each request shows a loading dialog and hides it in both callbacks; answers appear
 * as toasts or by binding the task again. Scans and picker results come in from MaterialActivity
 * and go either to the open task dialog or to a material lookup.
 */
package com.welbelor.aamvp.module.production.material;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.production.material.MaterialProductBean;
import com.welbelor.aamvp.bean.production.material.MaterialProductResponse;
import com.welbelor.aamvp.bean.production.material.MaterialTaskBean;
import com.welbelor.aamvp.bean.production.material.MaterialTaskResponse;
import com.welbelor.aamvp.bean.production.material.MaterialTaskSearchBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.ProductionMaterialFragmentBinding;

import java.util.ArrayList;

/**
 * 多料领用: a task is picked, then its materials are scanned and drawn one by one or all at once,
 * and the drawing is submitted or cancelled. The submit types sent are 1 one material, 2 submit,
 * 3 cancel and 4 all materials; 1 and 4 answer with the task's new figures.
 */
public class MaterialFragment extends ViewModelFragment implements View.OnClickListener {
    private ProductionMaterialFragmentBinding mBinding;
    private final ProductionRepository repository = ProductionRepository.getInstance();
    /**
     * Passed to each new task dialog and replaced by what the dialog returns; it also carries the
     * current task number.
     */
    private MaterialTaskSearchBean searchBean = new MaterialTaskSearchBean();
    /**
     * Kept so scans and picker results can reach the dialog while it is open; null until the first
     * dialog is made.
     */
    private MaterialSearchDialog.Builder searchDialog;

    public static MaterialFragment newInstance() {
        return new MaterialFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.material_title, R.drawable.search);
        mBinding = ProductionMaterialFragmentBinding.inflate(inflater, container, false);
        // Clicks from the layout reach onClick through this variable.
        mBinding.setButton(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The task dialog opens as soon as the screen starts, after recreation too.
        clickRightBut();
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> {
            searchDialog = new MaterialSearchDialog.Builder(activity);
            searchDialog.createDialog(searchBean, bean -> {
                searchBean = bean;
                searchTask();
            });
        });
    }

    private void searchTask() {
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.searching);
        repository.queryManyMaterialTask(context, searchBean, new BaseCallBack<MaterialTaskResponse>() {
            @Override
            public void onSuccess(MaterialTaskResponse response) {
                DialogUtils.hideLoading();
                // Only the first task found is shown; an empty or missing list clears the task, so
                // the actions are blocked again.
                ArrayList<MaterialTaskBean> rows = response == null ? null : response.getRows();
                if (rows == null || rows.isEmpty()) {
                    ToastUtils.showToast(context, R.string.no_data);
                    showTask(null);
                } else {
                    showTask(rows.get(0));
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                // On failure the previous task stays bound.
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    private void showTask(MaterialTaskBean task) {
        if (task != null) {
            // Later material lookups and submits send searchBean, so from now on they target this
            // task.
            searchBean.setTask_number(task.getTask_number());
        }
        mBinding.setTask(task);
        mBinding.executePendingBindings();
    }

    private boolean checkTask() {
        // Returns true when no task is bound, meaning the caller must stop; the toast asks for a
        // task.
        if (mBinding.getTask() == null) {
            ToastUtils.showToast(getContext(), R.string.material_select_task);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanBut) {
            if (!checkTask()) {
                // Opens the scanner; scans reach this fragment only through
                // MaterialActivity.onScanResult.
                getActivity(CaptureActivity::open);
            }
        } else if (id == R.id.checkBut) {
            if (!checkTask()) {
                findProducts("");
            }
        } else if (id == R.id.submitAllBut) {
            if (!checkTask()) {
                submit(4, null);
            }
        } else if (id == R.id.submitBut) {
            if (!checkTask()) {
                submit(2, null);
            }
        } else if (id == R.id.cancelBut) {
            if (!checkTask()) {
                submit(3, null);
            }
        } else {
            // Any other clicked id opens a new task dialog.
            clickRightBut();
        }
    }

    /**
     * A scan goes to the task dialog while it is open, otherwise it looks up a material.
     */
    public void onScanResult(String code) {
        // The builder outlives its dialog, so isShowing decides where the scan goes.
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.updateTaskNumber(code);
        } else if (!checkTask()) {
            findProducts(code);
        }
    }

    /**
     * Looks up the task's materials matching code (all of them for an empty code); one is opened
     * at once, several are listed to pick from.
     */
    private void findProducts(String code) {
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.searching);
        repository.queryManyMaterialProduct(context, searchBean, code, new BaseCallBack<MaterialProductResponse>() {
            @Override
            public void onSuccess(MaterialProductResponse response) {
                DialogUtils.hideLoading();
                ArrayList<MaterialProductBean> rows = response == null ? null : response.getRows();
                if (rows == null || rows.isEmpty()) {
                    ToastUtils.showToast(context, R.string.no_data);
                } else if (rows.size() == 1) {
                    showProduct(rows.get(0));
                } else {
                    String[] names = new String[rows.size()];
                    for (int i = 0; i < names.length; i++) {
                        MaterialProductBean bean = rows.get(i);
                        // Each entry shows the name with the standard in brackets: name Bolt and
                        // standard M6 give Bolt(M6), while an empty standard adds nothing.
                        names[i] = bean.name + (TextUtils.isEmpty(bean.standard) ? "" : "(" + bean.standard + ")");
                    }
                    ListDialog.Builder builder = new ListDialog.Builder(context);
                    // position indexes rows directly, since names were built in the same order.
                    builder.setOnItemClickListener((parent, view, position, id) -> showProduct(rows.get(position)));
                    builder.createDialog(R.string.select_product, names).show();
                }
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    private void showProduct(MaterialProductBean product) {
        // A new product dialog opens for each material; confirming it submits that material with
        // type 1.
        getActivity(activity -> new MaterialProductDialog.Builder(activity).createDialog(product, bean -> submit(1, bean)));
    }

    private void submit(int type, MaterialProductBean product) {
        Context context = getContext();
        DialogUtils.showLoading(context, R.string.submitting);
        // Only type 1 carries a material; for the other types p_id, smb_id and quantity go out as
        // null.
        repository.submitManyMaterial(context, type, searchBean, product == null ? null : product.p_id,
                product == null ? null : product.smb_id, product == null ? null : product.quantity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String message) {
                        DialogUtils.hideLoading();
                        if (type == 1 || type == 4) {
                            // These answer with the task's new figures, or with the server's message.
                            MaterialTaskBean task = GsonUtils.jsonToObject(message, MaterialTaskBean.class);
                            // A reply that does not parse to a task with a number falls through
                            // and is shown as text.
                            if (task != null && !TextUtils.isEmpty(task.getTask_number())) {
                                showTask(task);
                                return;
                            }
                        } else {
                            // A submitted or cancelled drawing ends the task on this screen.
                            showTask(null);
                        }
                        // Reached always for types 2 and 3, and for 1 and 4 when the reply was not
                        // a task.
                        ToastUtils.showToast(context, message);
                    }

                    @Override
                    public void onFailure(String httpRsp) {
                        DialogUtils.hideLoading();
                        ToastUtils.showToast(context, httpRsp);
                    }
                });
    }

    /**
     * Storage (13) and handler (24) picked for the task dialog, forwarded by the activity.
     */
    void updatePick(int requestCode, int id, String name) {
        // Picks that arrive before any task dialog was made are dropped.
        if (searchDialog == null) {
            return;
        }
        // Request codes other than storage and handler are ignored.
        if (requestCode == Constant.STORAGE_CALL_BACK) {
            searchDialog.updateStorage(id, name);
        } else if (requestCode == Constant.EMPLOYEE_CALL_BACK) {
            searchDialog.updateHandler(id, name);
        }
    }
}
