/*
 * Room entity for one search entry; id stays null until Room assigns it on insert, so ordering by
 * id gives the order of the searches.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched text; a larger id is a newer search.
 */
@Entity(tableName = "search_history")
public class SearchHistory {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String content;

    public SearchHistory(String content) {
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }
}
