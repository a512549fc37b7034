/*
 * Seven bill actions each take a callback for their outcome, plus iniBill, which BaseBill uses to
 * clear the submission.
 */
package com.welbelor.billfactory;

public interface BillInterface {
    void save(BillOpreateCallBack callBack);

    void handle(BillOpreateCallBack callBack);

    void delete(BillOpreateCallBack callBack);

    void query(BillOpreateCallBack callBack);

    void update(BillOpreateCallBack callBack);

    void display(BillOpreateCallBack callBack);

    void dispatch(BillOpreateCallBack callBack);

    void iniBill();
}
