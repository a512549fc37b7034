/*
 * Builds the grid that an OpenFolder displays for one CenterFun and handles touches on it. A tap
 * stores the item's text and closes the folder, and navigation happens only in the closed
 * callback. As a result the folder finishes closing before a new screen opens. A long press offers
 * to add the item to, or remove it from, the common functions. getHeight estimates the grid's
 * height from the number of children.
 */
package com.common.openfolder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.bean.style.CustomStyle;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.common.utils.DpPxUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.module.custom.report.CustomReportActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFun;
import com.welbelor.property.CenterFunChild;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class OpenFolderChild {
    CenterFun data;
    Context context;
    View foldview;
    GridView view;
    LayoutInflater mInflater;

    AlertDialogFragment alert;
    ChildOften coften;
    OpenFolder mOpenFolder;
    String title;

    public static OpenFolderChild getInstance(Context context) {
        return new OpenFolderChild(context);
    }

    /**
     * The layout is inflated once here, but setData must be called before any item can be touched
     * or getHeight returns a non-zero value.
     */
    public OpenFolderChild(Context context) {
        super();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        coften = new ChildOften(context);
        iniView();
    }

    private void iniView() {
        foldview = mInflater.inflate(R.layout.dialogfolder_list, null);
        view = (GridView) foldview.findViewById(R.id.folder_content);
    }

    /**
     * Installs a new adapter, new listeners and the folder's closed listener for the given data.
     * The title field is shared between the tap listener and the closed callback.
     */
    public void setData(final CenterFun data, final OpenFolder mOpenFolder) {
        this.data = data;
        this.mOpenFolder = mOpenFolder;
        view.setAdapter(new FolderAdapter(context, data.getChild()));
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Navigation is deferred: the text is stored here and used in onClosed after the
                // folder dismisses.
                title = data.getChild().get(pos).getText();
                mOpenFolder.dismiss();
            }
        });

        view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
                showAlert(data.getChild().get(pos));
                return true;
            }

        });
        mOpenFolder.setmOnFolderClosedListener(new OpenFolder.OnFolderClosedListener() {
            @Override
            public void onClosed() {
                // An empty title means the folder was closed by something other than a tap, such
                // as a successful long-press action, so nothing is opened.
                if (!TextUtils.isEmpty(title)) {
                    EnumCenter mEnumCenter = EnumCenter.GetEnumCenter(title);
                    if (mEnumCenter != null) {
                        CacheCurrentFun.getInstance().setCurrentFun(mEnumCenter);
                        // Unlike DialogFolder, this passes the text rather than the enum value to
                        // JumpActivity.
                        StaticCommon.JumpActivity(context, title);
                    } else {
                        CustomStyle mCustomStyle = LocalDataRepository.getInstance(WelbeLorApplication.getInstance()).getStyle();
                        if (mCustomStyle != null) {
                            ArrayList<ExtModule> modules = mCustomStyle.getExtModule();
                            if (modules != null) {
                                for (ExtModule module : modules) {
                                    if (module.getName().equalsIgnoreCase(title)) {
                                        Intent intent = new Intent(context, CustomReportActivity.class);
                                        intent.putExtra("CUSTOM_REPORT_EXT_MODULE", module);
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared after every close so that a later close without a tap does not reopen
                // the same function.
                title = "";
            }
        });
    }

    private void showAlert(final CenterFunChild cfc) {
        // The context must be a FragmentActivity, because its support fragment manager hosts the
        // alert.
        alert = AlertDialogFragment.newInstance(((FragmentActivity)context).getSupportFragmentManager());
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
            @Override
            public void onSureCallback(Object... params) {
                boolean flag = false;
                if (cfc.isoften()) {
                    flag = coften.delete(cfc);
                    if (flag) {
                        ToastUtils.showToast("删除常用功能完成");
                        // A successful change closes the folder. title is empty at that point, so
                        // the closed callback opens nothing.
                        mOpenFolder.dismiss();
                    } else {
                        ToastUtils.showToast("删除常用功能失败");
                    }
                } else {
                    flag = coften.insert(cfc);
                    if (flag) {
                        ToastUtils.showToast("添加常用功能完成");
                        mOpenFolder.dismiss();
                    } else {
                        ToastUtils.showToast("添加常用功能失败");
                    }
                }
            }

            @Override
            public void onCancleCallback() {

            }
        });
        if (cfc.isoften()) {
            alert.setMessage("从常用功能中删除【" + cfc.getText() + "】功能？");
        } else {
            alert.setMessage("将【" + cfc.getText() + "】功能添加到常用功能？");
        }

        alert.show();
    }

    public View getView() {
        return foldview;
    }

    /**
     * Assumes four columns, so rows = ceil(children / 4). Each row counts as 4 × dp_5 + dp_30 +
     * dp_50 in pixels, and the total is converted with px2dip. Example: 9 children gives 9 % 4 =
     * 1, so 9 / 4 + 1 = 3 rows.
     */
    public int getHeight() {
        if (data == null || context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        float mVerticalSpacing = resources.getDimension(R.dimen.dp_5);
        float mVertivalText = resources.getDimension(R.dimen.dp_30);
        float mVertivalIcon = resources.getDimension(R.dimen.dp_50);

        int size = data.getChild().size();
        int rows = size % 4 == 0 ? size / 4 : (size / 4 + 1);
        return DpPxUtils.px2dip(context, (int) (rows * (mVerticalSpacing * 4.0F + mVertivalText + mVertivalIcon)));
    }
}
