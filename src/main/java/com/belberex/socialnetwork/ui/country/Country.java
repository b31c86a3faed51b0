package com.belberex.socialnetwork.ui.country;

/**
 * One row of the countries CSV: name, code and currency.
 */
public class Country {

    private String name;
    private String code;
    private String currency;

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
