/*
 * Formats a color and size query into request text through toString.
 */
package com.welbelor.aamvp.bean.colorsize;

public class ColorSizeRequestBean {

    public String DataType;
    public int isGroupInt;
    public String queryName;

    /**
     * With DataType color, isGroupInt 1 and queryName red, the output is
     * {'Tab':[{'chvParams':'DataType=color;isGroup=1;queryName=red'}]}, with all three values
     * packed into one semicolon-separated string.
     */
    @Override
    public String toString() {
        return ("{'Tab':[{" +
                "'chvParams':" +
                "'DataType=" + DataType +
                ";isGroup=" + isGroupInt +
                ";queryName=" + queryName +
                "'}]}").replace(":null", ":");
    }

}
