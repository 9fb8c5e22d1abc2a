/*
 * Validates an ID number by its shape, its two-digit region prefix and its birth date, and for
 * 18-character numbers also by a weighted checksum.
 */
package com.ralnonia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Checks mainland China resident ID numbers (18 digits with check character, or the old 15 digits). */
public class IDCardUtil {
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
            "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isIDCard(String id) {
        if (id == null) {
            return false;
        }
        if (id.matches("\\d{15}")) {
            // The old form holds a two-digit year at positions 6 to 11, so "19" is prepended to
            // make a yyyyMMdd date.
            return PROVINCES.contains(id.substring(0, 2)) && isBirthday("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dXx]") || !PROVINCES.contains(id.substring(0, 2))
                || !isBirthday(id.substring(6, 14))) {
            return false;
        }
        // The regex above guarantees the first 17 characters are digits, so charAt minus '0' gives
        // each digit's value.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 indexes the check characters: remainder 0 needs '1', 1 needs
        // '0' and 2 needs 'X'. Upper-casing lets a lower-case x pass.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A real date in yyyyMMdd, from 1900 on and not in the future. */
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects impossible dates such as 19990230 instead of rolling them into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return yyyyMMdd.compareTo("19000101") >= 0 && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
