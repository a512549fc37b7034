/*
 * Shows a blurred, borderless dialog that opens a folder of function shortcuts and animates its
 * content from the tapped cell. The callers pass a CenterFun to openFolder, and onCreateView later
 * reads it to fill the title and grid. A tapped item either starts a dedicated create screen or
 * prepares the shared bill state and opens the bill-head screen. Shared fields tie the steps
 * together: init captures the activity context, iniViewPosition fills centerview, and getAnimation
 * reads centerview, so the anchor position must be computed before the view is created.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.cash.create.CashCreateActivity;
import com.welbelor.aamvp.module.clientbill.create.ClientBillCreateActivity;
import com.welbelor.aamvp.module.money.create.BillMoneyCreateActivity;
import com.welbelor.aamvp.module.payment.PaymentActivity;
import com.welbelor.aamvp.module.pricing.create.PricingCreateActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.blurdialogfragment.SupportBlurDialogFragment;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFun;
import com.welbelor.property.CenterFunChild;
import com.welbelor.propertyparams.BillDisplay;
import com.welbelor.teenysoftapp.R;

/**
 * 点击应用文件夹或者格子对应的文件夹点击出来的Dialog
 * 
 */
public class QuickDialogFolder extends SupportBlurDialogFragment implements
        View.OnClickListener {
    /**
     * Same as newInstance, so init has already run on the returned dialog.
     */
    public static QuickDialogFolder getIntance(FragmentActivity context) {
        return QuickDialogFolder.newInstance(context);
    }

    /**
     * The anchor's top-left corner in window coordinates, filled by getLocationInWindow.
     */
    private int[] mAnchorLocation = new int[2];
    /**
     * The x and y offsets, in pixels, where the content's slide-in starts, measured from its final
     * place; both are zero until iniViewPosition runs.
     */
    private int[] centerview = new int[2];

    public QuickDialogFolder() {
    }

    float x;
    float y;
    Context context;
    LayoutInflater mInflater;
    View view;
    Window window;

    /**
     * This must run before onCreateView uses mInflater and context. It also clears the padding of
     * the activity's decor view.
     */
    public void init(FragmentActivity activity) {
        this.window = activity.getWindow();
        this.window.getDecorView().setPadding(0, 0, 0, 0);
        this.context = activity;
        this.mInflater = LayoutInflater.from(activity);
        coften = new ChildOften(activity);
    }

    /**
     * 格子布局
     */
    GridView grid;
    FolderAdapter adapter;
    /**
     * Adds or removes often-used functions for showAlert.
     */
    ChildOften coften;
    /**
     * 文件夹数据
     */
    CenterFun dataset;
    AlertDialogFragment alert;

    /**
     * The no-arg constructor alone leaves the inflater unset, so this factory calls init right
     * away.
     */
    public static final QuickDialogFolder newInstance(FragmentActivity activity) {
        QuickDialogFolder f = new QuickDialogFolder();
        f.init(activity);
        return f;
    }

    /**
     * Each show starts with an empty folder and marks the dialog as not dismissed. Callers that
     * want real content set dataset after this call.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        dataset = new CenterFun();
        setDismiss(false);
        super.show(fragmentManager, tag);
    }

    /**
     * 打开对话框
     * 
     */
    public void openFolder(FragmentManager fragmentManager, final CenterFun cfun) {
        // Setting dataset after show still works, because show only commits a fragment transaction
        // and onCreateView runs later. A null cfun leaves the empty CenterFun that show created.
        this.show(fragmentManager, "openFolder");
        if (cfun != null) {
            this.dataset = cfun;
        }
    }

    /**
     * 打开对话框
     * 
     * @param fragmentManager
     * @param anchor
     * @param cfun
     * @param cfunIndex
     */
    public void openFolder(FragmentManager fragmentManager, View anchor,
            final CenterFun cfun, int cfunIndex) {
        // This runs first so that centerview is ready when onCreateView builds the animation.
        iniViewPosition(anchor, cfunIndex);
        openFolder(fragmentManager, cfun);
    }

    /**
     * 根据点击的格子位置计算动画起点
     * 
     * @param anchor
     * @param cfunIndex
     */
    private void iniViewPosition(View anchor, int cfunIndex) {
        anchor.getLocationInWindow(mAnchorLocation);
        // The remainder picks the anchor's horizontal reference point: 1 uses the centre, 2 the
        // right edge and 0 the left edge. A negative index matches no case, so the previous
        // offsets are kept.
        switch (cfunIndex % 3) {
        case 1:
            // The offset is the reference point minus half the display width. For example, a 1080
            // px display with an anchor at x=400 and width 200 gives -(540 - 500) = -40 in case 1.
            centerview[0] = -(window.getWindowManager().getDefaultDisplay()
                    .getWidth() / 2 - (mAnchorLocation[0] + anchor.getWidth()/2));
            // Vertically, the reference point is the anchor top plus the dp_150 dimension, taken
            // relative to half the display height.
            centerview[1] = -(window.getWindowManager().getDefaultDisplay()
                    .getHeight() / 2 - (mAnchorLocation[1] + context
                     .getResources().getDimensionPixelSize(R.dimen.dp_150)));
            break;
        case 2:
            centerview[0] = -(window.getWindowManager().getDefaultDisplay()
                    .getWidth() / 2 - (mAnchorLocation[0] + anchor.getWidth()));
            centerview[1] = -(window.getWindowManager().getDefaultDisplay()
                    .getHeight() / 2 - (mAnchorLocation[1] + context
                    .getResources().getDimensionPixelSize(R.dimen.dp_150)));
            break;
        case 0:
            centerview[0] = -(window.getWindowManager().getDefaultDisplay()
                    .getWidth() / 2 - (mAnchorLocation[0]));
            centerview[1] = -(window.getWindowManager().getDefaultDisplay()
                    .getHeight() / 2 - (mAnchorLocation[1] + context
                    .getResources().getDimensionPixelSize(R.dimen.dp_150)));
            break;
        }
    }

    /**
     * iniViewPosition()执行之后调用
     * 
     * @return
     */
    private Animation getAnimation() {
        // Passing true makes the three child animations share one interpolator.
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(getScaleAnimation());
        animation.addAnimation(getAlphaAnimation());
        animation.addAnimation(getTranslateAnimation());

        // The duration set on the AnimationSet applies to each child. fillAfter keeps the content
        // at full size, opacity and position when the animation ends.
        animation.setDuration(duration);
        animation.setFillAfter(true);
        return animation;
    }

    private final int duration = 300;

    /**
     * The scale grows from 20% to full size around the view's own centre.
     */
    private Animation getScaleAnimation() {
        return new ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
    }

    private Animation getAlphaAnimation() {
        return new AlphaAnimation(0.1f, 1.0f);
    }

    private Animation getTranslateAnimation() {
        // The content moves from the anchor-derived offset back to its layout position.
        return new TranslateAnimation(centerview[0], 0, centerview[1], 0);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style has to be set before super.onCreate so that it applies when the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogfolder);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	// The window gets a semi-transparent background and spans the full width, while its height
    	// follows the content.
    	Window dialogWindow = getDialog().getWindow();
        
    	dialogWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_75)));
    	
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); 
        
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // When the fragment is recreated through the no-arg constructor, init has not run yet, so
        // the host activity is used here.
        if (mInflater == null) {
            init(getActivity());
        }
        // This keeps getName and getChild from failing when no folder data was set.
        if (dataset == null) {
            dataset = new CenterFun();
        }
        view = mInflater.inflate(R.layout.dialogfolder_grid, container, false);
        TextView name = (TextView) view.findViewById(R.id.folder_name);
        name.setText(dataset.getName());
        grid = (GridView) view.findViewById(R.id.folder_content);
        
        // 为背景设置点击监听
        view.findViewById(R.id.folder_content_bg).setOnClickListener(this);
        //格子内容使用动画
        view.findViewById(R.id.folder_content_animation).setAnimation(getAnimation());

        // Each child of the folder becomes one grid cell.
        adapter = new FolderAdapter(context, dataset.getChild());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            FolderAdapter.DialogHolder holder;

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // A cell with no DialogHolder tag is ignored. The tag's childname is resolved to
                // an EnumCenter, whose display name picks the action.
                if (view.getTag() != null) {
                    holder = (FolderAdapter.DialogHolder) view.getTag();
                    EnumCenter explain = EnumCenter
                            .GetEnumCenter(holder.childname);
                    String tip = explain.GetName();
                    // Each recognised name opens its create screen with a fixed numeric code.
                    // Names not in this chain go to the generic bill path below.
                    if (tip.equalsIgnoreCase("快速结算")) {
                        QuickDialogFolder.this.context.startActivity(new Intent(QuickDialogFolder.this.context, PaymentActivity.class));
                    } else if (tip.equalsIgnoreCase("现金费用单")) {
                        CashCreateActivity.open(QuickDialogFolder.this.context,0, 60);
                    } else if (tip.equalsIgnoreCase("其它收入单")) {
                        CashCreateActivity.open(QuickDialogFolder.this.context,0, 62);
                    } else if (tip.equalsIgnoreCase("采购结算调价")) {
                        PricingCreateActivity.open(QuickDialogFolder.this.context,24);
                    } else if (tip.equalsIgnoreCase("采退结算调价")) {
                        PricingCreateActivity.open(QuickDialogFolder.this.context,25);
                    } else if (tip.equalsIgnoreCase("销售结算调价")) {
                        PricingCreateActivity.open(QuickDialogFolder.this.context,16);
                    } else if (tip.equalsIgnoreCase("销退结算调价")) {
                        PricingCreateActivity.open(QuickDialogFolder.this.context,17);
                    } else if (tip.equalsIgnoreCase("应收增加")) {
                        ClientBillCreateActivity.open(QuickDialogFolder.this.context,64);
                    } else if (tip.equalsIgnoreCase("应收减少")) {
                        ClientBillCreateActivity.open(QuickDialogFolder.this.context,65);
                    } else if (tip.equalsIgnoreCase("应付增加")) {
                    	ClientBillCreateActivity.open(QuickDialogFolder.this.context,66);
                    } else if (tip.equalsIgnoreCase("应付减少")) {
                    	ClientBillCreateActivity.open(QuickDialogFolder.this.context,67);
                    } else if (tip.equalsIgnoreCase("收款单")) {
                    	BillMoneyCreateActivity.open(QuickDialogFolder.this.context,15);
                    } else if (tip.equalsIgnoreCase("付款单")) {
                    	BillMoneyCreateActivity.open(QuickDialogFolder.this.context,23);
                    } else {
                        // The generic path records the current function, clears the shared bill
                        // display state and keeps only the query from before the clear.
                        CacheCurrentFun.getInstance().setCurrentFun(explain);
                        final DisplayBillProperty displayBe = DisplayBillProperty
                                .getInstance();
                        BillDisplay bd = displayBe.getQuery();
                        displayBe.clear();
                        DisplayBillProperty displayBb = DisplayBillProperty
                                .getInstance();
                        // iniBill runs before setQuery and setBilltype, so the saved query and the
                        // new bill type are not reset by the initialisation.
                        displayBb.iniBill();
                        displayBb.setQuery(bd);

                        final int bt = explain.GetBilltype();
                        displayBb.getBillidx().setBilltype(bt);

                        // The target is the class that EnumCenter.BillHead supplies. The intent
                        // carries the function under "attributes" and its bill type under
                        // "BILL_TYPE_INT".
                        Intent intent = new Intent(
                                QuickDialogFolder.this.context,
                                EnumCenter.BillHead.GetEnumCenterClass());
                        intent.putExtra("attributes", explain);
                        intent.putExtra("BILL_TYPE_INT", bt);
                        QuickDialogFolder.this.startActivity(intent);
                    }
                }
            }
        });

        // BACK closes the folder. The listener returns false, so the key is not reported as
        // consumed and the dialog's own handling still runs.
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            	
                if (keyCode == KeyEvent.KEYCODE_BACK) { // BACK键关闭文件夹
                    dismiss();
                }
                return false;
            }

        });
        return view;
    }

    /**
     * 显示对话框：添加或者取消常用功能
     * 
     * @param centerFunChild
     */
    private void showAlert(final CenterFunChild centerFunChild) {
        // Asks the user to confirm whether the child is added to or removed from the often-used
        // functions, depending on its isoften flag.
        alert = AlertDialogFragment.newInstance(this.getFragmentManager());
        alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
            @Override
            public void onSureCallback(Object... objs) {
                // On success the toast confirms and the folder closes. On failure only a toast is
                // shown and the folder stays open. Cancel does nothing.
                if (centerFunChild.isoften()) {
                    if (coften.delete(centerFunChild)) {
                        ToastUtils.showToast("删除常用功能完成");
                        QuickDialogFolder.this.dismiss();
                    } else {
                        ToastUtils.showToast("删除常用功能失败");
                    }
                } else {
                    if (coften.insert(centerFunChild)) {
                        ToastUtils.showToast("添加常用功能完成");
                        QuickDialogFolder.this.dismiss();
                    } else {
                        ToastUtils.showToast("添加常用功能失败");
                    }
                }
            }

            @Override
            public void onCancleCallback() {
            }
        });
        if (centerFunChild.isoften()) {
            alert.setMessage("从常用功能中删除【" + centerFunChild.getText() + "】功能？");
        } else {
            alert.setMessage("将【" + centerFunChild.getText() + "】功能添加到常用功能？");
        }
        alert.show();
    }

    /**
     * Starts as true, becomes false in show and returns to true in dismiss, so isDismiss tells
     * callers whether the folder is currently closed.
     */
    boolean dismiss = true;

    public boolean isDismiss() {
        return dismiss;
    }

    public void setDismiss(boolean dismiss) {
        this.dismiss = dismiss;
    }

    /**
     * This override is what sets the flag, so the flag is updated whether the BACK key, a
     * background tap or a completed alert closes the folder.
     */
    @Override
    public void dismiss() {
        this.setDismiss(true);
        super.dismiss();
    }

    /**
     * The item click handler and showAlert dereference context and coften, so call this only after
     * the folder is dismissed. mInflater is kept, so onCreateView will not run init again.
     */
    public void clear() {
        this.context = null;
        this.view = null;
        this.adapter = null;
        this.grid = null;
        this.coften = null;
    }

    @Override
    public void onClick(View v) {
        // Only a tap on the background outside the grid closes the folder.
        switch (v.getId()) {
        case R.id.folder_content_bg:
            this.dismiss();
            break;
        default:
            break;
        }
    }

    @Override
    protected int getBlurRadius() {
        return 10;
    }
}
