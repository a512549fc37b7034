/*
 * Implemented by BillLocalFragment and handed to each row's binding by BillLocalAdapter.
 */
package com.welbelor.aamvp.module.bill;

import com.welbelor.aamvp.data.db.entity.BillEntity;

/**
 * 本地单据条目的点击: id 为被点的视图(条目、提交、删除等), bill 为该条目的单据
 */
public interface BillLocalItemCallback {
    void onClick(int id, BillEntity bill);
}
