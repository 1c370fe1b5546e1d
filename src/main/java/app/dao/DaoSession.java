/*
 * Builds one greenDAO session over a single Database. The constructor takes a per-entity DaoConfig
 * from the caller's map, copies it, gives the copy the identity-scope mode passed in, builds the
 * matching DAO on that copy, and registers the DAO with the base session under its entity class.
 * Every field is final and assigned once, so after construction callers always reach the same DAO
 * through its public field or its getter. The config copies hold the per-entity identity scopes
 * that the DAOs use, and clearAllIdentityScopes clears all of them in one pass.
 */
package app.dao;

import app.deviceinfo.EventEntity;

import com.brarito.guigui.base.db.bean.HostUrlData;
import com.brarito.guigui.bussinessModel.bean.SongInfo;
import com.brarito.guigui.bussinessModel.bean.TitleBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.FuncSwitchItemBean;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GiftWallItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.common.bean.IdentificationItemBean;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.common.bean.LocalSearchBean;
import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.common.bean.PolicyItemBean;
import com.brarito.guigui.common.bean.VerifyConfigItemBean;
import com.brarito.guigui.common.bean.BannerRoomItemBean;
import com.brarito.guigui.common.bean.CarItemBean;
import com.brarito.guigui.common.bean.RoomClassificationItemBean;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.moment.bean.PostMessageBean;
import com.greendao.gen.AchievementItemBeanDao;
import com.greendao.gen.ActivityItemBeanDao;
import com.greendao.gen.BackgroundItemBeanDao;
import com.greendao.gen.CollectionGoodsItemBeanDao;
import com.greendao.gen.ContractGoodsItemBeanDao;
import com.greendao.gen.ContractRingTokenGoodsInfoItemBeanDao;
import com.greendao.gen.ContractUpgradeItemBeanDao;
import com.greendao.gen.CustomGoodsItemBeanDao;
import com.greendao.gen.EmojitemBeanDao;
import com.greendao.gen.EventEntityDao;
import com.greendao.gen.FacetemBeanDao;
import com.greendao.gen.FriendIceItemBeanDao;
import com.greendao.gen.FriendInfoBeanDao;
import com.greendao.gen.FuncSwitchItemBeanDao;
import com.greendao.gen.GameCardItemBeanDao;
import com.greendao.gen.GameConfigItemDao;
import com.greendao.gen.GiftBiographyItemDao;
import com.greendao.gen.GiftCastItemBeanDao;
import com.greendao.gen.GiftItemBeanDao;
import com.greendao.gen.GiftWallItemBeanDao;
import com.greendao.gen.GlobalItemBeanDao;
import com.greendao.gen.GoldShopItemDao;
import com.greendao.gen.GoodsItemBeanDao;
import com.greendao.gen.GoodsShowItemBeanDao;
import com.greendao.gen.HomeBannerItemBeanDao;
import com.greendao.gen.HomeVoiceItemDao;
import com.greendao.gen.HostUrlDataDao;
import com.greendao.gen.IdentificationItemBeanDao;
import com.greendao.gen.IntegralBannerItemBeanDao;
import com.greendao.gen.LabelItemBeanDao;
import com.greendao.gen.LevelItemBeanDao;
import com.greendao.gen.LevelRewardItemBeanDao;
import com.greendao.gen.LocalSearchBeanDao;
import com.greendao.gen.LuckScreenItemBeanDao;
import com.greendao.gen.LuckyPageItemBeanDao;
import com.greendao.gen.PersonalLabelItemBeanDao;
import com.greendao.gen.PolicyItemBeanDao;
import com.greendao.gen.VerifyConfigItemBeanDao;
import com.greendao.gen.BannerRoomItemBeanDao;
import com.greendao.gen.CarItemBeanDao;
import com.greendao.gen.RoomClassificationItemBeanDao;
import com.greendao.gen.RoomIndexItemBeanDao;
import com.greendao.gen.PopupRulerItemBeanDao;
import com.greendao.gen.PostMessageBeanDao;
import com.greendao.gen.RandomDoorItemBeanDao;
import com.greendao.gen.RecentSendPhotosBeanDao;
import com.greendao.gen.RechargeListItemBeanDao;
import com.greendao.gen.RechargePlatformBeanItemDao;
import com.greendao.gen.RoomRollUpdateItemDao;
import com.greendao.gen.RoomTypeTagItemBeanDao;
import com.greendao.gen.ShopBannerItemBeanDao;
import com.greendao.gen.SongInfoDao;
import com.greendao.gen.TitleBeanDao;
import com.greendao.gen.TopicItemBeanDao;
import com.greendao.gen.UpgradeInfoItemDao;
import com.greendao.gen.UserInfoDao;
import com.greendao.gen.VipConifgItemBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over a single Database. It holds a DaoConfig and a DAO for each of the 57 entity
 * types and registers every DAO with the base session. Adding an entity takes seven edits that
 * must agree: a config field, a DAO field, a clone-and-scope pair in the constructor, a DAO
 * construction, a registerDao call, a getter, and a line in clearAllIdentityScopes. Leaving one
 * out compiles as long as both final fields are still assigned, but that entity then falls outside
 * the step that was skipped.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These 57 configs are this session's own copies, made in the constructor from the caller's
     * map. Each one carries the identity scope that its DAO uses, so they are kept as fields for
     * clearAllIdentityScopes to reach. They are public as well, so outside code can reach a config
     * directly. Any change made that way affects only this session's copy and the DAO built on it.
     */
    public final DaoConfig hostUrlDataConfig;
    public final DaoConfig songInfoConfig;
    public final DaoConfig titleBeanConfig;
    public final DaoConfig recentSendPhotosBeanConfig;
    public final DaoConfig achievementItemBeanConfig;
    public final DaoConfig activityItemBeanConfig;
    public final DaoConfig backgroundItemBeanConfig;
    public final DaoConfig collectionGoodsItemBeanConfig;
    public final DaoConfig contractGoodsItemBeanConfig;
    public final DaoConfig contractRingTokenGoodsInfoItemBeanConfig;
    public final DaoConfig contractUpgradeItemBeanConfig;
    public final DaoConfig customGoodsItemBeanConfig;
    public final DaoConfig emojitemBeanConfig;
    public final DaoConfig facetemBeanConfig;
    public final DaoConfig friendIceItemBeanConfig;
    public final DaoConfig funcSwitchItemBeanConfig;
    public final DaoConfig gameCardItemBeanConfig;
    public final DaoConfig gameConfigItemConfig;
    public final DaoConfig giftBiographyItemConfig;
    public final DaoConfig giftCastItemBeanConfig;
    public final DaoConfig giftItemBeanConfig;
    public final DaoConfig giftWallItemBeanConfig;
    public final DaoConfig globalItemBeanConfig;
    public final DaoConfig goldShopItemConfig;
    public final DaoConfig goodsItemBeanConfig;
    public final DaoConfig goodsShowItemBeanConfig;
    public final DaoConfig homeBannerItemBeanConfig;
    public final DaoConfig homeVoiceItemConfig;
    public final DaoConfig identificationItemBeanConfig;
    public final DaoConfig integralBannerItemBeanConfig;
    public final DaoConfig labelItemBeanConfig;
    public final DaoConfig levelItemBeanConfig;
    public final DaoConfig levelRewardItemBeanConfig;
    public final DaoConfig localSearchBeanConfig;
    public final DaoConfig luckScreenItemBeanConfig;
    public final DaoConfig luckyPageItemBeanConfig;
    public final DaoConfig personalLabelItemBeanConfig;
    public final DaoConfig policyItemBeanConfig;
    public final DaoConfig verifyConfigItemBeanConfig;
    public final DaoConfig bannerRoomItemBeanConfig;
    public final DaoConfig carItemBeanConfig;
    public final DaoConfig roomClassificationItemBeanConfig;
    public final DaoConfig roomIndexItemBeanConfig;
    public final DaoConfig popupRulerItemBeanConfig;
    public final DaoConfig randomDoorItemBeanConfig;
    public final DaoConfig rechargeListItemBeanConfig;
    public final DaoConfig rechargePlatformBeanItemConfig;
    public final DaoConfig roomRollUpdateItemConfig;
    public final DaoConfig roomTypeTagItemBeanConfig;
    public final DaoConfig shopBannerItemBeanConfig;
    public final DaoConfig topicItemBeanConfig;
    public final DaoConfig upgradeInfoItemConfig;
    /**
     * The field name is spelled as it stands and must match the name used in the constructor, in
     * clearAllIdentityScopes and in the DAO field and getter below. Renaming it means changing all
     * of those places together.
     */
    public final DaoConfig vipConifgItemBeanConfig;
    /**
     * This config belongs to the one entity imported from a different package than the other
     * entities. In every other respect it goes through the same clone, scope, construct, register
     * and clear steps as the rest.
     */
    public final DaoConfig eventEntityConfig;
    public final DaoConfig friendInfoBeanConfig;
    public final DaoConfig userInfoConfig;
    public final DaoConfig postMessageBeanConfig;

    /**
     * One DAO per entity type, each built in the constructor on the config copy of the same name
     * above. A field's declared type is the generated DAO class, so callers get the typed DAO API
     * without a cast. The base session's entity-to-DAO map holds these same instances.
     */
    public final HostUrlDataDao hostUrlDataDao;
    public final SongInfoDao songInfoDao;
    public final TitleBeanDao titleBeanDao;
    public final RecentSendPhotosBeanDao recentSendPhotosBeanDao;
    public final AchievementItemBeanDao achievementItemBeanDao;
    public final ActivityItemBeanDao activityItemBeanDao;
    public final BackgroundItemBeanDao backgroundItemBeanDao;
    public final CollectionGoodsItemBeanDao collectionGoodsItemBeanDao;
    public final ContractGoodsItemBeanDao contractGoodsItemBeanDao;
    public final ContractRingTokenGoodsInfoItemBeanDao contractRingTokenGoodsInfoItemBeanDao;
    public final ContractUpgradeItemBeanDao contractUpgradeItemBeanDao;
    public final CustomGoodsItemBeanDao customGoodsItemBeanDao;
    public final EmojitemBeanDao emojitemBeanDao;
    public final FacetemBeanDao facetemBeanDao;
    public final FriendIceItemBeanDao friendIceItemBeanDao;
    public final FuncSwitchItemBeanDao funcSwitchItemBeanDao;
    public final GameCardItemBeanDao gameCardItemBeanDao;
    public final GameConfigItemDao gameConfigItemDao;
    public final GiftBiographyItemDao giftBiographyItemDao;
    public final GiftCastItemBeanDao giftCastItemBeanDao;
    public final GiftItemBeanDao giftItemBeanDao;
    public final GiftWallItemBeanDao giftWallItemBeanDao;
    public final GlobalItemBeanDao globalItemBeanDao;
    public final GoldShopItemDao goldShopItemDao;
    public final GoodsItemBeanDao goodsItemBeanDao;
    public final GoodsShowItemBeanDao goodsShowItemBeanDao;
    public final HomeBannerItemBeanDao homeBannerItemBeanDao;
    public final HomeVoiceItemDao homeVoiceItemDao;
    public final IdentificationItemBeanDao identificationItemBeanDao;
    public final IntegralBannerItemBeanDao integralBannerItemBeanDao;
    public final LabelItemBeanDao labelItemBeanDao;
    public final LevelItemBeanDao levelItemBeanDao;
    public final LevelRewardItemBeanDao levelRewardItemBeanDao;
    public final LocalSearchBeanDao localSearchBeanDao;
    public final LuckScreenItemBeanDao luckScreenItemBeanDao;
    public final LuckyPageItemBeanDao luckyPageItemBeanDao;
    public final PersonalLabelItemBeanDao personalLabelItemBeanDao;
    public final PolicyItemBeanDao policyItemBeanDao;
    public final VerifyConfigItemBeanDao verifyConfigItemBeanDao;
    public final BannerRoomItemBeanDao bannerRoomItemBeanDao;
    public final CarItemBeanDao carItemBeanDao;
    public final RoomClassificationItemBeanDao roomClassificationItemBeanDao;
    public final RoomIndexItemBeanDao roomIndexItemBeanDao;
    public final PopupRulerItemBeanDao popupRulerItemBeanDao;
    public final RandomDoorItemBeanDao randomDoorItemBeanDao;
    public final RechargeListItemBeanDao rechargeListItemBeanDao;
    public final RechargePlatformBeanItemDao rechargePlatformBeanItemDao;
    public final RoomRollUpdateItemDao roomRollUpdateItemDao;
    public final RoomTypeTagItemBeanDao roomTypeTagItemBeanDao;
    public final ShopBannerItemBeanDao shopBannerItemBeanDao;
    public final TopicItemBeanDao topicItemBeanDao;
    public final UpgradeInfoItemDao upgradeInfoItemDao;
    public final VipConifgItemBeanDao vipConifgItemBeanDao;
    /**
     * This DAO serves the entity from the separate package. Its getter sits among the
     * alphabetically ordered getters further down, not next to the getters for the other fields
     * declared near it.
     */
    public final EventEntityDao eventEntityDao;
    public final FriendInfoBeanDao friendInfoBeanDao;
    public final UserInfoDao userInfoDao;
    /**
     * This is the last of the 57 DAO fields. It is also last in the construction, registration and
     * clear sequences, so a new entity can follow it in each of those lists.
     */
    public final PostMessageBeanDao postMessageBeanDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every one of the 57 DAO classes looked up
     * below. A missing key makes get return null, and the chained clone then throws a
     * NullPointerException, so no session is built. The one IdentityScopeType is applied to every
     * config, so all entity types in a session share the same scope mode.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires the super call to come first. It hands the Database to the base session,
        // which keeps it for the session-level operations and for the entity-to-DAO map filled in
        // by registerDao below.
        super(db);

        // Cloning gives this session its own config object, so the identity scope set on the next
        // line lives on the copy and not on the map's entry. Two sessions built from the same map
        // therefore never cache into the same scope. The clone must happen before
        // initIdentityScope, because initializing the map's entry directly would make that entry's
        // scope visible to every other session built from it.
        hostUrlDataConfig = daoConfigMap.get(HostUrlDataDao.class).clone();
        // The scope mode chosen here decides whether loading the same key twice through this
        // session yields one shared Java object or separate ones. In greenDAO,
        // IdentityScopeType.None leaves the config with no scope and Session creates one. The call
        // has to come before the DAO is built, because a greenDAO DAO picks up its identity scope
        // from the config when it is constructed.
        hostUrlDataConfig.initIdentityScope(type);

        // The same clone-then-scope pair repeats for each entity, in field-declaration order. The
        // pairs do not depend on each other, so their order only affects how far construction gets
        // before a missing key stops it. For example, a map missing the UserInfoDao key lets the
        // first 55 pairs finish and then fails on the 56th. No DAO has been built by then, and no
        // session is returned.
        songInfoConfig = daoConfigMap.get(SongInfoDao.class).clone();
        songInfoConfig.initIdentityScope(type);

        titleBeanConfig = daoConfigMap.get(TitleBeanDao.class).clone();
        titleBeanConfig.initIdentityScope(type);

        recentSendPhotosBeanConfig = daoConfigMap.get(RecentSendPhotosBeanDao.class).clone();
        recentSendPhotosBeanConfig.initIdentityScope(type);

        achievementItemBeanConfig = daoConfigMap.get(AchievementItemBeanDao.class).clone();
        achievementItemBeanConfig.initIdentityScope(type);

        activityItemBeanConfig = daoConfigMap.get(ActivityItemBeanDao.class).clone();
        activityItemBeanConfig.initIdentityScope(type);

        backgroundItemBeanConfig = daoConfigMap.get(BackgroundItemBeanDao.class).clone();
        backgroundItemBeanConfig.initIdentityScope(type);

        collectionGoodsItemBeanConfig = daoConfigMap.get(CollectionGoodsItemBeanDao.class).clone();
        collectionGoodsItemBeanConfig.initIdentityScope(type);

        contractGoodsItemBeanConfig = daoConfigMap.get(ContractGoodsItemBeanDao.class).clone();
        contractGoodsItemBeanConfig.initIdentityScope(type);

        // Long names such as this one follow the same pattern. The Dao class used as the key and
        // the field must belong to the same entity, or the DAO built later would run on another
        // entity's config.
        contractRingTokenGoodsInfoItemBeanConfig = daoConfigMap.get(ContractRingTokenGoodsInfoItemBeanDao.class).clone();
        contractRingTokenGoodsInfoItemBeanConfig.initIdentityScope(type);

        contractUpgradeItemBeanConfig = daoConfigMap.get(ContractUpgradeItemBeanDao.class).clone();
        contractUpgradeItemBeanConfig.initIdentityScope(type);

        customGoodsItemBeanConfig = daoConfigMap.get(CustomGoodsItemBeanDao.class).clone();
        customGoodsItemBeanConfig.initIdentityScope(type);

        emojitemBeanConfig = daoConfigMap.get(EmojitemBeanDao.class).clone();
        emojitemBeanConfig.initIdentityScope(type);

        facetemBeanConfig = daoConfigMap.get(FacetemBeanDao.class).clone();
        facetemBeanConfig.initIdentityScope(type);

        friendIceItemBeanConfig = daoConfigMap.get(FriendIceItemBeanDao.class).clone();
        friendIceItemBeanConfig.initIdentityScope(type);

        funcSwitchItemBeanConfig = daoConfigMap.get(FuncSwitchItemBeanDao.class).clone();
        funcSwitchItemBeanConfig.initIdentityScope(type);

        gameCardItemBeanConfig = daoConfigMap.get(GameCardItemBeanDao.class).clone();
        gameCardItemBeanConfig.initIdentityScope(type);

        gameConfigItemConfig = daoConfigMap.get(GameConfigItemDao.class).clone();
        gameConfigItemConfig.initIdentityScope(type);

        giftBiographyItemConfig = daoConfigMap.get(GiftBiographyItemDao.class).clone();
        giftBiographyItemConfig.initIdentityScope(type);

        giftCastItemBeanConfig = daoConfigMap.get(GiftCastItemBeanDao.class).clone();
        giftCastItemBeanConfig.initIdentityScope(type);

        giftItemBeanConfig = daoConfigMap.get(GiftItemBeanDao.class).clone();
        giftItemBeanConfig.initIdentityScope(type);

        giftWallItemBeanConfig = daoConfigMap.get(GiftWallItemBeanDao.class).clone();
        giftWallItemBeanConfig.initIdentityScope(type);

        globalItemBeanConfig = daoConfigMap.get(GlobalItemBeanDao.class).clone();
        globalItemBeanConfig.initIdentityScope(type);

        goldShopItemConfig = daoConfigMap.get(GoldShopItemDao.class).clone();
        goldShopItemConfig.initIdentityScope(type);

        goodsItemBeanConfig = daoConfigMap.get(GoodsItemBeanDao.class).clone();
        goodsItemBeanConfig.initIdentityScope(type);

        goodsShowItemBeanConfig = daoConfigMap.get(GoodsShowItemBeanDao.class).clone();
        goodsShowItemBeanConfig.initIdentityScope(type);

        homeBannerItemBeanConfig = daoConfigMap.get(HomeBannerItemBeanDao.class).clone();
        homeBannerItemBeanConfig.initIdentityScope(type);

        homeVoiceItemConfig = daoConfigMap.get(HomeVoiceItemDao.class).clone();
        homeVoiceItemConfig.initIdentityScope(type);

        identificationItemBeanConfig = daoConfigMap.get(IdentificationItemBeanDao.class).clone();
        identificationItemBeanConfig.initIdentityScope(type);

        integralBannerItemBeanConfig = daoConfigMap.get(IntegralBannerItemBeanDao.class).clone();
        integralBannerItemBeanConfig.initIdentityScope(type);

        labelItemBeanConfig = daoConfigMap.get(LabelItemBeanDao.class).clone();
        labelItemBeanConfig.initIdentityScope(type);

        levelItemBeanConfig = daoConfigMap.get(LevelItemBeanDao.class).clone();
        levelItemBeanConfig.initIdentityScope(type);

        levelRewardItemBeanConfig = daoConfigMap.get(LevelRewardItemBeanDao.class).clone();
        levelRewardItemBeanConfig.initIdentityScope(type);

        localSearchBeanConfig = daoConfigMap.get(LocalSearchBeanDao.class).clone();
        localSearchBeanConfig.initIdentityScope(type);

        luckScreenItemBeanConfig = daoConfigMap.get(LuckScreenItemBeanDao.class).clone();
        luckScreenItemBeanConfig.initIdentityScope(type);

        luckyPageItemBeanConfig = daoConfigMap.get(LuckyPageItemBeanDao.class).clone();
        luckyPageItemBeanConfig.initIdentityScope(type);

        personalLabelItemBeanConfig = daoConfigMap.get(PersonalLabelItemBeanDao.class).clone();
        personalLabelItemBeanConfig.initIdentityScope(type);

        policyItemBeanConfig = daoConfigMap.get(PolicyItemBeanDao.class).clone();
        policyItemBeanConfig.initIdentityScope(type);

        verifyConfigItemBeanConfig = daoConfigMap.get(VerifyConfigItemBeanDao.class).clone();
        verifyConfigItemBeanConfig.initIdentityScope(type);

        bannerRoomItemBeanConfig = daoConfigMap.get(BannerRoomItemBeanDao.class).clone();
        bannerRoomItemBeanConfig.initIdentityScope(type);

        carItemBeanConfig = daoConfigMap.get(CarItemBeanDao.class).clone();
        carItemBeanConfig.initIdentityScope(type);

        roomClassificationItemBeanConfig = daoConfigMap.get(RoomClassificationItemBeanDao.class).clone();
        roomClassificationItemBeanConfig.initIdentityScope(type);

        roomIndexItemBeanConfig = daoConfigMap.get(RoomIndexItemBeanDao.class).clone();
        roomIndexItemBeanConfig.initIdentityScope(type);

        popupRulerItemBeanConfig = daoConfigMap.get(PopupRulerItemBeanDao.class).clone();
        popupRulerItemBeanConfig.initIdentityScope(type);

        randomDoorItemBeanConfig = daoConfigMap.get(RandomDoorItemBeanDao.class).clone();
        randomDoorItemBeanConfig.initIdentityScope(type);

        rechargeListItemBeanConfig = daoConfigMap.get(RechargeListItemBeanDao.class).clone();
        rechargeListItemBeanConfig.initIdentityScope(type);

        rechargePlatformBeanItemConfig = daoConfigMap.get(RechargePlatformBeanItemDao.class).clone();
        rechargePlatformBeanItemConfig.initIdentityScope(type);

        roomRollUpdateItemConfig = daoConfigMap.get(RoomRollUpdateItemDao.class).clone();
        roomRollUpdateItemConfig.initIdentityScope(type);

        roomTypeTagItemBeanConfig = daoConfigMap.get(RoomTypeTagItemBeanDao.class).clone();
        roomTypeTagItemBeanConfig.initIdentityScope(type);

        shopBannerItemBeanConfig = daoConfigMap.get(ShopBannerItemBeanDao.class).clone();
        shopBannerItemBeanConfig.initIdentityScope(type);

        topicItemBeanConfig = daoConfigMap.get(TopicItemBeanDao.class).clone();
        topicItemBeanConfig.initIdentityScope(type);

        upgradeInfoItemConfig = daoConfigMap.get(UpgradeInfoItemDao.class).clone();
        upgradeInfoItemConfig.initIdentityScope(type);

        vipConifgItemBeanConfig = daoConfigMap.get(VipConifgItemBeanDao.class).clone();
        vipConifgItemBeanConfig.initIdentityScope(type);

        // The key for this entity is the DAO class imported from the same generated package as the
        // others, even though the entity itself lives elsewhere. The lookup depends only on the
        // DAO class, so the entity's package has no effect here.
        eventEntityConfig = daoConfigMap.get(EventEntityDao.class).clone();
        eventEntityConfig.initIdentityScope(type);

        friendInfoBeanConfig = daoConfigMap.get(FriendInfoBeanDao.class).clone();
        friendInfoBeanConfig.initIdentityScope(type);

        userInfoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoConfig.initIdentityScope(type);

        // After this pair, all 57 configs are cloned and scoped. Every DAO construction below
        // reads a fully prepared config. Moving any DAO construction above its config's pair would
        // not compile, because a blank final field cannot be read before it is assigned.
        postMessageBeanConfig = daoConfigMap.get(PostMessageBeanDao.class).clone();
        postMessageBeanConfig.initIdentityScope(type);

        // Each DAO receives its config copy and this session. The config gives it the table layout
        // and the identity scope set up above. The session reference lets the DAO reach the
        // session, for example for entities that resolve relations through it. Passing this here
        // is allowed because the DAO fields are assigned in the constructor after super has run.
        hostUrlDataDao = new HostUrlDataDao(hostUrlDataConfig, this);

        // Constructions run in the same order as the configs. As with the pairs above, no DAO
        // depends on another DAO being built first, so reordering them changes nothing as long as
        // every config is already scoped.
        songInfoDao = new SongInfoDao(songInfoConfig, this);

        titleBeanDao = new TitleBeanDao(titleBeanConfig, this);

        recentSendPhotosBeanDao = new RecentSendPhotosBeanDao(recentSendPhotosBeanConfig, this);

        achievementItemBeanDao = new AchievementItemBeanDao(achievementItemBeanConfig, this);

        activityItemBeanDao = new ActivityItemBeanDao(activityItemBeanConfig, this);

        backgroundItemBeanDao = new BackgroundItemBeanDao(backgroundItemBeanConfig, this);

        collectionGoodsItemBeanDao = new CollectionGoodsItemBeanDao(collectionGoodsItemBeanConfig, this);

        contractGoodsItemBeanDao = new ContractGoodsItemBeanDao(contractGoodsItemBeanConfig, this);

        contractRingTokenGoodsInfoItemBeanDao = new ContractRingTokenGoodsInfoItemBeanDao(contractRingTokenGoodsInfoItemBeanConfig, this);

        contractUpgradeItemBeanDao = new ContractUpgradeItemBeanDao(contractUpgradeItemBeanConfig, this);

        customGoodsItemBeanDao = new CustomGoodsItemBeanDao(customGoodsItemBeanConfig, this);

        emojitemBeanDao = new EmojitemBeanDao(emojitemBeanConfig, this);

        facetemBeanDao = new FacetemBeanDao(facetemBeanConfig, this);

        friendIceItemBeanDao = new FriendIceItemBeanDao(friendIceItemBeanConfig, this);

        funcSwitchItemBeanDao = new FuncSwitchItemBeanDao(funcSwitchItemBeanConfig, this);

        gameCardItemBeanDao = new GameCardItemBeanDao(gameCardItemBeanConfig, this);

        gameConfigItemDao = new GameConfigItemDao(gameConfigItemConfig, this);

        giftBiographyItemDao = new GiftBiographyItemDao(giftBiographyItemConfig, this);

        giftCastItemBeanDao = new GiftCastItemBeanDao(giftCastItemBeanConfig, this);

        giftItemBeanDao = new GiftItemBeanDao(giftItemBeanConfig, this);

        giftWallItemBeanDao = new GiftWallItemBeanDao(giftWallItemBeanConfig, this);

        globalItemBeanDao = new GlobalItemBeanDao(globalItemBeanConfig, this);

        goldShopItemDao = new GoldShopItemDao(goldShopItemConfig, this);

        goodsItemBeanDao = new GoodsItemBeanDao(goodsItemBeanConfig, this);

        goodsShowItemBeanDao = new GoodsShowItemBeanDao(goodsShowItemBeanConfig, this);

        homeBannerItemBeanDao = new HomeBannerItemBeanDao(homeBannerItemBeanConfig, this);

        homeVoiceItemDao = new HomeVoiceItemDao(homeVoiceItemConfig, this);

        identificationItemBeanDao = new IdentificationItemBeanDao(identificationItemBeanConfig, this);

        integralBannerItemBeanDao = new IntegralBannerItemBeanDao(integralBannerItemBeanConfig, this);

        labelItemBeanDao = new LabelItemBeanDao(labelItemBeanConfig, this);

        levelItemBeanDao = new LevelItemBeanDao(levelItemBeanConfig, this);

        levelRewardItemBeanDao = new LevelRewardItemBeanDao(levelRewardItemBeanConfig, this);

        localSearchBeanDao = new LocalSearchBeanDao(localSearchBeanConfig, this);

        luckScreenItemBeanDao = new LuckScreenItemBeanDao(luckScreenItemBeanConfig, this);

        luckyPageItemBeanDao = new LuckyPageItemBeanDao(luckyPageItemBeanConfig, this);

        personalLabelItemBeanDao = new PersonalLabelItemBeanDao(personalLabelItemBeanConfig, this);

        // The next five constructions have no blank lines between them. The spacing carries no
        // meaning; they run exactly like the others.
        policyItemBeanDao = new PolicyItemBeanDao(policyItemBeanConfig, this);
        verifyConfigItemBeanDao = new VerifyConfigItemBeanDao(verifyConfigItemBeanConfig, this);
        bannerRoomItemBeanDao = new BannerRoomItemBeanDao(bannerRoomItemBeanConfig, this);
        carItemBeanDao = new CarItemBeanDao(carItemBeanConfig, this);
        roomClassificationItemBeanDao = new RoomClassificationItemBeanDao(roomClassificationItemBeanConfig, this);
        roomIndexItemBeanDao = new RoomIndexItemBeanDao(roomIndexItemBeanConfig, this);

        // From here to the end, the remaining DAOs follow the same one-config-one-DAO pattern.
        // Each final field is assigned exactly once, which the compiler checks before the
        // registrations below can read it.
        popupRulerItemBeanDao = new PopupRulerItemBeanDao(popupRulerItemBeanConfig, this);

        randomDoorItemBeanDao = new RandomDoorItemBeanDao(randomDoorItemBeanConfig, this);

        rechargeListItemBeanDao = new RechargeListItemBeanDao(rechargeListItemBeanConfig, this);

        rechargePlatformBeanItemDao = new RechargePlatformBeanItemDao(rechargePlatformBeanItemConfig, this);

        roomRollUpdateItemDao = new RoomRollUpdateItemDao(roomRollUpdateItemConfig, this);

        roomTypeTagItemBeanDao = new RoomTypeTagItemBeanDao(roomTypeTagItemBeanConfig, this);

        shopBannerItemBeanDao = new ShopBannerItemBeanDao(shopBannerItemBeanConfig, this);

        topicItemBeanDao = new TopicItemBeanDao(topicItemBeanConfig, this);

        upgradeInfoItemDao = new UpgradeInfoItemDao(upgradeInfoItemConfig, this);

        vipConifgItemBeanDao = new VipConifgItemBeanDao(vipConifgItemBeanConfig, this);

        eventEntityDao = new EventEntityDao(eventEntityConfig, this);

        friendInfoBeanDao = new FriendInfoBeanDao(friendInfoBeanConfig, this);

        userInfoDao = new UserInfoDao(userInfoConfig, this);

        // This is the last DAO built. All 57 DAO fields are now set, so the registrations that
        // follow read only initialized fields.
        postMessageBeanDao = new PostMessageBeanDao(postMessageBeanConfig, this);

        // registerDao maps the entity class to its DAO in the base session. Generic base-session
        // calls that take only an entity or an entity class, such as insert or load, look up the
        // DAO through this map. The entity class and the DAO must belong to the same entity, or
        // those calls would reach the wrong table.
        registerDao(HostUrlData.class, hostUrlDataDao);
        // Registration order follows the field order and does not matter for lookups, because the
        // map is keyed by entity class. Each of the 57 entity classes here is distinct.
        registerDao(SongInfo.class, songInfoDao);
        registerDao(TitleBean.class, titleBeanDao);
        registerDao(RecentSendPhotosBean.class, recentSendPhotosBeanDao);
        registerDao(AchievementItemBean.class, achievementItemBeanDao);
        registerDao(ActivityItemBean.class, activityItemBeanDao);
        registerDao(BackgroundItemBean.class, backgroundItemBeanDao);
        registerDao(CollectionGoodsItemBean.class, collectionGoodsItemBeanDao);
        registerDao(ContractGoodsItemBean.class, contractGoodsItemBeanDao);
        registerDao(ContractRingTokenGoodsInfoItemBean.class, contractRingTokenGoodsInfoItemBeanDao);
        registerDao(ContractUpgradeItemBean.class, contractUpgradeItemBeanDao);
        registerDao(CustomGoodsItemBean.class, customGoodsItemBeanDao);
        registerDao(EmojitemBean.class, emojitemBeanDao);
        registerDao(FacetemBean.class, facetemBeanDao);
        registerDao(FriendIceItemBean.class, friendIceItemBeanDao);
        registerDao(FuncSwitchItemBean.class, funcSwitchItemBeanDao);
        registerDao(GameCardItemBean.class, gameCardItemBeanDao);
        registerDao(GameConfigItem.class, gameConfigItemDao);
        registerDao(GiftBiographyItem.class, giftBiographyItemDao);
        registerDao(GiftCastItemBean.class, giftCastItemBeanDao);
        registerDao(GiftItemBean.class, giftItemBeanDao);
        registerDao(GiftWallItemBean.class, giftWallItemBeanDao);
        registerDao(GlobalItemBean.class, globalItemBeanDao);
        registerDao(GoldShopItem.class, goldShopItemDao);
        registerDao(GoodsItemBean.class, goodsItemBeanDao);
        registerDao(GoodsShowItemBean.class, goodsShowItemBeanDao);
        registerDao(HomeBannerItemBean.class, homeBannerItemBeanDao);
        registerDao(HomeVoiceItem.class, homeVoiceItemDao);
        registerDao(IdentificationItemBean.class, identificationItemBeanDao);
        registerDao(IntegralBannerItemBean.class, integralBannerItemBeanDao);
        registerDao(LabelItemBean.class, labelItemBeanDao);
        registerDao(LevelItemBean.class, levelItemBeanDao);
        registerDao(LevelRewardItemBean.class, levelRewardItemBeanDao);
        registerDao(LocalSearchBean.class, localSearchBeanDao);
        registerDao(LuckScreenItemBean.class, luckScreenItemBeanDao);
        registerDao(LuckyPageItemBean.class, luckyPageItemBeanDao);
        registerDao(PersonalLabelItemBean.class, personalLabelItemBeanDao);
        registerDao(PolicyItemBean.class, policyItemBeanDao);
        registerDao(VerifyConfigItemBean.class, verifyConfigItemBeanDao);
        registerDao(BannerRoomItemBean.class, bannerRoomItemBeanDao);
        registerDao(CarItemBean.class, carItemBeanDao);
        registerDao(RoomClassificationItemBean.class, roomClassificationItemBeanDao);
        registerDao(RoomIndexItemBean.class, roomIndexItemBeanDao);
        registerDao(PopupRulerItemBean.class, popupRulerItemBeanDao);
        registerDao(RandomDoorItemBean.class, randomDoorItemBeanDao);
        registerDao(RechargeListItemBean.class, rechargeListItemBeanDao);
        registerDao(RechargePlatformBeanItem.class, rechargePlatformBeanItemDao);
        registerDao(RoomRollUpdateItem.class, roomRollUpdateItemDao);
        registerDao(RoomTypeTagItemBean.class, roomTypeTagItemBeanDao);
        registerDao(ShopBannerItemBean.class, shopBannerItemBeanDao);
        registerDao(TopicItemBean.class, topicItemBeanDao);
        registerDao(UpgradeInfoItem.class, upgradeInfoItemDao);
        registerDao(VipConifgItemBean.class, vipConifgItemBeanDao);
        // The entity class registered here comes from a different package than the others. The map
        // keys on the Class object itself, so its package makes no difference to lookups.
        registerDao(EventEntity.class, eventEntityDao);
        registerDao(FriendInfoBean.class, friendInfoBeanDao);
        registerDao(UserInfo.class, userInfoDao);
        // This is the last registration, and it ends construction. Until the constructor returns,
        // the session is not visible to callers, so no lookup can happen against a half-filled
        // map.
        registerDao(PostMessageBean.class, postMessageBeanDao);
    }

    /**
     * The getters simply return the final DAO fields. There is one for each of the 57 DAOs, though
     * they are not in field order. The public fields give the same instances.
     */
    public ContractRingTokenGoodsInfoItemBeanDao getContractRingTokenGoodsInfoItemBeanDao() {
        // This getter and the others have no side effects and never return null once construction
        // succeeds, because every DAO field is assigned before the constructor can return.
        return contractRingTokenGoodsInfoItemBeanDao;
    }

    public ContractUpgradeItemBeanDao getContractUpgradeItemBeanDao() {
        return contractUpgradeItemBeanDao;
    }

    public CustomGoodsItemBeanDao getCustomGoodsItemBeanDao() {
        return customGoodsItemBeanDao;
    }

    public EmojitemBeanDao getEmojitemBeanDao() {
        return emojitemBeanDao;
    }

    /**
     * Returns the DAO for the entity from the separate package. It is placed alphabetically among
     * the getters, not next to the field declaration order.
     */
    public EventEntityDao getEventEntityDao() {
        return eventEntityDao;
    }

    public FacetemBeanDao getFacetemBeanDao() {
        return facetemBeanDao;
    }

    public FriendIceItemBeanDao getFriendIceItemBeanDao() {
        return friendIceItemBeanDao;
    }

    /**
     * The getter order is mostly alphabetical by DAO name. A few getters break that order: Verify
     * through RoomIndex follow Policy, and six getters come after clearAllIdentityScopes.
     * Searching by name is therefore more reliable than relying on position.
     */
    public FriendInfoBeanDao getFriendInfoBeanDao() {
        return friendInfoBeanDao;
    }

    public FuncSwitchItemBeanDao getFuncSwitchItemBeanDao() {
        return funcSwitchItemBeanDao;
    }

    public GameCardItemBeanDao getGameCardItemBeanDao() {
        return gameCardItemBeanDao;
    }

    public GameConfigItemDao getGameConfigItemDao() {
        return gameConfigItemDao;
    }

    public GiftBiographyItemDao getGiftBiographyItemDao() {
        return giftBiographyItemDao;
    }

    public GiftCastItemBeanDao getGiftCastItemBeanDao() {
        return giftCastItemBeanDao;
    }

    public GiftItemBeanDao getGiftItemBeanDao() {
        return giftItemBeanDao;
    }

    public GiftWallItemBeanDao getGiftWallItemBeanDao() {
        return giftWallItemBeanDao;
    }

    public GlobalItemBeanDao getGlobalItemBeanDao() {
        return globalItemBeanDao;
    }

    public GoldShopItemDao getGoldShopItemDao() {
        return goldShopItemDao;
    }

    public GoodsItemBeanDao getGoodsItemBeanDao() {
        return goodsItemBeanDao;
    }

    public GoodsShowItemBeanDao getGoodsShowItemBeanDao() {
        return goodsShowItemBeanDao;
    }

    public HomeBannerItemBeanDao getHomeBannerItemBeanDao() {
        return homeBannerItemBeanDao;
    }

    public HomeVoiceItemDao getHomeVoiceItemDao() {
        return homeVoiceItemDao;
    }

    /**
     * Returns the first DAO built and the first one registered. It is reached here only in
     * alphabetical order, between the home-related getters and the identification getter.
     */
    public HostUrlDataDao getHostUrlDataDao() {
        return hostUrlDataDao;
    }

    public IdentificationItemBeanDao getIdentificationItemBeanDao() {
        return identificationItemBeanDao;
    }

    public IntegralBannerItemBeanDao getIntegralBannerItemBeanDao() {
        return integralBannerItemBeanDao;
    }

    public LabelItemBeanDao getLabelItemBeanDao() {
        return labelItemBeanDao;
    }

    public LevelItemBeanDao getLevelItemBeanDao() {
        return levelItemBeanDao;
    }

    public LevelRewardItemBeanDao getLevelRewardItemBeanDao() {
        return levelRewardItemBeanDao;
    }

    public LocalSearchBeanDao getLocalSearchBeanDao() {
        return localSearchBeanDao;
    }

    public LuckScreenItemBeanDao getLuckScreenItemBeanDao() {
        return luckScreenItemBeanDao;
    }

    public LuckyPageItemBeanDao getLuckyPageItemBeanDao() {
        return luckyPageItemBeanDao;
    }

    public PersonalLabelItemBeanDao getPersonalLabelItemBeanDao() {
        return personalLabelItemBeanDao;
    }

    public PolicyItemBeanDao getPolicyItemBeanDao() {
        return policyItemBeanDao;
    }

    /**
     * This getter and the four after it continue the declaration order rather than the
     * alphabetical order around them. Their position has no effect on behaviour.
     */
    public VerifyConfigItemBeanDao getVerifyConfigItemBeanDao() {
        return verifyConfigItemBeanDao;
    }

    public BannerRoomItemBeanDao getBannerRoomItemBeanDao() {
        return bannerRoomItemBeanDao;
    }

    public CarItemBeanDao getCarItemBeanDao() {
        return carItemBeanDao;
    }

    public RoomClassificationItemBeanDao getRoomClassificationItemBeanDao() {
        return roomClassificationItemBeanDao;
    }

    public RoomIndexItemBeanDao getRoomIndexItemBeanDao() {
        return roomIndexItemBeanDao;
    }

    public PopupRulerItemBeanDao getPopupRulerItemBeanDao() {
        return popupRulerItemBeanDao;
    }

    /**
     * Returns the DAO whose config was the last to be cloned and scoped in the constructor.
     */
    public PostMessageBeanDao getPostMessageBeanDao() {
        return postMessageBeanDao;
    }

    public RandomDoorItemBeanDao getRandomDoorItemBeanDao() {
        return randomDoorItemBeanDao;
    }

    public RecentSendPhotosBeanDao getRecentSendPhotosBeanDao() {
        return recentSendPhotosBeanDao;
    }

    public RechargeListItemBeanDao getRechargeListItemBeanDao() {
        return rechargeListItemBeanDao;
    }

    public RechargePlatformBeanItemDao getRechargePlatformBeanItemDao() {
        return rechargePlatformBeanItemDao;
    }

    public RoomRollUpdateItemDao getRoomRollUpdateItemDao() {
        return roomRollUpdateItemDao;
    }

    public RoomTypeTagItemBeanDao getRoomTypeTagItemBeanDao() {
        return roomTypeTagItemBeanDao;
    }

    public ShopBannerItemBeanDao getShopBannerItemBeanDao() {
        return shopBannerItemBeanDao;
    }

    public SongInfoDao getSongInfoDao() {
        return songInfoDao;
    }

    public TitleBeanDao getTitleBeanDao() {
        return titleBeanDao;
    }

    public TopicItemBeanDao getTopicItemBeanDao() {
        return topicItemBeanDao;
    }

    public UpgradeInfoItemDao getUpgradeInfoItemDao() {
        return upgradeInfoItemDao;
    }

    /**
     * Returns the DAO for the entity whose map key was 56th in the constructor's lookup order.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    /**
     * Clears each config's identity scope in turn. After this, loading a row through any DAO of
     * this session builds a new entity object instead of returning a cached one. Objects loaded
     * before the call stay valid but are no longer tracked, so a later load of the same key gives
     * a different instance. When the session was built with IdentityScopeType.None, greenDAO
     * configs have no scope, and the calls find nothing to clear.
     */
    public void clearAllIdentityScopes() {
        // The calls are independent and follow field-declaration order. Leaving one out would keep
        // that entity's cached objects alive after the call while every other entity's cache is
        // emptied.
        hostUrlDataConfig.clearIdentityScope();
        songInfoConfig.clearIdentityScope();
        titleBeanConfig.clearIdentityScope();
        recentSendPhotosBeanConfig.clearIdentityScope();
        achievementItemBeanConfig.clearIdentityScope();
        activityItemBeanConfig.clearIdentityScope();
        backgroundItemBeanConfig.clearIdentityScope();
        collectionGoodsItemBeanConfig.clearIdentityScope();
        contractGoodsItemBeanConfig.clearIdentityScope();
        contractRingTokenGoodsInfoItemBeanConfig.clearIdentityScope();
        contractUpgradeItemBeanConfig.clearIdentityScope();
        customGoodsItemBeanConfig.clearIdentityScope();
        emojitemBeanConfig.clearIdentityScope();
        facetemBeanConfig.clearIdentityScope();
        friendIceItemBeanConfig.clearIdentityScope();
        funcSwitchItemBeanConfig.clearIdentityScope();
        gameCardItemBeanConfig.clearIdentityScope();
        gameConfigItemConfig.clearIdentityScope();
        giftBiographyItemConfig.clearIdentityScope();
        giftCastItemBeanConfig.clearIdentityScope();
        giftItemBeanConfig.clearIdentityScope();
        giftWallItemBeanConfig.clearIdentityScope();
        globalItemBeanConfig.clearIdentityScope();
        goldShopItemConfig.clearIdentityScope();
        goodsItemBeanConfig.clearIdentityScope();
        goodsShowItemBeanConfig.clearIdentityScope();
        homeBannerItemBeanConfig.clearIdentityScope();
        homeVoiceItemConfig.clearIdentityScope();
        identificationItemBeanConfig.clearIdentityScope();
        integralBannerItemBeanConfig.clearIdentityScope();
        labelItemBeanConfig.clearIdentityScope();
        levelItemBeanConfig.clearIdentityScope();
        levelRewardItemBeanConfig.clearIdentityScope();
        localSearchBeanConfig.clearIdentityScope();
        luckScreenItemBeanConfig.clearIdentityScope();
        luckyPageItemBeanConfig.clearIdentityScope();
        personalLabelItemBeanConfig.clearIdentityScope();
        policyItemBeanConfig.clearIdentityScope();
        verifyConfigItemBeanConfig.clearIdentityScope();
        bannerRoomItemBeanConfig.clearIdentityScope();
        carItemBeanConfig.clearIdentityScope();
        roomClassificationItemBeanConfig.clearIdentityScope();
        roomIndexItemBeanConfig.clearIdentityScope();
        popupRulerItemBeanConfig.clearIdentityScope();
        randomDoorItemBeanConfig.clearIdentityScope();
        rechargeListItemBeanConfig.clearIdentityScope();
        rechargePlatformBeanItemConfig.clearIdentityScope();
        roomRollUpdateItemConfig.clearIdentityScope();
        roomTypeTagItemBeanConfig.clearIdentityScope();
        shopBannerItemBeanConfig.clearIdentityScope();
        topicItemBeanConfig.clearIdentityScope();
        upgradeInfoItemConfig.clearIdentityScope();
        vipConifgItemBeanConfig.clearIdentityScope();
        // This entity's scope is cleared here like the others, even though its class comes from a
        // different package.
        eventEntityConfig.clearIdentityScope();
        friendInfoBeanConfig.clearIdentityScope();
        userInfoConfig.clearIdentityScope();
        // This is the last clear. Once the method returns, every one of the 57 scopes has been
        // cleared in the same call, so no entity type keeps cached instances from before it.
        postMessageBeanConfig.clearIdentityScope();
    }

    /**
     * This is the first of six getters placed after clearAllIdentityScopes. Their placement has no
     * effect on behaviour; they return the same final fields as the other getters.
     */
    public VipConifgItemBeanDao getVipConifgItemBeanDao() {
        return vipConifgItemBeanDao;
    }

    /**
     * This getter returns the fifth DAO built.
     */
    public AchievementItemBeanDao getAchievementItemBeanDao() {
        return achievementItemBeanDao;
    }

    public ActivityItemBeanDao getActivityItemBeanDao() {
        return activityItemBeanDao;
    }

    public BackgroundItemBeanDao getBackgroundItemBeanDao() {
        return backgroundItemBeanDao;
    }

    public CollectionGoodsItemBeanDao getCollectionGoodsItemBeanDao() {
        return collectionGoodsItemBeanDao;
    }

    /**
     * This is the last getter in the class. Together with the getters above it, there is exactly
     * one getter for each of the 57 DAO fields.
     */
    public ContractGoodsItemBeanDao getContractGoodsItemBeanDao() {
        return contractGoodsItemBeanDao;
    }
}
