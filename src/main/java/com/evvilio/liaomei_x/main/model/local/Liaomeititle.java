/*
 * Room entity for one category; instances come from the Gson seed in LiaomeiDatabase and from
 * LiaomeititleDao queries, and have no setters.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category: its title and the address of its image.
 */
@Entity(tableName = "liaomeititle")
public class Liaomeititle {

    @PrimaryKey
    private Integer id;
    private String title;
    private String src;

    public Liaomeititle(Integer id, String title, String src) {
        this.id = id;
        this.title = title;
        this.src = src;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSrc() {
        return src;
    }
}
