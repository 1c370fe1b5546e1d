/*
 * Data holder for the autograph sign-in calendar: a list of days, each with a status, a label and
 * the goods it gives. Only a day's status and label have setters; every other field can only be
 * read once filled.
 */
package com.brarito.guigui.main.bean;

import java.util.List;

/**
 * The signature (autograph) sign-in days and what each day gives.
 */
public class AutoGraphBean {
    /**
     * getResult returns this list itself, not a copy, so edits through it change the bean; it
     * stays null if never filled.
     */
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    /** One day: its date, status (3 = done), label and goods. */
    public static class Result {
        private String signDate;
        private int status;
        private String currentDay;
        private List<Item> lists;

        public String getSignDate() {
            return signDate;
        }
        public int getStatus() {
            return status;
        }
        /**
         * With setCurrentDay, this is the only way to change a day after it is filled, so a shown
         * calendar can be updated in place.
         */
        public void setStatus(int status) {
            this.status = status;
        }
        public String getCurrentDay() {
            return currentDay;
        }
        public void setCurrentDay(String currentDay) {
            this.currentDay = currentDay;
        }
        public List<Item> getLists() {
            return lists;
        }
    }

    /** One goods of a day. */
    public static class Item {
        private int goodsType;
        private String goodsIoc;
        private int goodsNum;
        private long goodsExpireTime;
        private int specialEffectStatus;

        public int getGoodsType() {
            return goodsType;
        }
        public String getGoodsIoc() {
            return goodsIoc;
        }
        public int getGoodsNum() {
            return goodsNum;
        }
        public long getGoodsExpireTime() {
            return goodsExpireTime;
        }
        public int getSpecialEffectStatus() {
            return specialEffectStatus;
        }
    }
}
