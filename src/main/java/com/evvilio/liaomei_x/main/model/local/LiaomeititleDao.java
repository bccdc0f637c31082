/*
 * Lists all categories or only those whose title contains keys; for example, "love" gives the
 * pattern %love%. Both lists emit again when the table changes.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;

@Dao
public interface LiaomeititleDao {

    @Query("SELECT * FROM liaomeititle")
    Flowable<List<Liaomeititle>> getTitles();

    @Query("SELECT * FROM liaomeititle WHERE title LIKE '%' || :keys || '%'")
    Flowable<List<Liaomeititle>> getTitleByKeys(String keys);
}
