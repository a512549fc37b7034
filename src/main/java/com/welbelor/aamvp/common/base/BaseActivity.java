package com.welbelor.aamvp.common.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * aamvp 界面的 Activity 基类
 */
public class BaseActivity extends AppCompatActivity {
}
