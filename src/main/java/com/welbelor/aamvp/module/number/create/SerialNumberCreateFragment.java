/*
 * Lets the user build a table of serial numbers, one row per item with countNumber slots per row,
 * either by counting up from a base number with a prefix and suffix or by splitting pasted text.
 * Each action reads or mutates the list held in SerialNumberCreateViewModel and pushes it back
 * with updateLiveData. The observer set in onActivityCreated then redraws the adapter and the row
 * and quantity totals. Row and slot clicks come back through the adapter callbacks to delete or
 * edit entries, and the header's right button returns the finished list to the activity.
 */
package com.welbelor.aamvp.module.number.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.welbelor.aamvp.bean.number.SerialNumberBean;
import com.welbelor.aamvp.bean.number.SerialNumberListBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.ItemChildCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.number.SerialNumberAdapter;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SerialNumberCreateFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SerialNumberCreateFragment extends ViewModelFragment
        implements View.OnClickListener, ItemCallback<SerialNumberBean>,
        ItemChildCallback<String>, RadioGroup.OnCheckedChangeListener {

    public static SerialNumberCreateFragment newInstance() {
        return new SerialNumberCreateFragment();
    }

    private SerialNumberCreateFragmentBinding mBinding;
    private SerialNumberCreateViewModel viewModel;
    private SerialNumberAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = SerialNumberCreateFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        adapter = new SerialNumberAdapter(this, this);
        mBinding.dataLV.setAdapter(adapter);
        // Defaults to one slot per row, filled at slot 1, with empty totals until the observer
        // runs.
        mBinding.setCountNumber("1");
        mBinding.setIndexNumber("1");
        mBinding.setRows("0");
        mBinding.setQuantity("0");
        // The listener is attached before check so that selecting the create tab also runs
        // onCheckedChanged and shows only the auto-create panel.
        mBinding.tabRG.setOnCheckedChangeListener(this);
        mBinding.tabRG.check(R.id.createRB);
        return mBinding.getRoot();
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the list survives configuration changes for as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(SerialNumberCreateViewModel.class);
        // Every change of the list, including null after clear-all, refreshes the adapter and
        // recounts: rows is the number of beans and quantity counts slots that are neither empty
        // nor "0". For example rows ["A","0"] and ["0","B"] give rows 2 and quantity 2.
        viewModel.getQuantity().observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            mBinding.setRows(list == null? "0" : String.valueOf(list.size()));
            if (list != null && list.size() > 0) {
                int quantity = 0;
                for (SerialNumberBean bean : list)
                    for (String number : bean.list) {
                        if (!TextUtils.isEmpty(number) && !"0".equals(number))
                            quantity ++;
                    }
                mBinding.setQuantity(String.valueOf(quantity));
            } else {
                mBinding.setQuantity("0");
            }
            mBinding.executePendingBindings();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allClearTV:       // 全部清空
                viewModel.updateLiveData(null);
                break;
            case R.id.massNumberTV:
                int id = mBinding.tabRG.getCheckedRadioButtonId();
                if (id == R.id.createRB) {
                    // Create mode: countNumber is the number of slots per row and indexNumber the
                    // 1-based slot to fill; unless 1 <= indexNumber <= countNumber the click stops
                    // with a toast.
                    int countNumber = StringUtils.getIntFromString(mBinding.getCountNumber());
                    if (countNumber == 0) {
                        ToastUtils.showToast("请输入码数");
                        return;
                    }
                    int indexNumber = StringUtils.getIntFromString(mBinding.getIndexNumber());
                    if (indexNumber < 1 || countNumber < indexNumber) {
                        ToastUtils.showToast("序号码数，要小于总码数");
                        return;
                    }
                    String prefix = mBinding.prefixET.getText().toString();
                    String suffix = mBinding.suffixET.getText().toString();
                    int start = StringUtils.getIntFromString(mBinding.baseQuantityET.getText().toString());
                    int count = StringUtils.getIntFromString(mBinding.quantityET.getText().toString());
                    List<SerialNumberBean> quantityList = viewModel.getQuantityList();
                    // A new table is built whenever the row count changes; otherwise the existing
                    // rows are kept so earlier slots survive and only the chosen slot is
                    // rewritten, which lets several columns be filled by repeating the action with
                    // another slot number.
                    if (quantityList == null || quantityList.size() != count) {
                        quantityList = new ArrayList<>();
                        // Example: prefix "SN", empty suffix, base 5, quantity 3, two slots, slot
                        // 1 gives ["SN5","0"], ["SN6","0"], ["SN7","0"]; unfilled slots hold "0",
                        // which the counters ignore.
                        for (int i = 0; i < count; i++) {
                            SerialNumberBean bean = new SerialNumberBean();
                            ArrayList<String> list = bean.list;
                            for (int j = 0; j < countNumber; j++) {
                                if (j + 1 == indexNumber ) {
                                    list.add(prefix + start + suffix);
                                } else {
                                    list.add("0");
                                }
                            }
                            start ++;
                            quantityList.add(bean);
                        }
                    } else {
                        for (SerialNumberBean bean : quantityList) {
                            ArrayList<String> list = bean.list;
                            int size = list.size();
                            // Rows shorter than countNumber are padded with "0" so the slot index
                            // is in range; longer rows keep their extra slots.
                            if (size < countNumber) {
                                for (int i = 0; i < countNumber - size; i++) {
                                    list.add("0");
                                }
                            }
                            list.set(indexNumber - 1, prefix + start + suffix);
                            start++;
                        }
                    }
                    // The same list object may be passed back; LiveData's setValue still notifies
                    // observers, so the table redraws.
                    viewModel.updateLiveData(quantityList);

                } else if (id == R.id.copyRB) {
                    // Paste mode: the text is cut into tokens by space, newline or a user-given
                    // separator, dropping empty pieces, so "A  B" with the space option gives
                    // ["A","B"]. If no separator button is checked, no tokens are produced.
                    List<String> subStrings = new ArrayList<>();
                    String string = mBinding.copyET.getText().toString();
                    if (TextUtils.isEmpty(string)) {
                        ToastUtils.showToast("请粘贴或输入解析文本");
                        return;
                    }
                    int separatorId = mBinding.selectRG.getCheckedRadioButtonId();
                    if (separatorId == R.id.spaceRB) {
                        for (String s : string.split(" ")) {
                            if (!TextUtils.isEmpty(s))
                                subStrings.add(s);
                        }
                    } else if (separatorId == R.id.enterRB) {
                        for (String s : string.split("\n")) {
                            if (!TextUtils.isEmpty(s))
                                subStrings.add(s);
                        }
                    } else if (separatorId == R.id.otherRB){
                        String other = mBinding.otherET.getText().toString();
                        if (TextUtils.isEmpty(other)) {
                            ToastUtils.showToast("请输入分隔符");
                            return;
                        }
                        // the separator is matched literally, not as a regex
                        other = Pattern.quote(other);
                        for (String s : string.split(other)) {
                            if (!TextUtils.isEmpty(s))
                                subStrings.add(s);
                        }
                    }

                    int tokenCount = subStrings.size();
                    int countNumber = StringUtils.getIntFromString(mBinding.getCountNumber());
                    if (countNumber == 0) {
                        ToastUtils.showToast("请输入码数");
                        return;
                    }
                    int indexNumber = StringUtils.getIntFromString(mBinding.getIndexNumber());
                    // Unlike create mode, an out-of-range slot number is clamped into
                    // 1..countNumber and written back to the field instead of rejecting the click.
                    if (countNumber < indexNumber) {
                        mBinding.setIndexNumber(String.valueOf(countNumber));
                        indexNumber = countNumber;
                    }
                    if (indexNumber < 1) {
                        mBinding.setIndexNumber("1");
                        indexNumber = 1;
                    }
                    int j = 0;
                    List<SerialNumberBean> quantityList = viewModel.getQuantityList();
                    // One row per token: the row count follows the token count, and as in create
                    // mode an unchanged count keeps existing rows and overwrites only the chosen
                    // slot with the j-th token.
                    if (quantityList == null || quantityList.size() != tokenCount) {
                        quantityList = new ArrayList<>();
                        for (int i = 0; i < tokenCount; i++) {
                            SerialNumberBean bean = new SerialNumberBean();
                            ArrayList<String> list = bean.list;
                            for (int k = 0; k < countNumber; k++) {
                                if (k + 1 == indexNumber ) {
                                    list.add(subStrings.get(j));
                                } else {
                                    list.add("0");
                                }
                            }
                            j++;
                            quantityList.add(bean);
                        }
                    } else {
                        for (SerialNumberBean bean : quantityList) {
                            ArrayList<String> list = bean.list;
                            int size = list.size();
                            if (size < countNumber) {
                                for (int i = 0; i < countNumber - size; i++) {
                                    list.add("0");
                                }
                            }
                            list.set(indexNumber - 1, subStrings.get(j));
                            j++;
                        }
                    }
                    viewModel.updateLiveData(quantityList);

                } else {
                    ToastUtils.showToast("请选择生成方式");
                }
                break;
        }
    }

    @Override
    public void clickRightBut() {
        getActivity(activity -> {
            // Save acts only when rows exist; the list is wrapped in SerialNumberListBean and sent
            // back with result code 270 before the activity closes.
            List<SerialNumberBean> list = viewModel.getQuantityList();
            if (list != null && list.size() > 0) {
                Intent intent = new Intent();
                intent.putExtra(SerialNumberCreateActivity.SERIAL_NUMBER_LIST_RESULT_BEAN,
                        new SerialNumberListBean(list));
                activity.setResult(270, intent);
                activity.finish();
            }
        });

    }

    @Override
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle("序列号批量生成");	//标题
        this.headerFragment.showRightTextStringBut(R.string.save);	//右按钮
    }

    @Override
    public void onCallback(int tag, SerialNumberBean mEntity) {
        // Only the row clear icon is handled; after confirmation with option 0 the bean is removed
        // and updateList republishes the list and recounts the totals.
        if (tag == R.id.clearIV) {
            new SureDialog.Builder(getContext())
                    .createDialog(R.string.delete_row_serial_number,
                            (dialog, which) -> {
                                if (which == 0) {
                                    List<SerialNumberBean> quantityList = viewModel.getQuantityList();
                                    if (quantityList == null) quantityList = new ArrayList<>();
                                    quantityList.remove(mEntity);
                                    updateList(quantityList);
                                }
                            })
                    .show();
        }
    }

    @Override
    public void onItemChildClick(int pFather, int position, int tag, String data) {
        List<SerialNumberBean> quantityList = viewModel.getQuantityList();
        if (quantityList == null) return;

        SerialNumberBean bean = quantityList.get(pFather);

        // Tag 0 clears one slot to "0" after confirmation, which stops it counting; tapping the
        // serial text opens an editor and stores whatever text is confirmed, so an emptied entry
        // also stops counting toward the quantity.
        if (tag == 0) {
            new SureDialog.Builder(getContext())
                    .createDialog(R.string.delete_serial_number,
                            (dialog, which) -> {
                                if (which == 0) {
                                    bean.list.set(position, "0");
                                    viewModel.updateLiveData(quantityList);
                                }
                            })
                    .show();
        } else if (tag == R.id.serialNumberTV) {
            new EditTextDialog.Builder(getContext())
                    .createDialog("编辑序列号", data, (which, text) -> {
                        if (which == 0) {
                            bean.list.set(position, text);
                            viewModel.updateLiveData(quantityList);
                        }
                    })
                    .show();
        }
    }

    private void updateList(List<SerialNumberBean> quantityList) {
        // Besides publishing the list, the totals are set directly here with the same rule as the
        // observer: rows from the list size, quantity from slots that are neither empty nor "0".
        viewModel.updateLiveData(quantityList);
        mBinding.setRows(String.valueOf(quantityList.size()));
        mBinding.executePendingBindings();
        int quantity = 0;
        for (SerialNumberBean bean : quantityList)
            for (String number : bean.list) {
                if (!TextUtils.isEmpty(number) && !"0".equals(number))
                    quantity ++;
            }
        mBinding.setQuantity(String.valueOf(quantity));
    }

    private void addMainCode(String string, int countNumber, List<SerialNumberBean> quantityList) {
        // Builds one row that starts with whatever the string constructor stores, followed by
        // countNumber - 1 "0" slots, and appends it to quantityList.
        SerialNumberBean bean = new SerialNumberBean(string);
        for (int k = 1; k < countNumber; k++) {
            bean.list.add("0");
        }
        quantityList.add(bean);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shows the auto-create panel for createRB, the paste panel for copyRB, and hides both for
        // any other id.
        if (checkedId == R.id.createRB) {
            mBinding.autoCreateLL.setVisibility(View.VISIBLE);
            mBinding.copyLL.setVisibility(View.GONE);
        } else if (checkedId == R.id.copyRB) {
            mBinding.autoCreateLL.setVisibility(View.GONE);
            mBinding.copyLL.setVisibility(View.VISIBLE);
        } else {
            mBinding.autoCreateLL.setVisibility(View.GONE);
            mBinding.copyLL.setVisibility(View.GONE);
        }
    }

    public boolean isShowReturnDialog() {
        // True when at least one row exists; the activity uses it to decide whether a back press
        // needs confirmation.
        List<SerialNumberBean> quantityList = viewModel.getQuantityList();
        return quantityList != null && quantityList.size() > 0;
    }
}
