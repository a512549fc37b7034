/*
 * Shows a company deal-in report for a date range and, on some database versions, a chosen
 * company. The criteria live in the begindate, enddate and companyId fields. Init seeds them, and
 * the right-hand sliding menu changes them through a shared calendar dialog and a company picker.
 * When the search button posts a query, getServerTransData reads these fields, not the menu's text
 * views. refreshTableCompleted replaces the rows shown with each non-null result.
 */
package com.welbelor.centerreport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.datasubtrans.ServerTransData;
import com.common.localcache.SystemCache;
import com.common.ui.dialog.CaldroidDialogFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.roomorama.caldroid.CaldroidListener;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.adapter.CompanyDealInAdapter;
import com.welbelor.common.StaticCommon;
import com.welbelor.commonreportcontent.ReportBody;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.property.CompanyDealInProperty;
import com.welbelor.property.LoginUser;
import com.welbelor.propertyparams.SearchCommon;
import com.welbelor.teenysoftapp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompanyDealIn extends ReportBody<CompanyDealInProperty> implements
        View.OnClickListener {

    CompanyDealInAdapter adapter;

    View RightMenu;
    SlidingMenu sm;
    CompanyDealInHolder holder;
    /**
     * Query criteria. The date listener and onActivityResult update each field together with its
     * view in holder.
     */
    String begindate = "", enddate = "", companyName = "";
    /**
     * Sent as companyId in the params. It starts as the user's company id parsed to an int and
     * changes only through the company picker.
     */
    int companyId = 0;
    List<CompanyDealInProperty> DataSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    CaldroidDialogFragment dialogCaldroidFragment;
    /**
     * Which date the shared dialog edits: 0 for begin, 1 for end. It is set just before the dialog
     * is shown.
     */
    int Caldroidtype = 0;

    @Override
    protected void onDestroy() {
        // The dialog object is kept across clicks, so it is dismissed here when the activity is
        // destroyed.
        if (dialogCaldroidFragment != null) {
            dialogCaldroidFragment.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void Init() {
        super.Init();
        setHeaderListIcoHide();
        setCanPullDownLoad(true);
        holder = new CompanyDealInHolder();
        // Defaults come from StaticCommon's report dates and the current user. inislidingmenu
        // needs holder and these values to fill its views, so it runs after them.
        begindate = StaticCommon.getReportStartBillDate();
        enddate = StaticCommon.getReportEndBillDate();
        LoginUser user=SystemCache.getCurrentUser();
        companyName=user.getCompanyName();
        companyId=StringUtils.getIntFromString(user.getCompanyID());
        inislidingmenu();
        setHeaderRight(R.drawable.menu_right_search_selector, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sm.toggle();
            }
        });

    }

    @Override
    public Class<CompanyDealInProperty> getTclass() {
        return CompanyDealInProperty.class;
    }

    @Override
    public ServerTransData<?> getServerTransData() {
        SearchCommon common = new SearchCommon();
        // All criteria are packed into one key=value string with each pair ending in a semicolon,
        // and the request asks for page 0.
        common.setParams("begindate=" + begindate + ";enddate=" + enddate
                + ";operatorid=" + SystemCache.getCurrentUser().getUserID()+ ";y_id="+ SystemCache.getCurrentUser().getCompanyID()+";companyId="+companyId+";");
        ServerTransData<?> transData = ServerTransData.getIntance(this, EntityDataType.WebApp_RepCompanyDealIn, common, 0);
        // Asks for page 0 with a page size of 0, rather than a fixed page length.
        transData.setPagesize(0);
        return transData;
    }

    @Override
    public void refreshTableCompleted(int type, List<CompanyDealInProperty> result) {
        // A null result keeps the rows already shown. Otherwise DataSet, created on first use, is
        // emptied and refilled, so each query replaces the rows rather than appending to them, and
        // a new adapter is bound.
        if (null != result) {
            if (null == DataSet) {
                DataSet = new ArrayList<CompanyDealInProperty>();
            }
            DataSet.clear();
            DataSet.addAll(result);
            adapter = new CompanyDealInAdapter(this, DataSet);
            setAdapter(adapter);
        }
    }

    private void inislidingmenu() {
        RightMenu = getLayoutInflater().inflate(R.layout.report_companydealin_searchview, null);
        sm = GetSlidingMenu();
        sm.setMode(SlidingMenu.RIGHT);
        SetSlidingRightMenu(RightMenu);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        sm.setBehindOffsetRes(R.dimen.rightslidingmenu_offset);
        RightMenu.findViewById(R.id.searchbtn).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_datestartselect).setOnClickListener(this);
        RightMenu.findViewById(R.id.bill_dateendselect).setOnClickListener(this);
        // The company row is clickable only on T9 or T9FZ databases. Elsewhere it is hidden and
        // companyId keeps the user's own company.
        if (DBVersionUtils.isT9() || DBVersionUtils.isT9FZ()) {
            // 门店信息只有t9有
            RightMenu.findViewById(R.id.companyLL).setOnClickListener(this);
        } else {
            // 隐藏门店信息
            RightMenu.findViewById(R.id.companyLL).setVisibility(View.GONE);
        }

        holder.bill_datestart = (TextView) RightMenu.findViewById(R.id.bill_datestart);
        holder.bill_dateend = (TextView) RightMenu.findViewById(R.id.bill_dateend);
        holder.companyTV = (TextView) RightMenu.findViewById(R.id.companyTV);
        holder.bill_datestart.setText(begindate);
        holder.bill_dateend.setText(enddate);
        holder.companyTV.setText(companyName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchbtn:
                // Posts a refresh of type 1 using the current fields, then closes the menu.
                query.post(1);
                sm.toggle();
                break;
            case R.id.bill_datestartselect:
                Caldroidtype = 0;
                // The dialog is created and given the listener only on the first click. Later
                // clicks reuse it and point it at the date currently shown.
                if (dialogCaldroidFragment == null) {
                    dialogCaldroidFragment = new CaldroidDialogFragment(getSupportFragmentManager());
                    dialogCaldroidFragment.setOnCaldroidListener(Callistener);
                }
                dialogCaldroidFragment.setDate("" + holder.bill_datestart.getText());
                dialogCaldroidFragment.show();
                break;
            case R.id.bill_dateendselect:
                Caldroidtype = 1;
                if (dialogCaldroidFragment == null) {
                    dialogCaldroidFragment = new CaldroidDialogFragment(getSupportFragmentManager());
                    dialogCaldroidFragment.setOnCaldroidListener(Callistener);
                }
                dialogCaldroidFragment.setDate("" + holder.bill_dateend.getText());
                dialogCaldroidFragment.show();
                break;
            case R.id.companyLL: {
                Intent in = new Intent(this, QryBasicActivity.class);
                in.putExtra("QRY_BASIC_DATA_TYPE", "company");
                // The picked company comes back through onActivityResult under
                // Constant.COMPANY_CALL_BACK.
                startActivityForResult(in, Constant.COMPANY_CALL_BACK);
            }
            break;

            case R.id.billdisplay_search:
                sm.toggle();
                break;

            default:
                break;
        }
    }

    /**
     * Writes the picked date, as yyyy-MM-dd, into both the query field and its view, choosing by
     * Caldroidtype, then dismisses the dialog.
     */
    final CaldroidListener Callistener = new CaldroidListener() {

        @Override
        public void onSelectDate(Date date, View view) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            if (Caldroidtype == 0) {
                begindate = formatter.format(date);
                holder.bill_datestart.setText(formatter.format(date));
            }
            if (Caldroidtype == 1) {
                enddate = formatter.format(date);
                holder.bill_dateend.setText(formatter.format(date));
            }
            if (dialogCaldroidFragment != null) {
                dialogCaldroidFragment.dismiss();
            }
        }

        @Override
        public void onCaldroidViewCreated() {
        }

        @Override
        public void onLongClickDate(Date date, View view) {

        }

        @Override
        public void onChangeMonth(int month, int year) {

        }
    };

    /**
     * Menu views that show the current criteria; inislidingmenu fills them.
     */
    public class CompanyDealInHolder {
        TextView bill_datestart, bill_dateend, companyTV;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when there is no result data. After that, only a QryBean returned for the
        // company request changes companyId, companyName and the label.
        if (data == null)
            return;
        Object o = data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        if (o instanceof QryBean) {
            QryBean qryBean = (QryBean) o;
            if (requestCode == Constant.COMPANY_CALL_BACK) {
                companyId = qryBean.id;
                companyName = qryBean.name;
                holder.companyTV.setText(companyName);
            }
        }
    }
}
