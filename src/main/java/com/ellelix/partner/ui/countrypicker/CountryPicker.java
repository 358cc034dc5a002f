/*
 * Shows a titled dialog whose rows read name and dial code, for example "India +91". The title
 * travels in the fragment arguments set by newInstance. The country list and the listener are set
 * on the instance afterwards and read when the dialog is built and tapped. A tap maps the row
 * index back into the same list and passes that country's four fields to the listener.
 */
package com.ellelix.partner.ui.countrypicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing countries by name; the one tapped goes to the listener.
 */
public class CountryPicker extends DialogFragment {

    public interface Listener {
        void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
    }

    /**
     * Held only in this field, not in arguments, so a fragment the system recreates starts with an
     * empty list and a dialog with no rows.
     */
    private List<Country> countries = new ArrayList<>();
    /**
     * May stay null; a tap then selects nothing.
     */
    private Listener listener;

    public static CountryPicker newInstance(String title) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString("title", title);
        picker.setArguments(args);
        return picker;
    }

    public void setCountriesList(List<Country> countries) {
        this.countries = countries;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) names[i] = countries.get(i).getName() + " " + countries.get(i).getDialCode();
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setItems(names, (dialog, which) -> {
                    // which is the row index, and rows were built in list order, so this is the
                    // tapped country.
                    Country country = countries.get(which);
                    if (listener != null)
                        listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode(), country.getFlag());
                })
                .create();
    }
}
