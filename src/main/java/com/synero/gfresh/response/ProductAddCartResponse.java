/*
 * Response subtype with no payload; it adds only a serialization version id.
 */
package com.synero.gfresh.response;

/**
 * 加入购物车
 */
public class ProductAddCartResponse extends Response {

    private static final long serialVersionUID = 4451530905885700846L;

}
