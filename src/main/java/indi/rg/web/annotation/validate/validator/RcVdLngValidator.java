/*
 * Bean Validation checker for the RaVdLng constraint on Float values that hands every non-null
 * number to RcCommonValidateUtil.isLng.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCommonValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdLng;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * @Description:经度
 */
public class RcVdLngValidator implements ConstraintValidator<RaVdLng, Float> {

    @Override
    public void initialize(RaVdLng constraintAnnotation) {

    }

    @Override
    public boolean isValid(Float v, ConstraintValidatorContext constraintValidatorContext) {
        // Only null passes without a check, so this constraint does not force a value to be
        // present; another constraint must do that.
        if (v == null) {
            return true;
        }
        return RcCommonValidateUtil.isLng(v);
    }
}
