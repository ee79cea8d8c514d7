package com.elnetix.app.widgets.sortListView;

/**
 * One brand row of the A-Z brand list: its id, name, logo and the letter it is listed under.
 */
public class SortModel {

    private final String brandId;
    private final String name;
    private final String brandLogo;
    private final String sortLetters;

    public SortModel(String brandId, String name, String brandLogo, String sortLetters) {
        this.brandId = brandId;
        this.name = name;
        this.brandLogo = brandLogo;
        this.sortLetters = sortLetters;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getSortLetters() {
        return sortLetters;
    }
}
