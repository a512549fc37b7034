/*
 * Drives the print preview. start resolves the template for the bill type, first from
 * PrintModelUtils and otherwise from PrintHelper's freshly built defaults, and shows its file
 * name. selectModel fetches the available templates from the repository and lets the user pick one
 * in a list dialog, which renames the held printBean. clickPrintBut wraps the bill's printData in
 * a JSON print command naming that file and sends it through the repository, with a loading dialog
 * covering each request.
 */
package com.welbelor.aamvp.module.print.preview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.common.localcache.SystemCache;
import com.common.utils.SubLog;
import com.welbelor.aamvp.bean.print.PrintModelBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.PrintUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.data.PrintRepository;
import com.welbelor.aamvp.data.cache.PrintModelUtils;
import com.welbelor.aamvp.module.print.PrintHelper;
import com.welbelor.property.LoginUser;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class PrintPreviewPresenter extends HeaderPresenter
        implements PrintPreviewContract.Presenter, BaseCallBack<String> {

    /**
     * Template used for printing; it stays null until start finds one, and clickPrintBut refuses
     * to print while it is null.
     */
    private PrintModelBean printBean;

    private final String printData;

    private final PrintPreviewContract.View contentView;

    private final HeaderContract.View headerView;

    private final PrintRepository repository;

    private final int billType;

    public PrintPreviewPresenter(int billType, String printData, PrintPreviewContract.View contentView,
                                 HeaderContract.View headerView, PrintRepository repository) {
        this.billType = billType;

        this.printData = printData;

        this.contentView = contentView;

        this.headerView = headerView;

        this.repository = repository;

        this.contentView.setPresenter(this);

        headerView.setPresenter(this);
    }

    @Override
    public void start() {

        headerView.showTitle(R.string.print_cloud);

        // A default found in the fallback below is used only in memory; start does not write it
        // back to PrintModelUtils.
        printBean = PrintModelUtils.getInstance().getModelByBillType(billType);

        if (null == printBean) {

            ArrayList<PrintModelBean> allList = PrintHelper.getAllDefault();

            // null means the printer address, server IP or user is missing; the title is already
            // shown, but no model is displayed.
            if (null == allList) {

                return;

            } else {

                for (PrintModelBean pBean : allList) {

                    if (billType == pBean.getBillType()) {

                        printBean = pBean;

                        break;

                    }

                }

            }

        }

        // no default model for this bill type (e.g. missing permission)
        if (printBean == null) {

            return;

        }

        contentView.setDefaultModel(printBean.getFileName());

    }

    @Override
    public boolean clickBackBut() {

        // Back cancels any print or template request still pending in the repository.
        repository.cancelAll();

        return false;
    }

    /**
     * Both BaseCallBack methods just toast the given text; the requests in this class use their
     * own anonymous callbacks instead.
     */
    @Override
    public void onSuccess(String mEntity) {
        contentView.showToast(mEntity);
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
    }

    @Override
    public void clickPrintBut() {

        if (printBean == null) {

            contentView.showToast(R.string.select_default_model_to_print);

            return;

        }

        // The request is built and sent only inside the callback passed to
        // PrintUtils.checkBillSave, so nothing is printed unless that callback runs.
        PrintUtils.checkBillSave(headerView.getContext(), (dialog, which) -> {

            LoginUser user = SystemCache.getCurrentUser();

            String ver = user.getDBVer();

            StringBuilder builder = new StringBuilder();

            // Hand-built JSON: the file name and database version are inserted as plain strings,
            // and printData is appended verbatim as the DataSet value, so it must already be a
            // complete JSON value. With file A.fr3 and version 5, the command reads Action Print,
            // FileName A.fr3, SaveData false, Ver 5, an empty Url, then the DataSet.
            builder.append("{").append("\n")

                    .append("  \"Action\": \"Print\",").append("\n")

                    .append("  \"FileName\": \"").append(printBean.getFileName()).append("\",\n")

                    .append("  \"SaveData\": false,\n")

                    .append("  \"Ver\": \"").append(ver).append("\",\n")

                    .append("  \"Url\": \"\",\n")

                    .append("  \"DataSet\": ").append(printData)

                    .append("}");

            SubLog.e(builder.toString());

            // Shown before the request; both callbacks below hide it after toasting the reply.
            DialogUtils.showLoading(headerView.getContext(), R.string.printing);

            repository.printBill(headerView.getContext(), builder.toString(), new BaseCallBack<String>() {
                @Override
                public void onSuccess(String mEntity) {

                    contentView.showToast(mEntity);

                    DialogUtils.hideLoading();

                }

                @Override
                public void onFailure(String httpRsp) {

                    contentView.showToast(httpRsp);

                    DialogUtils.hideLoading();


                }
            });

        });

    }

    @Override
    public void selectModel() {

        Context context = headerView.getContext();

        DialogUtils.showLoading(context, R.string.update_data);

        repository.getModelList(context, printBean, new BaseCallBack<ArrayList<QryBean>>() {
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
     * printBeanOld is the presenter's printBean, so a pick changes the file name the next print
     * uses; a null entry at the clicked position is ignored.
     */
    private void showModelList(final PrintModelBean printBeanOld, final ArrayList<QryBean> beans) {

        Activity activity = headerView.getActivity();

        ListDialog.Builder builder = new ListDialog.Builder(activity);

        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                QryBean bean = beans.get(position);

                if (bean == null) {

                    return;

                }

                printBeanOld.setFileName(bean.name);

                contentView.setDefaultModel(bean.name);

            }
        });

        builder.createDialog(R.string.print_model, beans).show();

    }

}
