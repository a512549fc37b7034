/*
 * Drives a report screen that shows one of up to six report pages at a time in a single content
 * view under a shared header. start() sets up the header buttons, builds the page menu and opens a
 * start page chosen by tag. After that, the header's right button opens a list dialog, and the
 * chosen row goes through changeFragment to replaceFragment. Each page's fragment and presenter
 * are created on its first visit and kept, so returning to a page shows the same objects again.
 * Search clicks and activity results go to whichever page presenter is current.
 */
package com.welbelor.aamvp.module.report.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.report.FilterSearchBean;
import com.welbelor.aamvp.common.base.fragment.PresenterFragment;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.fragment.HeaderFragment;
import com.welbelor.aamvp.common.listener.ActivityResultListener;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.aamvp.module.report.ReportActivity;
import com.welbelor.aamvp.module.report.ReportContract;
import com.welbelor.aamvp.module.report.buy.bill.BillFragment;
import com.welbelor.aamvp.module.report.buy.bill.BillPresenter;
import com.welbelor.aamvp.module.report.buy.buyer.BuyerFragment;
import com.welbelor.aamvp.module.report.buy.buyer.BuyerPresenter;
import com.welbelor.aamvp.module.report.buy.client.ClientFragment;
import com.welbelor.aamvp.module.report.buy.client.ClientPresenter;
import com.welbelor.aamvp.module.report.buy.detail.DetailFragment;
import com.welbelor.aamvp.module.report.buy.detail.DetailPresenter;
import com.welbelor.aamvp.module.report.buy.oneproduct.OneProductFragment;
import com.welbelor.aamvp.module.report.buy.oneproduct.OneProductPresenter;
import com.welbelor.aamvp.module.report.buy.product.ProductFragment;
import com.welbelor.aamvp.module.report.buy.product.ProductPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class BuyReportPresenter extends HeaderPresenter implements ReportContract.Presenter {

    /**
     * Host view that shows and hides the page fragments; the constructor also registers this
     * presenter with it.
     */
    protected final ReportContract.View contentView;

    private BillFragment billFragment;
    private BillPresenter billPresenter;

    private OneProductFragment oneProductFragment;
    private OneProductPresenter oneProductPresenter;

    private ProductFragment productFragment;
    private ProductPresenter productPresenter;

    private ClientFragment clientFragment;
    private ClientPresenter clientPresenter;

    private BuyerFragment buyerFragment;
    private BuyerPresenter buyerPresenter;

    private DetailFragment detailFragment;
    private DetailPresenter detailPresenter;

    /**
     * The visible page's fragment and the presenter that goes with it; both stay null until the
     * first page switch, and replaceFragment sets them together.
     */
    private PresenterFragment currentFragment;
    private ActivityResultListener currentPresenter;

    /**
     * Every page the menu can offer, in display order. initMenu filters this into pageList, and
     * changeFragment switches on these same string resource ids, so a new entry also needs a
     * matching case there.
     */
    private final int[] menuList = {
            R.string.buy_detail_title,//明细
            R.string.summation_one_product_title,//颜色尺码汇总
            R.string.summation_product_title,//商品汇总
            R.string.summation_bill_title,//单据汇总
            R.string.summation_supplier_client_title,//供应商汇总
            R.string.summation_bayer_title,//采购员汇总
    };

    /**
     * The entries actually offered in the dialog; dialog positions index this list, not menuList.
     */
    private ArrayList<QryBean> pageList;
    /**
     * Resource id of the visible page. The value -1 means none yet, and generated R ids are
     * positive, so it never blocks the first changeFragment call.
     */
    private int currentTag = -1;
    protected final HeaderContract.View headerView;
    /**
     * Start mode from the caller: -1 also gives the right button its icon, 1 opens the bill
     * summary first, and any other value opens the detail page.
     */
    private final int tag;
    /**
     * Filter criteria, passed only to the detail and bill presenters.
     */
    private final FilterSearchBean searchBean;

    public BuyReportPresenter(int tag, FilterSearchBean searchBean, ReportActivity contentView, HeaderFragment headerView) {
        this.tag = tag;
        this.searchBean = searchBean;
        this.contentView = contentView;
        this.headerView = headerView;
        // Registers this object with both views, so header button clicks and host callbacks come
        // back to it.
        this.contentView.setPresenter(this);
        this.headerView.setPresenter(this);
    }

    @Override
    public void start() {
        if (tag == -1) {
            headerView.showRightBut(R.drawable.more_icon);
        } else {
            // Any tag other than -1 passes -1 in place of a drawable id, so only the -1 mode gets
            // the more icon.
            headerView.showRightBut(-1);
        }
        headerView.showRight2But(R.drawable.search);
        // pageList is built here, before the user can open the dialog that reads it.
        initMenu();
        // Example: tag 1 opens the bill summary, while tags -1, 0 and 2 all open the detail page.
        if (tag != 1) {
            changeFragment(R.string.buy_detail_title);
        } else {
            changeFragment(R.string.summation_bill_title);
        }
    }

    private void initMenu() {
        boolean isHaveSizeColor = DBVersionUtils.isHaveSizeColor();
        Activity activity = headerView.getActivity();
        // The list is built only once, so later calls keep it even if the database flag has
        // changed since.
        if (pageList == null) {
            Resources resources = activity.getResources();
            pageList = new ArrayList<>();
            for (int resourceTag : menuList) {
                // Without size/colour support the one-product page is dropped, leaving 5 entries,
                // so dialog position 1 then maps to the product summary instead.
                if (!isHaveSizeColor &&
                        resourceTag == R.string.summation_one_product_title) {
                    continue;
                }
                // Each QryBean pairs the resource id, which later serves as the page key, with its
                // resolved text for the dialog row.
                pageList.add(new QryBean(resourceTag, resources.getString(resourceTag)));
            }
        }
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        showFragmentSelectDialog();
    }

    @Override
    public void clickRight2But() {
        super.clickRight2But();
        // Search clicks go to the visible page's presenter; before any page is shown they reach
        // only the superclass.
        if (currentPresenter != null) {
            currentPresenter.clickRightBut();
        }
    }


    /**
     * A new dialog is built on every right-button click; picking a row sets the header title and
     * switches to that page.
     */
    private void showFragmentSelectDialog() {
        Activity activity = headerView.getActivity();
        ListDialog.Builder builder = new ListDialog.Builder(activity);
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QryBean bean = pageList.get(position);
                headerView.showTitle(bean.id);
                changeFragment(bean.id);
            }
        });
        builder.createDialog(R.string.page_select_title, pageList).show();
    }

    /**
     * Shows the page for a string resource id and creates its fragment and presenter on first use;
     * an id that is already showing is ignored.
     */
    private void changeFragment(int resourceTag) {
        if (currentTag == resourceTag) {
            return;
        }
        switch (resourceTag) {
            case R.string.buy_detail_title://明细
                // Checking only the fragment is enough, because the fragment and presenter are
                // assigned together in every case.
                if (detailFragment == null) {
                    detailFragment = DetailFragment.newInstance();
                    detailPresenter = new DetailPresenter(searchBean, detailFragment, headerView);
                }
                replaceFragment(detailPresenter, detailFragment);
                break;
            case R.string.summation_bayer_title:
                //采购员汇总
                if (buyerFragment == null) {
                    buyerFragment = BuyerFragment.newInstance();
                    buyerPresenter = new BuyerPresenter(buyerFragment, headerView);
                }
                replaceFragment(buyerPresenter, buyerFragment);
                break;
            case R.string.summation_bill_title://单据汇总
                if (billFragment == null) {
                    billFragment = BillFragment.newInstance();
                    billPresenter = new BillPresenter(searchBean, billFragment, headerView);
                }
                replaceFragment(billPresenter, billFragment);
                break;
            case R.string.summation_one_product_title://颜色尺码汇总
                if (oneProductFragment == null) {
                    oneProductFragment = OneProductFragment.newInstance();
                    oneProductPresenter = new OneProductPresenter(oneProductFragment, headerView);
                }
                replaceFragment(oneProductPresenter, oneProductFragment);
                break;
            case R.string.summation_product_title://商品汇总
                if (productFragment == null) {
                    productFragment = ProductFragment.newInstance();
                    productPresenter = new ProductPresenter(productFragment, headerView);
                }
                replaceFragment(productPresenter, productFragment);
                break;
            case R.string.summation_supplier_client_title://供应商汇总
                if (clientFragment == null) {
                    clientFragment = ClientFragment.newInstance();
                    clientPresenter = new ClientPresenter(clientFragment, headerView);
                }
                replaceFragment(clientPresenter, clientFragment);
                break;
            // An unknown id leaves both the visible page and currentTag unchanged.
            default:
                return;
        }
        // Set only after a real switch, so the early return above always compares against the page
        // actually on screen.
        currentTag = resourceTag;
    }

    private void replaceFragment(ActivityResultListener presenter, PresenterFragment fragment) {
        // Presenters are compared by identity; because instances are cached, asking for the page
        // already shown does nothing.
        if (currentPresenter != presenter) {
            currentPresenter = presenter;
            // Only the outgoing fragment is passed to hideFragment; its object stays cached in its
            // field for a later revisit.
            if (currentFragment != null) {
                contentView.hideFragment(currentFragment);
            }
            contentView.showFragment(fragment);
            currentFragment = fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Needs start() to have run first, because currentPresenter stays null until a page has
        // been shown.
        currentPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
