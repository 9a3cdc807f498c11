/*
 * Enum pairing a numeric error code with a message. RcPermissionAspect reads NO_PERMISSION's code
 * 403 and its message when it rejects a call.
 */
package indi.rg.core.api;

/**
 * @Description: 接口错误类型
 */
public enum ReApiErrorType {

    /**
     * 自定义错误
     */
    CUSTOM_ERROR(500, "自定义错误"),

    /**
     * 无权限
     */
    NO_PERMISSION(403, "无权限");

    /**
     * 错误码
     */
    private final Integer code;

    /**
     * 描述
     */
    private final String msg;

    /**
     * Both values are fixed per constant and can only be read through the getters.
     */
    ReApiErrorType(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
