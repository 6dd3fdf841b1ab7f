package com.synero.gfresh.response;

/**
 * Same shape as ShoppingCartChangeCountResponse: no fields beyond Response and a serialization
 * version.
 */
public class ShoppingCartRemoveResponse extends Response{

    private static final long serialVersionUID = -7195389247923755995L;

}
