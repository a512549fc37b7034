/*
 * Wires click, editor and text listeners onto views the caller's layout already contains, and
 * holds no state beyond those views. The search button and the keyboard's search or Enter key both
 * hide the keyboard and pass the trimmed text to SearchInterface. The scan button only opens
 * CaptureActivity, so the scan result arrives in the Activity. The clear button empties the field,
 * and the clear icon's visibility follows whether the text is empty.
 */
package com.welbelor.aamvp.common.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welbelor.aamvp.common.utils.KeyboardUtils;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;

/**
 * 搜索栏: 控制界面布局里已有的搜索栏(容器 searchView, 扫码 scanButIV, 输入 searchET, 清除 clearIV, 搜索 searchIV);
 * 点搜索或键盘的搜索键时把输入的文字交给 SearchInterface, 扫码结果回到 Activity 的 onActivityResult
 */
public class SearchView implements View.OnClickListener {

    private final Activity activity;
    private final SearchInterface searchInterface;
    private final View containerView;
    private final View scanButIV;
    private final EditText searchET;
    private final View clearIV;

    public SearchView(Activity activity, View rootView, SearchInterface searchInterface) {
        this.activity = activity;
        this.searchInterface = searchInterface;
        View container = rootView.findViewById(R.id.searchView);
        // If the layout has no searchView container, the root is used, so setHideSearch then hides
        // the whole root view.
        containerView = container != null ? container : rootView;
        scanButIV = rootView.findViewById(R.id.scanButIV);
        searchET = rootView.findViewById(R.id.searchET);
        clearIV = rootView.findViewById(R.id.clearIV);
        View searchIV = rootView.findViewById(R.id.searchIV);

        // These ids are required: scanButIV, searchET, clearIV and searchIV are used without a
        // null check, so a layout lacking one fails here.
        scanButIV.setOnClickListener(this);
        clearIV.setOnClickListener(this);
        searchIV.setOnClickListener(this);
        searchET.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on key-up; a key-down Enter returns false and is left
            // to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_UP)) {
                search();
                return true;
            }
            return false;
        });
        // 有文字时才显示清除按钮
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only after the text changes, so the icon's initial visibility comes
                // from the layout until the first edit or setText.
                clearIV.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanButIV) {
            CaptureActivity.open(activity);
        } else if (id == R.id.clearIV) {
            // Setting empty text fires the watcher above, which hides the clear icon.
            searchET.setText("");
        } else if (id == R.id.searchIV) {
            search();
        }
    }

    private void search() {
        KeyboardUtils.hideKeyboard(searchET);
        if (searchInterface != null) {
            // The text is passed even when it is empty after trimming, so the callback must handle
            // an empty search.
            searchInterface.search(getText());
        }
    }

    /**
     * 输入的文字, 去掉首尾空白
     */
    public String getText() {
        return searchET.getText().toString().trim();
    }

    public void setText(String text) {
        searchET.setText(text);
        // Puts the cursor after the new text; this also triggers the watcher, so the clear icon
        // updates.
        searchET.setSelection(searchET.getText().length());
    }

    public void setHint(String hint) {
        searchET.setHint(hint);
    }

    public void setHideScan() {
        scanButIV.setVisibility(View.GONE);
    }

    public void setHideSearch() {
        containerView.setVisibility(View.GONE);
    }

    public interface SearchInterface {
        void search(String text);
    }
}
