package com.ralnonia.common.utils;

import java.util.regex.Pattern;

public class RegUtils {
    /** A web address, with or without http(s)://, e.g. "www.gsxt.gov.cn" or "http://a.b/c?d=1". */
    public static boolean IsUrl(String url) {
        return isMatch("^(?i)(https?://)?[\\w-]+(\\.[\\w-]+)+(:\\d+)?(/\\S*)?$", url);
    }

    public static boolean isEmail(String email) {
        return isMatch("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** Whether the whole input matches regex. */
    public static boolean isMatch(String regex, String input) {
        return Pattern.matches(regex, input);
    }
}
