/*
 * Holds the request and result codes for the recheck screens, plus the current bill direction and
 * recheck id. The bill direction and recheck id are cached in static fields and persisted through
 * LocalDataRepository. A cached 0 means "not loaded", so the getters read storage lazily and the
 * setters write both the cache and storage.
 */
package com.welbelor.aamvp.module.recheck.common;

import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.common.WelbeLorApplication;

/**
 * 单据操作中常用常量
 */
public class RecheckConstant {

    public static final int PRODUCT_SELECTED_RESULT_CODE = 556;

    public static final int PRODUCT_RECHECK_RESET_RESULT_CODE = 557;

    public static final int PRODUCT_RECHECK_FINISH_RESULT_CODE = 558;  //结束复核
    public static final int PRODUCT_RECHECK_FINISH_REQUEST_CODE = 559;

    public static final int SCAN_CODE_REQUEST_CODE = 555;

    public static final String SCAN_CODE = "SCAN_CODE";
    public static final String PRODUCT_SELECTED = "PRODUCT_SELECTED";

    /**
     * Cached values; 0 means not yet read from storage.
     */
    private static int billTag;
    private static int recheckId;
    private static int recheckId_old;

    public static final int RECHECK_BILL_TAG_IN_WAREHOUSE = 1;  //入库单复核
    public static final int RECHECK_BILL_TAG_OUT_WAREHOUSE = 2; //出库单复核

    /**
     * A stored value of 0 is never cached, so storage is read again on every call until a non-zero
     * tag is set.
     */
    public static int getBillTag() {
        if (billTag == 0) {
            billTag = getLocalDataRepository().getRecheckTag();
        }
        return billTag;
    }

    public static void setBillTag(int tag) {
        billTag = tag;
        getLocalDataRepository().setRecheckTag(billTag);
    }

    /**
     * The value is read from storage only while the cache is 0. A cached negative id is kept, but
     * 0 is returned for it.
     */
    public static int getRecheckId() {
        if (recheckId == 0) {
            recheckId = getLocalDataRepository().getRecheckId();
        } else if (recheckId < 0) {
            return 0;
        }
        return recheckId;
    }

    /**
     * Memory only: set by setRecheckId and not cleared by deleteRecheckId, so it still holds the
     * last id after a delete, and 0 after a restart.
     */
    public static int getRecheckIdOld() {
        return recheckId_old;
    }

    public static void setRecheckId(int recId) {
        recheckId = recId;
        recheckId_old = recId;
        getLocalDataRepository().setRecheckId(recId);
    }

    /**
     * Clears the cached and stored id to 0, so the next getRecheckId goes to storage again.
     */
    public static void deleteRecheckId() {
        recheckId = 0;
        getLocalDataRepository().setRecheckId(recheckId);
    }


    private static LocalDataRepository getLocalDataRepository() {
        return LocalDataRepository.getInstance(WelbeLorApplication.getInstance());
    }
}
