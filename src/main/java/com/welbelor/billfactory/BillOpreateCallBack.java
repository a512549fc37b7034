/*
 * Receives bill results keyed by operation code: Success with varargs results, SuccessList for
 * list queries, and Error on failure.
 */
package com.welbelor.billfactory;

import com.welbelor.property.BillDisplayProperty;

import java.util.List;

public interface BillOpreateCallBack
{
    void Success(int BILLOPREATE, Object... result);

    void Error(int BILLOPREATE);

    void SuccessList(int BILLOPREATE,
                     List<BillDisplayProperty> resultlist);
}
