/*
 * Drives the add-batch screen. It fills a new batch record as the user picks dates, location,
 * color, size and quantity, and mirrors each choice into the view. On the header's right button it
 * checks the required color/size, then returns the batch to the calling screen and finishes.
 * Location, color and size come from a query screen started for result, with the activity
 * forwarding those results here; quantity comes from a calculator dialog whose result arrives as a
 * QuantityMessage on the main thread.
 */
package com.welbelor.aamvp.module.stocktaking.batch;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.DatePicker;

import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingBatchBean;
import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDialog;
import com.welbelor.aamvp.module.stocktaking.message.CalculatorDoneMessage;
import com.welbelor.aamvp.module.stocktaking.message.QuantityMessage;
import com.welbelor.teenysoftapp.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBatchPresenter extends HeaderPresenter implements AddBatchContract.Presenter {

    /**
     * Kept as a String because its only use is as an intent extra for the location query.
     */
    private final String s_id;

    private final AddBatchContract.View contentView;

    private final HeaderContract.View headerView;

    private final StocktakingProductBean productBean;

    /**
     * Created empty in the constructor and filled step by step; it is the object handed back as
     * the result.
     */
    private final StocktakingBatchBean batchBean;

    public AddBatchPresenter(int s_id, StocktakingProductBean productBean, AddBatchContract.View addBatchView, HeaderContract.View headerView) {
        this.s_id = String.valueOf(s_id);
        this.productBean = productBean;
        this.contentView = addBatchView;
        this.headerView = headerView;
        // Registers this presenter with both views, so fragment clicks and header buttons are
        // routed to it.
        addBatchView.setPresenter(this);
        headerView.setPresenter(this);
        this.batchBean = new StocktakingBatchBean();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.new_batch);
        headerView.showRightBut(R.drawable.icon_right_symbol);
        // batchBean is still new here, so the dates shown are whatever a fresh
        // StocktakingBatchBean holds.
        if (null != batchBean) {
            contentView.updateMakeDate(batchBean.getMakedate());
            contentView.updateValidDate(batchBean.getValiddate());
        }
        contentView.updateProduct(productBean);
        // Uses the same flag as the check in clickRightBut, so the color/size row is visible
        // exactly when that selection is validated.
        contentView.isShowColorSize(DBVersionUtils.isHaveSizeColor());
    }

    @Override
    public boolean clickBackBut() {
        return false;
    }

    @Override
    public void clickRightBut() {
        super.clickRightBut();
        if (DBVersionUtils.isHaveSizeColor()) {
            // 1: color required, 2: size required, 3: both required
            int method = productBean.getSize_color_method();
            Context context = headerView.getContext();
            if (context == null) return;
            Resources resources = context.getResources();
            // Any method other than 1, 2 or 3 skips validation. An id of 0 means nothing was
            // picked, because the ids are set only from query results. Example: with method 3, a
            // chosen color and size_id 0, the combined prompt is shown and the screen stays open.
            switch (method) {
                case 1: {
                    if (batchBean.getColor_id() == 0) {
                        contentView.showToast(resources.getString(R.string.select_color_please));
                        return;
                    }
                }
                break;
                case 2: {
                    if (batchBean.getSize_id() == 0) {
                        contentView.showToast(resources.getString(R.string.select_size_please));
                        return;
                    }
                }
                break;
                case 3: {
                    if (batchBean.getColor_id() == 0 || batchBean.getSize_id() == 0) {
                        contentView.showToast(resources.getString(R.string.select_color_size_please));
                        return;
                    }
                }
                break;
            }
        }
        Activity activity = headerView.getActivity();
        if (null == activity || activity.isFinishing()) return;
        // The batch text is read only at save time, so every edit up to the tap is included;
        // original_id is set to -1 on every batch created here.
        batchBean.setBatch(contentView.getBatch());
        batchBean.setOriginal_id(-1);
        Intent intent = new Intent();
        intent.putExtra("STOCKTAKING_BATCH_TAG", batchBean);
        // RESULT_FIRST_USER is 1, so the caller receives result code 32, with the batch under
        // STOCKTAKING_BATCH_TAG, the same key the activity used for the product.
        activity.setResult(Activity.RESULT_FIRST_USER + 31, intent);
        activity.finish();
    }

    @Override
    public void selectMakeDate() {
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The stored string is also what the view shows, so the record and the screen
                // agree.
                batchBean.setMakedate(TimeUtils.getFormatDate(year, month, day));
                contentView.updateMakeDate(batchBean.getMakedate());
            }
        });
    }

    @Override
    public void selectValidDate() {
        TimeUtils.showDateDialog(headerView.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                batchBean.setValiddate(TimeUtils.getFormatDate(year, month, day));
                contentView.updateValidDate(batchBean.getValiddate());
            }
        });
    }

    @Override
    public void selectLocation() {
        Activity activity = headerView.getActivity();
        if (null == activity || activity.isFinishing()) return;
        Intent intent = new Intent(activity, QryBasicActivity.class);
        // The storage id goes along under the location key. Request code 14 is what
        // onActivityResult matches to treat the reply as a location.
        intent.putExtra("QRY_BASIC_DATA_TYPE", "location");
        intent.putExtra("location", s_id);
        activity.startActivityForResult(intent, 14);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reply without data is ignored. Each known request code stores both the picked name and
        // id; the id is what clickRightBut checks.
        if (null == data) return;
        switch (requestCode) {
            case 10: {
                QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                contentView.updateColor(bean.name);
                batchBean.setColor_name(bean.name);
                batchBean.setColor_id(bean.id);
            }
            break;
            case 11: {
                QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                contentView.updateSize(bean.name);
                batchBean.setSize_name(bean.name);
                batchBean.setSize_id(bean.id);
            }
            break;
            case 14: {
                QryBean bean = (QryBean) data.getSerializableExtra("QRY_BASIC_CALL_BACK");
                contentView.updateLocation(bean.name);
                batchBean.setLoc_name(bean.name);
                batchBean.setLoc_id(bean.id);
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void enterQuantity() {
        // Opens the calculator seeded with the current batch quantity. Its result does not come
        // back here but arrives later through updateProductQuantity.
        new CalculatorDialog.Builder(headerView.getContext()).createDialog(this, R.string.sure, batchBean.getQuantity(), -1).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void submitProductQuantity(CalculatorDoneMessage message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateProductQuantity(QuantityMessage message) {
        if(null==batchBean){
            return;
        }
        if(null==message){
            return;
        }
        // Example: a product quantity of 5 and an entered 3 show 3 on the quantity row and 8 as
        // the total.
        Double result = message.data;
        if(null==result){
            return;
        }
        batchBean.setQuantity(result);
        contentView.updateQuantity(NumberUtils.getQuantityString(result));
        contentView.updateAllQuantity(NumberUtils.getQuantityString(result + productBean.getQuantity()));
    }

    @Override
    public void selectColor() {
        Activity activity = headerView.getActivity();
        if (null == activity || activity.isFinishing()) return;
        Intent intent = new Intent(activity, QryBasicActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "colorgroup");
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void selectSize() {
        Activity activity = headerView.getActivity();
        if (null == activity || activity.isFinishing()) return;
        Intent intent = new Intent(activity, QryBasicActivity.class);
        intent.putExtra("QRY_BASIC_DATA_TYPE", "sizegroup");
        activity.startActivityForResult(intent, 11);
    }

    @Override
    public void destroy() {

    }
}
