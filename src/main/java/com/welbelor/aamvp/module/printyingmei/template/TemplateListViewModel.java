/*
 * Keeps the template list in LiveData so it stays with the ViewModel through configuration
 * changes. Its initial null value makes the fragment's observer fire once and show the empty state
 * before any list arrives.
 */
package com.welbelor.aamvp.module.printyingmei.template;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.printyingmei.TemplatePrintBean;

import java.util.List;

public class TemplateListViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<TemplatePrintBean>> mObservableTemplates;

    public TemplateListViewModel(Application application) {
        super(application);
        mObservableTemplates = new MediatorLiveData<>();
        mObservableTemplates.setValue(null);
    }

    LiveData<List<TemplatePrintBean>> getTemplateLiveData() {
        return mObservableTemplates;
    }

    void updateTemplate(List<TemplatePrintBean> list) {
        // Uses setValue, so this must be called on the main thread.
        mObservableTemplates.setValue(list);
    }

}
