/*
 * Bean Validation checker for the RaVdMechCode constraint that hands every non-empty string to
 * RcMechanismCodeValidateUtil.isSearchMechanism.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcMechanismCodeValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdMechCode;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdMechCodeValidator implements ConstraintValidator<RaVdMechCode, String> {

    @Override
    public void initialize(RaVdMechCode constraintAnnotation) {

    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (value == null || value.length() == 0) {
            return true;
        }
        return RcMechanismCodeValidateUtil.isSearchMechanism(value);
    }
}
