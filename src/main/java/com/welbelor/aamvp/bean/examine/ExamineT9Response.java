/*
 * Groups two result sets in one object, one of ExamineT9Bean entries and one of ExamineT9LevelBean
 * entries.
 */
package com.welbelor.aamvp.bean.examine;

import com.welbelor.aamvp.bean.DataSetBean;

public class ExamineT9Response {
    public ExamineT9 examineT9;
    public ExamineT9Level examineT9Level;

    /**
     * A named subclass fixes the type argument, keeping it readable at run time through the
     * generic superclass.
     */
    public static class ExamineT9 extends DataSetBean<ExamineT9Bean> {
    }

    public static class ExamineT9Level extends DataSetBean<ExamineT9LevelBean> {
    }
}
