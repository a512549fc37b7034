/*
 * Loads printer information for one bill type and publishes it to the view. getYingMeiInfo fetches
 * devices, templates and an access token from YingMeiRepository, then reads the settings saved for
 * the current billType from YingMeiData and uses them to pick the saved template and mark the
 * saved devices as selected. The token is kept in a field and passed to both print calls, so
 * printing needs a successful getYingMeiInfo first. setBillType should run before getYingMeiInfo,
 * because the callback reads billType. saveRemember writes a new settings entity through
 * YingMeiData.
 */
package com.welbelor.aamvp.module.printyingmei;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.printyingmei.DeviceBean;
import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;
import com.welbelor.aamvp.bean.printyingmei.YingMeiInfoCallback;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.YingMeiRepository;
import com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity;

import java.util.List;

public class YingMeiViewModel extends AndroidViewModel {

    private final YingMeiData yingMeiData;
    private final YingMeiRepository repository;

    /**
     * Holds the device list. After saved printers are marked selected, the same list object is set
     * again so observers see the new flags.
     */
    private final MediatorLiveData<List<DeviceBean>> mObservableDevices;
    /**
     * Plain field, not observable: null until the first successful info response, then replaced on
     * each one.
     */
    private List<TemplatePrintBean> templates;
    private final MediatorLiveData<TemplatePrintBean> mObservableTemplate;
    /**
     * Access token from the last successful info response, and null before it; every print call
     * sends it.
     */
    private String token;
    /**
     * Key for looking up saved settings; it stays 0 until setBillType is called.
     */
    private int billType;
    private final MediatorLiveData<YingMeiPrintEntity> mObservableRemember;

    public YingMeiViewModel(Application application) {
        super(application);
        yingMeiData = YingMeiData.getInstance();
        mObservableDevices = new MediatorLiveData<>();
        // A null value moves the LiveData off its start version, so an observer is called once
        // with null instead of not at all.
        mObservableDevices.setValue(null);
        mObservableTemplate = new MediatorLiveData<>();
        mObservableTemplate.setValue(null);
        mObservableRemember = new MediatorLiveData<>();
        mObservableRemember.setValue(null);
        repository = YingMeiRepository.getInstance();
    }

    LiveData<List<DeviceBean>> getDeviceLiveData() {
        return mObservableDevices;
    }

    public List<TemplatePrintBean> getTemplates() {
        return templates;
    }

    LiveData<TemplatePrintBean> getTemplateLiveData() {
        return mObservableTemplate;
    }
    LiveData<YingMeiPrintEntity> getRememberLiveData() {
        return mObservableRemember;
    }

    /**
     * A template the user picks replaces any template restored from saved settings.
     */
    void updateTemplate(TemplatePrintBean bean) {
        mObservableTemplate.setValue(bean);
    }

    public void getYingMeiInfo(Context context){
        DialogUtils.showLoading(context, "获取打印机信息中……");
        repository.getYingMeiInfo(new BaseCallBack<YingMeiInfoCallback>() {
            @Override
            public void onSuccess(YingMeiInfoCallback mEntity) {
                // The loading dialog is hidden on this path and a toast is shown.
                if (null == mEntity) {
                    DialogUtils.hideLoading();
                    ToastUtils.showToast(context, "未返回信息，请先绑定打印机和添加模板！");
                    return;
                }
                // Stored before anything is published, so a print started from an observer of the
                // devices already has the token.
                token = mEntity.getAccessToken();
                List<DeviceBean> devices = mEntity.getDevices();
                mObservableDevices.setValue(devices);
                templates = mEntity.getTemplates();
                DialogUtils.hideLoading();
                // Saved settings are looked up only after devices and templates are published; a
                // null result leaves those values as they are.
                yingMeiData.getYingMeiData(billType, yingMeiPrintEntity -> {
                    if (null == yingMeiPrintEntity) {
                        return;
                    }
                    mObservableRemember.setValue(yingMeiPrintEntity);
                    // Restore the remembered template
                    String templateId = yingMeiPrintEntity.getPrintType();
                    // Ids of three characters or fewer are never matched: "12" is skipped, while
                    // "T1001" is compared case-insensitively with each template ID and the first
                    // match wins.
                    if (!TextUtils.isEmpty(templateId) && templateId.length() > 3 && templates != null) {
                        for (TemplatePrintBean bean : templates) {
                            if (templateId.equalsIgnoreCase(bean.getTemplateID())) {
                                mObservableTemplate.setValue(bean);
                                break;
                            }
                        }
                    }
                    // Re-select the remembered printers
                    String[] printers = yingMeiPrintEntity.getPrinters().split(",");
                    // Splitting "A1,,B2" gives "A1", "", "B2"; the empty entry is skipped below,
                    // and each remaining id selects at most the first device with that ID.
                    if (printers.length > 0 && devices != null && devices.size() > 0) {
                        for (String printer : printers) {
                            if (!TextUtils.isEmpty(printer)) {
                                for (DeviceBean device : devices) {
                                    if (printer.equalsIgnoreCase(device.getDeviceID())) {
                                        // Changes the DeviceBean objects already published above
                                        // rather than copies of them.
                                        device.setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }
                        // Runs only when there is at least one device; an empty or null device
                        // list is never set again.
                        mObservableDevices.setValue(devices);
                    }
                });
            }

            @Override
            public void onFailure(String httpRsp) {
                DialogUtils.hideLoading();
                ToastUtils.showToast(context, httpRsp);
            }
        });
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * Builds a new entity each time; printers should hold comma-separated device IDs, the form
     * getYingMeiInfo splits when it restores the selection.
     */
    public void saveRemember(int billType, int copy, String printType, String printers) {
        YingMeiPrintEntity entity = new YingMeiPrintEntity();
        entity.setBillType(billType);
        entity.setCopy(copy);
        entity.setPrintType(printType);
        entity.setPrinters(printers);
        yingMeiData.addPrintEntity(entity);
    }

    public void printESC(Context context, String deviceId, int paperWidth, BaseCallBack<String> callback) {
        // Sends the stored token, which is null if getYingMeiInfo has not succeeded.
        repository.printESC(true, context, token, deviceId, paperWidth, callback);
    }

    public void printTemplate(Context context, int copies, String deviceId, String templateID, String insertStr, BaseCallBack<String> callback) {
        repository.printTemplate(true, context, copies, token, deviceId, templateID, insertStr, callback);
    }

}
