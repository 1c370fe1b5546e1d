/*
 * Models the server's static-resource payload, with one public field per resource item. Each item
 * class extends StaticResourceItem and supplies its type string and the greenDAO DAO for its data.
 * The type string is also part of the preferences key "STATIC_RESOURCE_" + type. The static
 * getLastVersion and each item's updateVersion read and write the last stored version under that
 * key.
 */
package com.brarito.guigui.common.bean;

import org.greenrobot.greendao.AbstractDao;

import app.util.PrefsStore;

/**
 * 服务器静态资源公用的结构
 */
public class StaticResourceBean {

    /**
     * Field names match the type strings their item classes return; for example, recharge_android
     * holds a RechargeListBean whose type is "recharge_android".
     */
    public EmojiBean emoji; //动态表情,表情包
    public FaceBean face; //静态表情
    public GlobalBean global; //全局开关与阀值字段
    public GoodsBean goods; //礼物
    public GiftCastBean goods_cast_list; //礼物抛射
    public GiftWallBean goods_wall; //礼物墙
    public GoldShopBean gold_shop;
    public LevelBean level; //等级
    public FuncSwitchBean list_switch; //功能开关
    public IntegralCastBean lucky_house; //积分抽奖抛射
    public LabelBean label; //标签
    public HomeBannerBean banner; // 首页banner
    public FriendIceBean emoticon_list; // 好友贴图
    public ShopNewBean goods_shop;//商城新接口
    public GameConfigLogic game;//小游戏相关的全局数据
    public GoodsShowBean goods_show; //商品展示
    public IdentificationBean identification;//认证信息
    public AchievementBean achievement;//成就列表
    public PersonalLabelBean personal_label;//个性标签更新列表
    public GiftListBean gift;//礼物列表
    public MachineNewBean egg_machine;//蛋机新接口
    public LuckScreenBean luck_screen;
    public CustomGoodsBean custom_goods;//自定义礼物
    public CollectionGoodsBean collect_card;//收集卡
    public BackgroundResourceBean background;//背景资源列表
    public PersonalityNewBean personality_dress_up;//个性装扮
    public GiftBiographyBean goods_lock;//用户的礼物大礼簿
    public ContractGoodsBean contract_goods;//契约商品列表
    public ContractRingTokenGoodsInfoBean contract_ring_token_goods_info;
    public ContractUpgradeBean contract_upgrade;//契约升级
    public GameCardBean game_certification;//游戏证书
    public LuckyPageBean luck_page;
    public RechargePlatformBean recharge_platform_config;//支付渠道配置
    public TopicListBean talk;//话题
    public ActivityOpenBean entrance;//活动开关的配置
    public PolicyBean yt_policy;
    public VipConfigBean vip_score_config;//vip积分配置
    public RoomRollUpdateBean turntable_room_context;//房间转盘礼物配置
    public LevelRewardBean level_reward;//等级奖励
    public UpgradeInfoBean app_android;//版本更新信息
    public RechargeListBean recharge_android;//支付列表更新
    public ShopVersionBean shop_version;//商城版本号
    public ShopBannerBean banner_shop;//商城轮播图更新
    public IntegralBannerBean banner_integral; //抽奖活动轮播图更新
    public RoomTypeTagBean voice_type; //语音房标签更新
    public RandomDoorBean voice_random; //语音房首页 随机门更新
    public HomeVoiceTabBean voice_classify; //语音房首页 切换按钮
    public PopupRulerBean popup_ruler; //弹窗配置





    /**
     * Static so a version can be looked up by type name without an item instance; for "talk" the
     * key is "STATIC_RESOURCE_talk".
     */
    public static String getLastVersion(String type) {
        return PrefsStore.getInstance().getString("STATIC_RESOURCE_" + type);
    }

    /**
     * T is the payload shape: a list for most of the subclasses here, but a single object for
     * RechargePlatformBean and UpgradeInfoBean.
     */
    public static abstract class StaticResourceItem<T> {
        public String version;
        public T data;

        public abstract AbstractDao getDbDao();

        public abstract String getStaticResourceType();

        /**
         * Returns the version carried by this payload, whereas getLastVersion returns the one
         * previously stored for this type.
         */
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
         * Writes under the same key that getLastVersion reads for this type.
         */
        public void updateVersion(String version) {
            PrefsStore.getInstance()
                .putString("STATIC_RESOURCE_" + getStaticResourceType(), version);
        }

    }


}
