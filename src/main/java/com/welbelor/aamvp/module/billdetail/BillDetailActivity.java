/*
 * Opens and hosts the bill detail screen. The two static entry points pack a BillDetailRequestBean
 * into the launching Intent under the key "BILL_BEAN". onCreate reads that bean back and closes
 * the screen if it is missing or of another type. It then reuses or adds the content fragment and
 * wires a BillDetailPresenter to that fragment, the inherited header fragment and the dispatch
 * repository singleton. Back presses and activity results are routed to that presenter from then
 * on.
 */
package com.welbelor.aamvp.module.billdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welbelor.aamvp.bean.bill.BillDetailRequestBean;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.data.BillDetailsDisPatchRepository;
import com.welbelor.property.BillExamineProperty;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

/** 单据明细 **/
public class BillDetailActivity extends HeaderActivity {
    private BillDetailContract.Presenter presenter;

    /**
     * @param context 上下文
     * @param bean    审批实体
     * 打开审核明细
     */
    public static void open(Context context, BillExamineProperty bean) {
        // Builds the request from an audit entry: it marks the request as a T9 audit, fixes
        // billProperty at 2, and carries over the entry's next user, audit level and comment.
        BillDetailRequestBean requestBean = new BillDetailRequestBean();
        requestBean.billID = bean.getBillid();
        requestBean.billNumber = bean.getBillnumber();
        requestBean.billType = bean.getBilltype();
        requestBean.billProperty = 2;
        requestBean.isT9Audit = true;
        requestBean.nextUserID = bean.getNextUserID();
        requestBean.auditleval = bean.getAuditleval();
        requestBean.auditComment = bean.getAuditComment();
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("BILL_BEAN", requestBean);
        context.startActivity(intent);
    }

    /**
     * @param context    上下文
     * @param id         业务id
     * @param billNumber 单据编号
     * @param billtype   业务类型
     * @param property   业务性质
     * 打开业务明细
     */
    public static void openDetail(Context context, int id, String billNumber, int billtype, int property) {
        // Unlike open, this takes billProperty from the caller and leaves isT9Audit and the audit
        // fields at their defaults.
        BillDetailRequestBean bean = new BillDetailRequestBean();
        bean.billID = id;
        bean.billNumber = billNumber;
        bean.billType = billtype;
        bean.billProperty = property;
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("BILL_BEAN", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        BillDetailRequestBean bean = null;
        if (intent != null) {
            // A missing extra also fails the instanceof test, so both an absent extra and one of
            // another type close the screen before any presenter is built.
            Serializable serializable = intent.getSerializableExtra("BILL_BEAN");
            if (serializable instanceof BillDetailRequestBean) {
                bean = (BillDetailRequestBean) serializable;
            } else {
                finish();
                return;
            }
        }

        // Reached when getIntent() returned null, which leaves bean unset.
        if (bean == null) {
            finish();
            return;
        }

        // The fragment manager may still hold the content fragment when the activity is recreated,
        // so it is looked up first and created and added only when absent.
        BillDetailFragment fragment = (BillDetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = BillDetailFragment.newInstance();
            addContentFragment(fragment);
        }

        // The presenter gets the fragment instance that is actually on screen, whether it was
        // reused or newly added.
        presenter = new BillDetailPresenter(bean, fragment, headerFragment, BillDetailsDisPatchRepository.getInstance());
    }

    @Override
    public void onBackPressed() {
        // Back (the key, or the presenter after an audit) reports the bill's position and state
        // through clickBackBut, as the header's back button does, before the screen closes.
        ((BillDetailPresenter) presenter).clickBackBut();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first, including results with no data; the storage pick
        // below is handled only when data is present.
        presenter.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        if (requestCode == Constant.STORAGE_CALL_BACK) {
            // 选择仓库
            QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
            presenter.updateStorage(bean.id, bean.name);
        }
    }
}
