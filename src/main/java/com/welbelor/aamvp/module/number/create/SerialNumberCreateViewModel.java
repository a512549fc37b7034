/*
 * Holds the generated rows in one MediatorLiveData that the fragment observes, reads and replaces;
 * null stands for no rows, and initData can seed the table from a single delimited string.
 */
package com.welbelor.aamvp.module.number.create;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.aamvp.bean.number.SerialNumberBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerialNumberCreateViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<SerialNumberBean>> mObservable = new MediatorLiveData<>();

    public SerialNumberCreateViewModel(Application application) {
        super(application);
        mObservable.setValue(null);
    }

    LiveData<List<SerialNumberBean>> getQuantity() {
        return mObservable;
    }

    List<SerialNumberBean> getQuantityList() {
        // Returns the held instance itself, so callers that mutate it must call updateLiveData for
        // observers to see the change.
        return mObservable.getValue();
    }

    public void updateLiveData(List<SerialNumberBean> list) {
        mObservable.setValue(list);
    }

    /**
     * 初始化列表数据
     */
    public void initData(String serialNumbers) {
        // Null or empty input leaves the current value untouched. Rows are separated by "@=@" and
        // slots within a row by "=-=", so "A=-=0@=@B" gives ["A","0"] and ["B"]; empty rows are
        // skipped.
        if (!TextUtils.isEmpty(serialNumbers)) {
            List<SerialNumberBean> array = new ArrayList<>();
            String[] mainCodes = serialNumbers.split("@=@");
            for (String mainCode : mainCodes) {
                if (TextUtils.isEmpty(mainCode)) continue;
                SerialNumberBean bean = new SerialNumberBean();
                List<String> codes = Arrays.asList(mainCode.split("=-="));
                bean.list.addAll(codes);
                array.add(bean);
            }
            updateLiveData(array);
        }
    }

}
