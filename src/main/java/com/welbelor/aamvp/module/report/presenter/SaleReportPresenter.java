/*
 * Drives a report screen that shows one of up to seven report pages at a time in a single content
 * view under a shared header, and two database flags can trim the page menu. start() sets up the
 * header buttons, builds the page list and opens a start page chosen by tag. After that, the
 * header's right button opens a list dialog, and the chosen row runs through changeFragment and
 * replaceFragment. Each page gets its fragment and presenter on its first visit and keeps them, so
 * switching back shows the same objects again. Search clicks and activity results are forwarded to
 * whichever page presenter is current.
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
import com.welbelor.aamvp.module.report.sale.bill.BillFragment;
import com.welbelor.aamvp.module.report.sale.bill.BillPresenter;
import com.welbelor.aamvp.module.report.sale.buyer.BuyerFragment;
import com.welbelor.aamvp.module.report.sale.buyer.BuyerPresenter;
import com.welbelor.aamvp.module.report.sale.client.ClientFragment;
import com.welbelor.aamvp.module.report.sale.client.ClientPresenter;
import com.welbelor.aamvp.module.report.sale.detail.DetailFragment;
import com.welbelor.aamvp.module.report.sale.detail.DetailPresenter;
import com.welbelor.aamvp.module.report.sale.oneproduct.OneProductFragment;
import com.welbelor.aamvp.module.report.sale.oneproduct.OneProductPresenter;
import com.welbelor.aamvp.module.report.sale.product.ProductFragment;
import com.welbelor.aamvp.module.report.sale.product.ProductPresenter;
import com.welbelor.aamvp.module.report.sale.shop.ShopFragment;
import com.welbelor.aamvp.module.report.sale.shop.ShopPresenter;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;

public class SaleReportPresenter extends HeaderPresenter implements ReportContract.Presenter {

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

    private ShopFragment shopFragment;
    private ShopPresenter shopPresenter;

    private DetailFragment detailFragment;
    private DetailPresenter detailPresenter;

    /**
     * The visible page's fragment and its presenter; both stay null until the first page switch,
     * and replaceFragment sets them as a pair.
     */
    private PresenterFragment currentFragment;
    private ActivityResultListener currentPresenter;

    /**
     * All candidate pages in menu order. The same string ids are the case labels in
     * changeFragment, so an entry without a matching case would do nothing when picked.
     */
    private final int[] menuList = {
            R.string.sale_detail_title,//销售明细
            R.string.summation_one_product_title,//颜色尺码汇总
            R.string.summation_product_title,//商品汇总
            R.string.summation_bill_title,//单据汇总
            R.string.summation_client_title,//客户汇总
            R.string.summation_sale_title,//营业员汇总
            R.string.summation_shop_title,//门店汇总
    };

    /**
     * The menu entries left after filtering; dialog row positions index this list.
     */
    private ArrayList<QryBean> pageList;
    /**
     * Resource id of the page on screen; -1 is never a generated R id, so the first changeFragment
     * call always goes through.
     */
    private int currentTag = -1;
    protected final HeaderContract.View headerView;
    /**
     * Start-page selector: -1 also gives the right button its icon, 1 opens the bill summary, 2
     * opens the client summary, and any other value opens the sale detail page.
     */
    private final int tag;
    /**
     * Shared filter, passed to the detail, bill and client presenters.
     */
    private final FilterSearchBean searchBean;

    public SaleReportPresenter(int tag, FilterSearchBean searchBean, ReportActivity contentView, HeaderFragment headerView) {
        this.tag = tag;
        this.searchBean = searchBean;
        this.contentView = contentView;
        this.headerView = headerView;
        this.contentView.setPresenter(this);
        // Both views call back into this object for button clicks and host events.
        this.headerView.setPresenter(this);
    }

    @Override
    public void start() {
        if (tag == -1) {
            headerView.showRightBut(R.drawable.more_icon);
        } else {
            // Every tag except -1 passes -1 where a drawable id is expected.
            headerView.showRightBut(-1);
        }
        headerView.showRight2But(R.drawable.search);
        initMenu();
        // Example: tag 2 opens the client summary, and tag 0 falls to default and opens the sale
        // detail page.
        switch (tag) {
            case 1://单据汇总
                changeFragment(R.string.summation_bill_title);
                break;
            case 2://客户汇总
                changeFragment(R.string.summation_client_title);
                break;
            default:
                changeFragment(R.string.sale_detail_title);
                break;
        }

    }

    private void initMenu() {
        boolean isHaveSizeColor = DBVersionUtils.isHaveSizeColor();
        boolean isJC = DBVersionUtils.isJC();
        Activity activity = headerView.getActivity();
        // Built once; later calls reuse the first list whatever the flags say then.
        if (pageList == null) {
            Resources resources = activity.getResources();
            pageList = new ArrayList<>();
            for (int resourceTag : menuList) {
                // Drops the one-product page when there is no size/colour support and the shop
                // page when isJC holds. Example: with the first flag false and isJC true, the list
                // becomes detail, product, bill, client, sale, so dialog position 4 opens the sale
                // summary.
                if ((!isHaveSizeColor &&
                        resourceTag == R.string.summation_one_product_title) ||
                        (isJC && resourceTag == R.string.summation_shop_title)) {
                    continue;
                }
                // The resource id stored here is the key that changeFragment switches on, and the
                // resolved text is the dialog label.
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
        // Search goes to the current page's presenter; with no page yet, only the superclass
        // handling runs.
        if (currentPresenter != null) {
            currentPresenter.clickRightBut();
        }
    }


    /**
     * Creates a fresh dialog each time the right button is clicked.
     */
    private void showFragmentSelectDialog() {
        Activity activity = headerView.getActivity();
        ListDialog.Builder builder = new ListDialog.Builder(activity);
        builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the filtered pageList, so the id read here matches the row
                // the user tapped.
                QryBean bean = pageList.get(position);
                headerView.showTitle(bean.id);
                changeFragment(bean.id);
            }
        });
        builder.createDialog(R.string.page_select_title, pageList).show();
    }

    /**
     * Switches to the page for a string resource id and creates its fragment and presenter on
     * first use; the id already on screen is ignored.
     */
    private void changeFragment(int resourceTag) {
        if (currentTag == resourceTag) {
            return;
        }
        switch (resourceTag) {
            case R.string.sale_detail_title://销售明细
                // The fragment null check covers the presenter too, because every case assigns
                // them together.
                if (detailFragment == null) {
                    detailFragment = DetailFragment.newInstance();
                    detailPresenter = new DetailPresenter(searchBean, detailFragment, headerView);
                }
                replaceFragment(detailPresenter, detailFragment);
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
            case R.string.summation_client_title://客户汇总
                if (clientFragment == null) {
                    clientFragment = ClientFragment.newInstance();
                    // Unlike most page presenters here, the client summary also receives the
                    // shared filter.
                    clientPresenter = new ClientPresenter(searchBean, clientFragment, headerView);
                }
                replaceFragment(clientPresenter, clientFragment);
                break;
            // The sale-staff summary is held in the buyer fields, using the buyer classes from the
            // sale package.
            case R.string.summation_sale_title://营业员
                if (buyerFragment == null) {
                    buyerFragment = BuyerFragment.newInstance();
                    buyerPresenter = new BuyerPresenter(buyerFragment, headerView);
                }
                replaceFragment(buyerPresenter, buyerFragment);
                break;
            case R.string.summation_shop_title://门店
                if (shopFragment == null) {
                    shopFragment = ShopFragment.newInstance();
                    shopPresenter = new ShopPresenter(shopFragment, headerView);
                }
                replaceFragment(shopPresenter, shopFragment);
                break;
            // An unrecognised id leaves the current page and currentTag untouched.
            default:
                return;
        }
        // Recorded only after a successful switch, so the early return always reflects the page on
        // screen.
        currentTag = resourceTag;
    }

    private void replaceFragment(ActivityResultListener presenter, PresenterFragment fragment) {
        // An identity comparison; because instances are cached, reselecting the visible page has
        // no effect.
        if (currentPresenter != presenter) {
            currentPresenter = presenter;
            // Only the outgoing fragment is hidden; its object stays in its field for reuse on a
            // later visit.
            if (currentFragment != null) {
                contentView.hideFragment(currentFragment);
            }
            contentView.showFragment(fragment);
            currentFragment = fragment;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requires start() to have shown a page first; until then currentPresenter is null.
        currentPresenter.onActivityResult(requestCode, resultCode, data);
    }
}
