/*
 * Response subtype with no payload; it adds only a serialization version id.
 */
package com.synero.gfresh.response;

/**
 * 模拟采购单  -删除
 */
public class ProductGotoMyBuyHistoryDeleteByIDResponse  extends Response {
    private static final long serialVersionUID = 7087880084057108352L;
}
