/*
 * Registers a Spring Converter bean that turns request strings into LocalTime values, so request
 * parameters can be declared with that type.
 */
package indi.rg.web.component.converter;

import indi.rg.core.date.RcDateTimeUtil;

import java.time.LocalTime;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;

/**
 * @Description:将web获取的字符串格式的时间，解析成{@code java.time.LocalTime}
 */
@Configuration
public class RcLocalTimeConvert {

    /**
     * Local time converter.
     *
     * @return {@code Converter<String, LocalTime>} converter
     */
    @Bean
    public Converter<String, LocalTime> localTimeConverter() {
        // A new stateless instance is created for the bean, and the nested class holds no fields.
        return new LocalTimeConverter();
    }

    /**
     * The type String to `java.time.LocalTime` converter
     */
    public static class LocalTimeConverter implements Converter<String, LocalTime> {

        @Override
        public LocalTime convert(String value) {
            // The accepted formats and the result for blank or malformed text come entirely from
            // RcDateTimeUtil.str2LocalTime.
            return RcDateTimeUtil.str2LocalTime(value);
        }
    }
}
