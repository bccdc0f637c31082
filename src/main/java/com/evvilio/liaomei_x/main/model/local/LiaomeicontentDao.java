/*
 * Read-only queries on the sentence table: one random row, count random rows, all rows of a
 * category, or rows whose content contains keys. On an empty table getRandContentOne completes
 * without a value, and the list queries emit again whenever the table changes.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public interface LiaomeicontentDao {

    @Query("SELECT * FROM liaomeicontent ORDER BY RANDOM() LIMIT 1")
    Maybe<Liaomeicontent> getRandContentOne();

    @Query("SELECT * FROM liaomeicontent ORDER BY RANDOM() LIMIT :count")
    Flowable<List<Liaomeicontent>> getRandContentList(int count);

    @Query("SELECT * FROM liaomeicontent WHERE titleId = :titleId")
    Flowable<List<Liaomeicontent>> findContentList(Integer titleId);

    @Query("SELECT * FROM liaomeicontent WHERE content LIKE '%' || :keys || '%'")
    Flowable<List<Liaomeicontent>> getContentByKeys(String keys);
}
