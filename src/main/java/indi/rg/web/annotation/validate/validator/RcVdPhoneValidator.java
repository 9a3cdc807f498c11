/*
 * Bean Validation checker for the RaVdPhone constraint that hands every non-empty string to
 * RcCommonValidateUtil.isPhone.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCommonValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdPhone;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdPhoneValidator implements ConstraintValidator<RaVdPhone, String> {

    @Override
    public void initialize(RaVdPhone constraintAnnotation) {

    }

    @Override
    public boolean isValid(String v, ConstraintValidatorContext constraintValidatorContext) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (v == null || v.length() == 0) {
            return true;
        }
        return RcCommonValidateUtil.isPhone(v);
    }
}
