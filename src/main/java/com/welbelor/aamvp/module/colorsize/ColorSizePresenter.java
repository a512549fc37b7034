/*
 * Drives a screen for picking colours or sizes, chosen by isColor. It turns searches and clicks
 * from the content and header views into paged repository requests, and keeps three lists that the
 * views render: loaded groups, loaded flat items and the user's selection. Group mode and item
 * mode each keep their own page, search text and has-more flag. start() must run before any click
 * or result arrives, because it creates the lists. Results come back through onSuccess or
 * onFailure, and the header's right button returns the selection to the calling activity.
 */
package com.welbelor.aamvp.module.colorsize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.welbelor.aamvp.bean.colorsize.ColorSizeResponseBean;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.BaseCallBack;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.listener.GroupItemClickListener;
import com.welbelor.aamvp.common.listener.ItemClickListener;
import com.welbelor.aamvp.common.utils.AnimatorUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.data.ColorSizeRepository;
import com.welbelor.aamvp.module.colorsize.adapter.GroupHolder;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeBean;
import com.welbelor.aamvp.module.colorsize.bean.ColorSizeGroupBean;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class ColorSizePresenter extends HeaderPresenter implements
        ColorSizeContract.Presenter, BaseCallBack, ItemClickListener,
        GroupItemClickListener {

    private final ColorSizeRepository repository;
    private final ColorSizeContract.View contentView;
    private final HeaderContract.View headerView;

    private boolean isColor;

    /**
     * Items the user has picked, returned in the result intent; addSelected and
     * onGroupSelectAllClick check contains() first, so ids added by clicks are unique.
     */
    private ArrayList<ColorSizeBean> adapterSelectData;
    /**
     * Groups loaded in group mode across pages, each holding its own child list.
     */
    private ArrayList<ColorSizeGroupBean> adapterGroupData;
    /**
     * Flat items loaded in item mode across pages.
     */
    private ArrayList<ColorSizeBean> adapterData;

    private static final int DURATION = 300;
    /**
     * Only a starting value: start() replaces it with a quarter of the screen height, e.g. 1920 px
     * gives 480. Being static, the value is shared by every instance.
     */
    private static int MAX_HEIGHT = 500;// 高
    private static final int MIN_HEIGHT = 0;// 高

    /**
     * Whether the selected panel is open; it starts false, so the first startAnimation call opens
     * it.
     */
    private boolean show;

    /**
     * Picks which mode search and loadMore act on; only showGroup and showItem set it.
     */
    private boolean isGroup;

    /**
     * Format string for the already-selected toast; empty until start() loads it.
     */
    private String SELECTED_TEXT = "";

    private static final int ERROR_TEXT = R.string.data_error_research;

    /**
     * Group paging state: last page received, text of the current search, and whether rowCount
     * shows more rows.
     */
    private int groupCurrentPage = 0;
    private String groupSearchText = "";
    private boolean isGroupHasMoreItem = true;

    /**
     * Item paging state, kept separate from the group state so each mode keeps its own search.
     */
    private int itemCurrentPage = 0;
    private String itemSearchText = "";
    private boolean isItemHasMoreItem = true;

    /**
     * Registers itself with both views. A non-null list is copied into a new ArrayList, so later
     * selection changes leave the caller's list alone; null leaves the selection for start() to
     * create.
     */
    public ColorSizePresenter(ArrayList<ColorSizeBean> alreadyData,
                              boolean isColor, ColorSizeContract.View contentView,
                              HeaderContract.View headerView, ColorSizeRepository repository) {
        this.isColor = isColor;
        this.contentView = contentView;
        this.headerView = headerView;
        this.repository = repository;

        contentView.setPresenter(this);
        headerView.setPresenter(this);

        if (alreadyData != null) {
            adapterSelectData = new ArrayList<>();
            adapterSelectData.addAll(alreadyData);
        }
    }

    @Override
    public void start() {
        SELECTED_TEXT = headerView.getContext().getString(R.string.selected_text);

        WindowManager wm = headerView.getActivity()
                .getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        MAX_HEIGHT = outMetrics.heightPixels / 4;

        if (isColor) {
            headerView.showTitle(R.string.select_color);
        } else {
            headerView.showTitle(R.string.select_size);
        }

        headerView.showRightTextStringBut(R.string.sure);
        adapterData = new ArrayList<>();
        // These same list objects are later filled and cleared in place, each change followed by a
        // notify call on the view.
        contentView.bindData(adapterData);

        adapterGroupData = new ArrayList<>();
        contentView.bindGroupData(adapterGroupData);

        // Keeps the list the constructor built from passed-in data, if there was any.
        if (adapterSelectData == null) {
            adapterSelectData = new ArrayList<>();
        }
        contentView.bindSelectedData(adapterSelectData);
        contentView.notifySelectDataSetChanged();

        // Group mode is shown first, and the empty search loads its page 0.
        showGroup();
        search("");
    }

    private void showGroup() {
        if (isColor) {
            contentView.showGroupItem(R.string.search_color_group,
                    R.string.search_color_title);
        } else {
            contentView.showGroupItem(R.string.search_size_group,
                    R.string.search_size_title);
        }
        isGroup = true;
    }

    private void showItem() {
        if (isColor) {
            contentView.showItem(R.string.search_color, R.string.color_group);
        } else {
            contentView.showItem(R.string.search_size, R.string.size_group);
        }
        isGroup = false;
    }

    /**
     * Sets a result only when something is selected, with a code that depends on isColor; with
     * nothing selected the activity just finishes.
     */
    @Override
    public void clickRightBut() {
        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (adapterSelectData != null && adapterSelectData.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("COLOR_SIZE_SELECTED", adapterSelectData);
            if (isColor) {
                activity.setResult(Constant.COLOR_CALL_BACK, intent);
            } else {
                activity.setResult(Constant.SIZE_CALL_BACK, intent);
            }
        }
        activity.finish();
    }

    @Override
    public void search(String text) {
        contentView.showLoading();
        repository.cancelAll();
        if (isGroup) {
            isGroupHasMoreItem = true;
            groupSearchText = text;
            groupCurrentPage = 0;
            repository.searchColorSizeGroup(headerView.getContext(), isColor,
                    text, groupCurrentPage, this);
        } else {
            isItemHasMoreItem = true;
            itemSearchText = text;
            itemCurrentPage = 0;
            repository.searchColorSize(headerView.getContext(), isColor, text,
                    itemCurrentPage, this);
        }
    }

    @Override
    public void clickCleanSearchBut() {
        contentView.cleanSearchText();
    }

    @Override
    public void changeMode() {
        if (isGroup) {
            showItem();
            if (adapterData.size() == 0) {
                search("");
            }
        } else {
            showGroup();
            if (adapterGroupData.size() == 0) {
                search("");
            }
        }
    }

    /**
     * Adds one item unless its id is already selected; in that case a toast names it.
     */
    private void addSelected(ColorSizeBean colorSizeBean) {
        if (contains(colorSizeBean.id)) {
            contentView.showToast(String.format(SELECTED_TEXT,
                    colorSizeBean.name));
        } else {
            adapterSelectData.add(colorSizeBean);
            contentView.notifySelectDataSetChanged();
        }
    }

    /**
     * Already-selected names go into one toast, separated by spaces, and the rest are added with a
     * single notify. E.g. A (id 1) and B (id 2) with id 1 selected: the toast names "A " and B is
     * added.
     */
    private void addSelected(ArrayList<ColorSizeBean> colorSizeBeans) {
        boolean isAdd = false;
        ArrayList<ColorSizeBean> tempList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (ColorSizeBean colorSizeBean : colorSizeBeans) {
            if (contains(colorSizeBean.id)) {
                sb.append(colorSizeBean.name);
                sb.append(" ");
            } else {
                tempList.add(colorSizeBean);
                isAdd = true;
            }
        }
        if (sb.length() > 0) {
            contentView.showToast(String.format(SELECTED_TEXT, sb.toString()));
        }
        if (isAdd) {
            adapterSelectData.addAll(tempList);
            contentView.notifySelectDataSetChanged();
        }
    }

    /**
     * Collects which children are already selected and reports them; the children in tempList
     * are added to the selection.
     */
    @Override
    public void onGroupSelectAllClick(int positionOfGroup) {
        if (positionOfGroup < adapterGroupData.size()) {
            ColorSizeGroupBean colorGroupBean = adapterGroupData
                    .get(positionOfGroup);
            ArrayList<ColorSizeBean> tempList = new ArrayList<>();
            StringBuffer sbNot = new StringBuffer();
            for (ColorSizeBean color : colorGroupBean.list) {
                if (contains(color.id)) {
                    sbNot.append(color.name);
                    sbNot.append(",");
                } else {
                    tempList.add(color);
                }
            }
            // Fewer new children than the group holds means at least one was already selected;
            // those names are comma separated, unlike the space-separated list in addSelected.
            if (tempList.size() < colorGroupBean.list.size()) {
                contentView.showToast(String.format(SELECTED_TEXT,
                        sbNot.toString()));
            }
            if (tempList.size() > 0) {
                adapterSelectData.addAll(tempList);
                contentView.notifySelectDataSetChanged();
            }
        } else {
            contentView.showToast(ERROR_TEXT);
        }
    }

    /**
     * Removes by position; a position past the end shows the error toast.
     */
    @Override
    public void onDelSelected(int position) {
        if (position < adapterSelectData.size()) {
            adapterSelectData.remove(position);
            contentView.notifySelectDataSetChanged();
        } else {
            contentView.showToast(ERROR_TEXT);
        }
    }

    @Override
    public void startAnimation() {
        show = !show;
        if (show) {
            AnimatorUtils.startAnimation(MIN_HEIGHT, MAX_HEIGHT, DURATION,
                    contentView.getSelectView());
            contentView.getSelectedIV().setImageResource(
                    R.drawable.drawers_down);
        } else {
            AnimatorUtils.startAnimation(MAX_HEIGHT, MIN_HEIGHT, DURATION,
                    contentView.getSelectView());
            contentView.getSelectedIV().setImageResource(R.drawable.drawers_up);
        }
    }

    @Override
    public void loadMore() {
        if (contentView.isShowLoading()) {
            return;
        }
        if (isGroup) {
            if (isGroupHasMoreItem) {
                contentView.showLoading();
                repository.searchColorSizeGroup(headerView.getContext(),
                        isColor, groupSearchText, groupCurrentPage + 1, this);
            }
        } else {
            if (isItemHasMoreItem) {
                contentView.showLoading();
                repository.searchColorSize(headerView.getContext(), isColor,
                        itemSearchText, itemCurrentPage + 1, this);
            }
        }
    }

    /**
     * Linear scan of the selection by id.
     */
    private boolean contains(int id) {
        for (ColorSizeBean colorSizeBean : adapterSelectData) {
            if (colorSizeBean.id == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(Object mEntity) {
        if (mEntity != null) {
            if (mEntity instanceof ColorSizeResponseBean.tableGroup) {
                ColorSizeResponseBean.tableGroup tableGroup = (ColorSizeResponseBean.tableGroup) mEntity;
                // parseInt throws if the reported page is not numeric.
                groupCurrentPage = Integer.parseInt(tableGroup.getPage());
                if (groupCurrentPage == 0) {
                    adapterGroupData.clear();
                }
                ArrayList<ColorSizeGroupBean> tempList = tableGroup.getRows();

                for (ColorSizeGroupBean colorSizeGroupBean : tempList) {
                    // The presenter becomes both listeners, so select-all clicks from GroupHolder
                    // and grid clicks from GroupItemHolder reach the onItemClick methods.
                    colorSizeGroupBean.listener = this;
                    colorSizeGroupBean.itemListener = this;
                }

                // a group split across pages is merged into one entry
                int adapterSize = adapterGroupData.size();
                int requestSize = tempList.size();
                if (adapterSize != 0 && requestSize != 0) {
                    ColorSizeGroupBean addLastOne = adapterGroupData
                            .get(adapterSize - 1);
                    ColorSizeGroupBean addFirstOne = tempList.get(0);
                    // E.g. page 0 ends with group 7 holding 3 items and page 1 starts with group 7
                    // holding 2: the new entry gets all 5, old items first, and the old entry is
                    // removed.
                    if (addLastOne.id == addFirstOne.id) {
                        addFirstOne.list.addAll(0, addLastOne.list);
                        adapterGroupData.remove(adapterSize - 1);
                    }
                }

                adapterGroupData.addAll(tempList);
                contentView.notifyGroupDataSetChanged();

                // rowCount is compared with the number of loaded children, not groups; e.g.
                // rowCount 50 with 48 children loaded means more pages.
                int total = 0;
                for (ColorSizeGroupBean colorSizeGroupBean : adapterGroupData) {
                    total += colorSizeGroupBean.list.size();
                }

                // An empty rowCount counts as no more rows.
                if (!TextUtils.isEmpty(tableGroup.getRowCount())
                        && StringUtils.getIntFromString(tableGroup
                        .getRowCount()) > total) {
                    isGroupHasMoreItem = true;
                } else {
                    isGroupHasMoreItem = false;
                }
            } else if (mEntity instanceof ColorSizeResponseBean.tableItem) {
                ColorSizeResponseBean.tableItem tableItem = (ColorSizeResponseBean.tableItem) mEntity;
                itemCurrentPage = Integer.parseInt(tableItem.getPage());
                if (itemCurrentPage == 0) {
                    adapterData.clear();
                    // Only a fresh search, which returns page 0, resets the item view.
                    contentView.resetItem();
                }
                adapterData.addAll(tableItem.getRows());
                contentView.notifyDataSetChanged();

                // E.g. rowCount 45 with 40 items loaded keeps has-more true; 45 loaded sets it
                // false.
                if (!TextUtils.isEmpty(tableItem.getRowCount())
                        && StringUtils.getIntFromString(tableItem.getRowCount()) > adapterData
                        .size()) {
                    isItemHasMoreItem = true;
                } else {
                    isItemHasMoreItem = false;
                }
            }
        }
        contentView.hideLoading();
    }

    @Override
    public void onFailure(String httpRsp) {
        contentView.showToast(httpRsp);
        contentView.hideLoading();
    }

    @Override
    public void onItemClick(int position, int tag) {
        if (GroupHolder.TAG_GROUP_CLICK == tag) {
            addSelected(adapterGroupData.get(position).list);
        } else {
            if (position < adapterData.size()) {
                addSelected(adapterData.get(position));
            } else {
                contentView.showToast(ERROR_TEXT);
            }
        }
    }

    @Override
    public void onItemClick(int positionOfGroup, int positionOfItem, int tag) {
        if (positionOfGroup < adapterGroupData.size()) {
            ColorSizeGroupBean colorSizeGroupBean = adapterGroupData
                    .get(positionOfGroup);
            if (positionOfItem < colorSizeGroupBean.list.size()) {
                addSelected(colorSizeGroupBean.list.get(positionOfItem));
            } else {
                contentView.showToast(ERROR_TEXT);
            }
        } else {
            contentView.showToast(ERROR_TEXT);
        }
    }
}
