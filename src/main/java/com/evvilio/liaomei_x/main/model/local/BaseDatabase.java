/*
 * Room database for the user's data, opened lazily as one shared instance through getInstance;
 * Room implements the DAO getters.
 */
package com.evvilio.liaomei_x.main.model.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The user's own data: writings, favourites and search history.
 */
@Database(entities = {Write.class, Favorite.class, SearchHistory.class}, version = 1, exportSchema = false)
public abstract class BaseDatabase extends RoomDatabase {

    private static volatile BaseDatabase instance;

    public abstract WriteDao getWriteDao();

    public abstract FavoriteDao getFavoriteDao();

    public abstract SearchHistoryDao getSearchHistoryDao();

    // Double-checked locking: volatile makes the built instance visible to other threads, and the
    // inner check stops two racing callers from building two databases. The application context
    // keeps the singleton from holding an activity.
    public static BaseDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), BaseDatabase.class, "base.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
