/*
 * Contract for types that style an existing chart of type T and build its data from string lists.
 */
package com.welbelor.graphicsfactory;

import com.github.mikephil.charting.data.ChartData;

import java.util.List;

/**
 * 报表图
 * 为了统一的初始化
 */

interface GraphicsInterIniface<T> {

    T GraphicsIni(T t, List<List<String>> val);
    ChartData<?> getData(List<List<String>> values);
}
