/*
 * Bean Validation constraint for latitude values, used on a Float field in the example form.
 * RcVdLatValidator decides validity.
 */
package indi.rg.web.annotation.validate.cstr;

import indi.rg.web.annotation.validate.validator.RcVdLatValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 纬度校验
 */
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = RcVdLatValidator.class)
public @interface RaVdLat {

    // Default violation text, which a use of the annotation can override.
    String message() default "纬度超出范围";

    // groups and payload are mandatory constraint members, empty by default.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
