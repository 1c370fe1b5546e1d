/*
 * Sets up the local SQLite schema for greenDAO: it creates and drops the tables behind 57
 * generated DAO classes, registers the same classes for sessions, and supplies the open helpers
 * that build or rebuild the database. The create, drop and register lists name the same DAOs in
 * the same order, so adding an entity means adding it to all three and raising SCHEMA_VERSION. A
 * helper subclass opens the file, and SQLite's stored version decides whether onCreate or
 * onUpgrade runs. A DaoMaster then wraps that database, and each DaoSession it creates shares the
 * database and the DAO config map built in the constructor.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds the wrapped database and the config map inherited from AbstractDaoMaster; both are set
 * once in the constructor and handed to every session it creates.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same number goes to AbstractDaoMaster and to every OpenHelper. SQLite keeps it as the
     * file's user version, so raising it, for example from 113 to 114, makes the next open on an
     * installed app call onUpgrade with 113 and 114.
     */
    public static final int SCHEMA_VERSION = 113;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true greenDAO emits CREATE TABLE IF NOT EXISTS, so existing tables are
        // left alone. OpenHelper.onCreate passes false, and there any table that already exists
        // makes the statement fail.
        HostUrlDataDao.createTable(db, ifNotExists);
        SongInfoDao.createTable(db, ifNotExists);
        TitleBeanDao.createTable(db, ifNotExists);
        RecentSendPhotosBeanDao.createTable(db, ifNotExists);
        // The fully qualified names point to the same imported classes, so these calls act exactly
        // like the short-named ones around them.
        com.greendao.gen.AchievementItemBeanDao.createTable(db, ifNotExists);
        com.greendao.gen.ActivityItemBeanDao.createTable(db, ifNotExists);
        com.greendao.gen.BackgroundItemBeanDao.createTable(db, ifNotExists);
        com.greendao.gen.CollectionGoodsItemBeanDao.createTable(db, ifNotExists);
        ContractGoodsItemBeanDao.createTable(db, ifNotExists);
        ContractRingTokenGoodsInfoItemBeanDao.createTable(db, ifNotExists);
        ContractUpgradeItemBeanDao.createTable(db, ifNotExists);
        CustomGoodsItemBeanDao.createTable(db, ifNotExists);
        EmojitemBeanDao.createTable(db, ifNotExists);
        FacetemBeanDao.createTable(db, ifNotExists);
        FriendIceItemBeanDao.createTable(db, ifNotExists);
        FuncSwitchItemBeanDao.createTable(db, ifNotExists);
        GameCardItemBeanDao.createTable(db, ifNotExists);
        GameConfigItemDao.createTable(db, ifNotExists);
        GiftBiographyItemDao.createTable(db, ifNotExists);
        GiftCastItemBeanDao.createTable(db, ifNotExists);
        GiftItemBeanDao.createTable(db, ifNotExists);
        GiftWallItemBeanDao.createTable(db, ifNotExists);
        GlobalItemBeanDao.createTable(db, ifNotExists);
        GoldShopItemDao.createTable(db, ifNotExists);
        GoodsItemBeanDao.createTable(db, ifNotExists);
        GoodsShowItemBeanDao.createTable(db, ifNotExists);
        HomeBannerItemBeanDao.createTable(db, ifNotExists);
        HomeVoiceItemDao.createTable(db, ifNotExists);
        IdentificationItemBeanDao.createTable(db, ifNotExists);
        IntegralBannerItemBeanDao.createTable(db, ifNotExists);
        LabelItemBeanDao.createTable(db, ifNotExists);
        LevelItemBeanDao.createTable(db, ifNotExists);
        LevelRewardItemBeanDao.createTable(db, ifNotExists);
        LocalSearchBeanDao.createTable(db, ifNotExists);
        LuckScreenItemBeanDao.createTable(db, ifNotExists);
        LuckyPageItemBeanDao.createTable(db, ifNotExists);
        PersonalLabelItemBeanDao.createTable(db, ifNotExists);
        PolicyItemBeanDao.createTable(db, ifNotExists);
        VerifyConfigItemBeanDao.createTable(db, ifNotExists);
        // These three DAOs expose differently named create methods. Any new call added here needs
        // its matching drop call in dropAllTables, or an upgrade through DevOpenHelper would fail
        // on the table that was not dropped.
        BannerRoomItemBeanDao.createBannerRoomTable(db, ifNotExists);
        CarItemBeanDao.createCarTable(db, ifNotExists);
        RoomClassificationItemBeanDao.createRoomClassificationTable(db, ifNotExists);
        RoomIndexItemBeanDao.createTable(db, ifNotExists);
        PopupRulerItemBeanDao.createTable(db, ifNotExists);
        RandomDoorItemBeanDao.createTable(db, ifNotExists);
        RechargeListItemBeanDao.createTable(db, ifNotExists);
        RechargePlatformBeanItemDao.createTable(db, ifNotExists);
        RoomRollUpdateItemDao.createTable(db, ifNotExists);
        RoomTypeTagItemBeanDao.createTable(db, ifNotExists);
        ShopBannerItemBeanDao.createTable(db, ifNotExists);
        TopicItemBeanDao.createTable(db, ifNotExists);
        UpgradeInfoItemDao.createTable(db, ifNotExists);
        VipConifgItemBeanDao.createTable(db, ifNotExists);
        EventEntityDao.createTable(db, ifNotExists);
        FriendInfoBeanDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        PostMessageBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Passing ifExists true lets the drop go ahead when a table is missing, such as one for an
        // entity the old schema never had. DevOpenHelper relies on this during upgrades.
        HostUrlDataDao.dropTable(db, ifExists);
        SongInfoDao.dropTable(db, ifExists);
        TitleBeanDao.dropTable(db, ifExists);
        RecentSendPhotosBeanDao.dropTable(db, ifExists);
        AchievementItemBeanDao.dropTable(db, ifExists);
        ActivityItemBeanDao.dropTable(db, ifExists);
        BackgroundItemBeanDao.dropTable(db, ifExists);
        CollectionGoodsItemBeanDao.dropTable(db, ifExists);
        ContractGoodsItemBeanDao.dropTable(db, ifExists);
        ContractRingTokenGoodsInfoItemBeanDao.dropTable(db, ifExists);
        ContractUpgradeItemBeanDao.dropTable(db, ifExists);
        CustomGoodsItemBeanDao.dropTable(db, ifExists);
        EmojitemBeanDao.dropTable(db, ifExists);
        FacetemBeanDao.dropTable(db, ifExists);
        FriendIceItemBeanDao.dropTable(db, ifExists);
        FuncSwitchItemBeanDao.dropTable(db, ifExists);
        GameCardItemBeanDao.dropTable(db, ifExists);
        GameConfigItemDao.dropTable(db, ifExists);
        GiftBiographyItemDao.dropTable(db, ifExists);
        GiftCastItemBeanDao.dropTable(db, ifExists);
        GiftItemBeanDao.dropTable(db, ifExists);
        GiftWallItemBeanDao.dropTable(db, ifExists);
        GlobalItemBeanDao.dropTable(db, ifExists);
        GoldShopItemDao.dropTable(db, ifExists);
        GoodsItemBeanDao.dropTable(db, ifExists);
        GoodsShowItemBeanDao.dropTable(db, ifExists);
        HomeBannerItemBeanDao.dropTable(db, ifExists);
        HomeVoiceItemDao.dropTable(db, ifExists);
        IdentificationItemBeanDao.dropTable(db, ifExists);
        IntegralBannerItemBeanDao.dropTable(db, ifExists);
        LabelItemBeanDao.dropTable(db, ifExists);
        LevelItemBeanDao.dropTable(db, ifExists);
        LevelRewardItemBeanDao.dropTable(db, ifExists);
        LocalSearchBeanDao.dropTable(db, ifExists);
        LuckScreenItemBeanDao.dropTable(db, ifExists);
        LuckyPageItemBeanDao.dropTable(db, ifExists);
        PersonalLabelItemBeanDao.dropTable(db, ifExists);
        PolicyItemBeanDao.dropTable(db, ifExists);
        VerifyConfigItemBeanDao.dropTable(db, ifExists);
        // These pair with the custom create methods used for the same three tables in
        // createAllTables.
        BannerRoomItemBeanDao.dropBannerRoomTable(db, ifExists);
        CarItemBeanDao.dropCarTable(db, ifExists);
        RoomClassificationItemBeanDao.dropRoomClassificationTable(db, ifExists);
        RoomIndexItemBeanDao.dropTable(db, ifExists);
        PopupRulerItemBeanDao.dropTable(db, ifExists);
        RandomDoorItemBeanDao.dropTable(db, ifExists);
        RechargeListItemBeanDao.dropTable(db, ifExists);
        RechargePlatformBeanItemDao.dropTable(db, ifExists);
        RoomRollUpdateItemDao.dropTable(db, ifExists);
        RoomTypeTagItemBeanDao.dropTable(db, ifExists);
        ShopBannerItemBeanDao.dropTable(db, ifExists);
        TopicItemBeanDao.dropTable(db, ifExists);
        UpgradeInfoItemDao.dropTable(db, ifExists);
        VipConifgItemBeanDao.dropTable(db, ifExists);
        EventEntityDao.dropTable(db, ifExists);
        FriendInfoBeanDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        PostMessageBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate on a new file or onUpgrade when the stored
        // version is below SCHEMA_VERSION. Through DevOpenHelper that upgrade erases every row.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // Building the master registers all DAO configs before any session can exist.
        DaoMaster daoMaster = new DaoMaster(db);
        // The session uses the default Session identity scope, which caches loaded entities.
        return daoMaster.newSession();
    }

    /**
     * Wraps a raw Android database in greenDAO's StandardDatabase adapter so both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The super call stores the database and schema version first, because registerDaoClass
        // fills daoConfigMap and that map must be complete before newSession is called. A DAO
        // missing from this list gets no config, so sessions built from this master have no DAO
        // for it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(HostUrlDataDao.class);
        registerDaoClass(SongInfoDao.class);
        registerDaoClass(TitleBeanDao.class);
        registerDaoClass(RecentSendPhotosBeanDao.class);
        registerDaoClass(com.greendao.gen.AchievementItemBeanDao.class);
        registerDaoClass(ActivityItemBeanDao.class);
        registerDaoClass(BackgroundItemBeanDao.class);
        registerDaoClass(com.greendao.gen.CollectionGoodsItemBeanDao.class);
        registerDaoClass(ContractGoodsItemBeanDao.class);
        registerDaoClass(ContractRingTokenGoodsInfoItemBeanDao.class);
        registerDaoClass(ContractUpgradeItemBeanDao.class);
        registerDaoClass(CustomGoodsItemBeanDao.class);
        registerDaoClass(EmojitemBeanDao.class);
        registerDaoClass(FacetemBeanDao.class);
        registerDaoClass(FriendIceItemBeanDao.class);
        registerDaoClass(FuncSwitchItemBeanDao.class);
        registerDaoClass(GameCardItemBeanDao.class);
        registerDaoClass(GameConfigItemDao.class);
        registerDaoClass(GiftBiographyItemDao.class);
        registerDaoClass(GiftCastItemBeanDao.class);
        registerDaoClass(GiftItemBeanDao.class);
        registerDaoClass(GiftWallItemBeanDao.class);
        registerDaoClass(GlobalItemBeanDao.class);
        registerDaoClass(GoldShopItemDao.class);
        registerDaoClass(GoodsItemBeanDao.class);
        registerDaoClass(GoodsShowItemBeanDao.class);
        registerDaoClass(HomeBannerItemBeanDao.class);
        registerDaoClass(HomeVoiceItemDao.class);
        registerDaoClass(IdentificationItemBeanDao.class);
        registerDaoClass(IntegralBannerItemBeanDao.class);
        registerDaoClass(LabelItemBeanDao.class);
        registerDaoClass(LevelItemBeanDao.class);
        registerDaoClass(LevelRewardItemBeanDao.class);
        registerDaoClass(LocalSearchBeanDao.class);
        registerDaoClass(LuckScreenItemBeanDao.class);
        registerDaoClass(LuckyPageItemBeanDao.class);
        registerDaoClass(PersonalLabelItemBeanDao.class);
        registerDaoClass(PolicyItemBeanDao.class);
        registerDaoClass(VerifyConfigItemBeanDao.class);
        registerDaoClass(BannerRoomItemBeanDao.class);
        registerDaoClass(CarItemBeanDao.class);
        registerDaoClass(RoomClassificationItemBeanDao.class);
        registerDaoClass(RoomIndexItemBeanDao.class);
        registerDaoClass(PopupRulerItemBeanDao.class);
        registerDaoClass(RandomDoorItemBeanDao.class);
        registerDaoClass(RechargeListItemBeanDao.class);
        registerDaoClass(RechargePlatformBeanItemDao.class);
        registerDaoClass(RoomRollUpdateItemDao.class);
        registerDaoClass(RoomTypeTagItemBeanDao.class);
        registerDaoClass(ShopBannerItemBeanDao.class);
        registerDaoClass(TopicItemBeanDao.class);
        registerDaoClass(UpgradeInfoItemDao.class);
        registerDaoClass(VipConifgItemBeanDao.class);
        registerDaoClass(EventEntityDao.class);
        registerDaoClass(FriendInfoBeanDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(PostMessageBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope keeps one object per loaded row for the life of the session. Reading
        // the same primary key twice through one session therefore returns the cached instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope. For example, IdentityScopeType.None turns off
        // the per-session entity cache, so each read builds a fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Leaves the cursor factory unset, so the database's default cursors are used.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        /**
         * The factory, if given, is passed down so queries on this database build cursors with it.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Logs both versions, for example 112 to 113, before anything is destroyed, so data
            // loss after an update can be traced in logcat.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop has to come first. onCreate creates with ifNotExists false, so creating
            // over tables that are still there would throw.
            dropAllTables(db, true);
            // Rebuilds all 57 tables empty. After an upgrade from 112 to 113, every cached row is
            // gone and must be fetched or written again.
            onCreate(db);
        }
    }

    /**
     * Fixes every helper to SCHEMA_VERSION so the version SQLite checks always matches the one
     * given to DaoMaster. Subclasses such as DevOpenHelper decide what an upgrade does.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Without a factory argument the database uses its default cursor creation.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The given cursor factory is passed straight to DatabaseOpenHelper along with the
            // fixed schema version.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // SQLite calls this only when the file has no stored version yet, such as on first
            // install or after the database file has been deleted.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Uses false because a database reaching onCreate is expected to have none of these
            // tables. If one is already there, the failure shows up instead of being skipped.
            createAllTables(db, false);
        }
    }

}
