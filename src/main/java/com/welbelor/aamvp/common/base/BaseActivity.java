package com.welbelor.aamvp.common.base;

import androidx.fragment.app.FragmentActivity;

/**
 * aamvp 界面的 Activity 基类
 */
public class BaseActivity extends FragmentActivity {
}
