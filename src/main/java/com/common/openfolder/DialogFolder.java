/*
 * A frameless dialog with a blurred background that shows the children of one CenterFun in a grid,
 * and animates in from the position of a tapped anchor view. Callers build it with newInstance,
 * which stores the activity window, an inflater and a ChildOften. They then call openFolder, which
 * records the anchor offset, shows the dialog and puts the given dataset in place of the empty one
 * that show creates. The dataset is assigned after show returns, and that still works because the
 * fragment transaction commits later, before onCreateView reads the dataset's name and children.
 * Tapping an item opens its function, and long-pressing asks whether to add it to or remove it
 * from the common functions.
 */
package com.common.openfolder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.bean.style.CustomStyle;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.module.custom.report.CustomReportActivity;
import com.welbelor.blurdialogfragment.SupportBlurDialogFragment;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFun;
import com.welbelor.property.CenterFunChild;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class DialogFolder extends SupportBlurDialogFragment implements View.OnClickListener {

    LayoutInflater mInflater;
    View view;
    FolderAdapter adapter;
    GridView grid;
    Window window;
    Context context;
    ChildOften coften;
    /**
     * mAnchorLocation receives the anchor's window coordinates. centerview holds the x and y start
     * offsets that iniViewPosition computes for the translate animation.
     */
    private int[] mAnchorLocation = new int[2];
    private int[] centerview = new int[2];
    private final int duration = 300;

    CenterFun dataset;
    AlertDialogFragment alert;

    /**
     * Starts true, show sets it to false, and dismiss sets it back to true, so isDismiss reports
     * whether this dialog is currently closed.
     */
    boolean dismiss = true;
    public static DialogFolder getIntance(FragmentActivity context) {
        return newInstance(context);
    }

    /**
     * Must run before onCreateView. A copy rebuilt through the no-argument constructor never gets
     * an inflater, and onCreateView handles that case by finishing the activity.
     */
    public void init(FragmentActivity context) {
        this.window = context.getWindow();
        this.window.getDecorView().setPadding(0, 0, 0, 0);
        this.context = context;
        mInflater = LayoutInflater.from(context);
        coften = new ChildOften(context);
    }

    public static final DialogFolder newInstance(FragmentActivity context) {
        DialogFolder dialogFragment = new DialogFolder();
        dialogFragment.init(context);
        return dialogFragment;


    }

    /**
     * Replaces any previous dataset with an empty CenterFun. An openFolder call with a null
     * dataset therefore shows an empty folder.
     */
    public void show(FragmentManager fm, String tag) {
        dataset = new CenterFun();
        setDismiss(false);
        super.show(fm, tag);
    }

    public void openFolder(FragmentManager fm, CenterFun dataset) {
        show(fm, "openFolder");
        if (dataset != null) {
            this.dataset = dataset;
        }
    }

    /**
     * The offset must be computed before show, because getAnimation reads centerview when the view
     * is created.
     */
    public void openFolder(FragmentManager fm, View view, CenterFun dataset, int frompos) {

        iniViewPosition(view, frompos);
        openFolder(fm, dataset);
    }

    /**
     * The start offset is the anchor point minus the screen centre. Here pos % 3 picks the
     * anchor's left edge, middle or right edge horizontally, and the vertical point is always the
     * anchor top plus dp_150. Example: screen width 1080, anchor x 100, pos 3 gives -(540 - 100) =
     * -440. A negative pos matches no case, so the previous offsets are kept.
     */
    private void iniViewPosition(View view, int pos) {

        view.getLocationInWindow(mAnchorLocation);
        switch (pos % 3) {
            case 0:
                centerview[0] = -(this.window.getWindowManager().getDefaultDisplay().getWidth() / 2 - mAnchorLocation[0]);
                centerview[1] = -(this.window.getWindowManager().getDefaultDisplay().getHeight() / 2 - (mAnchorLocation[1] + context.getResources().getDimensionPixelSize(R.dimen.dp_150)));
                break;
            case 1:
                centerview[0] = -(this.window.getWindowManager().getDefaultDisplay().getWidth() / 2 - (mAnchorLocation[0] + view.getWidth() / 2));
                centerview[1] = -(this.window.getWindowManager().getDefaultDisplay().getHeight() / 2 - (mAnchorLocation[1] + context.getResources().getDimensionPixelSize(R.dimen.dp_150)));
                break;
            case 2:
                centerview[0] = -(this.window.getWindowManager().getDefaultDisplay().getWidth() / 2 - (mAnchorLocation[0] + view.getWidth()));
                centerview[1] = -(this.window.getWindowManager().getDefaultDisplay().getHeight() / 2 - (mAnchorLocation[1] + context.getResources().getDimensionPixelSize(R.dimen.dp_150)));
                break;
        }

    }

    /***动画的合集*/
    private Animation getAnimation() {
        // The true argument makes the children share one interpolator. setDuration on the set
        // applies 300 ms to all three parts, and fillAfter keeps the final, full-size state.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(getScaleAnimation());
        set.addAnimation(getAlphaAnimation());
        set.addAnimation(getTranslateAnimation());
        set.setDuration(duration);
        set.setFillAfter(true);
        return set;
    }

    /***动画的缩放*/
    private Animation getScaleAnimation() {
        // Grows from 20% to full size around the view's own centre.
        return new ScaleAnimation(0.2f, 1f, 0.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /***动画的透明变化*/
    private Animation getAlphaAnimation() {
        return new AlphaAnimation(0.1f, 1.0f);
    }

    /***动画的位移*/
    private Animation getTranslateAnimation() {

        // Moves from the anchor offset back to 0, so the content appears to fly out of the tapped
        // icon into its laid-out place.
        return new TranslateAnimation(centerview[0], 0, centerview[1], 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set here, before the base class builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.dialogfolder);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has started, so the background and the
        // full-width, wrap-height size are applied here.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_75)));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No inflater means init never ran on this instance, so no dataset or context is available
        // either.
        if (mInflater == null) {
            FragmentActivity mOwner = getActivity();
            if (mOwner != null && !mOwner.isFinishing()) {
                mOwner.finish();
            }
            return null;
        }
        view = mInflater.inflate(R.layout.dialogfolder_grid, container, false);
        TextView tv = (TextView) view.findViewById(R.id.folder_name);
        tv.setText(dataset.getName());
        grid = (GridView) view.findViewById(R.id.folder_content);
        view.findViewById(R.id.folder_content_bg).setOnClickListener(this);
        // setAnimation only attaches the set to the view, and it plays when the view is first
        // drawn.
        view.findViewById(R.id.folder_content_animation).setAnimation(getAnimation());

        adapter = new FolderAdapter(context, dataset.getChild());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            FolderAdapter.DialogHolder holder;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

                // The tag is the DialogHolder that FolderAdapter attached, and its childname is
                // the item's display text.
                if (view.getTag() != null) {
                    holder = (FolderAdapter.DialogHolder) view.getTag();
                    // A text that maps to a built-in function is cached as the current function
                    // before jumping to it. Any other text is looked up among the custom style's
                    // extension modules, ignoring case, and every module that matches opens a
                    // CustomReportActivity. If there is no style or no module list, nothing
                    // happens.
                    EnumCenter mEnumCenter = EnumCenter.GetEnumCenter(holder.childname);
                    if (mEnumCenter != null) {
                        CacheCurrentFun.getInstance().setCurrentFun(mEnumCenter);
                        StaticCommon.JumpActivity(context, mEnumCenter);
                    } else {
                        CustomStyle mCustomStyle = LocalDataRepository.getInstance(WelbeLorApplication.getInstance()).getStyle();
                        if (mCustomStyle == null) {
                            return;
                        }
                        ArrayList<ExtModule> modules = mCustomStyle.getExtModule();
                        if (modules == null) {
                            return;
                        }
                        for (ExtModule module : modules) {
                            if (module.getName().equalsIgnoreCase(holder.childname)) {
                                Intent intent = new Intent(context, CustomReportActivity.class);
                                intent.putExtra("CUSTOM_REPORT_EXT_MODULE", module);
                                context.startActivity(intent);
                            }
                        }
                    }
                }
            }

        });

        grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes the same child list the adapter displays.
                showAlert(dataset.getChild().get(pos));
                return true;
            }

        });


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false lets the dialog's default key handling run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Confirming toggles membership: an item already in the common functions is deleted, any other
     * item is inserted. On success a toast is shown and the folder closes. On failure only a toast
     * is shown and the folder stays open. Cancelling does nothing.
     */
    private void showAlert(final CenterFunChild cfc) {
        alert = AlertDialogFragment.newInstance(getFragmentManager());
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
            @Override
            public void onSureCallback(Object... params) {
                boolean flag = false;
                if (cfc.isoften()) {
                    flag = coften.delete(cfc);
                    if (flag) {
                        ToastUtils.showToast("删除常用功能完成");
                        dismiss();
                    } else {
                        ToastUtils.showToast("删除常用功能失败");
                    }
                } else {
                    flag = coften.insert(cfc);
                    if (flag) {
                        ToastUtils.showToast("添加常用功能完成");
                        dismiss();
                    } else {
                        ToastUtils.showToast("添加常用功能失败");
                    }
                }
            }

            @Override
            public void onCancleCallback() {

            }
        });
        // The prompt wording follows the same isoften check that onSureCallback uses, so the
        // question matches the action that will run.
        if (cfc.isoften()) {
            alert.setMessage("从常用功能中删除【" + cfc.getText() + "】功能？");
        } else {
            alert.setMessage("将【" + cfc.getText() + "】功能添加到常用功能？");
        }

        alert.show();
    }

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }

    @Override
    public void dismiss() {
        // The flag is set before the base dismissal so that isDismiss is already true while the
        // dialog is tearing down.
        setDismiss(true);
        super.dismiss();
    }

    /**
     * Drops the context, views and ChildOften, after which onCreateView and showAlert can no
     * longer work. Call it only once this instance will not be shown again.
     */
    public void clear() {
        context = null;
        view = null;
        adapter = null;
        grid = null;
        coften = null;
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the backdrop view closes the dialog. Taps on grid items go to the item
        // listeners.
        if (v.getId() == R.id.folder_content_bg) {
            dismiss();
        }
    }

    @Override
    protected int getBlurRadius() {
        // Passed to the blur base class as the radius for the background blur.
        return 10;
    }

}
