/*
 * Carries nothing beyond Response except its own serialization version constant.
 */
package com.synero.gfresh.response;

/**
 * 注册验证码返回实体
 */
public class RegistCodeResponse extends Response {

    private static final long serialVersionUID = 5254069317272340709L;
}
