/*
 * A plain insert with no conflict strategy, a delete of every row holding a given text, and a
 * newest-first list; because content is not unique, the same text can be stored more than once.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;

@Dao
public interface SearchHistoryDao {

    @Insert
    long insertContent(SearchHistory searchHistory);

    @Query("DELETE FROM search_history WHERE content = :content")
    int deleteContentByContent(String content);

    /**
     * Newest first.
     */
    @Query("SELECT * FROM search_history ORDER BY id DESC")
    Flowable<List<SearchHistory>> getContents();
}
