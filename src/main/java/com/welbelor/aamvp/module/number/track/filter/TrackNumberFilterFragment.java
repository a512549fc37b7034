/*
 * Edits the conditions of a serial number track request and returns it to the caller. The request
 * comes from the arguments, or is new when none is given. Date pickers, the product picker, a scan
 * and the clear button each change the request and then rebind it through updateRequest. The
 * search button ends the activity with result 370. The product picker result reaches this fragment
 * only because the activity forwards onActivityResult.
 */
package com.welbelor.aamvp.module.number.track.filter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.aamvp.bean.number.TrackNumberRequest;
import com.welbelor.aamvp.bean.qry.QryBean;
import com.welbelor.aamvp.common.base.fragment.ViewModelFragment;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.module.qrybasic.QryBasicActivity;
import com.welbelor.scancapture.activity.CaptureActivity;
import com.welbelor.teenysoftapp.R;
import com.welbelor.teenysoftapp.databinding.TrackNumberFilterFragmentBinding;

/**
 * Conditions of the serial number track: dates, product and serial number. The edited request
 * goes back under "TRACK_NUMBER_REQUEST" with result code 370.
 */
public class TrackNumberFilterFragment extends ViewModelFragment implements View.OnClickListener {
    private static final String TRACK_NUMBER_REQUEST = "TRACK_NUMBER_REQUEST";
    private TrackNumberFilterFragmentBinding mBinding;
    private TrackNumberRequest request;

    public static TrackNumberFilterFragment newInstance(TrackNumberRequest bean) {
        TrackNumberFilterFragment fragment = new TrackNumberFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(TRACK_NUMBER_REQUEST, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object o = getArguments() == null ? null : getArguments().getSerializable(TRACK_NUMBER_REQUEST);
        // A missing or wrong argument gives an empty request, so the bindings and later field
        // writes always have an object to work on.
        request = o instanceof TrackNumberRequest ? (TrackNumberRequest) o : new TrackNumberRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header is set up before the view is inflated. The second argument is 0, as the base
        // class's updateHeader takes it.
        updateHeader(R.string.search_conditions, 0);
        mBinding = TrackNumberFilterFragmentBinding.inflate(inflater, container, false);
        mBinding.setCallback(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is first bound here, once the view exists, and again after every change.
        updateRequest();
    }

    private void updateRequest() {
        mBinding.setRequestBean(request);
        mBinding.executePendingBindings();
    }

    /**
     * A scan replaces the serial number condition, and an empty scan leaves the request as it was.
     */
    public void onScanResult(String barcode) {
        if (TextUtils.isEmpty(barcode)) {
            ToastUtils.showToast(getContext(), R.string.san_text_empty);
            return;
        }
        request.serial_number = barcode;
        updateRequest();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.billStartDateSelectRL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                request.begindate = TimeUtils.getFormatDate(year, month, date);
                updateRequest();
            });
        } else if (id == R.id.billEndDateSelectRL) {
            TimeUtils.showDateDialog(getContext(), (datePicker, year, month, date) -> {
                request.enddate = TimeUtils.getFormatDate(year, month, date);
                updateRequest();
            });
        } else if (id == R.id.cleanBut) {
            // Clearing swaps in a new request object. Every condition, including any that came
            // from the caller, is lost, and the new object is what the search button returns.
            request = new TrackNumberRequest();
            updateRequest();
        } else if (id == R.id.productTV) {
            // The activity hands the picked product back through onActivityResult (code 15).
            getActivity(activity -> {
                Intent intent = new Intent(activity, QryBasicActivity.class);
                intent.putExtra("QRY_BASIC_DATA_TYPE", "products");
                activity.startActivityForResult(intent, 15);
            });
        } else if (id == R.id.scanButIV) {
            // The camera result comes back through the activity's onScanResult.
            getActivity(CaptureActivity::open);
        } else if (id == R.id.searchBut) {
            // The result code 370 and the key must match what the caller checks, or the edited
            // request is not seen.
            getActivity(activity -> {
                Intent intent = new Intent();
                intent.putExtra(TRACK_NUMBER_REQUEST, request);
                activity.setResult(370, intent);
                activity.finish();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object object = data == null ? null : data.getSerializableExtra("QRY_BASIC_CALL_BACK");
        // Only request 15 with a QryBean in the extra is used. The picked id and name become the
        // product id and the keywords.
        if (requestCode == 15 && object instanceof QryBean) {
            QryBean bean = (QryBean) object;
            request.p_id = bean.id;
            request.key_words = bean.name;
            updateRequest();
        }
    }
}
