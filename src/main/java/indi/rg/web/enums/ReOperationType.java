/*
 * Defines the kinds of recorded operations, each pairing a fixed integer code with a Chinese
 * label; insert through delete use 1001 to 1006, and OTHER uses 1999.
 */
package indi.rg.web.enums;

/**
 * @Description 操作内容类型
 */
public enum ReOperationType {

    /**
     * 新增
     */
    INSERT(1001, "新增"),

    /**
     * 修改
     */
    UPDATE(1002, "修改"),

    /**
     * 注销
     */
    LOGOFF(1003, "注销"),

    /**
     * 导入
     */
    IMPORT(1004, "导入"),

    /**
     * 导出
     */
    EXPORT(1005, "导出"),

    /**
     * 删除
     */
    DELETE(1006, "删除"),

    /**
     * 其它
     */
    OTHER(1999, "其它");

    /**
     * 类型
     */
    private final Integer type;

    /**
     * 描述
     */
    private final String desc;

    /**
     * Each constant stores both values once, at class load.
     */
    ReOperationType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns the numeric code, for example 1006 for DELETE.
     */
    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
