/*
 * Supplies a view pager with one page per layout resource id. Each position builds a
 * LayoutFragment that carries its id in its arguments and inflates it, while page titles come from
 * a fixed two-entry table.
 */
package com.welbelor.t3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

/**
 * 结算单据的分页：每页显示一个布局（单据头、商品明细）
 */
public class IndicatorFragmentAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

    private static final String[] TITLES = new String[]{"单据信息", "商品明细"};

    /**
     * The array is stored as passed in, not copied. Its length is the page count and each entry is
     * a layout id.
     */
    private final int[] resLayout;

    public IndicatorFragmentAdapter(FragmentManager fm, int[] resLayout) {
        super(fm);
        this.resLayout = resLayout;
    }

    @Override
    public Fragment getItem(int position) {
        return LayoutFragment.newInstance(resLayout[position]);
    }

    @Override
    public int getCount() {
        return resLayout.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the title table get an empty title; with three layouts, for example, page
        // 2 has none.
        return position < TITLES.length ? TITLES[position] : "";
    }

    @Override
    public int getIconResId(int index) {
        return 0;
    }

    /**
     * 只显示一个布局的页面
     */
    public static class LayoutFragment extends Fragment {

        private static final String LAYOUT = "layout";

        public static LayoutFragment newInstance(int layout) {
            LayoutFragment fragment = new LayoutFragment();
            Bundle args = new Bundle();
            args.putInt(LAYOUT, layout);
            // The layout id is kept in the arguments, which survive fragment recreation, so a
            // restored page still knows its layout.
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view is not attached here because the pager adds the page view itself.
            // requireArguments throws for a fragment made without newInstance.
            return inflater.inflate(requireArguments().getInt(LAYOUT), container, false);
        }
    }
}
