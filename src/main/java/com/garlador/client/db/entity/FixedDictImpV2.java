package com.garlador.client.db.entity;

/**
 * FixedDictImp with an icon path, the base of dictionary tables that show a picture.
 */
public class FixedDictImpV2 extends FixedDictImp {
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
