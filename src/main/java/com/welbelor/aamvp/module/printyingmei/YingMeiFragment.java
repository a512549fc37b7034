/*
 * Drives the print screen. The user picks printers from a device list, sets a copy count, and
 * chooses either a receipt paper size or a stored template; the header's right button then sends
 * the job through the view model. The host must set print data and bill type before the view is
 * created. onActivityCreated passes the bill type to the view model, attaches three observers and
 * then calls getYingMeiInfo. The observers feed templates, devices and remembered settings back
 * into the binding. A successful print closes the host activity, and a chosen template comes back
 * through onActivityResult.
 */
package com.welbelor.aamvp.module.printyingmei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.PrintUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.printyingmei.template.TemplateListActivity;
import com.welbelor.aamvp.module.printyingmei.test.YingMeiTestDialog;
import com.welbelor.aamvp.module.recheck.common.CheckBillUtils;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.YingMeiFragmentBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YingMeiFragment extends ViewModelFragment implements View.OnClickListener {
    public static final String TAG = "YingMeiFragment";
    private YingMeiFragmentBinding mBinding;
    /**
     * Running count of selected devices. The row callback keeps it in step with the bean flags,
     * each new device list recomputes it, and a print is refused while it is zero.
     */
    private int deviceQuantitySelected = 0;
    private YingMeiAdapter adapter;
    private String printData;
    private int billType;
    private YingMeiViewModel viewModel;
    /**
     * Print type chosen for saving with the remembered settings: a paper size string or a template
     * ID.
     */
    private String saveType = "";

    public static YingMeiFragment newInstance() { return new YingMeiFragment(); }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateHeader(R.string.print_yingmei,0,getString(R.string.print));
        mBinding = YingMeiFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        mBinding.setDeviceCopy(1);
        mBinding.setDeviceQuantitySelected(deviceQuantitySelected);
        // Tapping a row flips its selection and moves the count by one; for example, selecting a
        // second printer turns 1 into 2. The bean is changed in place, so the whole list is
        // redrawn with notifyDataSetChanged.
        adapter = new YingMeiAdapter(bean -> {
            boolean selected = bean.isSelected();
            if (selected) {
                deviceQuantitySelected--;
            } else {
                deviceQuantitySelected++;
            }
            bean.setSelected(!selected);
            adapter.notifyDataSetChanged();
            mBinding.setDeviceQuantitySelected(deviceQuantitySelected);
            mBinding.executePendingBindings();
        });
        mBinding.list.setAdapter(adapter);
        CheckBillUtils.addLineInRecyclerView(mBinding.list);
        // Only in builds with logging on, a long press on the device label opens a dialog showing
        // the raw print data.
        if (SubLog.IS_SHOW_LOG){
            mBinding.deviceTV.setOnLongClickListener(view -> {
                YingMeiTestDialog.Builder builder = new YingMeiTestDialog.Builder(getContext());
                builder.createDialog(printData);
                return false;
            });
        }
        // Template mode shows the template name, ID, size and note fields and hides the paper size
        // group; ticket mode does the reverse.
        mBinding.printTypeRG.setOnCheckedChangeListener((radioGroup, radioID) -> {
            switch (radioID){
                case R.id.templateRB:
                    mBinding.name.setVisibility(View.VISIBLE);
                    mBinding.nameTV.setVisibility(View.VISIBLE);
                    mBinding.searchTemplateIV.setVisibility(View.VISIBLE);
                    mBinding.id.setVisibility(View.VISIBLE);
                    mBinding.idTV.setVisibility(View.VISIBLE);
                    mBinding.size.setVisibility(View.VISIBLE);
                    mBinding.sizeTV.setVisibility(View.VISIBLE);
                    mBinding.note.setVisibility(View.VISIBLE);
                    mBinding.noteTV.setVisibility(View.VISIBLE);
                    mBinding.ticketRG.setVisibility(View.GONE);
                    break;
                case R.id.ticketRB:
                    mBinding.name.setVisibility(View.GONE);
                    mBinding.nameTV.setVisibility(View.GONE);
                    mBinding.searchTemplateIV.setVisibility(View.GONE);
                    mBinding.id.setVisibility(View.GONE);
                    mBinding.idTV.setVisibility(View.GONE);
                    mBinding.size.setVisibility(View.GONE);
                    mBinding.sizeTV.setVisibility(View.GONE);
                    mBinding.note.setVisibility(View.GONE);
                    mBinding.noteTV.setVisibility(View.GONE);
                    mBinding.ticketRG.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Checking ticket mode here fires the listener above, so the screen starts with the
        // template fields hidden.
        mBinding.printTypeRG.check(R.id.ticketRB);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bill type is handed to the view model before the observers are attached and before
        // getYingMeiInfo is called at the end of this method.
        viewModel = ViewModelProviders.of(this).get(YingMeiViewModel.class);
        viewModel.setBillType(billType);
        viewModel.getTemplateLiveData().observe(getViewLifecycleOwner(), templateBean -> {
            // A null template is replaced by an empty bean, so the binding always receives an
            // object.
            if (templateBean == null){
                templateBean = new TemplatePrintBean();
            }
            mBinding.setTemplate(templateBean);
            mBinding.executePendingBindings();
        });
        viewModel.getDeviceLiveData().observe(getViewLifecycleOwner(), list -> {
            if (list != null) {
                // After the diffed update the whole list is also redrawn, and the selected count
                // is recomputed from the beans; for example, two of five flagged gives 2.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                int quantity = 0;
                for (DeviceBean bean : list) {
                    boolean selected = bean.isSelected();
                    if (selected)
                        quantity++;
                }
                deviceQuantitySelected = quantity;
            }
            // A null or empty list marks the screen as empty. A null list leaves the previous
            // adapter rows and count in place.
            mBinding.setIsEmpty(list == null || list.size() <= 0);
            mBinding.setDeviceQuantitySelected(deviceQuantitySelected);
            mBinding.executePendingBindings();
        });
        viewModel.getRememberLiveData().observe(getViewLifecycleOwner(), entity -> {
            if (entity == null)
                return;
            int copy = entity.getCopy();
            mBinding.setDeviceCopy(copy);
            String printType = entity.getPrintType();
            if (!TextUtils.isEmpty(printType)){
                // Stored types "58", "80" and "110" select ticket mode and the matching paper
                // size. Any other non-empty value, such as a saved template ID, selects template
                // mode.
                switch (printType){
                    case "58":
                        mBinding.printTypeRG.check(R.id.ticketRB);
                        mBinding.ticketRG.check(R.id.e58RB);
                        break;
                    case "80":
                        mBinding.printTypeRG.check(R.id.ticketRB);
                        mBinding.ticketRG.check(R.id.e80RB);
                        break;
                    case "110":
                        mBinding.printTypeRG.check(R.id.ticketRB);
                        mBinding.ticketRG.check(R.id.e110RB);
                        break;
                    default:
                        mBinding.printTypeRG.check(R.id.templateRB);
                        break;
                }

            }
        });
        viewModel.getYingMeiInfo(getContext());
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        StringBuilder deviceIDs = new StringBuilder();
        // The copy count is read from the text field rather than the binding, so typed edits
        // count; a value below 1 stops the print.
        int copy = StringUtils.getIntFromString(mBinding.copyQuantityET.getText().toString());
        if (copy < 1){
            ToastUtils.showToast(getContext(), "请输入打印份数！");
            return;
        }
        if (deviceQuantitySelected == 0) {
            ToastUtils.showToast(getContext(), "请选择打印机！");
            return;
        }
        // Selected device IDs are joined with commas and the trailing comma is removed; for
        // example, devices 3 and 7 give "3,7".
        for (DeviceBean bean : adapter.getList()) {
            if (bean.isSelected()) {
                deviceIDs.append(bean.getDeviceID());
                deviceIDs.append(",");
            }
        }
        int length = deviceIDs.length();
        if (length > 0) {
            deviceIDs.deleteCharAt(length - 1);
        }
        // On success the loading dialog is hidden and the host activity finishes; on failure it is
        // hidden and the failure text is shown.
        BaseCallBack<String> back = new BaseCallBack<String>() {
            @Override
            public void onSuccess(String mEntity) {
                DialogUtils.hideLoading();
                getActivity(Activity::finish);
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(getContext(), httpRsp);
            }
        };
        String ids = deviceIDs.toString();
        int radioID = mBinding.printTypeRG.getCheckedRadioButtonId();
        switch (radioID){
            case -1:
                break;
            case R.id.templateRB:
                TemplatePrintBean value = mBinding.getTemplate();
                if (value == null || TextUtils.isEmpty(value.getTemplateID())){
                    ToastUtils.showToast(getContext(), "请选择模板！");
                    return;
                }
                // Template printing needs a chosen template ID. The job is sent only from the
                // checkBillSave callback, with the template ID as the saved type.
                PrintUtils.checkBillSave(getContext(),(o, o2) -> {
                    DialogUtils.showLoading(getContext(), R.string.printing);
                    saveType = value.getTemplateID();
                    viewModel.printTemplate(getContext(), copy, ids, saveType,printData,back);
                });
                break;
            case R.id.ticketRB:
                // Ticket printing needs a paper size. Each of the three sizes passes its own fixed
                // value to printESC and saves its size string as the type.
                int ticketRID = mBinding.ticketRG.getCheckedRadioButtonId();
                if (ticketRID == -1){
                    ToastUtils.showToast(getContext(), "请选择打印尺寸和方式！");
                    break;
                }
                PrintUtils.checkBillSave(getContext(),(o, o2) -> {
                    DialogUtils.showLoading(getContext(), R.string.printing);
                    switch (ticketRID){
                        case R.id.e58RB:
                            saveType = "58";
                            viewModel.printESC(getContext(), ids, 32, back);
                            break;
                        case R.id.e80RB:
                            saveType = "80";
                            viewModel.printESC(getContext(), ids, 45, back);
                            break;
                        case R.id.e110RB:
                            saveType = "110";
                            viewModel.printESC(getContext(), ids, 65, back);
                            break;
                    }
                });
                break;
        }
        viewModel.saveRemember(billType,copy,saveType,ids);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        switch (viewID){
            case R.id.addIV:
                // The plus button adds one to the typed count, with no upper limit.
                int copyAdd = StringUtils.getIntFromString(mBinding.copyQuantityET.getText().toString()) + 1;
                int addValue = copyAdd;
                mBinding.setDeviceCopy(addValue);
                mBinding.executePendingBindings();
                break;
            case R.id.deleteIV:
                int copyDel = StringUtils.getIntFromString(mBinding.copyQuantityET.getText().toString()) - 1;
                // The minus button never goes below 1; for example, 2 becomes 1 and 1 stays 1.
                int value = copyDel < 2 ? 1 : copyDel;
                mBinding.setDeviceCopy(value);
                mBinding.executePendingBindings();
                break;
            case R.id.clickTemplateLL:
                // Templates come from the view model's list; when there are none, a toast is shown
                // and nothing opens.
                List<TemplatePrintBean> list = viewModel.getTemplates();
                if (list == null || list.size() < 1){
                    ToastUtils.showToast(getContext(),"无模板数据，请在通行证账户中添加！");
                    return;
                }
                getActivity(activity -> {
                    Intent intent = new Intent(activity,TemplateListActivity.class);
                    // The list is copied into an ArrayList so it can travel in the intent as a
                    // Serializable extra. The host activity starts the picker, so the result
                    // reaches YingMeiActivity first.
                    intent.putExtra("PRINT_TEMPLATE_YING_MEI", new ArrayList<>(list));
                    activity.startActivityForResult(intent,YingMeiActivity.TEMPLATE_TAG);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only template results are handled; a result whose extra is not a TemplatePrintBean is
        // ignored.
        if (data != null) {
            switch (requestCode) {
                case YingMeiActivity.TEMPLATE_TAG:
                    Serializable objTemplate = data.getSerializableExtra(YingMeiActivity.OBJECT_TEMPLATE);
                    if (objTemplate instanceof TemplatePrintBean){
                        viewModel.updateTemplate((TemplatePrintBean) objTemplate);
                    }
                    break;
            }
        }
    }

    /**
     * The host calls this before the view exists; the value is used for template printing and by
     * the test dialog.
     */
    public void setPrintData(String printData) {
        this.printData = printData;
    }

    /**
     * Passed to the view model in onActivityCreated and to saveRemember, so it must be set before
     * the activity-created callback runs.
     */
    public void setBillType(int billType) {
        this.billType = billType;
    }
}
