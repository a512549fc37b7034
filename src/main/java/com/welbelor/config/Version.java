package com.welbelor.config;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.PhoneUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.acitivity.BaseActivityManger;
import com.welbelor.teenysoftapp.R;

public class Version extends BaseActivity implements View.OnClickListener {
    private RelativeLayout config_help = null;

    private TextView teenysoftright = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivityManger.getInstance().addActivity(this);
    }

    @Override
    public void IniView() {
        setContentView(R.layout.version);
        View head = findViewById(R.id.headercontent);
        head.setVisibility(View.GONE);
    }
    @Override
    public void Init() {
        config_help = (RelativeLayout) findViewById(R.id.config_help);
        config_help.setOnClickListener(this);
        teenysoftright = (TextView) findViewById(R.id.teenysoftright);
        teenysoftright.setText(new StringBuilder("Copyright©")
                .append(getString(R.string.app_right)).toString());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.config_help:
                // The number dialed comes from the app_helptel string resource.
                PhoneUtils.callNumber(this, getString(R.string.app_helptel));
                break;
            default:
                break;
        }
    }
}
