package com.welbelor.aamvp.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity;

import java.util.List;

/**
 * DAO for YingMeiPrint rows, scoped by server address, user, database version and name.
 */
@Dao
public interface YingMeiPrintDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(YingMeiPrintEntity entity);

    @Query("DELETE FROM YingMeiPrint")
    void deleteAllYingMeiData();

    /**
     * Removes the rows of that bill type within the scope.
     */
    @Query("DELETE FROM YingMeiPrint WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and billType = :billType")
    void deleteYingMeiData(String address, String user_id, String dbVer, String dbName, int billType);

    /**
     * Null string arguments never match, so the result is then an empty list.
     */
    @Query("SELECT * FROM YingMeiPrint WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and billType = :billType")
    List<YingMeiPrintEntity> getYingMeiPrintData(String address, String user_id, String dbVer, String dbName, int billType);
}
