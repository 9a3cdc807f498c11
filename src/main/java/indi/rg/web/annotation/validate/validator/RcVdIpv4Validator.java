/*
 * Bean Validation checker for the RaVdIpv4 constraint that hands every non-empty string to
 * RcCommonValidateUtil.isIpv4.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCommonValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdIpv4;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdIpv4Validator implements ConstraintValidator<RaVdIpv4, String> {

    @Override
    public void initialize(RaVdIpv4 constraintAnnotation) {

    }

    @Override
    public boolean isValid(String v, ConstraintValidatorContext constraintValidatorContext) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (v == null || v.length() == 0) {
            return true;
        }
        return RcCommonValidateUtil.isIpv4(v);
    }
}
