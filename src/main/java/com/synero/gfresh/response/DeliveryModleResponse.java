/*
 * Holds a delivery model as a tree of areas and a list of fee tiers. data.provinceList nests
 * cities under provinces and regions under cities, each level with an ID and a name, while
 * data.deliveryFeeVo lists the tiers. Every nested class implements Serializable, because Java
 * serialization walks the whole tree and one non-Serializable member would make writing the object
 * fail.
 */
package com.synero.gfresh.response;

import java.io.Serializable;
import java.util.List;

/**
 * 配送方案: the provinces, cities and regions a delivery model reaches, and its fee tiers
 * (a tier applies below its maxRange). Serializable, so it travels in an Intent.
 */
public class DeliveryModleResponse extends Response {

    private static final long serialVersionUID = -4034043573555599739L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each serialVersionUID is fixed by hand; changing one makes earlier serialized copies fail to
     * deserialize with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 3679338830419405211L;

        /**
         * Three levels: province, then cityList, then regionList, with an ID at each level
         * identifying the area.
         */
        private List<ProvinceListBean> provinceList;
        /**
         * Fee tiers are stored as given; nothing here sorts them by maxRange.
         */
        private List<DeliveryFeeVoBean> deliveryFeeVo;

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        public List<DeliveryFeeVoBean> getDeliveryFeeVo() {
            return deliveryFeeVo;
        }

        public void setDeliveryFeeVo(List<DeliveryFeeVoBean> deliveryFeeVo) {
            this.deliveryFeeVo = deliveryFeeVo;
        }

        /**
         * A province with its cities; IDs are text, so match them with equals.
         */
        public static class ProvinceListBean implements Serializable {

            private static final long serialVersionUID = -3094568073826622061L;

            private String provinceID;
            private String provinceName;
            private List<CityListBean> cityList;

            public String getProvinceID() {
                return provinceID;
            }

            public void setProvinceID(String provinceID) {
                this.provinceID = provinceID;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            public static class CityListBean implements Serializable {

                private static final long serialVersionUID = 909340640709284856L;

                private String cityID;
                private String cityName;
                private List<RegionListBean> regionList;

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

                public List<RegionListBean> getRegionList() {
                    return regionList;
                }

                public void setRegionList(List<RegionListBean> regionList) {
                    this.regionList = regionList;
                }

                /**
                 * The leaf level: a region has an ID and a name but no further list.
                 */
                public static class RegionListBean implements Serializable {

                    private static final long serialVersionUID = -4389128761406080249L;

                    private String regionID;
                    private String region;

                    public String getRegionID() {
                        return regionID;
                    }

                    public void setRegionID(String regionID) {
                        this.regionID = regionID;
                    }

                    public String getRegion() {
                        return region;
                    }

                    public void setRegion(String region) {
                        this.region = region;
                    }
                }
            }
        }

        /**
         * maxRange is a double and compares directly, while minFreight and price are text that
         * must be parsed first; for example, Double.parseDouble("12.5") gives 12.5, and a
         * non-numeric string throws NumberFormatException.
         */
        public static class DeliveryFeeVoBean implements Serializable {

            private static final long serialVersionUID = -3117517909642907626L;

            /**
             * Defaults to 0.0 when never set, which can't be told apart from a real zero bound.
             */
            private double maxRange;
            private String minFreight;
            private String price;

            public double getMaxRange() {
                return maxRange;
            }

            public void setMaxRange(double maxRange) {
                this.maxRange = maxRange;
            }

            public String getMinFreight() {
                return minFreight;
            }

            public void setMinFreight(String minFreight) {
                this.minFreight = minFreight;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
