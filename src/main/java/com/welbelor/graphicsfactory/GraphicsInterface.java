package com.welbelor.graphicsfactory;

import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

/**
 * 报表图
 */

public interface GraphicsInterface {

    //报表图表功能设置
    Chart<?> GraphicsFunction();
    //报表图表数据
    ChartData<?> GraphicsData(List<List<String>> values);
    //创建图表并绑定数据
    View GraphicsBindData();

}
