/*
 * Room entity for the favorite table; the primary key is text, so saving the same id twice through
 * insertContent's REPLACE overwrites the older row.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite sentence, keyed by the sentence id as text.
 */
@Entity(tableName = "favorite")
public class Favorite {

    @PrimaryKey
    @NonNull
    private String id;
    private String content;

    public Favorite(@NonNull String id, String content) {
        this.id = id;
        this.content = content;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
