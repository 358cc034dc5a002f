/*
 * Holds one static date reformatter.
 */
package com.ellelix.partner.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text for the older incoming-request list.
 */
public class Utilities {

    /** "2024-05-01 09:15:00" -> "01 May 2024"; text in another form is returned as it is. */
    public static String convertDate(String dateTime) {
        try {
            // Parses in Locale.US so the input reads the same on every device, but formats in the
            // default locale, so the month name follows the device language.
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            // Unparsable text is shown unchanged rather than failing.
            return dateTime;
        }
    }
}
