/*
 * Describes one contract upgrade step: the contract type it starts from, the type it becomes, and
 * the list of goods consumed by the upgrade. The nested ContractUpgradeInfoBeanConverter lets
 * greenDAO keep that list in one string column by joining per-item JSON with the separator "-:_"
 * and splitting it again on read.
 */
package com.brarito.guigui.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import app.util.JsonUtil;

public class ContractUpgradeItemBean {

    /**
     * 契约等级
     */
    private int contractType;
    /**
     * 升级消耗信息列表
     */
    private List<ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList;

    /**
     * 升级后的契约
     *
     * @param toContractType 升级后的契约
     */
    private int toContractType;

    public ContractUpgradeItemBean() {
    }

    public ContractUpgradeItemBean(int contractType, List<ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList, int toContractType) {
        this.contractType = contractType;
        this.contractUpgradeConsumeInfoBeanList = contractUpgradeConsumeInfoBeanList;
        this.toContractType = toContractType;
    }

    public void setContractType(int contractType) {
        this.contractType = contractType;
    }

    public void setContractUpgradeConsumeInfoBeanList(List<ContractUpgradeInfoBean> contractUpgradeConsumeInfoBeanList) {
        this.contractUpgradeConsumeInfoBeanList = contractUpgradeConsumeInfoBeanList;
    }

    public void setToContractType(int toContractType) {
        this.toContractType = toContractType;
    }

    public int getContractType() {
        return contractType;
    }

    public List<ContractUpgradeInfoBean> getContractUpgradeConsumeInfoBeanList() {
        return contractUpgradeConsumeInfoBeanList;
    }

    public int getToContractType() {
        return toContractType;
    }

    /**
     * One consumed goods entry: goods id and type with a current and an original amount. It has
     * only the implicit no-argument constructor, so it is filled through setters or by JSON
     * parsing in the converter below.
     */
    public static class ContractUpgradeInfoBean {
        /**
         * 物品id
         */
        private int goodsId;
        /**
         * 物品类型
         */
        private int goodsType;

        /**
         * 数量
         */
        private int num;

        /**
         * 原始数量
         */
        private int originNum;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getNum() {
            return num;
        }

        public int getOriginNum() {
            return originNum;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriginNum(int originNum) {
            this.originNum = originNum;
        }
    }

    public static class ContractUpgradeInfoBeanConverter implements PropertyConverter<List<ContractUpgradeInfoBean>, String> {

        @Override
        public String convertToDatabaseValue(List<ContractUpgradeInfoBean> contractUpgradeInfoBeanList) {
            // Null and empty lists both become an empty string, which reads back as null, not as
            // an empty list.
            if (contractUpgradeInfoBeanList == null || contractUpgradeInfoBeanList.size() == 0) {
                return "";
            }
            StringBuilder convertStr = new StringBuilder();
            for (ContractUpgradeInfoBean info : contractUpgradeInfoBeanList) {
                String json = JsonUtil.toJson(info);
                // Each item's JSON is followed by the separator, including the last, so two items
                // give json1-:_json2-:_; split drops the trailing empty piece, so reading back
                // yields two items. Item JSON must not contain "-:_", or it would be cut apart on
                // read.
                convertStr.append(json).append("-:_");

            }
            return convertStr.toString();
        }

        @Override
        public List<ContractUpgradeInfoBean> convertToEntityProperty(String contractUpgradeListStr) {
            if (TextUtils.isEmpty(contractUpgradeListStr)) {
                return null;
            }

            // split takes a regular expression; "-:_" holds no special regex characters, so it
            // matches literally.
            List<String> listString = Arrays.asList(contractUpgradeListStr.split("-:_"));
            List<ContractUpgradeInfoBean> list = new ArrayList<>();
            if (listString.size() > 0) {
                for (String str : listString) {
                    list.add(JsonUtil.parseObject(str, ContractUpgradeInfoBean.class));
                }
            }
            // Returns a new ArrayList that callers may add to; the null for empty input above is
            // the only non-list result.
            return list;
        }
    }
}
