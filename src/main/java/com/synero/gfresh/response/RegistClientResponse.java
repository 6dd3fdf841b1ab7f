/*
 * Adds only a serialization version; the type alone distinguishes it from Response.
 */
package com.synero.gfresh.response;

/**
 * 注册账号返回实体
 */
public class RegistClientResponse extends Response {

    private static final long serialVersionUID = 2631846610216993339L;
}
