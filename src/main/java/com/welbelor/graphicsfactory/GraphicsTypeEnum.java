/*
 * Maps chart type keywords to enum constants, each of which holds its own lowercase keyword
 * string.
 */
package com.welbelor.graphicsfactory;

public enum GraphicsTypeEnum {
    PieChart("piechart"),
    BarChartGroup("barchartgroup"),
    BarChart("barchart"),
    LineChart("linechart"),
    LineChartSimple("linechartsimple");

    private String typeString;

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }

    private GraphicsTypeEnum(String type) {
        setTypeString(type);
    }

    /**
     * Compares the lowercased input with each keyword in turn. For example, "PieChart" becomes
     * "piechart" and returns PieChart. Any unmatched string falls back to LineChart, and a null
     * argument throws NullPointerException.
     */
    public static GraphicsTypeEnum getGraphicsTypeEnum(String type) {
        if (type.toLowerCase().equals("piechart")) {
            return GraphicsTypeEnum.PieChart;
        }
        if (type.toLowerCase().equals("barchartgroup")) {
            return GraphicsTypeEnum.BarChartGroup;
        }
        if (type.toLowerCase().equals("barchart")) {
            return GraphicsTypeEnum.BarChart;
        }
        if (type.toLowerCase().equals("linechart")) {
            return GraphicsTypeEnum.LineChart;
        }
        if (type.toLowerCase().equals("linechartsimple")) {
            return GraphicsTypeEnum.LineChartSimple;
        }
        return GraphicsTypeEnum.LineChart;
    }

}
