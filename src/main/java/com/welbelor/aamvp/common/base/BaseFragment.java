package com.welbelor.aamvp.common.base;

import androidx.fragment.app.Fragment;

/**
 * aamvp 界面的 Fragment 基类
 */
public class BaseFragment extends Fragment {
}
