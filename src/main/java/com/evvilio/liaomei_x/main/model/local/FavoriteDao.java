/*
 * Room DAO for favourites: an insert replaces any row with the same id, a delete reports how many
 * rows it removed, and the list is a Flowable that emits again on every change to the table.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

@Dao
public interface FavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertContent(Favorite favorite);

    /**
     * The sentence id arrives as a number; the stored key is its text. Nothing stored completes
     * empty.
     */
    @Query("SELECT * FROM favorite WHERE id = :id")
    Maybe<Favorite> getContentById(Integer id);

    @Query("DELETE FROM favorite WHERE id = :id")
    int deleteContentById(String id);

    @Query("SELECT * FROM favorite")
    Flowable<List<Favorite>> getContents();
}
