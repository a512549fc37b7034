/*
 * Lets the user edit the serial numbers of one bill line and returns the edited line to the
 * activity. onCreate parses the line's numbers string into rows. Scans, typed codes, mass-created
 * rows and edits from the two adapters all change the rows list, and each change is followed by
 * updateList to redraw. clickRightBut joins the rows back into the line, sets the quantity to the
 * row count and finishes with RESULT_OK. The activity must call setHeaderFragment before the
 * header button can reach clickRightBut.
 */
package com.welbelor.aamvp.module.number;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.number.SerialNumberBean;
import com.welbelor.aamvp.bean.number.SerialNumberListBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ItemCallback;
import com.welbelor.aamvp.common.listener.ItemChildCallback;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.view.listdialog.EditTextDialog;
import com.welbelor.aamvp.common.view.listdialog.SureDialog;
import com.welbelor.aamvp.module.number.create.SerialNumberCreateActivity;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.SerialNumberFragmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serial numbers of one bill line. Each row is one unit of the product and holds countNumber
 * codes; "0" marks an empty code. The numbers are kept in the line as rows joined by "@=@" and
 * codes joined by "=-=", and the line's quantity becomes the number of rows.
 */
public class SerialNumberFragment extends ViewModelFragment implements View.OnClickListener,
        ItemCallback<SerialNumberBean>, ItemChildCallback<String> {
    private static final String PRODUCTS_EDITOR_PROPERTY_TAG = "PRODUCTS_EDITOR_PROPERTY_TAG";
    private SerialNumberFragmentBinding mBinding;
    private SerialNumberAdapter adapter;
    private ProductsEditorProperty editor;
    /**
     * This list is the only working copy of the rows; the adapter always gets a fresh copy of it
     * from updateList.
     */
    private final List<SerialNumberBean> rows = new ArrayList<>();

    public static SerialNumberFragment newInstance(ProductsEditorProperty editor) {
        SerialNumberFragment fragment = new SerialNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PRODUCTS_EDITOR_PROPERTY_TAG, editor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or wrong argument gives a blank line, so the later getter calls still have an
        // object to work on.
        Object o = getArguments() == null ? null : getArguments().getSerializable(PRODUCTS_EDITOR_PROPERTY_TAG);
        editor = o instanceof ProductsEditorProperty ? (ProductsEditorProperty) o : new ProductsEditorProperty();
        String numbers = editor.getNumbers();
        if (!TextUtils.isEmpty(numbers)) {
            // Empty rows are skipped. For example "A=-=B@=@@=@C" splits into "A=-=B", "" and "C",
            // which gives the rows [A, B] and [C].
            for (String row : numbers.split("@=@")) {
                if (!TextUtils.isEmpty(row)) {
                    SerialNumberBean bean = new SerialNumberBean();
                    bean.list.addAll(Arrays.asList(row.split("=-=")));
                    rows.add(bean);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SerialNumberFragmentBinding.inflate(inflater, container, false);
        mBinding.setButton(this);
        adapter = new SerialNumberAdapter(this, this);
        mBinding.dataLV.setAdapter(adapter);
        mBinding.setProductName(editor.getP_name());
        mBinding.setBatch(editor);
        mBinding.setIsEditBatch(editor.isEditBatch);
        // The codes per row start at the size of the first row. For example, a first row
        // "A=-=0=-=B" gives 3, and no rows give 1.
        mBinding.setCountNumber(rows.isEmpty() ? "1" : String.valueOf(rows.get(0).list.size()));
        mBinding.setIsMainCode(false);
        updateList();
        return mBinding.getRoot();
    }

    /**
     * The header shows the title and a save label on its right button, and it takes this fragment
     * as its presenter.
     */
    @Override
    public void setHeaderFragment(HeaderFragment headerFragment) {
        this.headerFragment = headerFragment;
        this.headerFragment.setPresenter(this);
        this.headerFragment.showTitle(R.string.serial_number_title);
        this.headerFragment.showRightTextStringBut(R.string.save);
    }

    private void updateList() {
        // Both quantity fields show the row count, because each row stands for one unit of the
        // product.
        adapter.setList(new ArrayList<>(rows));
        adapter.notifyDataSetChanged();
        mBinding.setQuantitySerialNumber(String.valueOf(rows.size()));
        mBinding.setQuantityProduct(String.valueOf(rows.size()));
        mBinding.executePendingBindings();
    }

    public void onScanResult(String code) {
        addNumber(code);
    }

    /**
     * A code fills the next empty place of the last row; a full row, or main code mode, starts a
     * new row. A code already entered is refused.
     */
    private void addNumber(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        for (SerialNumberBean bean : rows) {
            if (bean.list.contains(code)) {
                ToastUtils.showToast(getContext(), R.string.serial_number_added);
                return;
            }
        }
        // A count below 1 is taken as 1, so every new row takes at least one code.
        int countNumber = Math.max(1, StringUtils.getIntFromString(mBinding.getCountNumber()));
        SerialNumberBean last = rows.isEmpty() ? null : rows.get(rows.size() - 1);
        // An emptied place, marked "0", is filled before anything else, even when the row already
        // holds countNumber codes.
        int empty = last == null ? -1 : last.list.indexOf("0");
        // Worked case with countNumber 2. With the last row [A], code B is appended. Next, code C
        // finds [A, B] with no "0" and a size that is not below 2, so it starts a new row [C].
        if (last != null && !mBinding.getIsMainCode() && empty >= 0) {
            last.list.set(empty, code);
        } else if (last != null && !mBinding.getIsMainCode() && last.list.size() < countNumber) {
            last.list.add(code);
        } else {
            // A limit of 0 or less means no limit. With a limit of 3 and 3 rows, the new row is
            // refused; codes that go into an existing row are not checked against the limit.
            if (editor.limitQuantity > 0 && rows.size() + 1 > editor.limitQuantity) {
                ToastUtils.showToast(getContext(), R.string.serial_number_over_limit);
                return;
            }
            SerialNumberBean bean = new SerialNumberBean(code);
            rows.add(bean);
        }
        // The input box is cleared only after a code was taken, so a refused code stays in the
        // box.
        mBinding.serialNumberET.setText("");
        updateList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanIB) {
            // An empty box scans with the camera; typed text is taken as the code.
            String text = mBinding.serialNumberET.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // The camera result comes back through the activity's onScanResult and then into
                // addNumber.
                getActivity(CaptureActivity::open);
            } else {
                addNumber(text);
            }
        } else if (id == R.id.mainNumberTV) {
            // In main code mode every code starts its own row, whatever countNumber is.
            mBinding.setIsMainCode(!mBinding.getIsMainCode());
            mBinding.executePendingBindings();
        } else if (id == R.id.massNumberTV) {
            // The created rows come back through onActivityResult with result code 270.
            SerialNumberCreateActivity.open(this);
        } else if (id == R.id.makeDateTV && editor.isEditBatch) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                editor.setMakedate(TimeUtils.getFormatDate(year, month, day));
                mBinding.setBatch(editor);
                mBinding.executePendingBindings();
            });
        } else if (id == R.id.validDateTV && editor.isEditBatch) {
            TimeUtils.showDateDialog(getContext(), (view, year, month, day) -> {
                editor.setValidate(TimeUtils.getFormatDate(year, month, day));
                mBinding.setBatch(editor);
                mBinding.executePendingBindings();
            });
        }
    }

    /**
     * Saves the rows into the line and returns it under "PRODUCTS_EDITOR_PROPERTY_TAG".
     */
    @Override
    public void clickRightBut() {
        // Rows are joined with "@=@". A row whose joined string is empty is left out of the
        // string, but it is still counted in the quantity below.
        StringBuilder sb = new StringBuilder();
        for (SerialNumberBean bean : rows) {
            String row = bean.getListString();
            if (!TextUtils.isEmpty(row)) {
                if (sb.length() > 0) {
                    sb.append("@=@");
                }
                sb.append(row);
            }
        }
        editor.setNumbers(sb.toString());
        editor.setQuantity(String.valueOf(rows.size()));
        getActivity(activity -> {
            Intent intent = new Intent();
            intent.putExtra(PRODUCTS_EDITOR_PROPERTY_TAG, editor);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        });
    }

    /**
     * Only tag R.id.clearIV is handled. The bean is removed only when the dialog reports which 0.
     */
    @Override
    public void onCallback(int tag, SerialNumberBean bean) {
        if (tag == R.id.clearIV) {
            new SureDialog.Builder(getContext()).createDialog(R.string.delete_row_serial_number, (dialog, which) -> {
                if (which == 0) {
                    rows.remove(bean);
                    updateList();
                }
            }).show();
        }
    }

    @Override
    public void onItemChildClick(int pFather, int position, int tag, String data) {
        // The row position was fixed when the inner adapter was bound, so a stale position past
        // the end is ignored.
        if (pFather >= rows.size()) {
            return;
        }
        SerialNumberBean bean = rows.get(pFather);
        if (tag == 0) {
            // An emptied place keeps "0", so the other codes keep their places.
            bean.list.set(position, "0");
            updateList();
        } else if (tag == R.id.serialNumberTV) {
            // The edited text replaces the code as it is, without the empty or duplicate checks
            // that addNumber makes.
            new EditTextDialog.Builder(getContext()).createDialog("编辑序列号", data, (which, text) -> {
                if (which == 0) {
                    bean.list.set(position, text);
                    updateList();
                }
            }).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rows from the mass creation screen are appended as they come, without the duplicate or
        // limit checks of addNumber.
        if (requestCode == SerialNumberCreateActivity.REQUEST_CODE_CALL_BACK && resultCode == 270 && data != null) {
            Object o = data.getSerializableExtra(SerialNumberCreateActivity.SERIAL_NUMBER_LIST_RESULT_BEAN);
            if (o instanceof SerialNumberListBean && ((SerialNumberListBean) o).list != null) {
                rows.addAll(((SerialNumberListBean) o).list);
                updateList();
            }
        }
    }
}
