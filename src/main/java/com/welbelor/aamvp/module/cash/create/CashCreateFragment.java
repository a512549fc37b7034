/*
 * Drives a screen that creates or edits a cash bill, either an expense or an income bill, with
 * expense lines, payment account, handler, note, bill number, an optional client and up to three
 * attached images. The bill lives in the view model's LiveData as a CashBillBean. Each edit
 * changes the bean bound to mBinding and pushes it back through updateLiveData, whose observer
 * rebinds the header and the adapter. Picks happen in QryBasicActivity, started for a result and
 * routed by request code in onActivityResult, after the image picker and crop results are handled
 * first by onImageResult. submit validates the bill, drops zero-amount lines, attaches new images
 * as base64 and saves through the view model, then resets the form to a blank bean.
 */
package com.welbelor.aamvp.module.cash.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.bean.cash.CashAccountBean;
import com.welbelor.aamvp.bean.cash.CashBillBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.image.ImageActivity;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.employeebind.SqlLiteEmployeeBind;
import com.welbelor.property.EmployeeBindProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.CashCreateFragmentBinding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every button and image in the layout, and as the row callback of
 * CashCreateAdapter for deleting or re-pricing an expense line.
 */
public class CashCreateFragment extends ViewModelFragment implements View.OnClickListener, ItemCallback<CashAccountBean> {

    public static final String TAG = "CashCreateFragment";
    /**
     * Set as the view tag on an image slot filled from the picker, so that submit can tell a new
     * local image from one loaded from the server.
     */
    private final String NEW_IMAGE_TAG = "NEW_IMAGE_TAG";

    /**
     * Argument key for the bill type; the bill ID is stored under TAG itself.
     */
    public static final String TAG_BILL_TYPE = TAG + "_bill_type";

    private CashCreateAdapter adapter;
    private CashCreateFragmentBinding mBinding;
    private CashCreateViewModel viewModel;

    /**
     * Zero means a new bill is being created; any other value means an existing bill is loaded
     * through search() and the header says update.
     */
    private int billID = 0;
    /**
     * Selects the bill flavour; type 62 shows the client row, requires a client on some database
     * versions and changes the header text.
     */
    private int billType = 0;

    /**
     * Sets no arguments, so billID and billType both stay 0: a new bill that is not an income
     * bill.
     */
    public static CashCreateFragment newInstance() {
        CashCreateFragment fragment = new CashCreateFragment();
        return fragment;
    }

    public static CashCreateFragment newInstance(int billID, int billType) {
        CashCreateFragment fragment = new CashCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, billID);
        bundle.putInt(TAG_BILL_TYPE, billType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the bill ID and type before onCreateView needs them for the header and the client row;
     * a missing argument falls back to 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            billID = bundle.getInt(TAG, 0);
            billType = bundle.getInt(TAG_BILL_TYPE, 0);
        }
    }

    /**
     * Builds the binding and adapter, which must exist before onActivityCreated attaches the
     * observer that fills them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 62 为收入单
        int resourceID = billType == 62 ? R.string.income_bill_create : R.string.cash_cost_bill_create;
        // An edit overrides the create title. For example, billType 62 with billID 0 gives
        // income_bill_create, while any other type with billID 5 gives cash_cost_bill_update.
        if (billID != 0) {
            resourceID = R.string.cash_cost_bill_update;
            if (billType == 62) {
                resourceID = R.string.income_bill_update;
            }
        }
        updateHeader(resourceID);

        mBinding = CashCreateFragmentBinding.inflate(inflater, container, false);
        adapter = new CashCreateAdapter(this);
        mBinding.list.setAdapter(adapter);

        mBinding.setButton(this);
        // The audit button appears only when the user holds the sp_billaudit permission.
        mBinding.setAuditShow(PermissionUtils.checkHasPermission("sp_billaudit"));
        CheckBillUtils.addLineInRecyclerView(mBinding.list);

        // The three image slots and their delete buttons are used only when DBVersionUtils.isJC()
        // is true; search and submit check the same flag through getFilesShow().
        mBinding.setFilesShow(DBVersionUtils.isJC());

        mBinding.addImageIV.setOnClickListener(this);

        mBinding.image1.setOnClickListener(this);
        mBinding.delete1.setOnClickListener(this);

        mBinding.image2.setOnClickListener(this);
        mBinding.delete2.setOnClickListener(this);

        mBinding.image3.setOnClickListener(this);
        mBinding.delete3.setOnClickListener(this);

        if (billType == 62) {
            mBinding.selectClientLL.setVisibility(View.VISIBLE);
        }

        return mBinding.getRoot();
    }

    /**
     * Creates the view model and its observer, then either loads the existing bill or seeds a
     * blank one, so the observer always receives a bean before the user edits anything.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CashCreateViewModel.class);
        // A null bean is replaced with a blank bean of the current type, so the bindings and
        // adapter never receive null.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (bean == null) {
                bean = new CashBillBean(billType);
            }
            adapter.setList(bean.accounts);
            mBinding.setBill(bean);
            mBinding.executePendingBindings();

            // For a new bill with no number, a number is fetched; the result comes back through
            // updateLiveData into this observer with billNumber set.
            if (TextUtils.isEmpty(bean.billNumber) && billID == 0) {
                refreshBillNumber();
            }

            adapter.notifyDataSetChanged();
        });
        if (billID != 0) {
            search();
        } else {
            CashBillBean bean = new CashBillBean(billType);

            LoginUser loginUser = SystemCache.getCurrentUser();
            String eid = loginUser.getEID();
            // Pre-fills the note from the employee binding stored locally for this bill type, the
            // current user's EID as an int and the user's account database; with no binding the
            // note stays as the constructor left it.
            EmployeeBindProperty employeeBind = SqlLiteEmployeeBind.getInstance(getContext()).getEmployeeBind(billType, StringUtils.getIntFromString(eid), loginUser.getAccDB());
            if (employeeBind != null) bean.note = employeeBind.getComment();


            viewModel.updateLiveData(bean);
        }
    }


    /**
     * Loads the existing bill through the view model, and when images are enabled shows each slot
     * whose server image ID is non-zero.
     */
    private void search() {
        viewModel.initDetail(getContext(), billID, billType, bean -> {
            if (mBinding.getFilesShow()) {
                // Clearing the tags marks every slot as holding a server image, so submit sends no
                // base64 for it unless it is replaced.
                mBinding.image1.setTag(null);
                mBinding.image2.setTag(null);
                mBinding.image3.setTag(null);

                // An image ID of 0 means the slot is empty, so the view and its delete button are
                // hidden and the drawable is cleared; later checks use the drawable to find free
                // slots.
                if (bean.getImage_id_1() != 0) {
                    ImageUtils.loadServerImage(getContext(), bean.getImage_id_1(), mBinding.image1);
                    mBinding.image1.setVisibility(View.VISIBLE);
                    mBinding.delete1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image1.setImageDrawable(null);
                    mBinding.image1.setVisibility(View.INVISIBLE);
                    mBinding.delete1.setVisibility(View.INVISIBLE);
                }

                if (bean.getImage_id_2() != 0) {
                    ImageUtils.loadServerImage(getContext(), bean.getImage_id_2(), mBinding.image2);
                    mBinding.image2.setVisibility(View.VISIBLE);
                    mBinding.delete2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image2.setImageDrawable(null);
                    mBinding.image2.setVisibility(View.INVISIBLE);
                    mBinding.delete2.setVisibility(View.INVISIBLE);
                }

                if (bean.getImage_id_3() != 0) {
                    ImageUtils.loadServerImage(getContext(), bean.getImage_id_3(), mBinding.image3);
                    mBinding.image3.setVisibility(View.VISIBLE);
                    mBinding.delete3.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image3.setImageDrawable(null);
                    mBinding.image3.setVisibility(View.INVISIBLE);
                    mBinding.delete3.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Routes each click by view ID. Selections open QryBasicActivity for a result, text fields
     * open an EditTextDialog whose confirm button reports position 0, and image slots are viewed
     * or emptied in place.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectLL) {
            getActivity(activity -> {
                Intent intent = new Intent(activity, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "cost_type");
                intent.putExtra("QRY_BASIC_DATA_BILL_TYPE", billType);
                intent.putExtra("QRY_BASIC_BILL_BEAN", mBinding.getBill());
                // Request codes 279, 277 and 275 are matched again in onActivityResult; the
                // current bill goes along so the expense-type picker can start from its lines.
                startActivityForResult(intent, 279);
            });
        } else if (v.getId() == R.id.numberLL) {
            CashBillBean bean = mBinding.getBill();
            // Only position 0, the confirm action, writes the new number; the bean is re-read
            // inside the callback so the latest bound bill is changed.
            new EditTextDialog.Builder(getContext()).createDialog("修改单据编号", bean.billNumber, (position, content) -> {
                if (position == 0) {
                    CashBillBean mBean = mBinding.getBill();
                    mBean.billNumber = StringUtils.deleteUnknownString(content);
                    viewModel.updateLiveData(mBean);
                }
            }).show();
        } else if (v.getId() == R.id.refreshBillNumberTV) {
            refreshBillNumber();
        } else if (v.getId() == R.id.paymentLL) {
            getActivity(activity -> {
                Intent intent_payment = new Intent(activity, QryBasicActivity.class);
                intent_payment.putExtra("QRY_BASIC_DATA_TYPE", "account");
                intent_payment.putExtra("QRY_BASIC_DATA_BILL_TYPE", billType);
                startActivityForResult(intent_payment, 277);
            });
        } else if (v.getId() == R.id.employeeLL) {
            getActivity(activity -> {
                Intent intent_employee = new Intent(activity, QryBasicActivity.class);
                intent_employee.putExtra("QRY_BASIC_DATA_TYPE", "employees");
                intent_employee.putExtra("QRY_BASIC_DATA_BILL_TYPE", billType);
                startActivityForResult(intent_employee, 275);
            });
        } else if (v.getId() == R.id.noteLL) {
            CashBillBean bean = mBinding.getBill();
            new EditTextDialog.Builder(getContext()).createDialog("修改备注", bean.note, (position, content) -> {
                if (position == 0) {
                    CashBillBean mBean = mBinding.getBill();
                    mBean.note = StringUtils.deleteUnknownString(content);
                    viewModel.updateLiveData(mBean);
                }
            }).show();
        } else if (v.getId() == R.id.draftTV) {
            submit(1);
        } else if (v.getId() == R.id.auditTV) {
            submit(2);
        } else if (v.getId() == R.id.addImageIV) {
            // The empty branch lets the picker open while at least one slot has no drawable; when
            // all three are filled a toast says at most three images and the method returns.
            FragmentActivity activity = getActivity();
            if (mBinding.image1.getDrawable() == null
                    || mBinding.image2.getDrawable() == null
                    || mBinding.image3.getDrawable() == null) {
            } else {
                ToastUtils.showToast("最多只能添加三张图片！");
                return;
            }
            if (activity != null && !activity.isFinishing()) {
                ImagePickerUtil.PickImage(activity, null);
            }
        } else if (v.getId() == R.id.image1) {
            if (mBinding.image1.getDrawable() != null) {
                // The cast assumes the slot holds a BitmapDrawable, which is what setImageBitmap
                // and the picker flow put there.
                ImageActivity.open(getActivity(), "图片", ((BitmapDrawable) mBinding.image1.getDrawable()).getBitmap());
            }
        } else if (v.getId() == R.id.delete1) {
            // Emptying a slot sets its image ID to 0 and clears the drawable, so submit sends
            // neither an ID nor a file for it and updateFileImage can reuse the slot.
            CashBillBean bean = mBinding.getBill();
            if (mBinding.image1.getDrawable() != null) {
                mBinding.image1.setImageDrawable(null);
            }
            bean.setImage_id_1(0);
            mBinding.image1.setVisibility(View.INVISIBLE);
            mBinding.delete1.setVisibility(View.INVISIBLE);
            mBinding.setBill(bean);
        } else if (v.getId() == R.id.image2) {
            if (mBinding.image2.getDrawable() != null) {
                ImageActivity.open(getActivity(), "图片", ((BitmapDrawable) mBinding.image2.getDrawable()).getBitmap());
            }
        } else if (v.getId() == R.id.delete2) {
            CashBillBean bean = mBinding.getBill();
            if (mBinding.image2.getDrawable() != null) {
                mBinding.image2.setImageDrawable(null);
            }
            bean.setImage_id_2(0);
            mBinding.image2.setVisibility(View.INVISIBLE);
            mBinding.delete2.setVisibility(View.INVISIBLE);
            mBinding.setBill(bean);
        } else if (v.getId() == R.id.image3) {
            if (mBinding.image3.getDrawable() != null) {
                ImageActivity.open(getActivity(), "图片", ((BitmapDrawable) mBinding.image3.getDrawable()).getBitmap());
            }
        } else if (v.getId() == R.id.delete3) {
            CashBillBean bean = mBinding.getBill();
            if (mBinding.image3.getDrawable() != null) {
                mBinding.image3.setImageDrawable(null);
            }
            bean.setImage_id_3(0);
            mBinding.image3.setVisibility(View.INVISIBLE);
            mBinding.delete3.setVisibility(View.INVISIBLE);
            mBinding.setBill(bean);
        } else if (v.getId() == R.id.selectClientLL) {
            // The client pick returns under Constant.CLIENT_CALL_BACK, which onActivityResult
            // stores as c_id and c_name.
            getActivity(activity -> QryBasicActivity.open(activity, "clients", billType, Constant.CLIENT_CALL_BACK));
        }
    }

    //保存
    private void submit(int operator) {
        // The checks run in a fixed order and stop at the first failure with a toast. For income
        // bills on YYT, YYTQX or JC databases a client is required first, then at least one
        // expense line, a non-zero total, a bill number, a payment account and a handler.
        CashBillBean bean = mBinding.getBill();

        if (billType == 62 && (DBVersionUtils.isYYT() || DBVersionUtils.isYYTQX() || DBVersionUtils.isJC())) {
            if (bean.c_id == 0) {
                ToastUtils.showToast(this.getContext(), "请选择往来单位");
                return;
            }
        }
        if (bean.accounts.size() == 0) {
            ToastUtils.showToast(this.getContext(), "请选择费用类型");
            return;
        }

        // The total is checked before zero-amount lines are removed, so a bill whose lines all add
        // up to 0 is refused.
        if (bean.total == 0) {
            ToastUtils.showToast(this.getContext(), "请输入费用类型的金额");
            return;
        }

        if (TextUtils.isEmpty(bean.billNumber)) {
            ToastUtils.showToast(this.getContext(), "请输入单据编号");
            return;
        }
        if (bean.paymentId == 0) {
            ToastUtils.showToast(this.getContext(), "请选择结算方式");
            return;
        }
        if (bean.eId == 0) {
            ToastUtils.showToast(this.getContext(), "请选择经手人");
            return;
        }
        DialogUtils.showLoading(this.getContext(), "提交中……");

        // Lines with money 0 are gathered first and removed afterwards, because removing them
        // inside the for-each loop would throw a ConcurrentModificationException.
        List<CashAccountBean> removeAll = new ArrayList<>();

        for (CashAccountBean mBean : bean.accounts) {
            if (mBean.money == 0) {
                removeAll.add(mBean);
            }
        }

        bean.accounts.removeAll(removeAll);
        // The operator comes from the button: 1 for draft and 2 for audit.
        bean.handleType = operator;

        // Decides what is sent for each image slot, keyed by whether it has a drawable, a server
        // ID and the new-image tag.
        if (mBinding.getFilesShow()) {
            Drawable drawable1 = mBinding.image1.getDrawable();
            if (drawable1 != null) {
                // A slot is sent as base64 when it has no server ID or was filled from the picker;
                // a server image left unchanged keeps its ID and sends an empty file string.
                if (bean.getImage_id_1() == 0 || mBinding.image1.getTag() == NEW_IMAGE_TAG) {
                    bean.setImage_file_1(ImageUtils.getImage64(((BitmapDrawable) drawable1).getBitmap()));
                } else {
                    bean.setImage_file_1("");
                }
            } else {
                // An empty slot sends ID 0 and no file, so the saved bill holds no image there.
                bean.setImage_id_1(0);
                bean.setImage_file_1("");
            }

            Drawable drawable2 = mBinding.image2.getDrawable();
            if (drawable2 != null) {
                if (bean.getImage_id_2() == 0 || mBinding.image2.getTag() == NEW_IMAGE_TAG) {
                    bean.setImage_file_2(ImageUtils.getImage64(((BitmapDrawable) drawable2).getBitmap()));
                } else {
                    bean.setImage_file_2("");
                }
            } else {
                bean.setImage_id_2(0);
                bean.setImage_file_2("");
            }

            Drawable drawable3 = mBinding.image3.getDrawable();
            if (drawable3 != null) {
                if (bean.getImage_id_3() == 0 || mBinding.image3.getTag() == NEW_IMAGE_TAG) {
                    bean.setImage_file_3(ImageUtils.getImage64(((BitmapDrawable) drawable3).getBitmap()));
                } else {
                    bean.setImage_file_3("");
                }
            } else {
                bean.setImage_id_3(0);
                bean.setImage_file_3("");
            }
        }

        // After a save, the form resets to a blank bean of the same type and the image slots are
        // redrawn from that bean's IDs, ready for the next bill.
        viewModel.saveDetail(getContext(), bean, id -> {
            CashBillBean mBean = new CashBillBean(billType);
            viewModel.updateLiveData(mBean);

            if (mBinding.getFilesShow()) {
                mBinding.image1.setTag(null);
                mBinding.image2.setTag(null);
                mBinding.image3.setTag(null);

                if (mBean.getImage_id_1() != 0) {
                    ImageUtils.loadServerImage(getContext(), mBean.getImage_id_1(), mBinding.image1);
                    mBinding.image1.setVisibility(View.VISIBLE);
                    mBinding.delete1.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image1.setImageDrawable(null);
                    mBinding.image1.setVisibility(View.INVISIBLE);
                    mBinding.delete1.setVisibility(View.INVISIBLE);
                }

                if (mBean.getImage_id_2() != 0) {
                    ImageUtils.loadServerImage(getContext(), mBean.getImage_id_2(), mBinding.image2);
                    mBinding.image2.setVisibility(View.VISIBLE);
                    mBinding.delete2.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image2.setImageDrawable(null);
                    mBinding.image2.setVisibility(View.INVISIBLE);
                    mBinding.delete2.setVisibility(View.INVISIBLE);
                }

                if (mBean.getImage_id_3() != 0) {
                    ImageUtils.loadServerImage(getContext(), mBean.getImage_id_3(), mBinding.image3);
                    mBinding.image3.setVisibility(View.VISIBLE);
                    mBinding.delete3.setVisibility(View.VISIBLE);
                } else {
                    mBinding.image3.setImageDrawable(null);
                    mBinding.image3.setVisibility(View.INVISIBLE);
                    mBinding.delete3.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Asks DBVersionUtils for a bill number for this type and the current handler ID, then writes
     * it into the bound bean and republishes it. It runs again after the handler changes, since
     * the handler ID is passed in.
     */
    private void refreshBillNumber() {
        CashBillBean bean = mBinding.getBill();
        DBVersionUtils.getBillNumber(billType, null, bean.eId, 0, billNumber -> {
            bean.billNumber = billNumber;
            viewModel.updateLiveData(bean);
        });
    }

    /**
     * Position 0 means the row's delete action and any other position means editing its amount;
     * both keep bean.total in step with the lines.
     */
    @Override
    public void onCallback(int position, CashAccountBean mEntity) {
        if (position == 0) {
            new SureDialog.Builder(getContext()).createDialog("删除费用类型[" + mEntity.name + "]", (position1, position2) -> {
                if (position2 == 0) {
                    CashBillBean bean = mBinding.getBill();
                    bean.accounts.remove(mEntity);
                    // Takes the removed line's money off the total, so 100 with a 30 line deleted
                    // becomes 70.
                    bean.total = StringUtils.getMinusDouble(bean.total, mEntity.money);
                    viewModel.updateLiveData(bean);
                }
            }).show();
        } else {
            // The amount dialog accepts only numbers, and accepts negative numbers only when
            // PermissionUtils.isNegativeNumber() allows them.
            EditTextDialog.Builder builder = new EditTextDialog.Builder(getContext());
            builder.isNumber(true);
            builder.setIsNegativeNumber(PermissionUtils.isNegativeNumber());
            builder.createDialog(mEntity.name + "的金额", NumberUtils.getMoneyString(mEntity.money), (position1, content) -> {
                if (position1 == 0) {
                    CashBillBean mBean = mBinding.getBill();
                    // Subtracts the old amount and then adds the new one. For example, total 100
                    // with a line changed from 30 to 45 gives 100 - 30 = 70, then 70 + 45 = 115.
                    mBean.total = StringUtils.getMinusDouble(mBean.total, mEntity.money);
                    mEntity.money = StringUtils.getDoubleFromString(content);
                    mBean.total = StringUtils.getAddDouble(mBean.total, mEntity.money);
                    viewModel.updateLiveData(mBean);
                }
            }).show();
        }
    }

    /**
     * Image results are consumed first. For the remaining picks, the extra is a QryBean for the
     * handler, account and client, and a CashBillBean for expense types. Any other extra, or no
     * data, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onImageResult(requestCode, resultCode, data)) {
            return;
        }
        if (data == null) {
            return;
        }
        // Defaults keep the unused bean non-null: a request that reads the other kind of bean sees
        // a fresh empty one.
        QryBean qryBean = new QryBean();
        CashBillBean cashBillBean = new CashBillBean(billType);
        Serializable mQryBasicBean = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (mQryBasicBean instanceof QryBean) {
            qryBean = (QryBean) mQryBasicBean;
        } else if (mQryBasicBean instanceof CashBillBean) {
            cashBillBean = (CashBillBean) mQryBasicBean;
        } else {
            return;
        }

        CashBillBean bean = mBinding.getBill();
        switch (requestCode) {
            case 275: // 员工
                bean.eId = qryBean.id;
                bean.eName = qryBean.name;
                // The bill number is fetched again for the newly chosen handler.
                refreshBillNumber();
                break;
            case 277://结算账户
                bean.paymentId = qryBean.id;
                bean.payment = qryBean.name;
                break;
            case 279://费用类型
                // The picked lines replace the current ones, and the total is summed from them;
                // lines of 10 and 20.5 give a total of 30.5.
                bean.accounts.clear();
                double total_price = 0;
                for (CashAccountBean account : cashBillBean.accounts) {
                    total_price += account.money;
                    bean.accounts.add(account);
                }
                bean.total = total_price;
                break;
            case Constant.CLIENT_CALL_BACK: // 往来单位
                bean.c_id = qryBean.id;
                bean.c_name = qryBean.name;
                break;
        }

        viewModel.updateLiveData(bean);
    }

    /**
     * Path of the temporary file that the crop writes to, kept between starting the crop and
     * receiving its result; null when no crop is pending.
     */
    private String selected_image_path;

    /**
     * Returns true whenever the request code belongs to the crop or the picker, even if nothing
     * was added, so onActivityResult stops there; any other code returns false.
     */
    public boolean onImageResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Crop.REQUEST_CROP) {// 裁剪结果
            if (resultCode == Activity.RESULT_CANCELED) {
                return true;
            }
            // A finished crop decodes the temporary file into the next free slot, then deletes the
            // file and clears the path so a later crop starts fresh.
            if (!TextUtils.isEmpty(selected_image_path)) {
                File selected_image = new File(selected_image_path);
                if (!selected_image.exists()) {
                    return true;
                }

                updateFileImage(BitmapFactory.decodeFile(selected_image_path));
                selected_image.delete();
                selected_image_path = null;
            }
            return true;
        } else if (requestCode == Constant.REQUEST_CODE_PICK_IMAGE) {// 选择图片
            Uri uri = ImagePickerUtil.getImageUriFromResult(getContext(), resultCode, data);
            if (uri == null) {
                return true;
            }

            File file = null;
            String path = UriPath.getImageAbsolutePath(getContext(), uri);
            // A GIF skips cropping and is decoded straight into a slot.
            if (ImageUtils.isGif(path)) {
                updateFileImage(BitmapFactory.decodeFile(path));
                return true;
            }

            // Any temporary file left from an earlier crop is deleted before a new path is taken
            // for this one.
            if (!TextUtils.isEmpty(selected_image_path)) {
                file = new File(selected_image_path);
                if (file.exists()) {
                    file.delete();
                }
            }
            selected_image_path = ImagePickerUtil.getTempImagePath();
            file = new File(selected_image_path);
            // The crop output is capped at Constant.IMAGE_MAX_SIZE in both directions and is
            // started from the host activity, so its result arrives with Crop.REQUEST_CROP.
            new Crop(uri).output(Uri.fromFile(file))
                    .withMaxSize(Constant.IMAGE_MAX_SIZE, Constant.IMAGE_MAX_SIZE)
                    .start(getActivity());
            return true;
        }
        return false;
    }

    /**
     * Fills the first slot with no drawable, in the order 1, 2, 3, and tags it as new so submit
     * uploads it. A null bitmap, or a photo that arrives when all three slots are full, is not
     * shown.
     */
    private void updateFileImage(Bitmap photo) {
        if (photo != null) {
            if (mBinding.image1.getDrawable() == null) {
                mBinding.image1.setImageBitmap(photo);
                mBinding.image1.setTag(NEW_IMAGE_TAG);
                mBinding.image1.setVisibility(View.VISIBLE);
                mBinding.delete1.setVisibility(View.VISIBLE);
            } else if (mBinding.image2.getDrawable() == null) {
                mBinding.image2.setImageBitmap(photo);
                mBinding.image2.setTag(NEW_IMAGE_TAG);
                mBinding.image2.setVisibility(View.VISIBLE);
                mBinding.delete2.setVisibility(View.VISIBLE);
            } else if (mBinding.image3.getDrawable() == null) {
                mBinding.image3.setImageBitmap(photo);
                mBinding.image3.setTag(NEW_IMAGE_TAG);
                mBinding.image3.setVisibility(View.VISIBLE);
                mBinding.delete3.setVisibility(View.VISIBLE);
            }
        }
    }
}
