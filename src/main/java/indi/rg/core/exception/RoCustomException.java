/*
 * Unchecked exception that carries a numeric code beside its message, which getMessage() returns.
 * Callers need no throws clause.
 */
package indi.rg.core.exception;

/**
 * @Description: 自定义业务异常，携带错误码与消息
 */
public class RoCustomException extends RuntimeException {

    /**
     * 错误码
     */
    private final Integer code;

    public RoCustomException(Integer code, String msg) {
        super(msg);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
