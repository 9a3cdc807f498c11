/*
 * Validates an 18-character ID number in three stages. It needs 17 digits plus a digit or an
 * upper-case X, a real yyyyMMdd birth date at positions 6–13, and a matching mod-11 weighted
 * checksum.
 */
package indi.rg.core.validator;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * @Description: 18位居民身份证号码校验(GB 11643)
 */
public class RcIdCardValidateUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final String CHECK_CODES = "10X98765432";

    public static boolean isIdCard(String v) {
        if (!v.matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            // BASIC_ISO_DATE rejects dates that do not exist, such as day 30 of month 02.
            LocalDate.parse(v.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            sum += (v.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 indexes CHECK_CODES, so 0 gives '1' and 2 gives 'X'.
        return v.charAt(17) == CHECK_CODES.charAt(sum % 11);
    }
}
