/*
 * Uniform response body made of a code, a message and optional data. Lombok generates the
 * accessors and a three-argument constructor in field order.
 */
package indi.rg.core.api;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @Description: 接口统一返回结果
 */
@Data
@AllArgsConstructor
public class RoApiResult {

    /**
     * 结果码
     */
    private Integer code;

    /**
     * 消息
     */
    private String msg;

    /**
     * 数据
     */
    private Object data;

    /**
     * Convenience overload that leaves data null.
     */
    public static RoApiResult error(Integer code, String msg) {
        return error(code, msg, null);
    }

    public static RoApiResult error(Integer code, String msg, Object data) {
        return new RoApiResult(code, msg, data);
    }
}
