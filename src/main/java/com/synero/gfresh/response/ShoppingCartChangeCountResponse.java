package com.synero.gfresh.response;

/**
 * Declares only a serialization version and otherwise inherits everything from Response.
 */
public class ShoppingCartChangeCountResponse extends Response{

    private static final long serialVersionUID = -7195389247923755995L;

}
