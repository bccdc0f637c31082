/*
 * Read-only holder that a JSON converter fills through its field names, so renaming a field
 * changes which key it reads; a missing key leaves the field null.
 */
package com.evvilio.liaomei_x.main.model.bean;

import java.util.List;

/**
 * A remote content page: {"contents": [{"id": 1, "content": "..."}]}.
 */
public class ContentListBean {

    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public static class ContentsBean {
        private Integer id;
        private String content;

        public Integer getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
