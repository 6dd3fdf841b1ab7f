/*
 * Holds one category record: text fields plus a list of HomeAreaListBean entries, each with its
 * own ID, name and file fields. Both types only store and return values: each setter keeps exactly
 * the value or list reference it is given, and each getter hands it back without checks or copies.
 * Neither type declares serialVersionUID, so Java serialization derives one from the class shape,
 * and adding or renaming a field makes earlier serialized instances unreadable.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements  Serializable{


    private String PhoneColor;
    private String CategoryName;
    private String ID;
    /**
     * Null until setHomeAreaList runs; the getter returns this same list, so edits made through it
     * change the bean.
     */
    private List<HomeAreaListBean> homeAreaList;

    public String getPhoneColor() {
        return PhoneColor;
    }

    public void setPhoneColor(String PhoneColor) {
        this.PhoneColor = PhoneColor;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public List<HomeAreaListBean> getHomeAreaList() {
        return homeAreaList;
    }

    public void setHomeAreaList(List<HomeAreaListBean> homeAreaList) {
        this.homeAreaList = homeAreaList;
    }

    /**
     * Element type of homeAreaList. Like the enclosing class, this nested type implements
     * Serializable.
     */
    public static class HomeAreaListBean implements Serializable {

        /**
         * FileName and FilePath are stored apart; nothing here joins them into one path.
         */
        private String FileName;
        private String ID;
        private String HomeAreaName;
        private String FilePath;

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getHomeAreaName() {
            return HomeAreaName;
        }

        public void setHomeAreaName(String HomeAreaName) {
            this.HomeAreaName = HomeAreaName;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }
    }
}
