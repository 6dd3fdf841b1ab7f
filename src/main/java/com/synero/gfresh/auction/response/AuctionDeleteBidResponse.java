/*
 * Response type for deleting a bid; it adds no fields beyond Response.
 */
package com.synero.gfresh.auction.response;

import com.synero.gfresh.response.Response;

public class AuctionDeleteBidResponse extends Response {
}
