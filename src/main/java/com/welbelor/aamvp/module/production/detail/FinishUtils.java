package com.welbelor.aamvp.module.production.detail;

import android.app.Activity;

import com.welbelor.aamvp.module.production.task.ProductionActivity;

/**
 * Lets other code close the open detail activity with ProductionActivity.RESULT_CODE as its
 * result, unless it is already finishing.
 */
public class FinishUtils {
    public static Activity activity;
    public static void finishActivity(){
        if(activity!=null&&!activity.isFinishing()){
            activity.setResult(ProductionActivity.RESULT_CODE);
            activity.finish();
        }
    }
}
