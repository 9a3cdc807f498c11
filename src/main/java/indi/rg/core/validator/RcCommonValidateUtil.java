/*
 * Regex and range checks for common input formats. Each pattern is compiled once and must match
 * the whole string, and a null argument throws NullPointerException.
 */
package indi.rg.core.validator;

import java.util.regex.Pattern;

/**
 * @Description: 常用格式校验：邮箱、手机号、IPv4、URL、经纬度
 */
public class RcCommonValidateUtil {

    /**
     * The local part allows word characters, dots, plus signs and hyphens. The domain needs at
     * least one dot, so "a.b@example" fails.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 中国大陆手机号：1开头的11位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * One octet from 0 to 255 with no leading zero, so neither "01" nor "256" matches.
     */
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";

    private static final Pattern IPV4 = Pattern.compile("^(" + OCTET + "\\.){3}" + OCTET + "$");

    /**
     * The scheme must be http or https, followed by a non-empty host with no slash, "?" or "#".
     * The rest may be any non-whitespace.
     */
    private static final Pattern URL = Pattern.compile("^https?://[^\\s/?#]+\\S*$");

    public static boolean isEmail(String v) {
        return EMAIL.matcher(v).matches();
    }

    public static boolean isPhone(String v) {
        return PHONE.matcher(v).matches();
    }

    public static boolean isIpv4(String v) {
        return IPV4.matcher(v).matches();
    }

    public static boolean isUrl(String v) {
        return URL.matcher(v).matches();
    }

    /**
     * 纬度：-90 ~ 90
     */
    public static boolean isLat(Float v) {
        // Both bounds are inclusive, and a null Float throws when it is unboxed.
        return v >= -90 && v <= 90;
    }

    /**
     * 经度：-180 ~ 180
     */
    public static boolean isLng(Float v) {
        return v >= -180 && v <= 180;
    }
}
