/*
 * Same shape as ContentListBean, with title in place of content; it has no setters, and a field
 * stays null when its key is absent.
 */
package com.evvilio.liaomei_x.main.model.bean;

import java.util.List;

/**
 * The remote title list: {"contents": [{"id": 1, "title": "..."}]}.
 */
public class TitleListBean {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public static class ContentsBean {
        private Integer id;
        private String title;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
