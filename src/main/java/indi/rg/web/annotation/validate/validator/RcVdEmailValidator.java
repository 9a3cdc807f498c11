/*
 * Bean Validation checker for the RaVdEmail constraint that hands every non-empty string to
 * RcCommonValidateUtil.isEmail.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCommonValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdEmail;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdEmailValidator implements ConstraintValidator<RaVdEmail, String> {

    @Override
    public void initialize(RaVdEmail constraintAnnotation) {

    }

    @Override
    public boolean isValid(String v, ConstraintValidatorContext constraintValidatorContext) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (v == null || v.length() == 0) {
            return true;
        }
        return RcCommonValidateUtil.isEmail(v);
    }
}
