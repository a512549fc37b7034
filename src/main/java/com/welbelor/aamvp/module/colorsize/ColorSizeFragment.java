/*
 * Android view for the colour/size picker. onCreateView inflates the layout and looks up every
 * widget, then start() attaches the listeners that forward search, taps, deletions and paging to
 * the presenter. The presenter drives the screen back through the contract methods: it toggles
 * between the scrolling staggered item grid and the expandable group list, installs adapters, and
 * refreshes them after changing their data. The loading overlay's visibility is the only loading
 * state, read back by isShowLoading. The presenter comes from PresenterFragment and must be
 * attached before the user can interact.
 */
package com.welbelor.aamvp.module.colorsize;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.view.DeleteTextGridView;
import com.welbelor.aamvp.common.view.SmartScrollView;
import com.welbelor.aamvp.common.view.StaggeredTextGridView;
import com.welbelor.aamvp.module.colorsize.adapter.GroupItemAdapter;
import com.welbelor.aamvp.module.colorsize.adapter.ItemAdapter;
import com.welbelor.aamvp.module.colorsize.adapter.SelectedItemAdapter;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ColorSizeFragment extends PresenterFragment<ColorSizeContract.Presenter> implements ColorSizeContract.View,View.OnClickListener{

    // base
    private RelativeLayout header, loadingRL;
    // content
    private RelativeLayout selectedBarRL;
    // 已选view
    private RelativeLayout selectedContentLL;
    private ScrollView deleteSV;
    private TextView emptySelectTitleTV;
    /**
     * Grid of chosen entries; tapping one forwards its position to onDelSelected.
     */
    private DeleteTextGridView SelectedItemGV;
    private SelectedItemAdapter selectedItemAdapter;
    private ImageView selectedIV;
    /**
     * Shows the selection count, refreshed in notifySelectDataSetChanged.
     */
    private TextView selectedTV;
    // 数据view
    private StaggeredTextGridView itemGV;
    private ExpandableListView groupELV;
    private ItemAdapter itemAdapter;
    private GroupItemAdapter groupItemAdapter;
    /**
     * Reaching its bottom triggers presenter.loadMore for flat mode.
     */
    private SmartScrollView itemSV;
    // bottom
    private TextView stateButIV;
    private ImageView clearIV;
    private EditText searchET;
    private ImageView searchIV;

    public static ColorSizeFragment newInstance() {
        ColorSizeFragment fragment = new ColorSizeFragment();
        return fragment;
    }

    /**
     * Every widget is looked up before start() runs, because start() attaches listeners to
     * searchET, itemGV, SelectedItemGV, itemSV and groupELV and would fail on null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.color_size_fragment, container, false);

        // content
        selectedBarRL = (RelativeLayout) root.findViewById(R.id.selectedBarRL);
        selectedBarRL.setOnClickListener(this);
        selectedContentLL = (RelativeLayout) root.findViewById(R.id.selectedContentLL);
        deleteSV = (ScrollView) root.findViewById(R.id.deleteSV);
        emptySelectTitleTV = (TextView) root.findViewById(R.id.emptySelectTitleTV);
        SelectedItemGV = (DeleteTextGridView) root.findViewById(R.id.SelectedItemGV);
        selectedIV = (ImageView) root.findViewById(R.id.selectedIV);
        selectedIV.setOnClickListener(this);
        selectedTV = (TextView) root.findViewById(R.id.selectedTV);
        // itemGV
        loadingRL = (RelativeLayout) root.findViewById(R.id.loadingRL);
        itemGV = (StaggeredTextGridView) root.findViewById(R.id.itemGV);
        itemSV = (SmartScrollView) root.findViewById(R.id.itemSV);
        // groupGV
        groupELV = (ExpandableListView) root.findViewById(R.id.groupELV);
        // Removes the default expand arrow from group rows.
        groupELV.setGroupIndicator(null);
        // bottom
        header = (RelativeLayout) root.findViewById(R.id.header);
        stateButIV = (TextView) root.findViewById(R.id.stateButIV);
        stateButIV.setOnClickListener(this);
        clearIV = (ImageView) root.findViewById(R.id.clearIV);
        clearIV.setOnClickListener(this);
        searchET = (EditText) root.findViewById(R.id.searchET);
        searchIV = (ImageView) root.findViewById(R.id.searchIV);
        searchIV.setOnClickListener(this);

        // start
        start();
        return root;
    }

    /**
     * Calling this again replaces the earlier listeners rather than adding more.
     */
    public void start() {
        // 回车搜索
        searchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter produces both a down and an up event, so filtering on ACTION_UP runs one
                // search per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    presenter.search(searchET.getText().toString());
                    ((InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(),
                            0);
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });
        // 单击事件
        itemGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onItemClick(position, 0);
                // Redraws the selected-items scroll area, since a tap may have added or removed a
                // selection.
                deleteSV.invalidate();
            }
        });
        SelectedItemGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.onDelSelected(position);
            }
        });
        // 滚动监听
        itemSV.setScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                presenter.loadMore();
            }

            @Override
            public void onScrolledToTop() {
            }
        });
        groupELV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With 20 rows this holds once row 19 is on screen, and stays true on every scroll
                // callback after that, so loadMore can be called many times in a row.
                if (groupELV.getLastVisiblePosition() == totalItemCount -1) {
                    presenter.loadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clearIV:
                presenter.clickCleanSearchBut();
                break;
            case R.id.searchIV:
                presenter.search(searchET.getText().toString());
                break;
            case R.id.selectedIV:
            // The icon and the bar share one action.
            case R.id.selectedBarRL:
                presenter.startAnimation();
                break;
            case R.id.stateButIV:
                presenter.changeMode();
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE hides the overlay but keeps its layout space.
        loadingRL.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isShowLoading() {
        return loadingRL.getVisibility() == View.VISIBLE;
    }

    @Override
    public void cleanSearchText() {
        // Guards calls made before onCreateView has looked up the search box.
        if (null != searchET) {
            searchET.setText("");
        }
    }

    /**
     * Both arguments are string resource IDs supplied by the presenter.
     */
    @Override
    public void showItem(int hintID, int textID) {
        itemSV.setVisibility(View.VISIBLE);
        groupELV.setVisibility(View.INVISIBLE);
        // 状态变化
        stateButIV.setText(textID);
        searchET.setHint(hintID);
    }

    @Override
    public void showGroupItem(int hintID, int textID) {
        itemSV.setVisibility(View.INVISIBLE);
        groupELV.setVisibility(View.VISIBLE);
        // 状态变化
        stateButIV.setText(textID);
        searchET.setHint(hintID);
    }

    @Override
    public void bindData(ArrayList<ColorSizeBean> dataList) {
        // Each bind creates a new adapter, and later notify calls refresh whichever adapter was
        // installed last.
        itemAdapter = new ItemAdapter(getContext(), dataList);
        itemGV.setAdapter(itemAdapter);
    }

    @Override
    public void bindGroupData(ArrayList<ColorSizeGroupBean> dataList) {
        groupItemAdapter = new GroupItemAdapter(getContext(), dataList);
        groupELV.setAdapter(groupItemAdapter);
    }

    @Override
    public void bindSelectedData(ArrayList<ColorSizeBean> dataList) {
        selectedItemAdapter = new SelectedItemAdapter(getContext(), dataList);
        SelectedItemGV.setAdapter(selectedItemAdapter);
    }

    @Override
    public void notifyDataSetChanged() {
        // Before bindData has run there is no adapter, so the call does nothing.
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyGroupDataSetChanged() {
        if (null != groupItemAdapter) {
            // 先展开更新
            int count = groupItemAdapter.getGroupCount();
            for (int i = 0; i < count; ++i) {
                groupELV.expandGroup(i);
            }
            groupItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifySelectDataSetChanged() {
        if (null != selectedItemAdapter) {
            int size =selectedItemAdapter.getCount();
            // The empty-selection hint shows only when the adapter reports zero entries.
            if (size == 0) {
                emptySelectTitleTV.setVisibility(View.VISIBLE);
            } else {
                emptySelectTitleTV.setVisibility(View.INVISIBLE);
            }
            // The count fills the selected_count format string, so 3 selections fill it with 3.
            selectedTV.setText(String.format(getString(R.string.selected_count), size));
            SelectedItemGV.resetView();
            selectedItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getSelectView() {
        return selectedContentLL;
    }

    @Override
    public ImageView getSelectedIV() {
        return selectedIV;
    }

    @Override
    public void resetItem() {
        // Delegates to the grid's own reset of its selection state.
        itemGV.resetView();
    }
}
