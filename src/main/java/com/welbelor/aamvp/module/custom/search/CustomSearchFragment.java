/*
 * Renders the search form and routes its clicks to the presenter. initUI adds one row per
 * conductor entry, picking the layout by cell type, and gives each input view an ID derived from
 * the entry's title that is also stored on the entry. The presenter later uses those IDs to push
 * text into a field through updateUI or read it back through getViewText. The clean and search
 * buttons map to cleanAll and done; any other click goes to the presenter's onClick.
 */
package com.welbelor.aamvp.module.custom.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.bean.style.ConductorBean;
import com.welbelor.aamvp.bean.style.DefineBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.teenysoftapp.R;

import java.util.List;

public class CustomSearchFragment extends PresenterFragment<CustomSearchContract.Presenter> implements
        CustomSearchContract.View, View.OnClickListener {

    private LinearLayout contentLL;
    private Button searchBut;
    private Button cleanBut;

    public static CustomSearchFragment newInstance() {
        return new CustomSearchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.custom_search_fragment, container, false);
        searchBut = rootView.findViewById(R.id.searchBut);
        cleanBut = rootView.findViewById(R.id.cleanBut);
        contentLL = rootView.findViewById(R.id.contentLL);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Listeners are attached here, once onCreateView has looked up the buttons.
        cleanBut.setOnClickListener(this);
        searchBut.setOnClickListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        switch (viewID) {
            case R.id.cleanBut:
                presenter.cleanAll();
                break;
            case R.id.searchBut:
                presenter.done();
                break;
            default:
                // Reached by the selector text views of button and date rows and by the scan icons
                // of text field rows, the only other views given this listener.
                presenter.onClick(v);
                break;
        }
    }

    @Override
    public void initUI(DefineBean defineBean) {
        if (defineBean != null) {
            List<ConductorBean> conductor = defineBean.getConductor();
            if (conductor != null && conductor.size() > 0) {
                for (ConductorBean bean : conductor) {
                    String cellType = bean.getCelltype();
                    // Cell types other than the four listed add nothing, so such entries have no
                    // view on screen.
                    switch (cellType) {
                        case "btn":
                        case "date":
                            contentLL.addView(getButView(getContext(), bean));
                            break;
                        case "switch":
                            contentLL.addView(getCheckView(getContext(), bean));
                            break;
                        case "textfield":
                            contentLL.addView(getEditView(getContext(), bean));
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    // 按钮 / 日期
    private View getButView(Context context, ConductorBean bean) {
        View view = getBaseView(context, R.layout.custom_search_item_but);
        TextView titleTV = view.findViewById(R.id.titleTV);
        TextView selectedTV = view.findViewById(R.id.selectedTV);
        titleTV.setText(bean.getTitle());
        // The ID is derived from the title and stored on the bean, so the presenter can match a
        // clicked view's ID to its entry; Math.abs keeps it non-negative.
        int viewID = Math.abs(bean.getTitle().hashCode());
        bean.setViewID(viewID);
        selectedTV.setId(viewID);
        // Clicks on this text view reach the presenter, which opens a query screen or a date
        // dialog depending on the entry's cell type.
        selectedTV.setOnClickListener(this);
        selectedTV.setText(bean.getName());
        return view;
    }

    // 编辑
    private View getEditView(Context context, ConductorBean bean) {
        View view = getBaseView(context, R.layout.custom_search_item_edit);
        TextView titleTV = view.findViewById(R.id.titleTV);
        EditText contentET = view.findViewById(R.id.contentET);
        ImageView scanButIV = view.findViewById(R.id.scanButIV);
        titleTV.setText(bean.getTitle());
        int viewID = Math.abs(bean.getTitle().hashCode());
        bean.setViewID(viewID);
        contentET.setId(viewID);
        contentET.setText(bean.getName());
        // The scan icon keeps its layout ID and carries the bean as its tag, so the presenter can
        // recognise it and knows which field the scanned code belongs to.
        scanButIV.setTag(bean);
        scanButIV.setOnClickListener(this);
        return view;
    }

    // 选择
    private View getCheckView(Context context, ConductorBean bean) {
        View view = getBaseView(context, R.layout.custom_search_item_check);
        CheckBox selectedCB = view.findViewById(R.id.selectedCB);
        selectedCB.setText(bean.getTitle());
        int viewID = Math.abs(bean.getTitle().hashCode());
        bean.setViewID(viewID);
        selectedCB.setId(viewID);
        String name = bean.getName();
        if (!TextUtils.isEmpty(name)) {
            // Only a name of "1", in any case, checks the box; any other value, or an empty or
            // null name, leaves it unchecked.
            selectedCB.setChecked(name.equalsIgnoreCase("1"));
        } else {
            selectedCB.setChecked(false);
        }
        return view;
    }

    private View getBaseView(Context context, int layoutID) {
        return View.inflate(context, layoutID, null);
    }

    @Override
    public void updateUI(int viewID, String content) {
        View viewById = contentLL.findViewById(viewID);
        if (viewById != null) {
            // CheckBox and EditText are both TextView subclasses, so they must be tested before
            // the general TextView branch.
            if (viewById instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) viewById;
                switch (content) {
                    // Only exactly "1" checks the box; any other content unchecks it.
                    case "1":
                        checkBox.setChecked(true);
                        break;
                    default:
                        checkBox.setChecked(false);
                        break;
                }
            } else if (viewById instanceof EditText) {
                EditText editText = (EditText) viewById;
                editText.setText(content);
            } else if (viewById instanceof TextView) {
                // This branch serves the plain TextView selectors of button and date rows.
                TextView textView = (TextView) viewById;
                textView.setText(content);
            }
        }
    }

    @Override
    public String getViewText(int viewID) {
        View viewById = contentLL.findViewById(viewID);
        if (viewById == null) {
            return "";
        }
        // Only editable fields and checkboxes report a value. Selector TextViews and unknown IDs
        // give an empty string, because their values are written to the bean when picked.
        if (viewById instanceof EditText) {
            EditText editText = (EditText) viewById;
            return editText.getText().toString();
        } else if (viewById instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) viewById;
            // Checked gives "1" and unchecked "0", the same "1" that getCheckView and updateUI
            // treat as checked.
            return checkBox.isChecked() ? "1" : "0";
        }
        return "";
    }


}
