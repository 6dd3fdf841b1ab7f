/*
 * Base reply shape for the response classes: a status code plus two text fields, with subclasses
 * adding their own data field.
 */
package com.synero.gfresh.response;

import java.io.Serializable;

/**
 * 返回实体基类: code "000" is success, any other code a failure described by desc or message.
 */
public class Response implements Serializable {

    private static final long serialVersionUID = -3018425526380127519L;

    private String code;
    private String desc;
    private String message;

    /**
     * Comparing on the constant means a null code reads as failure instead of throwing.
     */
    public boolean isSuccess() {
        return "000".equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
