/*
 * Builds the function center: a grid of the user's common functions, a list of function classes
 * with a tab row that scrolls to each class, an ad banner strip and an unread-notification count.
 * onCreateView wires the adapters and registers with EventBus, and onActivityCreated fills them
 * through loadFunctions. EventBus messages refresh the notification count and the banners. Every
 * tap ends in openFunction, which picks the screen to start from the function's web URL, class
 * name, permission code or a matching extension report.
 */
package com.welbelor.aamvp.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.bean.banner.Banner;
import com.welbelor.aamvp.bean.notification.Notification;
import com.welbelor.aamvp.bean.style.ExtModule;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseFragment;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.aamvp.data.cache.NotificationUtils;
import com.welbelor.aamvp.module.main.ad.ADAdapter;
import com.welbelor.aamvp.module.main.adapter.ModuleAdapter;
import com.welbelor.aamvp.module.main.base.BaseAdapter;
import com.welbelor.aamvp.module.main.binding.ListViewModel;
import com.welbelor.aamvp.module.main.data.Function;
import com.welbelor.aamvp.module.main.data.FunctionClass;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.main.edit.MainEditActivity;
import com.welbelor.aamvp.module.main.messages.MainMessage;
import com.welbelor.aamvp.module.notification.NotificationActivity;
import com.welbelor.aamvp.module.custom.report.CustomReportActivity;
import com.welbelor.aamvp.module.web.WebShow;
import com.welbelor.commonbillcontent.CacheCurrentFun;
import com.welbelor.fragmentcenter.IndicatorCenterBaseFragment;
import com.welbelor.login.adboard.AdBoardProperty;
import com.welbelor.login.adboard.LoadAd;
import com.welbelor.login.adboard.SqlLiteAdBoard;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.picture.util.Res;
import com.welbelor.teenysoftapp.BR;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.MainFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 功能中心: the user's common functions, editable on MainEditActivity, above every function the
 * user may open, grouped by class.
 */
public class MainFragment extends BaseFragment {

    private MainFragmentBinding binding;
    private RecyclerView customRV;
    private BaseAdapter<Function> customAdapter;
    /**
     * The same list instance is handed to customAdapter, so loadFunctions changes it in place and
     * only has to notify the adapter.
     */
    private final ArrayList<Function> functionsCustom = new ArrayList<>();
    private ListViewModel model;
    private RecyclerView adRV;
    private TextView notificationTV;
    private BaseAdapter<FunctionClass> titleAdapter;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 功能图标按名称取 drawable
        Res.init(inflater.getContext());
        binding = MainFragmentBinding.inflate(inflater, container, false);
        // The content layout is attached to the binding's root, so the views below are looked up
        // in content, not in the binding.
        View content = inflater.inflate(R.layout.main_fragment_content, (ViewGroup) binding.getRoot(), true);

        customRV = content.findViewById(R.id.customRV);
        // 29: data binding variable id for the function item
        customAdapter = new BaseAdapter<>(R.layout.main_function_view, 29, functionsCustom);
        customAdapter.setListener(v -> {
            if (v.getTag() instanceof Function) {
                // BaseAdapter sets each row's tag to its Function, which is how a click is mapped
                // back to an item.
                openFunction((Function) v.getTag());
            }
        });
        customRV.setAdapter(customAdapter);
        ((GridLayoutManager) customRV.getLayoutManager()).setSpanCount(IndicatorCenterBaseFragment.columnNum(getContext()));

        content.findViewById(R.id.editTV).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainEditActivity.class);
            // The edit screen gives its common list the height this one has.
            intent.putExtra(Constant.FUNCTIONS_CUSTOM_HEIGHT, customRV.getHeight());
            // The result comes back through onActivityResult, which reloads the functions.
            startActivityForResult(intent, Constant.FUNCTIONS_CUSTOM_CALLBACK);
        });

        model = ViewModelProviders.of(this).get(ListViewModel.class);
        // 30: data binding variable id for the function class
        ModuleAdapter adapter = new ModuleAdapter(R.layout.main_module, 30, model.getArrayList());
        adapter.setListener((groupPosition, childPos, id) -> {
            ArrayList<Function> functions = model.getArrayList().get(groupPosition).getFunctions();
            // The child index is checked against the group's functions before opening; an
            // out-of-range position is ignored.
            if (childPos >= 0 && childPos < functions.size()) {
                openFunction(functions.get(childPos));
            }
        });
        model.setAdapter(adapter);
        RecyclerView functionsList = content.findViewById(R.id.functionsList);
        functionsList.setAdapter(adapter);

        // 分类标签: 点一个分类, 标为选中并滚到它的功能
        titleAdapter = new BaseAdapter<>(R.layout.main_title, BR.title, model.getArrayList());
        titleAdapter.setListener(v -> {
            for (FunctionClass functionClass : model.getArrayList()) {
                // Selection compares by reference with the tapped tag, so exactly the tapped class
                // ends up selected.
                functionClass.setSelected(functionClass == v.getTag());
            }
            titleAdapter.notifyDataSetChanged();
            // The class's index in the shared list is also its position in functionsList;
            // findViewByPosition returns null when that row has no laid-out view, and then no
            // scroll happens.
            View group = functionsList.getLayoutManager().findViewByPosition(model.getArrayList().indexOf(v.getTag()));
            if (group != null) {
                ((NestedScrollView) ((ViewGroup) content).getChildAt(0)).smoothScrollTo(0, functionsList.getTop() + group.getTop());
            }
        });
        ((RecyclerView) content.findViewById(R.id.titleRV)).setAdapter(titleAdapter);

        adRV = content.findViewById(R.id.adRV);
        notificationTV = content.findViewById(R.id.notificationTV);
        notificationTV.setOnClickListener(v -> startActivity(new Intent(getContext(), NotificationActivity.class)));
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is recomputed on each resume as well as on the EventBus message; the null
        // event is fine because the method does not read it.
        updateNotificationIcon(null);
    }

    /**
     * 通知图标上显示未读通知的条数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotificationIcon(MainMessage.updateNotificationIcon event) {
        int unread = 0;
        for (Notification notification : NotificationUtils.getInstance().getAll()) {
            if (!notification.getIsRead()) {
                unread++;
            }
        }
        // With no unread notifications the badge text is cleared instead of showing 0.
        notificationTV.setText(unread > 0 ? String.valueOf(unread) : "");
    }

    /**
     * 轮播图: 缓存的广告板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initFuncBanner(MainMessage.initFuncBanner event) {
        ArrayList<Banner> banners = new ArrayList<>();
        for (AdBoardProperty ad : SqlLiteAdBoard.getInstance(getContext()).getAdBoardList()) {
            Banner banner = new Banner();
            // Each cached ad board becomes one Banner that carries only the URL LoadAd gives for
            // it.
            banner.setUrl(LoadAd.getInstance(getContext()).getAdUrl(ad));
            banners.add(banner);
        }
        adRV.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        // With no banners the strip is hidden and its adapter removed.
        adRV.setAdapter(banners.isEmpty() ? null : new ADAdapter(R.layout.main_ad_image, banners));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Functions are loaded only here, after onCreateView has created every adapter they fill.
        loadFunctions();
    }

    private void loadFunctions() {
        FunctionUtils.addCustomFunction(functionsCustom);
        customAdapter.notifyDataSetChanged();
        ArrayList<FunctionClass> functionClasses = new ArrayList<>();
        FunctionUtils.initFunctions(functionClasses);
        // The title adapter shares model.getArrayList() and is notified here after updateData.
        model.updateData(functionClasses);
        titleAdapter.notifyDataSetChanged();
        // Banners are rebuilt on every load, not only when the EventBus message arrives.
        initFuncBanner(null);
    }

    /**
     * The edit screen saves the common functions before it returns, so they are read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.FUNCTIONS_CUSTOM_CALLBACK && resultCode == Constant.FUNCTIONS_CUSTOM_CALLBACK) {
            loadFunctions();
        }
    }

    /**
     * A web app opens in WebShow; any other function opens the screen its class name gives, else
     * the screen of its permission code, with the code's EnumCenter as the screens expect.
     */
    private void openFunction(Function function) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A web URL wins over everything else, even when a class name or permission is set.
        if (!TextUtils.isEmpty(function.getWebUrl())) {
            Intent intent = new Intent(context, WebShow.class);
            intent.putExtra(Constant.WEB_SHOW, function.getWebUrl());
            intent.putExtra(Constant.WEB_SHOW_TITLE, function.getName());
            startActivity(intent);
            return;
        }
        EnumCenter enumCenter = EnumCenter.getEnumCenterOfPermission(function.getPermission());
        // The permission code's EnumCenter gives the default screen. A non-empty class name
        // overrides it, and if that class cannot be found the EnumCenter screen is kept.
        Class<?> cls = enumCenter == null ? null : enumCenter.GetEnumCenterClass();
        if (!TextUtils.isEmpty(function.getClassName())) {
            try {
                cls = Class.forName(function.getClassName());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (cls == null) {
            // 报表中心里登录返回的扩展报表
            LocalDataRepository repository = LocalDataRepository.getInstance(context);
            if (repository.getStyle() != null && repository.getStyle().getExtModule() != null) {
                for (ExtModule module : repository.getStyle().getExtModule()) {
                    // Extension reports are matched to the function by name, ignoring case, and
                    // the first match opens.
                    if (module.getName().equalsIgnoreCase(function.getName())) {
                        Intent intent = new Intent(context, CustomReportActivity.class);
                        intent.putExtra("CUSTOM_REPORT_EXT_MODULE", module);
                        startActivity(intent);
                        return;
                    }
                }
            }
            // Reached when there is neither a screen class nor a matching extension report.
            ToastUtils.showToast(context, getString(R.string.function_unavailable, function.getName()));
            return;
        }
        Intent intent = new Intent(context, cls);
        if (enumCenter != null) {
            // When only a class name was given and no EnumCenter matches, the screen starts with
            // no extras and the current function is left unchanged.
            intent.putExtra("attributes", enumCenter);
            intent.putExtra("EnumCenter", enumCenter);
            CacheCurrentFun.getInstance().setCurrentFun(enumCenter);
        }
        startActivity(intent);
    }
}
