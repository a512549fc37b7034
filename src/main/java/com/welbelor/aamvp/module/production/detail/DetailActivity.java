/*
 * Hosts the production-task detail screen. It checks the launching intent for a task, a detail
 * type and an add flag, then builds the single DetailFragment. It picks the presenter subclass
 * matching the type and wires it to that fragment, the inherited header fragment and the shared
 * ProductionRepository. Scan results and activity results are then forwarded to that presenter.
 * While alive, the activity is published through FinishUtils.activity so it can be closed from
 * elsewhere, and it clears that reference in onDestroy.
 */
package com.welbelor.aamvp.module.production.detail;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.production.task.TaskBean;
import com.welbelor.aamvp.common.base.activity.ScanActivity;
import com.welbelor.aamvp.data.ProductionRepository;
import com.welbelor.aamvp.module.main.data.FunctionUtils;
import com.welbelor.aamvp.module.production.detail.done.DonePresenter;
import com.welbelor.aamvp.module.production.detail.note.NotePresenter;
import com.welbelor.aamvp.module.production.detail.sent.SentPresenter;
import com.welbelor.aamvp.module.production.detail.storage.StoragePresenter;
import com.welbelor.aamvp.module.production.detail.take.TakePresenter;
import com.welbelor.aamvp.module.production.task.ProductionUtils;
import com.welbelor.teenysoftapp.R;

import java.io.Serializable;

public class DetailActivity extends ScanActivity{
    private DetailContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once unless FunctionUtils.isJustJCBinding() holds; the return skips all setup,
        // so no presenter is built.
        if(!FunctionUtils.isJustJCBinding()){
            finish();
            return;
        }

        // Registered before the extras are checked, so even an activity that finishes below stays
        // reachable through FinishUtils until onDestroy clears it.
        FinishUtils.activity=this;
        TaskBean taskBean = null;
        boolean showAdd = false;
        int type = -1;
        Intent intent = getIntent();
        if (intent != null) {
            showAdd = intent.getBooleanExtra("PRODUCTION_TASK_SHOW_ADD_TYPE", false);
            type = intent.getIntExtra("PRODUCTION_TASK_DETAIL_TYPE", -1);
            // A non-null extra of any other type closes the screen; a missing extra leaves
            // taskBean null, which the check below catches.
            Serializable serializableExtra = intent.getSerializableExtra("PRODUCTION_TASK_DETAIL_TAG");
            if (serializableExtra != null) {
                if (serializableExtra instanceof TaskBean)
                    taskBean = (TaskBean) serializableExtra;
                else {
                    finish();
                    return;
                }
            }
        }
        // Both a task and a detail type are required; -1 is the default used when the type extra
        // is absent.
        if (taskBean == null || type == -1) {
            finish();
            return;
        }
        // Reuses a fragment already present in the container, for example one the FragmentManager
        // restored, and only creates and adds one if none exists.
        DetailFragment contentFragment = (DetailFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (contentFragment == null) {
            contentFragment = DetailFragment.newInstance();
            addContentFragment(contentFragment);
        }
        // Every presenter receives the same arguments, and its DetailPresenter constructor
        // registers itself with both the content and header views. Both note types share
        // NotePresenter, which tells them apart by the type passed in.
        switch (type) {
            case ProductionUtils.PRODUCTION_TASK_SENT:
                presenter = new SentPresenter(type, showAdd, taskBean, contentFragment, headerFragment, ProductionRepository.getInstance());
                break;
            case ProductionUtils.PRODUCTION_TASK_DONE:
                presenter = new DonePresenter(type, showAdd, taskBean, contentFragment, headerFragment, ProductionRepository.getInstance());
                break;
            case ProductionUtils.PRODUCTION_TASK_IN_STORAGE:
                presenter = new StoragePresenter(type, showAdd, taskBean, contentFragment, headerFragment, ProductionRepository.getInstance());
                break;
            case ProductionUtils.PRODUCTION_NOTE_TASK_START:
            case ProductionUtils.PRODUCTION_NOTE_TASK_DONE:
                presenter = new NotePresenter(type, showAdd, taskBean, contentFragment, headerFragment, ProductionRepository.getInstance());
                break;
            case ProductionUtils.PRODUCTION_TAKE_MATERIAL:
                presenter = new TakePresenter(type, showAdd, taskBean, contentFragment, headerFragment, ProductionRepository.getInstance());
                break;
            default:
                finish();
                break;
        }
    }


    @Override
    protected void onScanResult(String result) {
        presenter.onScanResult(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are dropped here because DetailPresenter.onActivityResult reads
        // extras from data without its own null check.
        if(data==null)
            return;
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, FinishUtils.finishActivity does nothing until another detail activity
        // registers itself.
        FinishUtils.activity=null;
    }


}
