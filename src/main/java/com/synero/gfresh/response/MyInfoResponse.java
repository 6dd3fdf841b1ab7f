/*
 * Holds a user profile reply: names, phone, email, birthday, level and sex as text, and an
 * experience value as an int.
 */
package com.synero.gfresh.response;

import java.io.Serializable;

/**
 * 个人信息: Sex "1" male, "2" female; Level "G1".."G4".
 */
public class MyInfoResponse extends Response {

    private static final long serialVersionUID = -3654503540146076798L;

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable with a fixed serialVersionUID so the profile can be written out along with the
     * response, for example into an Intent extra.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 2845145067812534001L;

        /**
         * Every string field stays null until set.
         */
        private String UserName;
        private String Phone;
        private String RealName;
        private String Email;
        /**
         * Birthday is raw text, with no date parsing here.
         */
        private String Birthday;
        /**
         * Level and Sex are codes kept as strings, so match them with equals rather than by
         * parsing.
         */
        private String Level;
        private String Sex;
        /**
         * The only numeric field; an int defaults to 0, so a reply without it reads the same as
         * zero experience.
         */
        private int ExperienceValue;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String Level) {
            this.Level = Level;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public int getExperienceValue() {
            return ExperienceValue;
        }

        public void setExperienceValue(int ExperienceValue) {
            this.ExperienceValue = ExperienceValue;
        }
    }
}
