/*
 * Room entity, and also a Serializable carrier so a writing can travel in an intent extra between
 * screens. All style fields are boxed and may be null, as when ContentListLocalAdapter builds one
 * from a stored sentence with only content and id set.
 */
package com.evvilio.liaomei_x.main.model.local;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One of the user's own styled writings. align holds Gravity flags, size sp, color "#rrggbb" and
 * bg the number that CommonUtil.getBackGround maps to a drawable.
 */
@Entity(tableName = "write")
public class Write implements Serializable {

    /**
     * Null until Room assigns it on insert; updateContent and deleteContentById find the row by
     * it, so it must be set before an update.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String content;
    private Integer align;
    private Float size;
    private String color;
    private Integer bg;

    public Write(String content, Integer align, Float size, String color, Integer bg) {
        this.content = content;
        this.align = align;
        this.size = size;
        this.color = color;
        this.bg = bg;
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

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getAlign() {
        return align;
    }

    public void setAlign(Integer align) {
        this.align = align;
    }

    public Float getSize() {
        return size;
    }

    public void setSize(Float size) {
        this.size = size;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }
}
