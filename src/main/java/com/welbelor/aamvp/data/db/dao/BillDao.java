/*
 * Declares the Room operations on the BillLocal table: a replacing single insert, deletes by
 * entity list, by submit-time cutoff, by row id or of every row, and reads by time window with an
 * optional client filter or by row id.
 */
package com.welbelor.aamvp.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.BillEntity;

import java.util.List;

@Dao
public interface BillDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BillEntity bill);

    @Delete
    void deleteBills(List<BillEntity> bills);

    @Query("DELETE FROM BillLocal")
    void deleteAllBill();

    /**
     * The two deleteBill overloads are picked by argument type: deleteBill(5) removes the row with
     * id 5, while deleteBill(5L) removes every bill submitted before 5.
     */
    @Query("DELETE FROM BillLocal WHERE submit_time < :time")
    void deleteBill(long time);

    @Query("DELETE FROM BillLocal WHERE id = :bill_id")
    void deleteBill(int bill_id);

    /**
     * @param startTime 提交时间下限（不含）
     * @param endTime   提交时间上限（不含）
     * @param clientID  客户id，为 0 时查询所有客户的单据，否则只查询该客户的单据
     */
    @Query("SELECT * FROM BillLocal WHERE submit_time > :startTime AND submit_time < :endTime AND ( :clientID = 0 OR client_id = :clientID )")
    List<BillEntity> loadBills(long startTime, long endTime, int clientID);

    @Query("SELECT * FROM BillLocal where id = :bill_id")
    BillEntity loadBill(int bill_id);

}
