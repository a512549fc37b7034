/*
 * Declares Room access to the RecheckFilter table: insert-or-replace, clear the table, and delete
 * or select rows that match address, user_id, dbVer, dbName and bill_tag all at once.
 */
package com.welbelor.aamvp.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.RecheckFilterEntity;

import java.util.List;

@Dao
public interface RecheckFilterDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecheckFilterEntity pRecheckFilterEntity);

    @Query("DELETE FROM RecheckFilter")
    void deleteAllRecheckBill();

    /**
     * All five conditions must hold. A null string argument is compared with =, so it matches no
     * row and deletes nothing.
     */
    @Query("DELETE FROM RecheckFilter WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and bill_tag = :bill_tag")
    void deleteRecheckBill(String address, String user_id, String dbVer, String dbName, int bill_tag);

    @Query("SELECT * FROM RecheckFilter WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and bill_tag = :bill_tag")
    List<RecheckFilterEntity> getRecheckFilter(String address, String user_id, String dbVer, String dbName, int bill_tag);

}
