/*
 * Bean Validation constraint for credit codes on fields or parameters. RcVdCreditCodeValidator
 * performs the check.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdCreditCodeValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 统一社会信用代码校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdCreditCodeValidator.class)
public @interface RaVdCreditCode {

    // Reported as the violation message unless a use overrides it.
    String message() default "统一社会信用代码不正确";

    // Required by the Jakarta Validation spec, as is payload; both default to empty.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
