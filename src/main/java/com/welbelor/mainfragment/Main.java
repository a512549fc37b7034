/*
 * Hosts the app's main screen as a four-tab activity (home, function center, personal center,
 * settings) whose tabs are fragments swapped inside one container. Init runs the startup work: it
 * may open location tracing, sets up push and image URLs, binds the views and listeners, and opens
 * the center tab. It then offers to resume a bill left behind by a crash. Each onResume may also
 * ask the server for an unfinished shopping bill and offer to finish or delete it. The currentpage
 * field links the tab switcher, the header buttons and activity-result forwarding, so these only
 * act on the tab now shown.
 */
package com.welbelor.mainfragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.localcache.sqllite.BaseSystemCacheSqllite;
import com.common.openfolder.QuickDialogFolder;
import com.common.query.Loading;
import com.common.utils.crash.CrashDataRepository;
import com.welbelor.aamvp.bean.function.FastFunctions;
import com.welbelor.aamvp.bean.shoppingbill.ShoppingBillBean;
import com.welbelor.aamvp.bean.shoppingbill.ShoppingBillResponseBean;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.AssetUtils;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.GsonUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.JPushUtils;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.TraceUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.data.BillRepository;
import com.welbelor.aamvp.module.main.MainFragment;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.billfactory.DisplayBillProperty;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.CenterFun;
import com.welbelor.property.CenterFunChild;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.BillDisplay;
import com.welbelor.propertyparams.BillIndex;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for every tab, header button and the right-hand header
 * text, and onClick dispatches on the view id.
 */
public class Main extends BaseActivity implements View.OnClickListener {
    private Fragment homefragment = null;
    private MainFragment mainFragment = null;
    private UserFragment userfragment = null;
    private Fragment configfragment = null;
    private ImageButton homebtn = null, centerbtn = null, userbtn = null,
            configbtn = null, backbtn = null, morebtn = null;
    private TextView rightTV;
    private LinearLayout homelayout = null, userlayout = null,
            centerlayout = null, configlayout = null, openlayout;

    private TextView title;
    private RelativeLayout headercontent;

    /**
     * Toggled between the "grid" and "list" values by the more button while the center tab is
     * shown; any other value is left unchanged.
     */
    String defaultCenterType = "grid";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.main);
    }

    @Override
    public void Init() {
        //判断轨迹记录参数启用，权限通过 后打开
        TraceUtils traceUtils = TraceUtils.getInstance();
        // Tracing starts only when all three hold: the trace time check passes, the TRACE_ROW
        // setting is on, and location permission is granted.
        if (traceUtils.checkTraceTime()) {
            //判断轨迹记录参数启用
            BaseSystemCacheSqllite baseSystemCacheSqllite = SystemCache.getCacheConfig(this);
            String traceRow = baseSystemCacheSqllite.getValue(SystemConfigParam.TRACE_ROW);
            boolean isEnable;
            // An empty stored value means the setting was never saved, so the parameter's own
            // default is used; otherwise the text is parsed, so any value other than "true" (case
            // ignored) turns tracing off.
            if (TextUtils.isEmpty(traceRow)) {
                isEnable = SystemConfigParam.TRACE_ROW.isNovalue();
            } else {
                isEnable = Boolean.parseBoolean(traceRow);
            }
            if (isEnable && PermissionUtils.checkLocationPermission(this)) {
                traceUtils.openTrace();
            }
        }
        JPushUtils.initPush(WelbeLorApplication.getInstance());
        ImageUtils.initImageServerUrl();
        // iniView must run before iniEvent and SetFragmentIndex, because both use the view fields
        // it assigns and would throw a NullPointerException if they were still null.
        iniView();
        iniEvent();
        // Page 1 is the center tab, which matches the starting value of currentpage.
        SetFragmentIndex(1);

        String userID = SystemCache.getCurrentUser().getUserID();
        final CrashDataRepository crashDataRepository = CrashDataRepository.getInstance(WelbeLorApplication.getInstance());
        final String crashMark = crashDataRepository.getCrashMark();
        // The crash mark holds the ID of the user whose bill was saved during a crash, so only
        // that same user (case ignored) is offered the recovery; everyone else skips the dialog.
        if (!TextUtils.isEmpty(crashMark) && crashMark.equalsIgnoreCase(userID)) {
            final Loading load = new Loading(this);
            SureDialog sureDialog = new SureDialog.Builder(this).createDialog("存在未保存单据数据，是否继续开单？", new ItemClickListener() {
                @Override
                public void onItemClick(int position, final int tag) {
                    // Tag 0 is the confirm choice, which reloads and reopens the saved bill; tag 1
                    // throws the saved data away.
                    switch (tag) {
                        case 0:
                            load.show();
                            // The saved bill is read on a worker thread, and only the activity
                            // start is posted back to the UI thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    final DisplayBillProperty data = crashDataRepository.getData();
                                    if (data != null) {
                                        //缓存数据
                                        DisplayBillProperty.setDisplayBillProperty(data);

                                        // The restored bill's type picks both the function entry
                                        // stored in CacheCurrentFun and the extras sent to the
                                        // bill-head screen.
                                        final int billType = DisplayBillProperty.getInstance().getBillidxJustClass().getBilltype();
                                        final EnumCenter enumCenter = EnumCenter.getEnumCenterOfBillType(billType);
                                        CacheCurrentFun.getInstance().setCurrentFun(enumCenter);

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                load.hide();
                                                Intent intent = new Intent(Main.this, EnumCenter.BillHead.GetEnumCenterClass());
                                                intent.putExtra("attributes", enumCenter);
                                                intent.putExtra("BILL_TYPE_INT", billType);
                                                Main.this.startActivity(intent);
                                            }
                                        });
                                    }
                                    //重置数据
                                    crashDataRepository.clearData();
                                    load.hide();
                                }
                            }).start();
                            break;
                        case 1:
                            crashDataRepository.clearData();
                            break;
                    }
                }
            });
            sureDialog.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so returning from a bill screen checks
        // the server again for pending bills.
        checkShoppingData();
    }

    private void checkShoppingData() {
        // Only the edition reported by DBVersionUtils.isYYT keeps server-side shopping bills;
        // other editions skip the request and the loading indicator.
        if (DBVersionUtils.isYYT()) {
            final Loading loading = new Loading(this);
            loading.show();
            //检查是否有待处理的单据
            BillRepository.getInstance().getShoppingBill(this, new BaseCallBack<ShoppingBillResponseBean>() {
                @Override
                public void onSuccess(ShoppingBillResponseBean mEntity) {
                    loading.remove();
                    if (mEntity != null) {
                        ArrayList<ShoppingBillBean> rows = mEntity.getRows();
                        if (rows != null) {
                            // Only the first pending row is offered, even if the server returns
                            // several; a null or empty list shows nothing.
                            if (rows.size() > 0) {
                                final ShoppingBillBean shoppingBillBean = rows.get(0);
                                SureDialog sureDialog = new SureDialog.Builder(Main.this).createDialog("有未完成的单据，是否处理？\n确定：现在处理。\n取消：删除未完成单据。", new ItemClickListener() {

                                    @Override
                                    public void onItemClick(int position, int tag) {
                                        if (tag == 0) {
                                            //继续完成单据流程
                                            DisplayBillProperty.getInstance().iniData();
                                            LoginUser loginUser = SystemCache.getCurrentUser();
                                            BillDisplay bd = new BillDisplay();
                                            bd.setE_id(StringUtils.getIntFromString(loginUser.getUserID()));
                                            bd.setY_id(StringUtils.getIntFromString(loginUser.getCompanyID()));
                                            bd.setBillnumber("");
                                            String toDay = TimeUtils.getToday();
                                            bd.setEnddate(toDay);
                                            // The query runs from a fixed early start date up to
                                            // today, so the pending bill is found whatever date it
                                            // was made on.
                                            bd.setStartdate("1900-01-01");
                                            bd.setBilltype(shoppingBillBean.getBilltype());
                                            DisplayBillProperty.getInstance().setQuery(bd);

                                            BillIndex billIndex = DisplayBillProperty.getInstance().getBillidxJustClass();
                                            billIndex.setBillID(shoppingBillBean.getBillid());
                                            billIndex.setBilltype(shoppingBillBean.getBilltype());
                                            // The bill index now points at the server bill by ID
                                            // and type with loading turned off, and the
                                            // YYT_RESET_BILL extra marks the launch as a resumed
                                            // pending bill.
                                            billIndex.setLoad(false);
                                            CacheCurrentFun.getInstance().setCurrentFun(EnumCenter.GetEnumCenter(DBVersionUtils.getBillTypeName(Main.this, shoppingBillBean.getBilltype())));
                                            Intent intent = new Intent(Main.this, EnumCenter.BillHead.GetEnumCenterClass());
                                            intent.putExtra("YYT_RESET_BILL", 1);
                                            Main.this.startActivity(intent);
                                        } else {
                                            //删除单据
                                            BillRepository.getInstance().deleteBill(Main.this, shoppingBillBean.getBillid(), shoppingBillBean.getBillGuid(), null);
                                        }
                                    }
                                });
                                sureDialog.show();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String httpRsp) {
                    // The failure text is shown before the loading indicator is removed; no dialog
                    // follows.
                    ToastUtils.showToast(httpRsp);
                    loading.remove();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves the activity directly; it opens the quit dialog and consumes the
        // event. Other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
            return true;
        }
        return false;
    }

    /**
     * 普通退出
     */
    public void quit() {
        // All three buttons share one listener class, which tells them apart by the which
        // argument.
        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
                .setMessage(R.string.dialog_loginout_mes)
                .setNegativeButton(R.string.dialog_cancel, new Dialogclick())
                .setPositiveButton(R.string.dialog_sure, new Dialogclick())
                .setNeutralButton(R.string.dialog_changeuser, new Dialogclick())
                .setTitle(R.string.dialog_title).create().show();
    }

    public class Dialogclick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Positive logs out and neutral switches user; negative only closes the dialog because
            // no branch matches it.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                LoginOut();
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                ReLoginOut();
            }
        }

    }

    private void iniEvent() {
        homelayout.setOnClickListener(this);
        centerlayout.setOnClickListener(this);
        userlayout.setOnClickListener(this);
        configlayout.setOnClickListener(this);
        openlayout.setOnClickListener(this);
        backbtn.setOnClickListener(this);
        // The more button is hidden from the start; each SetFragmentIndex call also hides the
        // header right button, and only page 0 shows it again.
        morebtn.setVisibility(View.GONE);
    }

    final String gridCenterType = "grid";
    final String listCenterType = "list";

    private void iniView() {
        homebtn = (ImageButton) this.findViewById(R.id.imghome);
        centerbtn = (ImageButton) this.findViewById(R.id.imgcenter);
        userbtn = (ImageButton) this.findViewById(R.id.imguser);
        configbtn = (ImageButton) this.findViewById(R.id.imgconfig);
        backbtn = (ImageButton) this.findViewById(R.id.back);
        backbtn.setVisibility(View.GONE);
        morebtn = (ImageButton) this.findViewById(R.id.more);

        homelayout = (LinearLayout) this.findViewById(R.id.homelayout);
        centerlayout = (LinearLayout) this.findViewById(R.id.centerlayout);
        userlayout = (LinearLayout) this.findViewById(R.id.userlayout);
        configlayout = (LinearLayout) this.findViewById(R.id.configlayout);
        openlayout = (LinearLayout) this.findViewById(R.id.openlayout);
        headercontent = (RelativeLayout) this.findViewById(R.id.headercontent);
        title = (TextView) this.findViewById(androidx.media.R.id.title);
        rightTV = (TextView) this.findViewById(R.id.rightTV);
        // The right-hand header text means different things per tab (bind on personal center,
        // delete account on settings), so its click is resolved against currentpage.
        rightTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.homelayout:
                SetFragmentIndex(0);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.more:
                // On the home tab this opens the home fragment's sliding panel; on the center tab
                // it flips the grid and list mode and re-shows the center tab.
                if (currentpage == 0) {
                    homefragmentIndicator fragment = (homefragmentIndicator) homefragment;
                    fragment.showSliding();
                }
                if (currentpage == 1) {
                    if (defaultCenterType.equals(gridCenterType))
                        defaultCenterType = listCenterType;
                    else if (defaultCenterType.equals(listCenterType))
                        defaultCenterType = gridCenterType;
                    SetFragmentIndex(1);
                }
                break;
            case R.id.openlayout:
                QuickDialogFolder quickDialogFolder = QuickDialogFolder.newInstance(this);

                CenterFun op = new CenterFun();
                op.setName("快速开单");

                // Quick-open entries come from a JSON asset and are kept only when the user has
                // each entry's permission; if the list is missing or nothing passes, no folder
                // opens.
                FastFunctions fastFunctions = GsonUtils.jsonToObject(AssetUtils.getFromAssets(this, "function_fast_json.txt"), FastFunctions.class);
                ArrayList<CenterFunChild> fast = fastFunctions.getFast();
                if (fast == null) return;
                List<CenterFunChild> child = new ArrayList<>();
                for (CenterFunChild children : fast) {
                    if (PermissionUtils.checkHasPermission(children.getPermission()))
                        child.add(children);
                }
                if (child.size() == 0) return;
                op.setChild(child);

                quickDialogFolder.openFolder(getSupportFragmentManager(), op);
                break;
            case R.id.centerlayout:

                SetFragmentIndex(1);
                break;
            case R.id.userlayout:
                SetFragmentIndex(2);
                break;
            case R.id.configlayout:
                SetFragmentIndex(3);
                break;
            case R.id.rightTV:
                // The null checks cover a tab index that was set before its fragment was ever
                // created.
                if (currentpage == 2 && userfragment != null) {
                    userfragment.bindData();
                } else if (currentpage == 3 && configfragment != null) {
                    // On settings this shows a confirmation with a null listener, so the dialog
                    // offers no action of its own here.
                    new SureDialog.Builder(this).createDialog(R.string.quit_account, null).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every fragment that exists is hidden, so that after the chosen one is shown or added it is
     * the only one visible in the container.
     */
    private void hideFragment(FragmentTransaction frtransaction) {
        if (homefragment != null) {
            frtransaction.hide(homefragment);
        }
        if (mainFragment != null) {
            frtransaction.hide(mainFragment);
        }
        if (userfragment != null) {
            frtransaction.hide(userfragment);
        }
        if (configfragment != null) {
            frtransaction.hide(configfragment);
        }
    }

    /**
     * Index of the visible tab: 0 home, 1 center, 2 personal center, 3 settings. onClick and
     * onActivityResult read it.
     */
    int currentpage = 1;

    /**
     * Resets every tab icon to its off image and clears the header title and right-hand items,
     * then applies only the chosen tab's look, so no state from the previous tab carries over.
     */
    public void SetFragmentIndex(int page) {
        headercontent.setVisibility(View.VISIBLE);
        currentpage = page;
        homebtn.setImageResource(R.drawable.home);
        centerbtn.setImageResource(R.drawable.center);
        userbtn.setImageResource(R.drawable.user);
        configbtn.setImageResource(R.drawable.config);
        title.setText("");
        rightTV.setVisibility(View.GONE);
        hideHeaderRightbtn();

        FragmentTransaction frtransaction = getSupportFragmentManager()
                .beginTransaction();
        // Fragments are looked up by tag before any are created, so fragments already held by the
        // fragment manager (for example after the activity is recreated) are reused rather than
        // added a second time.
        if (homefragment == null) {
            homefragment = getSupportFragmentManager().findFragmentByTag("home");
        }
        if (mainFragment == null) {
            mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("center");
        }
        if (userfragment == null) {
            userfragment = (UserFragment) getSupportFragmentManager().findFragmentByTag("user");
        }
        if (configfragment == null) {
            configfragment = getSupportFragmentManager().findFragmentByTag("config");
        }
        hideFragment(frtransaction);
        // Each known page either adds its fragment under a fixed tag the first time or shows the
        // existing one; for an unknown page every fragment stays hidden but currentpage still
        // takes the value.
        switch (page) {
            case 0:
                showHeaderRightbtn();
                setHeaderRight(R.drawable.menu_right_search_selector, this);
                rightTV.setVisibility(View.GONE);
                homebtn.setImageResource(R.drawable.home_on);
                if (homefragment == null) {
                    homefragment = new homefragmentIndicator();
                    frtransaction.add(R.id.maincontent, homefragment, "home");
                } else {
                    frtransaction.show(homefragment);
                }
                break;
            case 1:
                rightTV.setVisibility(View.GONE);
                // The center tab hides the whole header bar, which the other tabs turn back on at
                // the start of this method.
                headercontent.setVisibility(View.GONE);
                centerbtn.setImageResource(R.drawable.center_on);
                if (mainFragment == null) {
                    mainFragment = MainFragment.newInstance();
                    frtransaction.add(R.id.maincontent, mainFragment, "center");
                } else {
                    frtransaction.show(mainFragment);
                }
                break;
            case 2:
                title.setText("个人中心");
                rightTV.setVisibility(View.VISIBLE);
                rightTV.setText("绑定");
                userbtn.setImageResource(R.drawable.user_on);
                if (userfragment == null) {
                    userfragment = UserFragment.newInstance();
                    frtransaction.add(R.id.maincontent, userfragment, "user");
                } else {
                    frtransaction.show(userfragment);
                }
                break;
            case 3:
                title.setText("系统设置");
                rightTV.setVisibility(View.VISIBLE);
                rightTV.setText("注销账号");

                configbtn.setImageResource(R.drawable.config_on);
                if (configfragment == null) {
                    configfragment = new configfragment();
                    frtransaction.add(R.id.maincontent, configfragment, "config");
                } else {
                    frtransaction.show(configfragment);
                }
                break;

            default:
                break;
        }
        frtransaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the user fragment only while its tab is shown; on any other tab
        // they stop here after super.
        if (currentpage == 2 && userfragment != null) {
            userfragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
