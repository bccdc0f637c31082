/*
 * Each constant carries a lowercase text value; callers pass getValue() rather than the constant,
 * as ContentListLocalAdapter does with VIEW.
 */
package com.evvilio.liaomei_x.main.enums;

/**
 * The modes that WriteActivity and ContentDetailActivity receive in their "action" extra.
 */
public enum ActionEnum {
    NEW("new"),
    UPDATE("update"),
    VIEW("view"),
    REVIEW("review"),
    WRITEVIEW("writeview");

    private final String value;

    ActionEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
