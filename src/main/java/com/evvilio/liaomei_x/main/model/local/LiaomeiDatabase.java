/*
 * Room database for the shipped sentence set, opened lazily as a singleton. The builder's callback
 * runs seed only when Room creates the database file, so later opens skip it. seed parses the
 * bundled JSON into a Seed holder with Gson and writes every title and sentence with raw
 * ContentValues inserts. All of this happens during the first open, before any DAO query on that
 * open returns.
 */
package com.evvilio.liaomei_x.main.model.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The shipped sentences and their categories, filled from assets/liaomei.json when the database
 * is first created.
 */
@Database(entities = {Liaomeititle.class, Liaomeicontent.class}, version = 1, exportSchema = false)
public abstract class LiaomeiDatabase extends RoomDatabase {

    private static final String SEED = "liaomei.json";

    private static volatile LiaomeiDatabase instance;

    public abstract LiaomeicontentDao getLiaomeiContentDao();

    public abstract LiaomeititleDao getLiaomeiTitleDao();

    public static LiaomeiDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (LiaomeiDatabase.class) {
                if (instance == null) {
                    // Captured for the callback so that seeding reads the assets through the
                    // application context, not through an activity that may have finished.
                    Context appContext = context.getApplicationContext();
                    instance = Room.databaseBuilder(appContext, LiaomeiDatabase.class, "liaomei.db")
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    seed(appContext, db);
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void seed(Context context, SupportSQLiteDatabase db) {
        Seed seed;
        try (Reader reader = new InputStreamReader(context.getAssets().open(SEED), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that propagates out of
            // the open, so the first query fails instead of seeing empty tables.
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        for (Liaomeititle title : seed.titles) {
            ContentValues values = new ContentValues();
            // Column names are written by hand and must match the entity fields, because this path
            // bypasses the DAOs; CONFLICT_REPLACE lets a repeated id in the JSON overwrite the
            // earlier row.
            values.put("id", title.getId());
            values.put("title", title.getTitle());
            values.put("src", title.getSrc());
            db.insert("liaomeititle", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
        for (Liaomeicontent content : seed.contents) {
            ContentValues values = new ContentValues();
            values.put("id", content.getId());
            values.put("titleId", content.getTitleId());
            values.put("content", content.getContent());
            db.insert("liaomeicontent", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    // The field names must match the JSON's top-level keys, titles and contents, which Gson fills
    // by reflection.
    private static class Seed {
        List<Liaomeititle> titles;
        List<Liaomeicontent> contents;
    }
}
