/*
 * Bean Validation constraint for ID numbers on fields or parameters. Validation is delegated to
 * RcVdIdCardValidator.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdIdCardValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 身份证号码校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdIdCardValidator.class)
public @interface RaVdIdCard {

    // The example test expects exactly this text as the response msg, with code 500, when a form
    // field fails.
    String message() default "身份证号码不正确";

    // groups and payload are mandatory constraint members; both default to empty.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
