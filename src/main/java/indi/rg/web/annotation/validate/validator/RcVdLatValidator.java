/*
 * Bean Validation checker for the RaVdLat constraint on Float values that hands every non-null
 * number to RcCommonValidateUtil.isLat.
 */
package indi.rg.web.annotation.validate.validator;

import indi.rg.core.validator.RcCommonValidateUtil;
import indi.rg.web.annotation.validate.cstr.RaVdLat;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * @Description:纬度
 */
public class RcVdLatValidator implements ConstraintValidator<RaVdLat, Float> {

    @Override
    public void initialize(RaVdLat constraintAnnotation) {

    }

    @Override
    public boolean isValid(Float v, ConstraintValidatorContext constraintValidatorContext) {
        // Only null passes without a check, so this constraint does not force a value to be
        // present; another constraint must do that.
        if (v == null) {
            return true;
        }
        return RcCommonValidateUtil.isLat(v);
    }
}
