/*
 * Bean Validation constraint for IPv4 address text on fields or parameters. RcVdIpv4Validator
 * performs the check at runtime.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdIpv4Validator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: IPv4地址校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdIpv4Validator.class)
public @interface RaVdIpv4 {

    // Default violation text, which a use of the annotation can override.
    String message() default "IPv4地址格式不正确";

    // Required by the Jakarta Validation spec; empty selects the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
