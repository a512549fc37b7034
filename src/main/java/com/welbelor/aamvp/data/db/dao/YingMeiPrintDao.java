package com.welbelor.aamvp.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.YingMeiPrintEntity;

import java.util.List;

/**
 * DAO for YingMeiData rows, scoped by server address, user, database version and name.
 */
@Dao
public interface YingMeiPrintDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(YingMeiPrintEntity entity);

    @Query("DELETE FROM YingMeiData")
    void deleteAllYingMeiData();

    /**
     * The bill_tag parameter is compared to the id column, so this removes at most the rows with
     * that id within the scope.
     */
    @Query("DELETE FROM YingMeiData WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and id = :bill_tag")
    void deleteYingMeiData(String address, String user_id, String dbVer, String dbName, int bill_tag);

    /**
     * Null string arguments never match, so the result is then an empty list.
     */
    @Query("SELECT * FROM YingMeiData WHERE address = :address and user_id = :user_id and dbVer = :dbVer and dbName = :dbName and id = :id")
    List<YingMeiPrintEntity> getYingMeiPrintData(String address, String user_id, String dbVer, String dbName, int id);
}
