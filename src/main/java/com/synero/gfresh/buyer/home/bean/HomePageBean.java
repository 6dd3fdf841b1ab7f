/*
 * Holds the data for the buyer home screen as one Serializable object: city and port lists,
 * banners, countdowns, news, categories, selectable dates, hot searches and recommendations, each
 * kept in a nested bean made of fields, getters and setters. Nothing is computed here, and every
 * list stays null until a setter or a deserializer fills it. Getters hand back the stored list
 * itself, so changes made through a returned list show up in the bean. CityPortListBean,
 * RecommendListBean and RecommendItemListBean are also Parcelable: a RecommendListBean parcels its
 * items through RecommendItemListBean's CREATOR, which writes HomeProductBean delivery entries by
 * Java serialization.
 */
package com.synero.gfresh.buyer.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams written earlier readable after compatible field
     * changes. HomeProductBean declares the same number, but each class is checked only against
     * its own id. The nested classes declare none, so their ids are computed from their shape and
     * change whenever their fields change.
     */
    private static final long serialVersionUID = 6158154675599552618L;

    private List<CityPortListBean> cityPortList;//城市列表
    private List<BananerListBean> bananerList;//轮播图
    private List<CountdownListBean> countdownList;//倒计时
    private List<NewsListBean> newsList;
    private List<HomeAreaListBean> homeAreaList;//商品分类
    private List<CityPortListBean> hotCityList;//热门城市
    private List<PortListBean> portList;//可选的港口
    private List<String> timeList;//可选的到达日期
    private List<String> hotSearchList;//热门搜索词
    private String newsUrl;//首页新闻地址
    private String newsDetailUrl;//新闻详情地址
    /**
     * Declared as ArrayList instead of List, so setRecommendList accepts only an ArrayList and
     * getRecommendList returns one without any conversion by the caller.
     */
    private ArrayList<RecommendListBean> recommendList;//推荐列表
    /**
     * Defaults to false and is stored on its own; it is not derived from whether recommendList is
     * null or empty.
     */
    private boolean recommendFlag;//是否有推荐

    public boolean isRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(boolean recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getNewsDetailUrl() {
        return newsDetailUrl;
    }

    public void setNewsDetailUrl(String newsDetailUrl) {
        this.newsDetailUrl = newsDetailUrl;
    }

    public List<CityPortListBean> getHotCityList() {
        return hotCityList;
    }

    public void setHotCityList(List<CityPortListBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public List<PortListBean> getPortList() {
        return portList;
    }

    public void setPortList(List<PortListBean> portList) {
        this.portList = portList;
    }

    public List<CityPortListBean> getCityPortList() {
        return cityPortList;
    }

    public void setCityPortList(List<CityPortListBean> cityPortList) {
        this.cityPortList = cityPortList;
    }

    public List<BananerListBean> getBananerList() {
        return bananerList;
    }

    public void setBananerList(List<BananerListBean> bananerList) {
        this.bananerList = bananerList;
    }

    public List<CountdownListBean> getCountdownList() {
        return countdownList;
    }

    public void setCountdownList(List<CountdownListBean> countdownList) {
        this.countdownList = countdownList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    public ArrayList<RecommendListBean> getRecommendList() {
        return recommendList;
    }


    public void setRecommendList(ArrayList<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<HomeAreaListBean> getHomeAreaList() {
        return homeAreaList;
    }

    public void setHomeAreaList(List<HomeAreaListBean> homeAreaList) {
        this.homeAreaList = homeAreaList;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }

    public List<String> getHotSearchList() {
        return hotSearchList;
    }

    public void setHotSearchList(List<String> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }



    /**
     * Port choice as an id and a port string. It is Serializable only, so unlike CityPortListBean
     * it cannot be written into a Parcel as a Parcelable.
     */
    public static class PortListBean implements Serializable {

        private String id;
        private String port;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }
    }

    /**
     * City and port entry that can travel both by Java serialization and through a Parcel. All
     * five strings, sortLetters included, are carried in both forms; nothing in this class derives
     * sortLetters from cityName.
     */
    public static class CityPortListBean implements Parcelable, Serializable {

        private String port;
        private String cityName;
        private String cityID;
        private String sortLetters;
        private String portID;

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public String getCityID() {
            return cityID;
        }

        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getPortID() {
            return portID;
        }

        public void setPortID(String portID) {
            this.portID = portID;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel layout is port, cityID, cityName, portID, sortLetters, which is not the
            // field declaration order. The Parcel constructor reads strings back by position only,
            // so both methods must keep this exact sequence.
            dest.writeString(this.port);
            dest.writeString(this.cityID);
            dest.writeString(this.cityName);
            dest.writeString(this.portID);
            dest.writeString(this.sortLetters);
        }

        /**
         * No-argument constructor for code and deserializers that build an empty entry and fill it
         * through setters; declaring the Parcel constructor would otherwise remove the implicit
         * one.
         */
        public CityPortListBean() {
        }

        /**
         * Rebuilds an entry from data laid out by writeToParcel; given a parcel in any other
         * layout it assigns values to the wrong fields instead of failing.
         */
        protected CityPortListBean(Parcel in) {
            this.port = in.readString();
            this.cityID = in.readString();
            this.cityName = in.readString();
            this.portID = in.readString();
            this.sortLetters = in.readString();
        }

        /**
         * Android finds this public static field by the name CREATOR when unparcelling.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array filled with nulls.
         */
        public static final Creator<CityPortListBean> CREATOR = new Creator<CityPortListBean>() {
            @Override
            public CityPortListBean createFromParcel(Parcel source) {
                return new CityPortListBean(source);
            }

            @Override
            public CityPortListBean[] newArray(int size) {
                return new CityPortListBean[size];
            }
        };
    }

    /**
     * Banner entry holding a mobile image path, a mobile file name and a detail link as separate
     * strings; nothing here joins or checks them.
     */
    public static class BananerListBean implements Serializable {

        private String filePathMobile;
        private String detailUrl;
        private String fileNameMobile;

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getFileNameMobile() {
            return fileNameMobile;
        }

        public void setFileNameMobile(String fileNameMobile) {
            this.fileNameMobile = fileNameMobile;
        }

        public String getFilePathMobile() {
            return filePathMobile;
        }

        public void setFilePathMobile(String filePathMobile) {
            this.filePathMobile = filePathMobile;
        }
    }

    /**
     * Countdown entry; diffTime is a plain int kept as received, and this class runs no timer.
     */
    public static class CountdownListBean implements Serializable {

        private String countdownName;
        private String sign;
        private int diffTime;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getCountdownName() {
            return countdownName;
        }

        public void setCountdownName(String countdownName) {
            this.countdownName = countdownName;
        }

        public int getDiffTime() {
            return diffTime;
        }

        public void setDiffTime(int diffTime) {
            this.diffTime = diffTime;
        }
    }

    /**
     * News entry; newsTime is kept as a string and is not parsed into a date here.
     */
    public static class NewsListBean implements Serializable {

        private String id;
        private String newsTitle;
        private String newsTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }
    }

    /**
     * Category entry whose image path and file name are stored as separate strings; nothing here
     * combines them into one location.
     */
    public static class HomeAreaListBean implements Serializable {

        private String id;
        private String homeAreaName;
        private String filePath;
        private String fileName;

        public String getId() {return id;}

        public void setId(String id) {this.id = id;}

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getHomeAreaName() {
            return homeAreaName;
        }

        public void setHomeAreaName(String homeAreaName) {
            this.homeAreaName = homeAreaName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }

    /**
     * Recommendation block that can be parcelled, carrying an id, an int showType, two name
     * strings, two second counters and its item list. startSeconds and leftSeconds are stored as
     * received; nothing in the class counts them down.
     */
    public static class RecommendListBean implements Parcelable, Serializable {

        private String id;
        private int showType;
        private String cnrecommendName;
        private String enrecommendName;
        private int startSeconds;
        private int leftSeconds;
        private List<RecommendItemListBean> recommendItemList;

        public int getStartSeconds() {
            return startSeconds;
        }

        public void setStartSeconds(int startSeconds) {
            this.startSeconds = startSeconds;
        }

        public int getLeftSeconds() {
            return leftSeconds;
        }

        public void setLeftSeconds(int leftSeconds) {
            this.leftSeconds = leftSeconds;
        }

        public String getEnrecommendName() {
            return enrecommendName;
        }

        public void setEnrecommendName(String enrecommendName) {
            this.enrecommendName = enrecommendName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getShowType() {
            return showType;
        }
        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getCnrecommendName() {
            return cnrecommendName;
        }

        public void setCnrecommendName(String cnrecommendName) {
            this.cnrecommendName = cnrecommendName;
        }

        public List<RecommendItemListBean> getRecommendItemList() {
            return recommendItemList;
        }

        public void setRecommendItemList(List<RecommendItemListBean> recommendItemList) {
            this.recommendItemList = recommendItemList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Layout: id, showType, the two names, startSeconds, leftSeconds, then the items as a
            // typed list. A typed list writes each item through its own writeToParcel without
            // storing class names, and the Parcel constructor reads the same sequence back.
            dest.writeString(this.id);
            dest.writeInt(this.showType);
            dest.writeString(this.cnrecommendName);
            dest.writeString(this.enrecommendName);
            dest.writeInt(this.startSeconds);
            dest.writeInt(this.leftSeconds);
            // A null list is written as a length of -1, which createTypedArrayList turns back into
            // null, so null survives the round trip while an empty list comes back empty.
            dest.writeTypedList(this.recommendItemList);
        }

        public RecommendListBean() {
        }

        /**
         * Reads in writeToParcel's order; the item list needs RecommendItemListBean.CREATOR
         * because a typed list carries no class names to resolve the items by.
         */
        protected RecommendListBean(Parcel in) {
            this.id = in.readString();
            this.showType = in.readInt();
            this.cnrecommendName = in.readString();
            this.enrecommendName = in.readString();
            this.startSeconds = in.readInt();
            this.leftSeconds = in.readInt();
            this.recommendItemList = in.createTypedArrayList(RecommendItemListBean.CREATOR);
        }

        public static final Creator<RecommendListBean> CREATOR = new Creator<RecommendListBean>() {
            @Override
            public RecommendListBean createFromParcel(Parcel source) {
                return new RecommendListBean(source);
            }

            @Override
            public RecommendListBean[] newArray(int size) {
                return new RecommendListBean[size];
            }
        };

        /**
         * Items of one recommendation. They are parcelled as the delivery list and seven strings in
         * the order writeToParcel writes them.
         */
        public static class RecommendItemListBean implements Parcelable, Serializable {

            /**
             * Entries are HomeProductBean.deliverySaledListBean, which is Serializable but not
             * Parcelable, so writeList stores each entry by Java serialization inside the parcel.
             */
            private List<HomeProductBean.deliverySaledListBean> deliverySaledList;
            private String fileName;
            private String productID;
            private String cnproductName;
            private String perPrice;
            private String unitName;
            private String portID;
            private String filePath;

            public List<HomeProductBean.deliverySaledListBean> getDeliverySaledList() {
                return deliverySaledList;
            }

            public void setDeliverySaledList(List<HomeProductBean.deliverySaledListBean> deliverySaledList) {
                this.deliverySaledList = deliverySaledList;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getProductID() {
                return productID;
            }

            public void setProductID(String productID) {
                this.productID = productID;
            }

            public String getCnproductName() {
                return cnproductName;
            }

            public void setCnproductName(String cnproductName) {
                this.cnproductName = cnproductName;
            }

            public String getPerPrice() {
                return perPrice;
            }

            public void setPerPrice(String perPrice) {
                this.perPrice = perPrice;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getPortID() {
                return portID;
            }

            public void setPortID(String portID) {
                this.portID = portID;
            }

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the parcel layout, and the Parcel constructor reads the same list
                // and seven strings in the same order. Swapping two lines on only one side exchanges
                // their values without any error.
                dest.writeList(this.deliverySaledList);
                dest.writeString(this.fileName);
                dest.writeString(this.productID);
                dest.writeString(this.cnproductName);
                dest.writeString(this.perPrice);
                dest.writeString(this.unitName);
                dest.writeString(this.portID);
                dest.writeString(this.filePath);
            }

            public RecommendItemListBean() {
            }

            protected RecommendItemListBean(Parcel in) {
                // A fresh list is created before readList fills it, so a list written as null
                // (length -1) reads no entries and comes back as an empty list rather than null.
                this.deliverySaledList = new ArrayList<HomeProductBean.deliverySaledListBean>();
                // The class loader of deliverySaledListBean is passed so the serialized entries
                // can be resolved to that class while reading.
                in.readList(this.deliverySaledList, HomeProductBean.deliverySaledListBean.class.getClassLoader());
                this.fileName = in.readString();
                this.productID = in.readString();
                this.cnproductName = in.readString();
                this.perPrice = in.readString();
                this.unitName = in.readString();
                this.portID = in.readString();
                this.filePath = in.readString();
            }

            public static final Creator<RecommendItemListBean> CREATOR = new Creator<RecommendItemListBean>() {
                @Override
                public RecommendItemListBean createFromParcel(Parcel source) {
                    return new RecommendItemListBean(source);
                }

                @Override
                public RecommendItemListBean[] newArray(int size) {
                    return new RecommendItemListBean[size];
                }
            };
        }
    }
}
