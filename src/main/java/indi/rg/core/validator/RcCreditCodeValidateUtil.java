/*
 * Checks an 18-character code with a mod-31 checksum over its first 17 characters. Each character
 * is valued by its index in CHARS.
 */
package indi.rg.core.validator;

/**
 * @Description: 18位统一社会信用代码校验(GB 32100)
 */
public class RcCreditCodeValidateUtil {

    /**
     * A 31-symbol alphabet: a character's index is its value, and any character outside it makes
     * the code fail.
     */
    private static final String CHARS = "0123456789ABCDEFGHJKLMNPQRTUWXY";

    public static boolean CodeValidate(String code) {
        if (code.length() != 18) {
            return false;
        }
        int sum = 0;
        //第i位的加权因子为 3^i mod 31
        int weight = 1;
        for (int i = 0; i < 17; i++) {
            int value = CHARS.indexOf(code.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * weight;
            weight = weight * 3 % 31;
        }
        // The check index is (31 - sum % 31) % 31. A remainder of 0 maps to '0', and a remainder
        // of 5 maps to index 26, 'T'.
        return code.charAt(17) == CHARS.charAt((31 - sum % 31) % 31);
    }
}
