/*
 * Bean Validation constraint for mobile numbers on fields or request parameters.
 * RcVdPhoneValidator does the check.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdPhoneValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 手机号码校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdPhoneValidator.class)
public @interface RaVdPhone {

    // On a request parameter the example test expects this text with code 400.
    String message() default "手机号码格式不正确";

    // Empty groups mean the Default group; payload is empty too.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
