/*
 * Hosts a report screen whose presenter depends on the serialized EnumCenter passed under
 * "attributes". Its name is compared, ignoring case, with the buy and sale title strings to build
 * a BuyReportPresenter or SaleReportPresenter. That presenter gets the tag, the search filter and
 * the header fragment. The presenter is stored through setPresenter before start is called. It
 * then drives which fragments are shown or hidden through this view, and receives activity results
 * that carry data.
 */
package com.welbelor.aamvp.module.report;

import android.content.Intent;
import android.os.Bundle;

import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.module.report.presenter.BuyReportPresenter;
import com.welbelor.aamvp.module.report.presenter.SaleReportPresenter;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.teenysoftapp.R;

public class ReportActivity extends HeaderActivity implements ReportContract.View {

	private ReportContract.Presenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Defaults kept when the intent is missing: tag -1 and no search filter.
		int tag = -1;
		EnumCenter ec = null;
		FilterSearchBean filterSearchPO = null;
		if (intent != null) {
			filterSearchPO = (FilterSearchBean) intent
					.getSerializableExtra("REPORT_SEARCH_INTENT");
			tag = intent.getIntExtra(
					"REPORT_SEARCH_INTENT_TAG", -1);
			ec = (EnumCenter) intent.getSerializableExtra("attributes");
		}
		// Without attributes, or with a name matching neither title, no presenter exists, so the
		// activity closes before start could be reached.
		if (ec == null) {
			finish();
			return;
		}
		String ecName = ec.GetName();
		if (getString(R.string.buy_detail_title_tag).equalsIgnoreCase(ecName)) {
			setPresenter(new BuyReportPresenter(tag, filterSearchPO, this, headerFragment));
		} else if (getString(R.string.sale_detail_title_tag).equalsIgnoreCase(ecName)) {
			setPresenter(new SaleReportPresenter(tag, filterSearchPO, this, headerFragment));
		} else {
			finish();
			return;
		}
		presenter.start();
	}

	@Override
	public void setPresenter(ReportContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showFragment(PresenterFragment fragment) {
		showContentFragment(fragment);
	}

	@Override
	public void hideFragment(PresenterFragment fragment) {
		hideContentFragment(fragment);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are not forwarded to the presenter.
        if (data != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
