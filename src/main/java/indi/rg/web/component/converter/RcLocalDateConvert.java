/*
 * Registers a Spring Converter bean that turns request strings into LocalDate values, so request
 * parameters can be declared with that type.
 */
package indi.rg.web.component.converter;

import indi.rg.core.date.RcDateTimeUtil;

import java.time.LocalDate;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;

/**
 * @Description:将web获取的字符串格式的时间，解析成{@code java.time.LocalDate}
 */

@Configuration
public class RcLocalDateConvert {

    /**
     * Local date converter converter.
     *
     * @return {@code Converter<String, LocalDate>} converter
     */
    @Bean
    public Converter<String, LocalDate> localDateConverter() {
        // A new stateless instance is created for the bean, and the nested class holds no fields.
        return new LocalDateConverter();
    }

    /**
     * The type String to `java.time.LocalDate` converter
     */
    public static class LocalDateConverter implements Converter<String, LocalDate> {

        @Override
        public LocalDate convert(String value) {
            // The accepted formats and the result for blank or malformed text come entirely from
            // RcDateTimeUtil.str2LocalDate.
            return RcDateTimeUtil.str2LocalDate(value);
        }
    }
}
