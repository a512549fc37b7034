/*
 * Drives the print settings screen: it restores the saved printer address, fills the view, and
 * lists the default print templates with any locally cached file name. The address changes through
 * a scanned QR code (saveAddress) or through typing (updateIP and updatePort, saved on one
 * background thread). The second header button shows the address as a QR code. Tapping a row
 * fetches the available template files and lets the user pick one, which is then marked default in
 * the local cache. addressBean is shared state: each save replaces all stored addresses with it,
 * and search, reset and the QR button do nothing while it is null.
 */
package com.welbelor.aamvp.module.print.setting;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.print.PrintAddressBean;
import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.bean.print.PrintQrCodeBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.PrintRepository;
import com.welbelor.aamvp.data.cache.PrintAddressUtils;
import com.welbelor.aamvp.data.cache.PrintModelUtils;
import com.welbelor.aamvp.module.print.PrintHelper;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PrintSettingPresenter extends HeaderPresenter implements PrintSettingContract.Presenter {

    private final PrintSettingContract.View contentView;
    private final HeaderContract.View headerView;
    private final PrintRepository repository;

    /**
     * The same list object the adapter wraps; it is only refilled inside handler posts.
     */
    private ArrayList<PrintModelBean> adapterData;
    private PrintAddressBean addressBean;
    /**
     * Bound to the thread that builds the presenter (the activity's onCreate), so posted work runs
     * where views may be touched.
     */
    private Handler handler = new Handler();
    /**
     * Runs address saves one at a time in the order they were made; its thread ends when idle.
     */
    private final ExecutorService addressExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    public PrintSettingPresenter(PrintSettingContract.View view, HeaderContract.View headerView,
                                 PrintRepository repository) {
        this.contentView = view;
        this.headerView = headerView;
        this.repository = repository;
        view.setPresenter(this);
        headerView.setPresenter(this);
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.print_cloud);
        headerView.showRightBut(R.drawable.scan_ico);
        headerView.showRight2But(R.drawable.icon_qrcode);

        // Created before bindData so the adapter and presenter share one list.
        adapterData = new ArrayList<>();
        contentView.bindData(adapterData);
        //打印地址
        addressBean = PrintAddressUtils.getInstance().getAddress();
        if (addressBean != null) {
            contentView.updateIP(addressBean.getIp());
            contentView.updatePort(addressBean.getStringPort());
        }
        contentView.initEditListener();

        search();
    }

    @Override
    public void search() {
        // With no saved address, no templates are loaded.
        if (addressBean == null)
            return;
        contentView.showLoading();
        // Templates are read on a new thread, and results are posted back through the handler to
        // update the views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<PrintModelBean> allDefault = PrintHelper.getAllDefault();
                if (allDefault == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentView.hideLoading();
                        }
                    });
                    return;
                }
                //说明：本地缓存了打印模板，读取出来，显示。
                PrintModelUtils printModelUtils = PrintModelUtils.getInstance();
                PrintModelBean local = null;
                for (PrintModelBean modelBean : allDefault) {
                    // Each default template takes the file name cached for its permission. For
                    // example, if the cache holds file "A" for a template's permission, that row
                    // shows "A" instead of its default name.
                    local = printModelUtils.getModel(modelBean.getPermission());
                    if (local != null)
                        modelBean.setFileName(local.getFileName());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        contentView.hideLoading();
                        if (adapterData == null) return;
                        adapterData.clear();
                        adapterData.addAll(allDefault);
                        // Passes true when the list has rows, so the empty view is hidden only
                        // then.
                        contentView.hideEmptyView(adapterData.size() > 0);
                        contentView.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    @Override
    public boolean clickBackBut() {
        // Cancels pending repository requests when leaving the screen.
        repository.cancelAll();
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        Activity activity = headerView.getActivity();
        // The scanner is opened only while the activity is still alive.
        if (activity == null || activity.isFinishing())
            return;
        CaptureActivity.open(activity);
    }

    @Override
    public void clickRight2But() {
        super.clickRight2But();
        // The QR button does nothing until an address exists.
        if (addressBean == null)
            return;
        PrintQrCodeBean codeBean = new PrintQrCodeBean();
        codeBean.setIp(addressBean.getIp());
        codeBean.setPort(addressBean.getPort());
        // Anything PrintHelper.setDefaultToJson sets on codeBean becomes part of the JSON shown
        // below.
        PrintHelper.setDefaultToJson(codeBean);
        // Each "/n" sequence is removed from the JSON before it is rendered. saveAddress parses
        // this same JSON shape back into a PrintQrCodeBean.
        new BarcodeDialog.Builder(headerView.getContext())
                .createDialog(GsonUtils.objectToJson(codeBean).replace("/n", ""))
                .show();
    }

    /**
     * 保存地址
     */
    @Override
    public void saveAddress(String code) {
        SubLog.e("code===" + code);
        DialogUtils.showLoading(headerView.getContext(), R.string.resolve_and_verify_address);
        // An empty scan fails at once, and the loading dialog shown above is hidden again on every
        // path.
        if (TextUtils.isEmpty(code)) {
            contentView.showToast(R.string.identify_failed);
            DialogUtils.hideLoading();
            return;
        }
        // A null parse result, or one without an IP, counts as an unrecognised code.
        PrintQrCodeBean qrCodeBean = GsonUtils.jsonToObject(StringUtils.replaceAllEmpty(code), PrintQrCodeBean.class);
        if (qrCodeBean == null || TextUtils.isEmpty(qrCodeBean.getIp())) {
            contentView.showToast(R.string.identify_failed);
            DialogUtils.hideLoading();
        } else {
            // An existing bean is reused, so its other fields are kept.
            if (addressBean == null)
                addressBean = new PrintAddressBean();
            addressBean.setIp(qrCodeBean.getIp());
            addressBean.setPort(qrCodeBean.getPort());
            // The new address is stored before the template defaults are saved and the fields are
            // updated.
            addNewAddress();
            PrintHelper.getDefaultToDB(qrCodeBean);
            if (addressBean != null) {
                // These updates fire the text watchers installed in start, which queue further
                // saves of the same values.
                contentView.updateIP(addressBean.getIp());
                contentView.updatePort(addressBean.getStringPort());
            }
            DialogUtils.hideLoading();
            // Reloads the templates for the new address.
            search();
        }
    }

    /**
     * 保存到数据库
     */
    private void addNewAddress() {
        PrintAddressUtils instance = PrintAddressUtils.getInstance();
        // Deleting everything first leaves exactly one stored address, marked default.
        instance.deleteAll();
        addressBean.setDefault(true);
        instance.addAddress(addressBean);
    }

    @Override
    public void loadMore() {
        //非分页请求
        search();
    }

    @Override
    public void clickReset() {
        if (addressBean == null)
            return;
        new SureDialog.Builder(headerView.getContext())
                .createDialog(R.string.is_reset_print_model, new ItemClickListener() {
                    @Override
                    public void onItemClick(int position, int mTag) {
                        // Only tag 0 clears the cached templates and reloads; any other tag leaves
                        // the cache unchanged.
                        if (mTag == 0) {
                            PrintModelUtils.getInstance().deleteCurrentAll();
                            search();
                        }
                    }
                }).show();
    }

    @Override
    public void updateIP(final String ip) {
        // Runs off the main thread for every keystroke; saves are queued and run one at a time in
        // order.
        addressExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Because saves run in order, typing "192" saves "1", then "19", then "192",
                // leaving "192" stored.
                if (addressBean == null)
                    addressBean = new PrintAddressBean();
                addressBean.setIp(ip);
                addNewAddress();
            }
        });
    }

    @Override
    public void updatePort(final String port) {
        addressExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (addressBean == null)
                    addressBean = new PrintAddressBean();
                // An empty field is stored as port 0; otherwise StringUtils.getIntFromString
                // converts the text.
                addressBean.setPort(TextUtils.isEmpty(port) ? 0 : StringUtils.getIntFromString(port));
                addNewAddress();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions outside the current list.
        if (position < 0 || adapterData.size() <= position)
            return;
        final PrintModelBean printBean = adapterData.get(position);
        DialogUtils.showLoading(headerView.getContext(), R.string.update_data);
        // The loading dialog is hidden on both success and failure.
        repository.getModelList(headerView.getContext(), printBean, new BaseCallBack<ArrayList<QryBean>>() {
            @Override
            public void onSuccess(ArrayList<QryBean> mEntity) {
                showModelList(printBean, mEntity);
                DialogUtils.hideLoading();
            }

            @Override
            public void onFailure(String httpRsp) {
                contentView.showToast(httpRsp);
                DialogUtils.hideLoading();
            }
        });
    }

    /**
     * Lists the fetched files. Picking one sets it as the row's file name, refreshes the list, and
     * rewrites the cached templates for that permission.
     */
    private void showModelList(final PrintModelBean printBeanOld, final ArrayList<QryBean> beans) {
        Activity activity = headerView.getActivity();
        ListDialog.Builder builder = new ListDialog.Builder(activity);
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                QryBean bean = beans.get(position);
                if (bean == null)
                    return;
                printBeanOld.setFileName(bean.name);
                contentView.notifyDataSetChanged();
                //保存
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                PrintModelUtils instance = PrintModelUtils.getInstance();
                ArrayList<PrintModelBean> printModelBeans = instance.getModel(false, printBeanOld.getPermission());
                for (PrintModelBean modelBean : printModelBeans) {
                    // Marks default only the cached entry whose file name matches the choice,
                    // ignoring case. For example, choosing "A" makes "a" default and clears the
                    // flag on every other entry, and each entry is then saved again.
                    modelBean.setIsDefault(modelBean.getFileName().equalsIgnoreCase(bean.name));
                    modelBean.setTime(timeInMillis);
                    instance.addData(modelBean);
                }
            }
        });
        builder.createDialog(R.string.default_print_model, beans).show();
    }
}
