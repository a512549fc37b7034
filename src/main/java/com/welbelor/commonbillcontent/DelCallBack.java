/*
 * Handles the result of a product unlock request: success does nothing, and failure shows a
 * confirm dialog with the error text. When the dialog reports tag 0, the same ids are sent to
 * BillUtils.unlockProducts again with a new DelCallBack. Each further failure therefore brings the
 * dialog back, until another choice is made.
 */
package com.welbelor.commonbillcontent;

import android.content.Context;

import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.BillUtils;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;

public class DelCallBack implements BaseCallBack<String> {
    private Context context;

    public DelCallBack(Context context) {
        this.context = context;
    }

    private String ids;

    /**
     * The ids must be set before a failure arrives, because the retry reuses them.
     */
    public void setIDs(String ids) {
        this.ids = ids;
    }

    @Override
    public void onSuccess(String httpRsp) {

    }

    @Override
    public void onFailure(String errorMsg) {
        new SureDialog.Builder(context).createDialog("解锁商品失败！\n原因："+errorMsg+"\n确定：重新解锁。\n取消：商品保持锁定状态。", new ItemClickListener() {
            @Override
            public void onItemClick(int position, int tag) {
                if (tag==0){
                    DelCallBack delCallBack = new DelCallBack(context);
                    delCallBack.setIDs(ids);
                    BillUtils.unlockProducts(context, ids, delCallBack);
                }
            }
        }).show();
    }
}
