/*
 * Filters and orders auction home-list products, using ACache entries keyed by auction ID as the
 * local pinned marker. filterProduct builds a new list with pinned running items at the head,
 * running items that pass the filters in the middle, and finished items (status 2 or more) at the
 * tail. It then moves pinned items on which the current client has a bid to the front.
 * getFilterList applies the five filter slots, while the other methods clear pinned markers, count
 * the client's status-3 bids, set the sticky flag on matching items and swap in polled updates by
 * auction ID.
 */
package com.synero.gfresh.auction.utils;

import android.content.Context;
import android.text.TextUtils;

import com.synero.gfresh.auction.response.AuctionHomeListResponse;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.ManagerLog;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;

@EBean
public class AuctionFilterCenterUtils {
    /**
     * 按过滤条件循环遍历商品列表
     *
     * @param list
     * @param filters
     * @return
     */
    public ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> filterProduct(Context context, ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list, String[] filters) {
        // filteredList always ends with pop finished items, so running items go in at size - pop,
        // e.g. with 5 items and pop 2 at index 3.
        int pop = 0;//尾部已结束商品的数量
        // A fresh list on each call; a null input list yields an empty result.
        ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> filteredList = new ArrayList<AuctionHomeListResponse.DataBean.ProductListBean>();
        if (list != null) {
            filteredList.clear();
            // Any non-empty filter slot switches filtering on; when every slot is empty, the else
            // branch keeps every item.
            if (!isFilterEmpty(filters)) {
                for (int i = 0; i < list.size(); i++) {
                    // Pinned items skip the filters: running ones go to index 0, so later pinned
                    // items end up ahead of earlier ones.
                    if (!TextUtils.isEmpty(ACache.get(context).getAsString(list.get(i).getAuctionId()))) {//1.如果本地标志 != null
                        if (list.get(i).getStatus() < 2) {//进行中插在头部
                            ManagerLog.i("-------id = " + list.get(i).getAuctionId());
                            filteredList.add(0, list.get(i));
                        } else {
                            // A finished pinned item loses its marker here, so on the next call it
                            // is sorted like any other item.
                            ACache.get(context).remove(list.get(i).getAuctionId());
                            filteredList.add(list.get(i));//已竞得结束状态插在尾部
                            pop++;
                        }
                    } else {
                        if (getFilterList(filters, list.get(i))) {
                            if (list.get(i).getStatus() < 2) {
                                if (pop > 0) {
                                    // Keeps running items in input order ahead of the finished
                                    // tail.
                                    filteredList.add(filteredList.size() - pop, list.get(i));
                                } else {
                                    filteredList.add(list.get(i));
                                }
                            } else {//已竞得结束状态插在尾部
                                filteredList.add(list.get(i));
                                pop++;
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    // Same placement as the filtered branch, except that unpinned items are never
                    // dropped.
                    if (!TextUtils.isEmpty(ACache.get(context).getAsString(list.get(i).getAuctionId()))) {//置顶优化
                        if (list.get(i).getStatus() < 2) {
                            ManagerLog.i("-------id = " + list.get(i).getAuctionId());
                            filteredList.add(0, list.get(i));
                        } else {
                            ACache.get(context).remove(list.get(i).getAuctionId());
                            filteredList.add(list.get(i));//已竞得结束状态插在尾部
                            pop++;
                        }
                    } else {
                        if (list.get(i).getStatus() < 2) {
                            if (pop > 0) {
                                filteredList.add(filteredList.size() - pop, list.get(i));
                            } else {
                                filteredList.add(list.get(i));
                            }
                        } else {//已竞得结束状态插在尾部
                            filteredList.add(list.get(i));
                            pop++;
                        }
                    }
                }
            }
        }
        // Moves each pinned item that carries a bid from the current client to index 0; the
        // removal and the insert at 0 shift only entries before i, so the loop still reaches every
        // later item.
        for (int i = 0; i < filteredList.size(); i++) {
            if (!TextUtils.isEmpty(ACache.get(context).getAsString(filteredList.get(i).getAuctionId())))
                for (int j = 0; j < filteredList.get(i).getBidList().size(); j++) {
                    if (TextUtils.equals(AccountUtils.getInstance().getClientID(), filteredList.get(i).getBidList().get(j).getClientId())) {
                        AuctionHomeListResponse.DataBean.ProductListBean bean = filteredList.get(i);
                        filteredList.remove(i);
                        filteredList.add(0, bean);
                        break;
                    }
                }
        }
        return filteredList;
    }

    /**
     * 判断过滤条件列表是否为空
     *
     * @param filter
     * @return
     */
    private boolean isFilterEmpty(String[] filter) {
        // True when every slot is null or empty, and also for a zero-length array.
        for (int i = 0; i < filter.length; i++) {
            if (!TextUtils.isEmpty(filter[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按过滤条件筛选
     *
     * @param filter 过滤列表
     * @param bean   筛选(商品)
     * @return
     */
    public boolean getFilterList(String[] filter, AuctionHomeListResponse.DataBean.ProductListBean bean) {
        // Counts matching slots, where an empty slot counts as a match, and all five must match;
        // filter needs at least five entries. Example: filters {"", "B", "", "", ""} accept only
        // products whose brand name is B.
        int condition = 0;
        if (TextUtils.isEmpty(filter[0]) || TextUtils.equals(bean.getArrivalPort(), filter[0]))
            condition++;//检索港口
        if (TextUtils.isEmpty(filter[1]) || TextUtils.equals(bean.getBrandName(), filter[1]))
            condition++;//玩法

        if (TextUtils.isEmpty(filter[2]) || TextUtils.equals(bean.getCateName(), filter[2]))
            condition++;//类型

        if (TextUtils.isEmpty(filter[3]) || TextUtils.equals(bean.getSpecName(), filter[3]))
            condition++;//级别

        // The date slot is parsed as a long and keeps products arriving on or before that value; a
        // non-numeric value throws NumberFormatException.
        if (TextUtils.isEmpty(filter[4]) || (bean.getArrivalDate() <= Long.parseLong(filter[4])))
            condition++;//日期

        if (condition == 5) {
            return true;
        }
        return false;
    }

    /**
     * 清除本地置顶状态
     *
     * @param list
     * @param context
     */
    public void cleanProductStickyStatus(ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list, Context context) {
        // Removes the pinned marker of every listed item.
        for (int i = 0; i < list.size(); i++) {
            ACache.get(context).remove(list.get(i).getAuctionId());
        }
    }

    /**
     * 获取置顶条数
     *
     * @param list
     * @param context
     * @return
     */
    public int getProductCanGoToByCount(ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list, Context context) {
        // Counts bids, not products: two status-3 bids by the client on one product add 2.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getBidList().size(); j++) {
                if (list.get(i).getBidList().get(j).getStatus() == 3 && TextUtils.equals(list.get(i).getBidList().get(j).getClientId(), AccountUtils.getInstance(context).getClientID())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 设置已置顶标识
     *
     * @param list
     * @param auctionId
     */
    public void setProductStickyStatus(ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list, String auctionId, boolean status) {
        // Updates every item with that ID in place; the list is not reordered.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getAuctionId(), auctionId)) {
                list.get(i).setSticky(status);
            }
        }
    }

    /**
     * 将轮询获取到的数据替换到首页数据源中
     *
     * @param list
     * @param result
     */
    public ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> upgradeProduct(ArrayList<AuctionHomeListResponse.DataBean.ProductListBean> list, List<AuctionHomeListResponse.DataBean.ProductListBean> result) {
        // Replaces each item whose auction ID matches a polled result at the same index, so order
        // is kept; items without a match stay, and extra results are not added. The input list is
        // changed and returned.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < result.size(); j++) {
                if (list.get(i).getAuctionId().equals(result.get(j).getAuctionId())) {
                    list.remove(i);
                    list.add(i, result.get(j));
                }
            }
        }
        return list;
    }
}
