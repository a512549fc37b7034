/*
 * Shows an editor for the user's custom functions: a draggable grid of chosen functions, a full
 * list grouped by class, and a row of class titles. onCreateView creates the presenter and the
 * binding, and onActivityCreated starts the presenter. The presenter then calls
 * initCustomFunction, initFullFunction and initTitle as each adapter becomes ready. Scrolling the
 * full list keeps the selected title in step, and tapping a title scrolls the list. The Done
 * button returns the selection to the calling activity as a result and closes it.
 */
package com.welbelor.aamvp.module.main.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.module.main.base.BaseAdapter;
import com.welbelor.aamvp.module.main.base.StartDragListener;
import com.welbelor.aamvp.module.main.base.TouchHelperCallback;
import com.welbelor.fragmentcenter.IndicatorCenterBaseFragment;
import com.welbelor.teenysoftapp.databinding.MainEditFragmentBinding;

public class MainEditFragment extends Fragment implements ViewTreeObserver.OnScrollChangedListener, StartDragListener {

    /**
     * Index of the full-list row under the current scroll offset; it is compared on each scroll so
     * that titles update only when it changes.
     */
    private int position = 0;
    /**
     * Set on the first scroll callback, whether or not a spacer height was applied, so the spacer
     * is sized at most once.
     */
    private boolean isInitLast;
    private ItemTouchHelper touchHelper;

    private MainEditPresenter presenter;
    /**
     * Minimum height in pixels for the custom grid. It must be set before the presenter calls
     * initCustomFunction.
     */
    public int heightList = 0;
    private MainEditFragmentBinding binding;


    public MainEditFragment() {
        setHasOptionsMenu(true);
    }

    public static MainEditFragment newInstance() {
        return new MainEditFragment();
    }

    public void setHeightList(int heightList) {
        this.heightList = heightList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created here but is only executed in onActivityCreated, after the
        // binding it fills exists.
        presenter = new MainEditPresenter(this);
        binding = MainEditFragmentBinding.inflate(inflater, container, false);
        ((GridLayoutManager) binding.customRV.getLayoutManager()).setSpanCount(IndicatorCenterBaseFragment.columnNum(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null != getActivity()) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        }

        // Sends the presenter's current selection string under the FUNCTIONS_CUSTOM_CALLBACK
        // result code, then finishes the activity.
        binding.doneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String functionsCustom = presenter.getCustomFunctions();
                FragmentActivity activity = getActivity();
                Intent data = new Intent();
                data.putExtra("functionsCustom", functionsCustom);
                activity.setResult(Constant.FUNCTIONS_CUSTOM_CALLBACK, data);
                activity.finish();
            }
        });
        // Starts the background load; its progress updates call the init methods below on the main
        // thread.
        presenter.execute();
    }

    /**
     * Applies the minimum height and attaches the ItemTouchHelper that startDragItem uses to begin
     * drags on this grid.
     */
    public void initCustomFunction(BaseAdapter baseAdapter) {
        binding.customRV.setAdapter(baseAdapter);
        binding.customRV.setMinimumHeight(heightList);
        TouchHelperCallback touchHelperCallback = new TouchHelperCallback(baseAdapter);
        touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(binding.customRV);
    }

    public void initFullFunction(RecyclerView.Adapter adapter) {
        binding.functionsList.setAdapter(adapter);
    }

    /**
     * Scroll listening starts only once titles exist, because onScrollChanged changes title
     * selection through the presenter.
     */
    public void initTitle(RecyclerView.Adapter adapter) {
        binding.titlesRV.setAdapter(adapter);
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    /**
     * Both lists are refreshed because the same Function objects, with their select flags, appear
     * in the custom grid and in the full list.
     */
    public void notifyALL() {
        RecyclerView.Adapter adapter = binding.customRV.getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        adapter = binding.functionsList.getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollChanged() {
        int y = binding.nestedScrollView.getScrollY();
        // Maps the scroll offset to the list row beneath it and takes row 0 when none lies there;
        // for example, y = 0 gives the first row.
        View childAt = binding.functionsList.findChildViewUnder(0f, y);
        int pos;
        pos = (null == childAt ? 0 : binding.functionsList.getChildLayoutPosition(childAt));
        if (position != pos) {
            updateTitleUI(pos, false);
            position = pos;
        }

        if (!isInitLast) {
            RecyclerView.Adapter adapter = binding.functionsList.getAdapter();
            if (null != adapter) {
                // The last row is looked up as a child view; if it is not laid out yet, the spacer
                // is skipped.
                View lastView = binding.functionsList.getChildAt(adapter.getItemCount() - 1);
                if (null != lastView) {
                    int topHeight = binding.appBar.getHeight();
                    // The spacer is 1 pixel wide and fills the root height minus the app bar and
                    // the last row. For example, root 1800, app bar 200 and last row 400 give a
                    // 1200 spacer.
                    binding.spaceLL.setLayoutParams(new LinearLayout.LayoutParams(1, binding.getRoot().getHeight() - topHeight - lastView.getHeight()));
                }
            }
            isInitLast = true;
        }
    }

    public void updateTitleUI(int pos, boolean isClick) {
        presenter.updateTitleSelect(pos);
        RecyclerView.Adapter adapter = binding.titlesRV.getAdapter();
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        // Only scroll-driven changes move the title row to the new selection; a tapped title skips
        // this.
        if (!isClick) {
            binding.titlesRV.smoothScrollToPosition(pos);
        }
    }

    public void smoothMoveToPosition(int pos) {
        // The listener is detached around the jump so that this programmatic scroll does not
        // re-run title selection on top of the one the click already made.
        binding.nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        binding.nestedScrollView.scrollTo(0, binding.functionsList.getChildAt(pos).getTop());
        binding.nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    public void startDragItem(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is set only in initCustomFunction, so drags can begin only after the custom
        // grid is initialised.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this fragment when the fragment is destroyed.
        if (null != presenter) {
            presenter.onDestroy();
            presenter = null;
        }
    }

}
