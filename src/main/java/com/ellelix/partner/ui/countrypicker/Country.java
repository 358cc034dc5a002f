/*
 * Immutable country entries, plus the fixed list the country picker shows. Each entry carries the
 * name and dial code shown in a row, the ISO code, and a flag resource passed to the picker's
 * listener.
 */
package com.ellelix.partner.ui.countrypicker;

import com.ellelix.partner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A country the mobile-number screen offers: name, ISO code, dial code and flag.
 */
public class Country {
    private final String name;
    private final String code;
    private final String dialCode;
    /**
     * A drawable resource id, handed unchanged to the picker's listener through getFlag.
     */
    private final int flag;

    public Country(String name, String code, String dialCode, int flag) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    /** The countries the app has a flag for. */
    public static List<Country> getAllCountries() {
        // A new list on each call, so a caller may change it without affecting later results; it
        // holds one entry, India.
        List<Country> countries = new ArrayList<>();
        countries.add(new Country("India", "IN", "+91", R.drawable.flag_in));
        return countries;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
