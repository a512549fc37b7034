/*
 * Shows a sales analysis screen in which three inputs select what the server returns: a title
 * dialog picks one of twelve analysis kinds, four radio buttons pick a date range, and a right
 * sliding menu carries a selection that arrives through onActivityResult. Each input writes
 * analysisMode, dateMode or y_id and then calls query.post(0). The query's doPost builds the
 * request from those three fields through getServerTransData, and its callback stores the rows in
 * list and hands them to the chart page. The list page receives list only when the user selects
 * it. Init builds the views and the menu before iniQuery, because the listeners and callbacks read
 * viewPager, lisFragments and query.
 */
package com.welbelor.yytreport;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.github.mikephil.charting.charts.PieChart;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.CommonBillHeaderProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class SaleAnalysisActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    /**
     * The index of the chosen label is sent as the analysis mode, so the order of these entries
     * must match the modes the server expects; index 0 is the starting choice.
     */
    private static final String[] ANALYSIS_TYPE={"销售分析-价格带", "销售分析-供货商", "销售分析-生产厂家", "销售分析-门店", "销售分析-经手人",
            "销售分析-客户", "销售分析-建档日期", "销售分析-日期", "销售分析-GSP属性","销售分析-综合ABC","销售分析-功能主治","销售分析-客户活动率"};


    SaleAnalysisAdapter adapter;
    PieChart chart;
    TextView title;
    SlidingMenu sm;
    View rightView;
    LinearLayout companySelect;
    Button pssearchbutton;
    ViewPager viewPager;


    /**
     * y_id is 0 until a result with request code 106 supplies an id. dateMode runs from 0 to 3 for
     * the four radio buttons, and analysisMode indexes ANALYSIS_TYPE.
     */
    int   y_id=0;
    int dateMode=0;
    int analysisMode=0;
    int chartType=0;


    /**
     * The chart fragment is at index 0 and the list fragment at index 1; the casts in callback and
     * onPageSelected depend on this order.
     */
    List<Fragment> lisFragments=new ArrayList<>();


    private RadioButton yesterday;//近一日
    private RadioButton sevenDay;//近7天
    private RadioButton thirtyDay;//近30天
    private RadioButton ninetyDay;//近90天


    Query<List<SaleAnalysisBean>> query;
    /**
     * Holds the latest server result, so the list page can be filled later when it is selected.
     */
    List<SaleAnalysisBean> list=new ArrayList<>();


    @Override
    public void IniView() {
        setContentView(R.layout.sale_analysis_layout);
    }


    @Override
    public void Init() {
        iniViewAndEvent();
        iniSlidingRightMenu();
        // The header button opens the right menu and hides itself; the menu's close listener shows
        // it again.
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    if (sm != null) {
                        sm.showSecondaryMenu();
                        hideHeaderRightbtn();
                    }
                } catch (Exception e) {

                }
            }
        });
        iniQuery();
    }

    private void iniQuery() {
        // query stays null until this runs, so no input may call query.post before Init reaches
        // iniQuery.
        query=new Query<>(this, new IQuery<List<SaleAnalysisBean>>() {
            @Override
            public List<SaleAnalysisBean> doPost(int requestCode, Object... args) {
                return ServerManager.getIntance(SaleAnalysisActivity.this)
                        .setServerTransData(getServerTransData(requestCode))
                        .queryArray(ServerName.GetData, SaleAnalysisBean.class);

            }

            @Override
            public void callback(int requestCode, List<SaleAnalysisBean> result) {
                // The pager returns to page 0 so the refreshed chart is what the user sees; page 1
                // picks up this list on its next selection.
                list=result;
                //切回第一页
                if (viewPager.getCurrentItem()!=0)
                    viewPager.setCurrentItem(0);
                ((SaleAnalysisChartFragment)lisFragments.get(0)).setList(result);
            }
        });
        // This first request uses the defaults: dateMode 0, analysisMode 0, y_id 0.
        query.post(0);
    }

    /**
     * The fields are read when the request is built, so a value changed just before post(0) is the
     * one sent.
     */
    protected ServerTransData getServerTransData(int requestCode) {

        SaleAnalysisQueryParam saleAnalysisQueryParam = new SaleAnalysisQueryParam();
        saleAnalysisQueryParam.setDateMode(dateMode);
        saleAnalysisQueryParam.setnMode(analysisMode);
        saleAnalysisQueryParam.setnY_id(y_id);
        return ServerTransData.getIntance(this, EntityDataType.yyt_SaleAnalysis, saleAnalysisQueryParam,
                0);
    }

    private void iniViewAndEvent() {
        setTitleAndDrawable();

        yesterday= (RadioButton) findViewById(R.id.yesterday);
        sevenDay= (RadioButton) findViewById(R.id.sevenDay);
        thirtyDay= (RadioButton) findViewById(R.id.thirtyDay);
        ninetyDay=  (RadioButton) findViewById(R.id.ninetyDay);

        // The button is checked before any listener is attached, so setting the default sends no
        // request while query is still null.
        yesterday.setChecked(true);
        yesterday.setOnCheckedChangeListener(this);
        sevenDay.setOnCheckedChangeListener(this);
        thirtyDay.setOnCheckedChangeListener(this);
        ninetyDay.setOnCheckedChangeListener(this);

        viewPager= (ViewPager) findViewById(R.id.viewpager);
        iniViewPager();
    }

    /**
     * The pager adapter hands out these same two instances, which are the ones callback and
     * onPageSelected cast and update.
     */
    private void iniViewPager() {
        lisFragments.add(new SaleAnalysisChartFragment());
        lisFragments.add(new SaleAnalysisListFragment());
        SaleViewPagerAdapter saleViewPagerAdapter=new SaleViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(saleViewPagerAdapter);
        //viewPager改变监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 1 is refreshed here; page 0 is fed directly by the query callback.
                if (position==1){
                    ((SaleAnalysisListFragment)lisFragments.get(position)).setList(list);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setTitleAndDrawable() {
        title = (TextView)findViewById(R.id.title);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size first.
        Drawable drawableDown=getResources().getDrawable(R.drawable.arrow_down);
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
        title.setCompoundDrawables(null,null ,drawableDown ,null);
        title.setCompoundDrawablePadding(6);
        title.setPadding(0,0,6,0);
        title.setText(ANALYSIS_TYPE[0]);
        analysisMode=0;
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAnalysisTypeDialog();
            }
        });
    }

    protected void showAnalysisTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择销售分析类型")
                .setSingleChoiceItems(ANALYSIS_TYPE, analysisMode, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        title.setText(ANALYSIS_TYPE[which]);
                        analysisMode=which;
                        dialog.dismiss();
                        query.post(0);

                    }
                });

        builder.create().show();
    }

    private void iniSlidingRightMenu() {


        rightView=getLayoutInflater().inflate(R.layout.ytt_report_qry_right, null);

        sm = GetSlidingMenu();
        // With touch disabled above the content, the menu opens only through the header button.
        sm.setMode(SlidingMenu.RIGHT);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        SetSlidingRightMenu(rightView);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        sm.setOnOpenedListener(new SlidingMenu.OnOpenedListener() {

            @Override
            public void onOpened() {
                hideHeaderRightbtn();
            }
        });
        sm.setOnCloseListener(new SlidingMenu.OnCloseListener() {

            @Override
            public void onClose() {
                showHeaderRightbtn();

            }
        });

            /*======隐藏不必要的选择=====*/
        rightView.findViewById(R.id.bill_datestartselect).setVisibility(View.GONE);
        rightView.findViewById(R.id.bill_dateendselect).setVisibility(View.GONE);
        rightView.findViewById(R.id.bill_productsname).setVisibility(View.GONE);
        rightView.findViewById(R.id.back).setVisibility(View.GONE);
        rightView.findViewById(R.id.title).setVisibility(View.GONE);

        companySelect = (LinearLayout)rightView.findViewById(R.id.company_select);
        companySelect.setOnClickListener(new BillViewClickListener());

        pssearchbutton=  (Button) rightView.findViewById(R.id.pssearchbutton);
        pssearchbutton.setOnClickListener(new BillPoPViewClickListener());

    }

    /**
     * The search button closes the menu and reloads, so a y_id chosen in the menu takes effect
     * only at this point.
     */
    public class BillPoPViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.pssearchbutton:
                    sm.toggle();
                    query.post(0);
                    break;

                default:
                    break;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The result for 106 carries a CommonBillHeaderProperty under "Selected"; its id
            // becomes y_id and its name is shown in the menu. A null intent or extra throws inside
            // the try, leaving y_id unchanged.
            case 106:
                try {
                    CommonBillHeaderProperty selected = (CommonBillHeaderProperty) data.getSerializableExtra("Selected");
                    y_id = selected.getId();
                    if (rightView != null) {
                        ((TextView) rightView.findViewById(R.id.bill_shopname)).setText(selected.getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the button that becomes checked acts; an unchecked event sends nothing. For
            // example, moving from 7 days to 30 days sends one request with dateMode 2.
            switch (buttonView.getId()){
                case R.id.yesterday:
                    if (isChecked){
                        dateMode=0;
                        query.post(0);
                    }

                    break;
                case R.id.sevenDay:
                    if (isChecked){
                        dateMode=1;
                        query.post(0);
                    }

                    break;
                case R.id.thirtyDay:
                    if (isChecked){
                        dateMode=2;
                        query.post(0);
                    }

                    break;
                case R.id.ninetyDay:
                    if (isChecked){
                        dateMode=3;
                        query.post(0);
                    }

                    break;
            }
    }

    /**
     * getCount is 2, one page for each fragment in lisFragments.
     */
    public  class SaleViewPagerAdapter extends FragmentPagerAdapter {
        public SaleViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return lisFragments.get(position);
        }

        @Override
        public int getCount() {
            return lisFragments.size();
        }
    }
}
