package indi.rg.web.annotation;

import indi.rg.web.enums.ReOperationType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description:
 * 记录请求日志的注解，适用于接口
 */
@Target({ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RaLog {

    /**
     * 标题
     *
     * @return {@code String} String
     */
    String title() default "";

    /**
     * 操作类型
     *
     * @return ReOperationType
     */
    ReOperationType opType() default ReOperationType.OTHER;

    /**
     * 是否保存请求数据
     *
     * @return boolean
     */
    boolean isSaveRequestData() default true;

}
