/*
 * Checks an organization code with a mod-11 weighted sum over its first eight characters. The
 * optional hyphen does not move the check character, which is always last.
 */
package indi.rg.core.validator;

/**
 * @Description: 组织机构代码校验(GB 11714)，8位本体代码，可选"-"，1位校验码
 */
public class RcMechanismCodeValidateUtil {

    private static final int[] WEIGHTS = {3, 7, 9, 10, 5, 8, 4, 2};

    public static boolean isSearchMechanism(String code) {
        if (!code.matches("[0-9A-Z]{8}-?[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            //0-9为数字本身，A-Z为10-35
            sum += Character.digit(code.charAt(i), 36) * WEIGHTS[i];
        }
        // Worked example "100000040": 1×3 + 4×2 = 11, so the remainder is 0, check is 11, and the
        // expected character is '0'.
        int check = 11 - sum % 11;
        char expected = check == 10 ? 'X' : check == 11 ? '0' : (char) ('0' + check);
        return code.charAt(code.length() - 1) == expected;
    }
}
