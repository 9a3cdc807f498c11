/*
 * Runtime-visible marker for methods or parameters that carries one required string, the
 * permission value, for code that reads it by reflection.
 */
package indi.rg.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 用户权限注解
 */
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RaPermission {

    String value();
}
