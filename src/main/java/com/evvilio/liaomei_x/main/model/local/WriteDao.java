/*
 * Synchronous insert, update and single-row lookup, which callers must run off the main thread,
 * plus a newest-first Flowable list and a delete by id.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import io.reactivex.Flowable;

@Dao
public interface WriteDao {

    @Insert
    long insertContent(Write write);

    @Update
    int updateContent(Write write);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM write WHERE id = :id")
    Write getContentById(Integer id);

    @Query("SELECT * FROM write ORDER BY id DESC")
    Flowable<List<Write>> getContents();

    @Query("DELETE FROM write WHERE id = :id")
    int deleteContentById(Integer id);
}
