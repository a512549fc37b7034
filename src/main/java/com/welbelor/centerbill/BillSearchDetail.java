/*
 * Shows one bill on two pages, a head page and a body page, in a ViewPager. Init reads the bill id
 * and state from the launching intent and lets the subclass set billtype through iniDataType()
 * before building both fragments. Tapping a tab item switches the page, and every page change
 * highlights the matching tab, so the tabs and pages stay in step. The header button opens the
 * print report screen.
 */
package com.welbelor.centerbill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.adapter.ViewPagerAdapter;
import com.welbelor.mimeograph.BillReport;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据查询
 *
 */

public abstract class BillSearchDetail extends BaseActivity implements View.OnClickListener {

    private ViewPager mviewpager = null;
    private List<Fragment> listdata = new ArrayList<Fragment>();

    /**
     * billid and billstates come from string extras in Init; billtype has to be set by the
     * subclass in iniDataType().
     */
    int billid = 0;
    int billtype = 0;
    int billstates = 0;

    public int getBilltype() {
        return billtype;
    }

    public void setBilltype(int billtype) {
        this.billtype = billtype;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    Intent prointent;

    @Override
    public void IniView() {
        setContentView(R.layout.ordersearchdetail);
    }

    @Override
    public void Init() {
        // The extras are read as strings and converted to int by StringUtils.getIntFromString.
        billid = StringUtils.getIntFromString(getIntent().getStringExtra("billid"));
        billstates = StringUtils.getIntFromString(getIntent().getStringExtra("billstates"));
        hideHeaderRightbtn();
        IniBaritems();
        mviewpager = (ViewPager) findViewById(R.id.viewpager);
        // The right header button opens BillReport without passing any bill data.
        setHeaderRight(R.drawable.icon_menu_print, new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(BillSearchDetail.this, BillReport.class);
                startActivity(intent);
            }
        });

        // 子类实现iniDataType初始化billtype
        iniDataType();
        // The fragments are created after iniDataType(), so they receive the billtype the subclass
        // has set; creating them earlier would pass the default 0.
        listdata.add(BillSearchDetailHead.newInstance(billid, billtype, billstates));
        listdata.add(BillSearchDetailBody.newInstance(billid, billtype, billstates));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), listdata);
        mviewpager.setAdapter(viewPagerAdapter);
        mviewpager.setOnPageChangeListener(new myPageChangeListener());
        // The first page is highlighted by hand because no page change event fires for the initial
        // page.
        setbarindex(0);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // item1 and item2 map to pages 0 and 1 in the order the fragments were added to
            // listdata.
            case R.id.item1:
                mviewpager.setCurrentItem(0);
                break;
            case R.id.item2:
                mviewpager.setCurrentItem(1);
                break;
        }
    }

    public class myPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int index, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            setbarindex(index);
        }
    }

    private LinearLayout item1 = null;
    private LinearLayout item2 = null;
    private ImageView item1btn = null;
    private ImageView item2btn = null;

    /**
     * @comment 处理称多视图的按钮监听
     */
    public void IniBaritems() {

        item1 = (LinearLayout) findViewById(R.id.item1);
        item2 = (LinearLayout) findViewById(R.id.item2);
        item1btn = (ImageView) findViewById(R.id.item1btn);
        item2btn = (ImageView) findViewById(R.id.item2btn);

        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
    }

    public void setbarindex(int index) {
        // Both markers are reset before one is highlighted, so only the selected tab shows the bar
        // colour; an index other than 0 or 1 leaves both plain.
        item1btn.setImageResource(R.color.transparent);
        item2btn.setImageResource(R.color.transparent);

        switch (index) {

            case 0:
                item1btn.setImageResource(R.color.itembarbg);
                break;
            case 1:
                item2btn.setImageResource(R.color.itembarbg);
                break;
        }
    }

    /**
     * Called in Init before the fragments are built; implementations are expected to set billtype.
     */
    public abstract void iniDataType();
}
