/*
 * Bean Validation checker for the RaVdIdCard constraint that hands every non-empty string to
 * RcIdCardValidateUtil.isIdCard.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcIdCardValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdIdCard;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class RcVdIdCardValidator implements ConstraintValidator<RaVdIdCard, String> {

    @Override
    public void initialize(RaVdIdCard constraintAnnotation) {

    }

    @Override
    public boolean isValid(String v, ConstraintValidatorContext constraintValidatorContext) {
        // Null and empty strings pass, so this constraint does not force a value to be present;
        // another constraint must do that.
        if (v == null || v.length() == 0) {
            return true;
        }
        return RcIdCardValidateUtil.isIdCard(v);
    }
}
