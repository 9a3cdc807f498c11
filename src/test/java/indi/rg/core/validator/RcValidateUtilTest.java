/*
 * Unit tests that pair each accepted value with a near miss. The miss differs in one character or
 * lies just past a boundary.
 */
package indi.rg.core.validator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RcValidateUtilTest {

    @Test
    void checksumCodes() {
        assertTrue(RcIdCardValidateUtil.isIdCard("11010519491231002X"));
        // Position 16 changes from 2 to 3, which alters the weighted sum, so X no longer matches.
        assertFalse(RcIdCardValidateUtil.isIdCard("11010519491231003X"));
        //校验码正确，但出生日期不存在
        assertFalse(RcIdCardValidateUtil.isIdCard("110105194902300020"));
        assertTrue(RcCreditCodeValidateUtil.CodeValidate("91350100M000100Y43"));
        // Position 16 changes from 4 to 5 inside the weighted part, so the check character '3' no
        // longer fits.
        assertFalse(RcCreditCodeValidateUtil.CodeValidate("91350100M000100Y53"));
        assertTrue(RcMechanismCodeValidateUtil.isSearchMechanism("D2143569-X"));
        // Position 6, with weight 4, changes from 6 to 7, which raises the sum by 4 and breaks the
        // check.
        assertFalse(RcMechanismCodeValidateUtil.isSearchMechanism("D2143579-X"));
        //校验值11记为0，"-"可省略
        assertTrue(RcMechanismCodeValidateUtil.isSearchMechanism("100000040"));
    }

    @Test
    void commonFormats() {
        assertTrue(RcCommonValidateUtil.isEmail("a.b@example.com"));
        assertFalse(RcCommonValidateUtil.isEmail("a.b@example"));
        assertTrue(RcCommonValidateUtil.isPhone("13800138000"));
        // The first digit must be 1.
        assertFalse(RcCommonValidateUtil.isPhone("23800138000"));
        assertTrue(RcCommonValidateUtil.isIpv4("255.0.10.1"));
        // 256 is outside the octet range.
        assertFalse(RcCommonValidateUtil.isIpv4("256.0.10.1"));
        assertTrue(RcCommonValidateUtil.isUrl("https://example.com/a?b=1"));
        // Only http and https schemes pass.
        assertFalse(RcCommonValidateUtil.isUrl("ftp://example.com"));
        assertTrue(RcCommonValidateUtil.isLat(-90f));
        // Bounds are inclusive, and one tenth beyond either end fails.
        assertFalse(RcCommonValidateUtil.isLat(90.1f));
        assertTrue(RcCommonValidateUtil.isLng(180f));
        assertFalse(RcCommonValidateUtil.isLng(-180.1f));
    }
}
