/*
 * Holds one delivery mode's areas as a list of province beans. Each bean carries a starting
 * freight, quantity tiers of a min range, a max range and a price, and a list of city names. Only
 * the city bean is Parcelable, and it writes and reads just its name.
 */
package com.synero.gfresh.buyer.orderpayment.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.synero.gfresh.response.Response;

import java.util.List;

/**
 * Delivery areas of one delivery mode (getModelCityAndFee): per province the starting freight,
 * the freight tiers by quantity and the cities served. The city lists travel to
 * DistributionModeCityActivity as parcels.
 */
public class ModelCityAndFeeResponse extends Response {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String provinceName;
        /**
         * A primitive double, so it reads 0.0 when never set, not null.
         */
        private double minFreight;
        private List<GradientListBean> gradientList;
        private List<CityListBean> cityList;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public double getMinFreight() {
            return minFreight;
        }

        public void setMinFreight(double minFreight) {
            this.minFreight = minFreight;
        }

        public List<GradientListBean> getGradientList() {
            return gradientList;
        }

        public void setGradientList(List<GradientListBean> gradientList) {
            this.gradientList = gradientList;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public static class GradientListBean {
            /**
             * minRange and maxRange are ints, with no check here that min is not above max or that
             * tiers do not overlap.
             */
            private int minRange;
            private int maxRange;
            private double price;

            public int getMinRange() {
                return minRange;
            }

            public void setMinRange(int minRange) {
                this.minRange = minRange;
            }

            public int getMaxRange() {
                return maxRange;
            }

            public void setMaxRange(int maxRange) {
                this.maxRange = maxRange;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        public static class CityListBean implements Parcelable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                // 0 declares no file descriptors among the contents, which holds since only a
                // String is written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here must match the Parcel constructor; a new field has to be
                // written and read at the same position in both.
                dest.writeString(this.name);
            }

            /**
             * Kept so the bean can still be made empty, since declaring the Parcel constructor
             * removes the default one.
             */
            public CityListBean() {
            }

            protected CityListBean(Parcel in) {
                this.name = in.readString();
            }

            /**
             * Android looks this up as a public static field named exactly CREATOR to rebuild
             * beans, so renaming it breaks unparceling.
             */
            public static final Parcelable.Creator<CityListBean> CREATOR = new Parcelable.Creator<CityListBean>() {
                @Override
                public CityListBean createFromParcel(Parcel source) {
                    return new CityListBean(source);
                }

                @Override
                public CityListBean[] newArray(int size) {
                    // Slots come back null; the parcel code fills them.
                    return new CityListBean[size];
                }
            };

        }
    }
}
