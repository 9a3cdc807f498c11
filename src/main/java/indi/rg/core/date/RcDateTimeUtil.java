/*
 * Parses fixed-pattern text into LocalDate or LocalTime. Text that does not match the pattern
 * throws DateTimeParseException, and null throws NullPointerException.
 */
package indi.rg.core.date;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * @Description: 日期时间工具
 */
public class RcDateTimeUtil {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one static instance serves all callers.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");

    /**
     * 将 yyyy-MM-dd 格式的字符串解析成{@code LocalDate}
     */
    public static LocalDate str2LocalDate(String value) {
        return LocalDate.parse(value, DATE_FORMATTER);
    }

    /**
     * 将 HH:mm:ss 格式的字符串解析成{@code LocalTime}
     */
    public static LocalTime str2LocalTime(String value) {
        return LocalTime.parse(value, TIME_FORMATTER);
    }
}
