/*
 * Bean Validation checker for the RaVdCreditCode constraint that hands every non-empty string to
 * RcCreditCodeValidateUtil.CodeValidate.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCreditCodeValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdCreditCode;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdCreditCodeValidator implements ConstraintValidator<RaVdCreditCode, String> {

    @Override
    public void initialize(RaVdCreditCode constraintAnnotation) {

    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (value == null || value.length() == 0) {
            return true;
        }
        return RcCreditCodeValidateUtil.CodeValidate(value);
    }
}
