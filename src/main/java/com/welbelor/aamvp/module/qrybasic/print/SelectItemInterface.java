/*
 * Lets list items record the checked state chosen in the row.
 */
package com.welbelor.aamvp.module.qrybasic.print;

public interface SelectItemInterface {
    void setSelect(boolean select);
}
