/*
 * Shows a year-by-year analysis screen. Init posts one server query for WebAPP_RepYearAnalyse
 * rows. When rows come back, each year's twelve monthly quantities, money totals and ml totals
 * become three line charts in a ListView. The query's doPost fetches the list through
 * ServerManager using the parameters from getServerTransData. Its callback either builds the
 * charts through iniMapData and GraphicsData or shows a toast when nothing came back. iniMapData
 * fills three per-metric lists, and GraphicsData turns each of them into one LineDataSet per year.
 * onDestroy clears the query.
 */
package com.welbelor.centerreport;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import com.common.datasubtrans.ServerTransData;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.graphicsfactory.ChartDataAdapter;
import com.welbelor.graphicsfactory.ChartItem;
import com.welbelor.graphicsfactory.GraphicsLineIni;
import com.welbelor.graphicsfactory.LineChartItem;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.YearAnalyseBitMapProperty;
import com.welbelor.property.YearAnalyseProperty;
import com.welbelor.propertyparams.SearchCommon;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;

public class YearAnalyse extends BaseActivity {

    /**
     * Chart items handed to ChartDataAdapter. iniMapData appends three entries to it per call, in
     * the order quantity, amount, gross profit.
     */
    ArrayList<ChartItem> listchart = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only sets the layout. Init looks up listView1 in it, so the layout must be set before Init
     * runs.
     */
    @Override
    public void IniView() {
        setContentView(R.layout.report_yearanalyse);
    }


    ListView list;

    @Override
    public void Init() {
        // list must be assigned before iniquery posts, because the query callback calls
        // list.setAdapter.
        list = findViewById(R.id.listView1);
        iniquery();
    }

    /**
     * Kept as a field so onDestroy can clear the query that iniquery started.
     */
    Query<List<YearAnalyseProperty>> query;

    @Override
    protected void onDestroy() {
        // query is null if the activity is destroyed before Init ran. The check avoids a
        // NullPointerException in that case.
        if (query != null) {
            query.clear();
        }
        super.onDestroy();
    }

    /**
     * Builds the query and posts it at once. doPost produces the data and callback consumes it,
     * and requestCode is not used by either.
     */
    private void iniquery() {
        query = new Query<>(this, new IQuery<List<YearAnalyseProperty>>() {

            @Override
            public List<YearAnalyseProperty> doPost(int requestCode, Object... objects) {
                // Sends the fixed parameters from getServerTransData under ServerName.GetData and
                // maps the reply array to YearAnalyseProperty objects.
                return ServerManager.getIntance(YearAnalyse.this)
                        .setServerTransData(getServerTransData())
                        .queryArray(ServerName.GetData, YearAnalyseProperty.class);
            }

            @Override
            public void callback(int requestCode, List<YearAnalyseProperty> result) {
                // Charts are built only for a non-null, non-empty result. A null or empty list
                // falls to the toast instead, so the adapter is never set with no charts.
                if (result != null && result.size() > 0) {
                    iniMapData(result);
                    list.setAdapter(new ChartDataAdapter(YearAnalyse.this, listchart));
                } else {
                    ToastUtils.showToast("请确认PC端是否已经进行数据汇总");
                }
            }
        });
        query.post();
    }

    /**
     * One entry per year for each metric, with the twelve months held as strings in Data1 to
     * Data12. The three lists are filled side by side, so index i refers to the same year in all
     * three.
     */
    List<YearAnalyseBitMapProperty> qty;
    List<YearAnalyseBitMapProperty> total;
    List<YearAnalyseBitMapProperty> mltotal;

    /**
     * Splits each server row into three parallel per-year entries (quantity, money total, ml
     * total) and then adds one chart per metric. The lists are created on the first call and
     * cleared on later calls, so they never hold rows from an earlier result.
     */
    private void iniMapData(List<YearAnalyseProperty> result) {
        if (qty == null) {
            qty = new ArrayList<>();
            total = new ArrayList<>();
            mltotal = new ArrayList<>();
        } else {
            qty.clear();
            total.clear();
            mltotal.clear();
        }
        for (int i = 0; i < result.size(); i++) {
            YearAnalyseBitMapProperty entity = new YearAnalyseBitMapProperty();
            YearAnalyseProperty tempentity = result.get(i);
            entity.setYear(tempentity.getYear());
            // Quantities go through getQuantityString, while both money metrics go through
            // formatMoneyString. GraphicsData later parses these strings back with Float.valueOf.
            entity.setData1(NumberUtils.getQuantityString(tempentity.getQuantity1()));
            entity.setData2(NumberUtils.getQuantityString(tempentity.getQuantity2()));
            entity.setData3(NumberUtils.getQuantityString(tempentity.getQuantity3()));
            entity.setData4(NumberUtils.getQuantityString(tempentity.getQuantity4()));
            entity.setData5(NumberUtils.getQuantityString(tempentity.getQuantity5()));
            entity.setData6(NumberUtils.getQuantityString(tempentity.getQuantity6()));
            entity.setData7(NumberUtils.getQuantityString(tempentity.getQuantity7()));
            entity.setData8(NumberUtils.getQuantityString(tempentity.getQuantity8()));
            entity.setData9(NumberUtils.getQuantityString(tempentity.getQuantity9()));
            entity.setData10(NumberUtils.getQuantityString(tempentity.getQuantity10()));
            entity.setData11(NumberUtils.getQuantityString(tempentity.getQuantity11()));
            entity.setData12(NumberUtils.getQuantityString(tempentity.getQuantity12()));
            qty.add(entity);

            YearAnalyseBitMapProperty entity1 = new YearAnalyseBitMapProperty();
            entity1.setYear(tempentity.getYear());
            entity1.setData1(NumberUtils.formatMoneyString(tempentity.getTotalMoney1()));
            entity1.setData2(NumberUtils.formatMoneyString(tempentity.getTotalMoney2()));
            entity1.setData3(NumberUtils.formatMoneyString(tempentity.getTotalMoney3()));
            entity1.setData4(NumberUtils.formatMoneyString(tempentity.getTotalMoney4()));
            entity1.setData5(NumberUtils.formatMoneyString(tempentity.getTotalMoney5()));
            entity1.setData6(NumberUtils.formatMoneyString(tempentity.getTotalMoney6()));
            entity1.setData7(NumberUtils.formatMoneyString(tempentity.getTotalMoney7()));
            entity1.setData8(NumberUtils.formatMoneyString(tempentity.getTotalMoney8()));
            entity1.setData9(NumberUtils.formatMoneyString(tempentity.getTotalMoney9()));
            entity1.setData10(NumberUtils.formatMoneyString(tempentity.getTotalMoney10()));
            entity1.setData11(NumberUtils.formatMoneyString(tempentity.getTotalMoney11()));
            entity1.setData12(NumberUtils.formatMoneyString(tempentity.getTotalMoney12()));
            total.add(entity1);

            YearAnalyseBitMapProperty entity2 = new YearAnalyseBitMapProperty();
            entity2.setYear(tempentity.getYear());
            entity2.setData1(NumberUtils.formatMoneyString(tempentity.getMlTotal1()));
            entity2.setData2(NumberUtils.formatMoneyString(tempentity.getMlTotal2()));
            entity2.setData3(NumberUtils.formatMoneyString(tempentity.getMlTotal3()));
            entity2.setData4(NumberUtils.formatMoneyString(tempentity.getMlTotal4()));
            entity2.setData5(NumberUtils.formatMoneyString(tempentity.getMlTotal5()));
            entity2.setData6(NumberUtils.formatMoneyString(tempentity.getMlTotal6()));
            entity2.setData7(NumberUtils.formatMoneyString(tempentity.getMlTotal7()));
            entity2.setData8(NumberUtils.formatMoneyString(tempentity.getMlTotal8()));
            entity2.setData9(NumberUtils.formatMoneyString(tempentity.getMlTotal9()));
            entity2.setData10(NumberUtils.formatMoneyString(tempentity.getMlTotal10()));
            entity2.setData11(NumberUtils.formatMoneyString(tempentity.getMlTotal11()));
            entity2.setData12(NumberUtils.formatMoneyString(tempentity.getMlTotal12()));
            mltotal.add(entity2);
        }
        // Each metric's list becomes one chart whose line labels start with the given text:
        // quantity, amount and gross profit.
        listchart.add(new LineChartItem(new GraphicsLineIni().setLineData(GraphicsData(qty, "数量")), this));
        listchart.add(new LineChartItem(new GraphicsLineIni().setLineData(GraphicsData(total, "金额")), this));
        listchart.add(new LineChartItem(new GraphicsLineIni().setLineData(GraphicsData(mltotal, "毛利")), this));
    }

    /**
     * Builds one LineData for a metric. It has twelve x labels, "1月" to "12月". It has one line per
     * entry in value, labelled with show followed by that entry's year.
     */
    public LineData GraphicsData(List<YearAnalyseBitMapProperty> value, String show) {
        List<String> tag = new ArrayList<>();
        List<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
        for (int i = 1; i < 13; i++) {
            tag.add(i + "月");
        }
        // Palette order matters: line i takes colour i. The six custom colours come first, then
        // the library palettes, then holo blue.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#3ac1fa"));
        colors.add(Color.parseColor("#70ff7d"));
        colors.add(Color.parseColor("#fef563"));
        colors.add(Color.parseColor("#ffcd75"));
        colors.add(Color.parseColor("#c89bff"));
        colors.add(Color.parseColor("#ee7dff"));
        for (int i : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(i);
        }
        for (int i : ColorTemplate.JOYFUL_COLORS) {
            colors.add(i);
        }
        for (int i : ColorTemplate.COLORFUL_COLORS) {
            colors.add(i);
        }
        for (int i : ColorTemplate.LIBERTY_COLORS) {
            colors.add(i);
        }
        for (int i : ColorTemplate.PASTEL_COLORS) {
            colors.add(i);
        }
        colors.add(ColorTemplate.getHoloBlue());
        // Each entry supplies one line. An empty value list gives a LineData with labels but no
        // lines.
        for (int i = 0; i < value.size(); i++) {
            YearAnalyseBitMapProperty entity = value.get(i);
            List<Entry> d = new ArrayList<>();
            // Month n goes to x index n-1, so Data1 sits at 0 and Data12 at 11, matching the tag
            // labels. Float.valueOf throws NumberFormatException if a stored string is not a plain
            // number, so the NumberUtils output must parse.
            d.add(new Entry(Float.valueOf(entity.getData1()), 0));
            d.add(new Entry(Float.valueOf(entity.getData2()), 1));
            d.add(new Entry(Float.valueOf(entity.getData3()), 2));
            d.add(new Entry(Float.valueOf(entity.getData4()), 3));
            d.add(new Entry(Float.valueOf(entity.getData5()), 4));
            d.add(new Entry(Float.valueOf(entity.getData6()), 5));
            d.add(new Entry(Float.valueOf(entity.getData7()), 6));
            d.add(new Entry(Float.valueOf(entity.getData8()), 7));
            d.add(new Entry(Float.valueOf(entity.getData9()), 8));
            d.add(new Entry(Float.valueOf(entity.getData10()), 9));
            d.add(new Entry(Float.valueOf(entity.getData11()), 10));
            d.add(new Entry(Float.valueOf(entity.getData12()), 11));
            LineDataSet set1 = new LineDataSet(d, show + entity.getYear());
            // When there are more years than palette colours, the extra lines all share one fixed
            // colour.
            if (colors.size() > i) {
                set1.setColor(colors.get(i));
            } else set1.setColor(Color.parseColor("#69B7D3"));
            // Every line's circles get the whole palette, not just the line's own colour.
            set1.setCircleColors(colors);
            lineDataSets.add(set1);
        }
        LineData line = new LineData(tag, lineDataSets);
        line.setValueTextSize(11f);
        line.setValueTextColor(Color.parseColor("#9DD0D0"));
        return line;
    }

    /**
     * Request parameters are a fixed semicolon-separated key=value string. Nothing from the screen
     * changes them, so every visit asks for the same report.
     */
    private ServerTransData<SearchCommon> getServerTransData() {
        SearchCommon searchCommon = new SearchCommon();
        searchCommon.setParams("StoredProcMode=1;szYear=0;nMode=0;");
        return ServerTransData.getIntance(this, EntityDataType.WebAPP_RepYearAnalyse, searchCommon, 0);
    }

}
