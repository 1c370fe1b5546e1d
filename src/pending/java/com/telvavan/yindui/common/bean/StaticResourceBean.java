/*
 * Groups one typed static-resource item per field, each a StaticResourceItem that carries a
 * version string and a payload. The version stored earlier for an item lives in SpUtil under
 * "STATIC_RESOURCE_" plus the item's type string. getCurrentVersion returns the version held in
 * the object, getLastVersion reads the stored one, and updateVersion overwrites the stored one.
 */
package com.telvavan.yindui.common.bean;

import utils.SpUtil;

import org.greenrobot.greendao.AbstractDao;

public class StaticResourceBean {

    /**
     * Subclasses supply the type string, which is also the preference-key suffix, and the greenDAO
     * DAO used to persist the payload.
     */
    public abstract static class StaticResourceItem<T> {
        public abstract String getStaticResourceType();

        public abstract AbstractDao getDbDao();

        public String version;

        public T data;

        public String getCurrentVersion() {
            return version;
        }

        public T getData() {
            return data;
        }

        public String getLastVersion() {
            return StaticResourceBean.getLastVersion(getStaticResourceType());
        }

        /**
         * Writes the same key that getLastVersion reads. For type "talk", updateVersion("3")
         * stores under "STATIC_RESOURCE_talk", and getLastVersion then returns "3".
         */
        public void updateVersion(String version) {
            SpUtil.getInstance().putString("STATIC_RESOURCE_" + getStaticResourceType(),
                    version);
        }
    }

    public static String getLastVersion(String type) {
        return SpUtil.getInstance().getString("STATIC_RESOURCE_" + type);
    }

    /**
     * In the two item classes shown here, the field name equals the type string the class returns:
     * talk and app_android.
     */
    public HomeBannerBean banner;
    public HomeVoiceTabBean voice_classify;

    public ShopNewBean goods_shop;

    public PersonalLabelBean personal_label;
    public PersonalityNewBean personality_dress_up;
    public RoomTypeTagBean voice_type;
    public FriendIceBean emoticon_list;
    public TopicListBean talk;
    public GiftCastBean goods_cast_list;
    public IntegralCastBean lucky_house;
    public IntegralBannerBean banner_integral;
    public UpgradeInfoBean app_android;
    public LabelBean label;
    public BackgroundResourceBean background;
    public RandomDoorBean voice_random;
    public MachineNewBean egg_machine;
    public LevelBean level;

    public ActivityOpenBean entrance;
    public FuncSwitchBean list_switch;
    public GlobalBean global;

    public PolicyBean yt_policy;
    public RechargeListBean recharge_android;

    public GiftBiographyBean goods_lock;
    public GoodsBean goods;
    public GiftListBean gift;


}
