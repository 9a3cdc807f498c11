/*
 * Bean Validation constraint for URL text on fields or parameters. Runtime retention keeps it
 * readable, and RcVdUrlValidator checks it.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdUrlValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: URL格式校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdUrlValidator.class)
public @interface RaVdUrl {

    // Violation text used unless a use of the annotation overrides it.
    String message() default "URL格式不正确";

    // Required by the Jakarta Validation spec; empty selects the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
