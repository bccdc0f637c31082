/*
 * Room entity for one shipped sentence; titleId matches a Liaomeititle id by value only, since no
 * foreign key is declared, and findContentList selects sentences by it.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sentence of the category titleId.
 */
@Entity(tableName = "liaomeicontent")
public class Liaomeicontent {

    @PrimaryKey
    private Integer id;
    private Integer titleId;
    private String content;

    public Liaomeicontent(Integer id, Integer titleId, String content) {
        this.id = id;
        this.titleId = titleId;
        this.content = content;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public String getContent() {
        return content;
    }
}
