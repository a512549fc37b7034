/*
 * Declares the Room operations on the RecheckBill table: a replacing insert, deletes of every row
 * or by bill number, and two reads of every row, one observable and one immediate.
 */
package com.welbelor.aamvp.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.RecheckBillEntity;

import java.util.List;

@Dao
public interface RecheckBillDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecheckBillEntity recheckBill);

    @Query("DELETE FROM RecheckBill")
    void deleteAllRecheckBill();

    /**
     * Removes only rows whose bill number equals the argument; a null number matches nothing.
     */
    @Query("DELETE FROM RecheckBill WHERE billNumber = :billNumber")
    void deleteRecheckBill(String billNumber);

    /**
     * Room runs the LiveData query off the caller's thread and emits again when the table changes;
     * getRecheckBills reads once and blocks its caller.
     */
    @Query("SELECT * FROM RecheckBill")
    LiveData<List<RecheckBillEntity>> loadAllRecheckBill();

    @Query("SELECT * FROM RecheckBill")
    List<RecheckBillEntity> getRecheckBills();

}
