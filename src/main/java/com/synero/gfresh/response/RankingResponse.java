/*
 * Ranking reply that carries only the shared status fields of its base.
 */
package com.synero.gfresh.response;

/**
 * 排行榜
 */
public class RankingResponse extends Response {

    private static final long serialVersionUID = 3571863916634340791L;
}
