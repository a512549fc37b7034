/*
 * A fragment that turns a three-table report JSON result into three bar charts shown as rows of a
 * ListView: one for the day or overall table, one for the receivable ranking and one for the
 * payable ranking. newInstance or init stores the request code, result text and period selector.
 * onCreateView then inflates the layout, keeps the activity as context and renders through Init
 * and resush. setListViewResuh and setResush store a new result, and for setResush a new period,
 * then render again, which needs lv and context from onCreateView. resush turns each table into a
 * pair of label and value lists, builds BarData for each pair with a title from setTitle, and
 * installs a new ChartDataAdapter.
 */
package com.welbelor.centerreport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.mikephil.charting.data.BarData;
import com.welbelor.acitivity.BaseFragment;
import com.welbelor.common.JosnFactory;
import com.welbelor.graphicsfactory.BarChartItem;
import com.welbelor.graphicsfactory.ChartDataAdapter;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.graphicsfactory.GraphicsBarIni;
import com.welbelor.teenysoftapp.R;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 应收应付
 */
public class ReceivablepayableFragment extends BaseFragment {

    /**
     * 请求到的事数据
     */
    List<Map<String, String>> receivablepayablelist = null;
    List<Map<String, String>> receivablelist = null;
    List<Map<String, String>> payablelist = null;
    /**
     * Each of the three chart lists holds exactly two inner lists: index 0 has the axis labels and
     * index 1 has the values as strings, both of the same length.
     */
    List<List<String>> receivablepayablemylist = null;///应收应付
    List<List<String>> receivablemylist;
    List<List<String>> payablemylist;
    DateTime nowdate = DateTime.now(TimeZone.getDefault());//当前时间

    ListView lv = null;

    /**
     * Only stores the values; drawing happens later in onCreateView.
     */
    public void init(int requestCode, String result, int select) {
        this.select = select;
        this.result = result;
        this.requestCode = requestCode;
    }

    public static final ReceivablepayableFragment newInstance(int requestCode, String result, int select) {
        ReceivablepayableFragment fragment = new ReceivablepayableFragment();
        fragment.init(requestCode, result, select);
        return fragment;
    }

    /**
     * 必须复写 Fragment 的onCreateView方法
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 初始化fragment的视图，inflater.inflate的第一个参数为对应的视图
        View v = inflater.inflate(R.layout.receivablepayable, container, false);
        // 获取fragment中对应的控件
        lv = (ListView) v.findViewById(R.id.listView1);
        context = getActivity();
        Init();
        return v;
    }

    public void Init() {
        resush(result);

    }

    int requestCode;
    String result;

    /**
     * 将请求到的json数据转换成对象并显示
     *
     * @param result
     */
    public void setListViewResuh(String result) {
        this.result = result;
        resush(result);

    }

    /**
     * 刷新数据
     *
     * @param result
     */
    public void setResush(String result, int select) {
        this.result = result;
        this.select = select;
        resush(result);

    }

    int select;
    Context context;

    public ReceivablepayableFragment() {
    }

    /**
     * Builds a title from a period prefix chosen by select 0 to 3 followed by a section name
     * chosen by type 0 to 2. Values outside those ranges add nothing, so for example select 5 with
     * type 1 gives only the section name.
     */
    public String setTitle(int type, int select) {
        StringBuffer sb = new StringBuffer();

        switch (select) {
            case 3:
                sb.append("本季");
                break;
            case 0:
                sb.append("当日");
                break;
            case 1:
                sb.append("本周");
                break;
            case 2:
                sb.append("本月");
                break;
        }

        switch (type) {
            case 0:
                sb.append("应收应付");
                break;
            case 1:
                sb.append("应收排行");
                break;
            case 2:
                sb.append("应付排行");
                break;
        }


        return sb.toString();
    }

    ChartDataAdapter cda;//图形数据
    /**
     * The whole conversion sits in one try with an empty catch. Bad JSON, a non-numeric total or a
     * missing lv or context leaves the previous charts on screen with no message.
     */
    public void resush(String result) {

        try {

            JosnFactory josnfactory = new JosnFactory(result, true);

            // Table 1 is the payable ranking and table 2 the receivable ranking, the reverse of
            // the order in which the charts are added.
            receivablepayablelist = josnfactory.GetJsonIndexForTableListMap(0);
            payablelist = josnfactory.GetJsonIndexForTableListMap(1);
            receivablelist = josnfactory.GetJsonIndexForTableListMap(2);
            List<String> axis = new ArrayList<String>();
            List<String> values = new ArrayList<String>();

            receivablepayablemylist = new ArrayList<List<String>>();

            // The overall chart keeps every row, while the two ranking charts below are cut to at
            // most six bars.
            if (receivablepayablelist != null && receivablepayablelist.size() > 0) {

                for (int i = 0; i < receivablepayablelist.size(); i++) {

                    axis.add(receivablepayablelist.get(i).get("name"));
                    values.add(receivablepayablelist.get(i).get("total"));

                }

            } else {
                axis.add("暂无数据");
                values.add("0.00");
            }
            receivablepayablemylist.add(axis);
            receivablepayablemylist.add(values);


            axis = new ArrayList<String>();
            values = new ArrayList<String>();
            double qt = 0;
            receivablemylist = new ArrayList<List<String>>();

            if (receivablelist != null && receivablelist.size() > 0) {

                // With six or more rows, the first five are kept in the order received and the
                // rest are summed into one 其他 bar. For example, eight rows whose last three totals
                // are 10, 20 and 30 give five bars plus one with value "60.0". Five or fewer rows
                // are shown as they are.
                if (receivablelist.size() >= 6) {
                    for (int i = 0; i < 5; i++) {

                        axis.add(receivablelist.get(i).get("name"));
                        values.add(receivablelist.get(i).get("total"));

                    }
                    for (int i = 5; i < receivablelist.size(); i++) {
                        // Double.parseDouble throws on a null or non-numeric total, which ends the
                        // whole render through the catch.
                        qt += Double.parseDouble(receivablelist.get(i).get("total"));
                    }
                    axis.add("其他");
                    values.add(String.valueOf(qt));
                } else {
                    for (int i = 0; i < receivablelist.size(); i++) {

                        axis.add(receivablelist.get(i).get("name"));
                        values.add(receivablelist.get(i).get("total"));

                    }
                }
            } else {
                axis.add("暂无数据");
                values.add("0.00");
            }
            receivablemylist.add(axis);
            receivablemylist.add(values);


            axis = new ArrayList<String>();
            values = new ArrayList<String>();
            payablemylist = new ArrayList<List<String>>();

            if (payablelist != null && payablelist.size() > 0) {
                if (payablelist.size() >= 6) {
                    for (int i = 0; i < 5; i++) {

                        axis.add(payablelist.get(i).get("name"));
                        values.add(payablelist.get(i).get("total"));

                    }
                    // qt must be reset here because it still holds the receivable remainder from
                    // above.
                    qt = 0;
                    for (int i = 5; i < payablelist.size(); i++) {
                        qt += Double.parseDouble(payablelist.get(i).get("total"));
                    }
                    axis.add("其他");
                    values.add(String.valueOf(qt));
                } else {
                    for (int i = 0; i < payablelist.size(); i++) {
                        axis.add(payablelist.get(i).get("name"));
                        values.add(payablelist.get(i).get("total"));
                    }
                }
            } else {

                axis.add("暂无数据");
                values.add("0.00");
            }
            payablemylist.add(axis);
            payablemylist.add(values);

            ArrayList<ChartItem> list = new ArrayList<ChartItem>();
            GraphicsBarIni g0 = new GraphicsBarIni(setTitle(0, select));
            BarData bd0 = g0.getData(receivablepayablemylist);

            GraphicsBarIni g1 = new GraphicsBarIni(setTitle(1, select));
            BarData bd1 = g1.getData(receivablemylist);

            GraphicsBarIni g2 = new GraphicsBarIni(setTitle(2, select));
            BarData bd2 = g2.getData(payablemylist);

            // The three charts are added in fixed order (overall, receivable, payable), which sets
            // their row order in the list.
            list.add(new BarChartItem(bd0, context.getApplicationContext()));
            list.add(new BarChartItem(bd1, context.getApplicationContext()));
            list.add(new BarChartItem(bd2, context.getApplicationContext()));

            // A new adapter replaces the old one on every render instead of updating it.
            cda = new ChartDataAdapter(context.getApplicationContext(), list);
            lv.setAdapter(cda);


        } catch (Exception e) {
        }


    }
}
