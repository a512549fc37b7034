/*
 * Shows the current result rows as a pie chart measured by amount, gross profit or inventory
 * amount, chosen with three radio buttons. setList stores the rows and redraws with the current
 * chartType. showPieChart configures the chart and asks getPieChartData for one slice per row.
 * chart is assigned in onCreateView, so a redraw needs that to have run first.
 */
package com.welbelor.yytreport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SaleAnalysisChartFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {
    View view;
    PieChart chart;
    private RadioButton type_total;//金额
    private RadioButton type_ml;//毛利
    private RadioButton type_cost;//库存金额

    private int chartType=0;
    /**
     * Indexed by chart type 0 to 2 and used as the text in the middle of the pie.
     */
    private static final String[] CHARTYPE_STRING={"按金额","按毛利","按库存金额"};
    List<SaleAnalysisBean> list=new ArrayList<>();

    public List<SaleAnalysisBean> getList() {
        return list;
    }

    /**
     * chartType is kept across calls, so a new list is drawn by whichever measure is checked.
     */
    public void setList(List<SaleAnalysisBean> list) {
        this.list = list;
        showPieChart(chartType,list);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.sale_analysis_layout_chart,container,false);
        chart = (PieChart) view.findViewById(R.id.chart);
        type_total= (RadioButton) view.findViewById(R.id.type_total);
        type_ml= (RadioButton) view.findViewById(R.id.type_ml);
        type_cost= (RadioButton) view.findViewById(R.id.type_cost);

        // The default is checked before the listener is attached, so creating the view draws
        // nothing.
        type_total.setChecked(true);
        type_total.setOnCheckedChangeListener(this);
        type_ml.setOnCheckedChangeListener(this);
        type_cost.setOnCheckedChangeListener(this);

        return view;
    }
    public void showPieChart(int charType,List<SaleAnalysisBean> list){
        // A null list returns before the chart is touched; an empty list still redraws, giving an
        // empty pie with a blank center.
        if (list==null) return;

        chart.setHoleColorTransparent(true);
        chart.setHoleRadius(50);
        chart.setTransparentCircleRadius(50);
        chart.setDrawCenterText(true);
        chart.setDrawHoleEnabled(true);
        if (list.size()>0&&list!=null){
            chart.setCenterText(CHARTYPE_STRING[charType]);
        } else {
            chart.setCenterText("");
        }


        chart.setRotationAngle(90);
        chart.setRotationEnabled(true);
        // Slices are labelled by their share of the sum; for example, totals of 300 and 100 show
        // 75% and 25%.
        chart.setUsePercentValues(true);
        //清空描述
        chart.setDescription("");

        Legend l = chart.getLegend();
        // 设置位置
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        // 图例形状
        l.setForm(Legend.LegendForm.LINE);
        // 隐藏说明
        l.setEnabled(false);
        // The animation replays on every redraw, including a change of measure.
        chart.animateXY(1000, 1000);
        chart.setData(getPieChartData(charType,list));
        chart.invalidate();
    }

    /**
     * Entry i takes its x label from xValues index i, which ties each slice to its row's name.
     * With a type outside 0 to 2, names and colors are still added but no entries are.
     */
    public PieData getPieChartData(int charType,List<SaleAnalysisBean> list){

        List<String> xValues = new ArrayList<String>();
        List<Entry> yValues = new ArrayList<Entry>();
        List<Integer> colors = new ArrayList<Integer>();
        Random random = new Random();
        for (int i=0;i<list.size();i++){
            SaleAnalysisBean bean=list.get(i);
            xValues.add(bean.getName());
            if (charType==0){
                yValues.add(new Entry(bean.getTotal(), i));
            } else  if (charType==1){
                yValues.add(new Entry(bean.getMl(), i));
            } else if (charType==2){
                yValues.add(new Entry(bean.getCostTotal(), i));
            }
            // Each channel is drawn from 0 to 254, so slice colors change on every redraw and two
            // slices can come out alike.
            colors.add(Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
        }

        //y轴的数据集合
        PieDataSet pieDataSet = new PieDataSet(yValues,"");
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextSize(20);
        return new PieData(xValues,pieDataSet);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button redraws, and it stores its type so a later setList keeps
        // the same measure.
        switch (buttonView.getId()){
            case R.id.type_total:
                if (isChecked){
                    chartType=0;
                    showPieChart(0,list);
                }

                break;
            case R.id.type_ml:
                if (isChecked){
                    chartType=1;
                    showPieChart(1,list);
                }

                break;
            case R.id.type_cost:
                if (isChecked){
                    chartType=2;
                    showPieChart(2,list);
                }

                break;

        }
    }
}
