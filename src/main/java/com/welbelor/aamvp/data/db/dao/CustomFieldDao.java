/*
 * Declares the Room operations on the CustomField table: a replacing batch insert, deletes of
 * every row or of rows matching an address, dbVer and dbName, and a read of rows matching those
 * three plus MenuCode.
 */
package com.welbelor.aamvp.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welbelor.aamvp.data.db.entity.CustomFieldEntity;

import java.util.List;

@Dao
public interface CustomFieldDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<CustomFieldEntity> entity);

    @Query("DELETE FROM CustomField")
    void deleteAllCustomField();

    @Query("DELETE FROM CustomField WHERE address = :address and dbVer = :dbVer and dbName = :dbName ")
    void deleteAll(String address, String dbVer, String dbName);

    @Query("SELECT * FROM CustomField WHERE address = :address and dbVer = :dbVer and dbName = :dbName and MenuCode = :MenuCode")
    List<CustomFieldEntity> getCustomField(String address, String dbVer, String dbName, String MenuCode);

}
