/*
 * Part of the backend stand-in: the shop, the backpack and the wallet, with their state in memory. It keeps the mall's
 * goods (by shop type and classification, the black-gold shop among them), each user's balances by goods type, the
 * goods each user owns (with their worn state), recharge and VIP orders (paid only on the payment provider's notice,
 * confirmPayment / confirmVipPayment, which a test's own call stands for), the bill lists, withdrawal contracts (signed
 * in review, then approved or refused by the operator's review, which a test's own call stands for) and withdrawals,
 * the roll machine's and the invitation draw's prizes and history, gift codes, black-gold privileges and ID number
 * changes, and what each gift pack (goods type 15) and box (type 14) holds. Buying, giving, wearing, decomposing (goods
 * into fragments), opening packs, rolling, exchanging, withdrawing and redeeming change that state; giving a relation
 * card asks the receiver into a relation (ProfileApi). It also serves the recharge options (static resource
 * recharge_android), the relation cards (contract_goods), the rings and tokens (contract_ring_token_goods_info, sold in
 * the mall; their preview pages, goods_show), the roll machine's prizes by goods type (luck_balance_goods), the
 * users' rings and tokens and the bill page (billH5, HTML). Field names are those the app's api/service methods send;
 * replies carry the fields its beans read (DressUpMallBean, GoodsNumInfoBean, BalanceGoodsBean, PackageInfoBean,
 * PayOrderBean, BillRespBean, ...).
 */
package backend;

import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShopApi {

    /** Balance goods types, as BalanceManager reads them. */
    /** Withdrawable cash, in fen (BalanceManager.getCashBalance). */
    public static final int CASH = 98;
    /**
     * Black-gold coins: what the black-gold club's shop charges (BalanceManager.getDiamonds). goods_balance sends them
     * whole; a purchase's answer sends them in hundredths (COIN_HUNDREDTHS), which the black-gold buy dialogs divide by.
     */
    public static final int DIAMONDS = 99;
    public static final int COIN_HUNDREDTHS = 100;
    /** Green diamonds: what recharges buy and the mall charges (BalanceManager.getDiamondBalance). */
    public static final int GREEN_DIAMONDS = 100;
    /** Coloured diamonds: what gifts received earn (BalanceManager.getCoins). */
    public static final int COLOURED_DIAMONDS = 101;
    /** Fragments: what decomposing goods gives (BalanceManager.getPoints, the shop toolbar's fragment count). */
    public static final int POINTS = 106;
    public static final int STARS = 107;

    /** Goods types of the dress-up items the backpack wears. */
    public static final int HEADGEAR = 3;
    public static final int NAME_CARD = 16;
    public static final int COLOURFUL_NAME = 25;
    public static final int PROP = 113;
    /** Boxes and gift packs (a pack lets the user choose some of its contents, TreasureLuckDialog). */
    public static final int BOX = 14;
    public static final int GIFT_PACK = 15;
    /** Megaphones: the goods a room megaphone (horn) message uses up (BackpackManager.getFirstSpecialPackage). */
    public static final int MEGAPHONE = 26;
    /** The megaphone goods, not sold in the mall: a test gives it (give) as a gift or a reward would. */
    public static final int MEGAPHONE_GOODS_ID = 26001;
    /**
     * Relation cards (props): given to a user from the backpack, each asks them into a relation of its contract type
     * (the contract_goods resource, ContractGoodsItemBean). Not sold in the mall; a test gives them (give).
     */
    public static final int CP_CARD_GOODS_ID = 113101;
    public static final Map<Integer, Integer> RELATION_CARDS = Map.of(CP_CARD_GOODS_ID, 1);

    /**
     * Fragments one piece of a goods gives when decomposed (PackageInfoBean.fragmentsNum); goods not listed can't be
     * decomposed (decomposed 0).
     */
    private static final Map<Integer, Integer> FRAGMENTS = Map.of(3001, 5, 3002, 10, 16001, 8, 16002, 8, 25001, 6,
            6001, 20, 7001, 4);

    /** Goods types of relation keepsakes (UserRingTokenInfoBean): rings, and the other relations' tokens. */
    public static final int RING = 35;
    public static final int TOKEN = 34;
    /**
     * The keepsakes of the catalogue, sold in the mall's props page, with the contract type each belongs to (the
     * contract_ring_token_goods_info resource, from which the relation detail builds its Ring list): the CP's ring and
     * the buddies' token.
     */
    public static final int RING_GOODS_ID = 35001;
    public static final int TOKEN_GOODS_ID = 34001;
    public static final Map<Integer, Integer> KEEPSAKES = Map.of(RING_GOODS_ID, 1, TOKEN_GOODS_ID, 2);

    /** The gift panel's tab of backpack goods (BaseGiftPanelBean.tabType), which every backpack entry belongs to. */
    public static final int BACKPACK_TAB = 10021;

    /** goods_state values: worn, and taken off (PackageInfoBean.goodsState, BackpackFragment3). */
    public static final int STATE_WORN = 1;
    public static final int STATE_OFF = 2;

    /** BaseBean codes. */
    public static final int CODE_BAD_REQUEST = AccountApi.CODE_BAD_REQUEST;
    /** The goods does not exist (MallPropsPreviewDialog2.onPurchaseError). */
    public static final int CODE_NO_SUCH_GOODS = 60020;
    /** The verification code is wrong (VerifyIdentityActivity). */
    public static final int CODE_WRONG_SMS_CODE = 60033;
    /** No approved withdrawal contract for the account. */
    public static final int CODE_NO_CONTRACT = 60032;
    /** A bad exchange amount (ExchangeGoldActivity.showGoldBalance). */
    public static final int CODE_EXCHANGE_PARAMETER = 300;
    /** The recharge item does not exist (MyWalletActivity.showOrderStatus). */
    public static final int CODE_NO_RECHARGE_ITEM = 60017;
    public static final int CODE_NO_SUCH_ORDER = 60018;
    /** Not enough free rolls (RollMachineActivity.onRollFailed). */
    public static final int CODE_NO_ROLL_TICKETS = 120003;
    /** Not enough of the goods to give or use (shown with the generic failure toast). */
    public static final int CODE_NOT_ENOUGH_GOODS = 60010;
    /** Not enough of the paying balance (ExchangeGoldActivity.showGoldBalance). */
    public static final int CODE_BALANCE_SHORT = 60003;

    /** One goods of the catalogue and, when sold, its mall entry. */
    public static final class Goods {
        public final int goodsId;
        public final int goodsType;
        public final String goodsName;
        /** Mall entry: its id, shop type, classification, price and paying balance; goodsShopId 0 if not sold. */
        public final int goodsShopId;
        public final int shopType;
        public final String classification;
        public final int price;
        public final int priceType;

        Goods(int goodsId, int goodsType, String goodsName, int goodsShopId, int shopType, String classification,
                int price, int priceType) {
            this.goodsId = goodsId;
            this.goodsType = goodsType;
            this.goodsName = goodsName;
            this.goodsShopId = goodsShopId;
            this.shopType = shopType;
            this.classification = classification;
            this.price = price;
            this.priceType = priceType;
        }
    }

    /** One goods a user owns. */
    public static final class Owned {
        public final int userGoodsId;
        public final Goods goods;
        public int num;
        public int state = STATE_OFF;

        Owned(int userGoodsId, Goods goods) {
            this.userGoodsId = userGoodsId;
            this.goods = goods;
        }
    }

    /** A user's balances and backpack. */
    private static final class Wallet {
        final Map<Integer, Long> balances = new LinkedHashMap<>();
        final List<Owned> backpack = new ArrayList<>();
        /** Free rolls of the roll machine (eggs). */
        int rollTickets;
        /** Invitation draws: one for each friend who joined through the user's invitation. */
        int spreadDraws;
        final List<Sign> signs = new ArrayList<>();
        final List<Extract> extracts = new ArrayList<>();
        /** Bill entries (BillRespBean.BillDetailBean) by bill list, newest first. */
        final Map<Integer, List<Map<String, Object>>> bills = new LinkedHashMap<>();
        /** The prizes the user drew (LuckGoodsInfoBean) by luck type, newest first. */
        final Map<Integer, List<Map<String, Object>>> prizesWon = new LinkedHashMap<>();

        Wallet() {
            for (int type : new int[] {CASH, DIAMONDS, GREEN_DIAMONDS, COLOURED_DIAMONDS, POINTS, STARS}) {
                balances.put(type, 0L);
            }
        }
    }

    /** Lucky draws by luck_type: the invitation draw and the roll machine. */
    public static final int SPREAD_LUCK_TYPE = 1;
    public static final int ROLL_LUCK_TYPE = 2;
    /** Invitation draw prizes in turn: goods type, goods id, number. */
    private static final int[][] SPREAD_PRIZES = {{GREEN_DIAMONDS, 0, 10}, {PROP, 113001, 1}, {COLOURED_DIAMONDS, 0, 20}};

    /** Roll machine (luck type 2): the price of one and of ten rolls in green diamonds, and its prizes in turn. */
    public static final int ROLL_PRICE_ONE = 20;
    public static final int ROLL_PRICE_TEN = 180;
    private static final int[] ROLL_PRIZES = {3002, 113001, 7001, 16002};

    /** Green diamonds a recharge buys per yuan (the vest's getRate). */
    public static final int DIAMONDS_PER_YUAN = 10;
    /**
     * Recharge items by recharge_no: price in fen and green diamonds. Items 4, 1 and 2 are also the first-recharge
     * offers recharge_100, recharge_600 and recharge_3000 (matched by price, RechargeListItemBean.originalPrice).
     */
    private static final Map<String, long[]> RECHARGE_ITEMS = new java.util.TreeMap<>(Map.of("1", new long[] {600, 60},
            "2", new long[] {3000, 300}, "3", new long[] {9800, 1000}, "4", new long[] {100, 10}));

    /** The WeChat Pay merchant the orders are paid to, and the app id WeChat is opened with (strings WX_APP_ID). */
    public static final String WECHAT_APP_ID = "Wx app id";
    public static final String WECHAT_PARTNER_ID = "1900000109";
    /** The merchant's key WeChat Pay parameters are signed with. */
    private static final String WECHAT_API_KEY = "guigui-stand-in-merchant-key";

    /** A recharge order: created, then paid (the payment provider's notice) and finished (the app's report). */
    public static final class Order {
        public final String orderNo;
        public final int userId;
        public final int platformType;
        public final long money;
        public final long diamonds;
        /** The room gift pack the order buys (bag_id), or "" for a plain recharge. */
        public String bagId = "";
        public boolean paid;
        public boolean finished;

        Order(String orderNo, int userId, int platformType, long money, long diamonds) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.platformType = platformType;
            this.money = money;
            this.diamonds = diamonds;
        }
    }

    /** Coloured diamonds to green diamonds: percent given and the least amount exchanged. */
    public static final int EXCHANGE_PERCENT = 40;
    public static final int EXCHANGE_MIN = 10;

    /** Withdrawal: yuan per coloured diamond, the least yuan, and the SMS type of its code (WithdrawActivity). */
    public static final double WITHDRAW_YUAN_PER_DIAMOND = 0.05;
    public static final int WITHDRAW_MIN_YUAN = 50;
    public static final int SMS_TYPE_WITHDRAW = 7;
    /** Withdrawal states (BillFragment): in progress, paid out, refused, revoked by the user. */
    public static final int EXTRACT_IN_PROGRESS = 1;
    public static final int EXTRACT_PAID = 3;
    public static final int EXTRACT_REFUSED = 4;
    public static final int EXTRACT_REVOKED = 5;
    /** Withdrawal contract states (WithdrawActivity.updateSignInfoView): approved, in review, refused. */
    public static final int SIGN_APPROVED = 2;
    public static final int SIGN_IN_REVIEW = 3;
    public static final int SIGN_REFUSED = 4;

    /** Bill lists (BillApiImpl): balance changes, goods sent, goods received, commission, props. */
    public static final int BILL_BALANCE = 0;
    public static final int BILL_SEND = 1;
    public static final int BILL_REVENUE = 2;
    public static final int BILL_COMMISSION = 3;
    public static final int BILL_PROP = 6;

    /**
     * A withdrawal contract: the Alipay account paid out to and, when signed through the app (WithdrawSignActivity), the
     * signer's mobile, ID card number, the ID card photos and its validity.
     */
    public static final class Sign {
        public final String accountId;
        public final String name;
        public final String account;
        public int state;
        public String bindMobile = "";
        public String idNumber = "";
        public String infoPageUrl = "";
        public String emblemPageUrl = "";
        public String expiryStart = "";
        public String expiryEnd = "";

        Sign(String accountId, String name, String account, int state) {
            this.accountId = accountId;
            this.name = name;
            this.account = account;
            this.state = state;
        }
    }

    /** A withdrawal: the money asked for and the coloured diamonds it took. */
    public static final class Extract {
        public final int userExtractId;
        public final String extractNo;
        public final String accountId;
        public final double money;
        public final long diamonds;
        public final long createTime = System.currentTimeMillis();
        public int state = EXTRACT_IN_PROGRESS;
        /** Its entry in the balance bill list, which shows its state. */
        Map<String, Object> bill;

        Extract(int userExtractId, String accountId, double money, long diamonds) {
            this.userExtractId = userExtractId;
            this.extractNo = String.format("E%08d", userExtractId);
            this.accountId = accountId;
            this.money = money;
            this.diamonds = diamonds;
        }
    }

    /** A VIP product of one payment platform; types up to 3 renew by agreement (PaymentPresenter.isAgreementPay). */
    public static final class Product {
        public final String productId;
        public final int productType;
        public final int platformType;
        public final String productName;
        public final int days;
        public final float price;

        Product(String productId, int productType, int platformType, String productName, int days, float price) {
            this.productId = productId;
            this.productType = productType;
            this.platformType = platformType;
            this.productName = productName;
            this.days = days;
            this.price = price;
        }
    }

    /** A VIP order: the product, the client's reported result, and whether the provider confirmed payment. */
    public static final class VipOrder {
        public final String orderNo;
        public final int userId;
        public final Product product;
        public final boolean agreement;
        public boolean paid;
        public String clientResultCode;

        VipOrder(String orderNo, int userId, Product product, boolean agreement) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.product = product;
            this.agreement = agreement;
        }
    }

    private static final List<Product> PRODUCTS = List.of(
            new Product("vip_month_renew_ali", 1, 3, "VIP monthly, renewing", 30, 25f),
            new Product("vip_year_ali", 4, 3, "VIP yearly", 365, 258f),
            new Product("vip_month_renew_wx", 1, 2, "VIP monthly, renewing", 30, 25f),
            new Product("vip_year_wx", 4, 2, "VIP yearly", 365, 258f));

    private final Map<String, VipOrder> vipOrders = new ConcurrentHashMap<>();
    private final Map<Integer, Long> vipUntil = new ConcurrentHashMap<>();

    /** A gift code: the goods it gives, how many users may redeem it, and who did. */
    public static final class Cdk {
        public final String code;
        public final int goodsId;
        public final int num;
        public final int quota;
        public final List<Integer> redeemedBy = new ArrayList<>();

        Cdk(String code, int goodsId, int num, int quota) {
            this.code = code;
            this.goodsId = goodsId;
            this.num = num;
            this.quota = quota;
        }
    }

    /** CDK failures (VerifyCodeDialog.showNameStatus): no such code, already redeemed, all redeemed. */
    public static final int CODE_CDK_UNKNOWN = 60053;
    public static final int CODE_CDK_REDEEMED = 60054;
    public static final int CODE_CDK_USED_UP = 60056;

    private final Map<String, Cdk> cdks = new ConcurrentHashMap<>();

    /** Black-gold privileges (PrivilegeRewardStateBean): changing digits of the ID number, and signing it. */
    public static final String PRIVILEGE_ID_UPDATE = "id_update";
    public static final String PRIVILEGE_ID_SIGN = "id_sign";
    /** user_surfing_edit: editType 1 signs (shortens) the number, 2 changes digits of it. */
    public static final int SURFING_SIGN = 1;
    public static final int SURFING_UPDATE = 2;
    /** ID number failures (IdSuoAndUpdateNumDialog.showSurfingSaved): bad number, too few changes, taken. */
    public static final int CODE_SURFING_BAD = 20076;
    public static final int CODE_SURFING_NO_CHANGES = 20077;
    public static final int CODE_SURFING_TAKEN = 20078;

    /** Per user: what each black-gold privilege still allows (digit changes left, signings left). */
    private final Map<Integer, Map<String, Integer>> privileges = new ConcurrentHashMap<>();
    /** ID numbers chosen through user_surfing_edit, each with its user. */
    private final Map<String, Integer> surfings = new ConcurrentHashMap<>();

    private final Map<Integer, Goods> catalogue = new LinkedHashMap<>();
    /** The gift panel's gifts (RoomApi.GIFTS) as goods of type 2, which rewards put in the backpack; not sold. */
    private final Map<Integer, Goods> gifts = new LinkedHashMap<>();
    private final AtomicInteger nextExtract = new AtomicInteger(1);
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    private final Map<Integer, List<Integer>> operatedLogs = new ConcurrentHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> luckHistory = new LinkedHashMap<>();
    private final AtomicInteger nextPrize = new AtomicInteger();
    private final AtomicInteger nextSpreadPrize = new AtomicInteger();
    private final Map<Integer, Wallet> wallets = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserGoodsId = new AtomicInteger(1);
    private AccountApi accounts;
    private RoomEventsApi roomEvents;
    private ProfileApi profile;
    private HomeApi home;

    /**
     * What each box and gift pack holds: pack goods id -> how many of the contents the user chooses, then the contents
     * (goods id, number). A box's contents are won, not chosen (choose 0).
     */
    private static final Map<Integer, int[][]> PACKS = Map.of(
            15001, new int[][] {{2}, {3001, 1}, {7001, 1}, {16001, 1}, {113001, 2}},
            14001, new int[][] {{0}, {3002, 1}, {25001, 1}, {6001, 1}},
            14002, new int[][] {{0}, {3005, 1}, {113002, 1}});

    ShopApi() {
        // Shop type 7: the mall's dress-up page; 1: props, rings and tokens; 8: mounts and bubbles; 12: name cards and
        // names.
        add(new Goods(3001, HEADGEAR, "Star Crown", 701, 7, "Headgear", 100, GREEN_DIAMONDS));
        add(new Goods(3002, HEADGEAR, "Moon Frame", 702, 7, "Headgear", 300, GREEN_DIAMONDS));
        add(new Goods(16001, NAME_CARD, "Ocean Card", 703, 7, "Name cards", 200, GREEN_DIAMONDS));
        add(new Goods(25001, COLOURFUL_NAME, "Rainbow Name", 704, 7, "Colourful names", 150, GREEN_DIAMONDS));
        add(new Goods(113001, PROP, "Rename Card", 101, 1, "Props", 50, GREEN_DIAMONDS));
        add(new Goods(RING_GOODS_ID, RING, "Promise Ring", 102, 1, "Rings and tokens", 520, GREEN_DIAMONDS));
        add(new Goods(TOKEN_GOODS_ID, TOKEN, "Friendship Token", 103, 1, "Rings and tokens", 200, GREEN_DIAMONDS));
        add(new Goods(6001, 6, "Cloud Mount", 801, 8, "Mounts", 500, GREEN_DIAMONDS));
        add(new Goods(7001, 7, "Bubble Chat", 802, 8, "Bubbles", 80, GREEN_DIAMONDS));
        add(new Goods(16002, NAME_CARD, "Forest Card", 1201, 12, "Name cards", 120, COLOURED_DIAMONDS));
        // Shop type 14: the black-gold club's shop, paid in black-gold coins (DIAMONDS).
        add(new Goods(113002, PROP, "Black Gold Rename Card", 1401, 14, "Black gold", 30, DIAMONDS));
        add(new Goods(3005, HEADGEAR, "Black Gold Crown", 1402, 14, "Black gold", 20, DIAMONDS));
        add(new Goods(14002, BOX, "Black Gold Box", 1403, 14, "Black gold", 10, DIAMONDS));
        // Shop type 3: the shop home's headgear, paid in fragments (POINTS).
        add(new Goods(3003, HEADGEAR, "Fragment Crown", 301, 3, "Headgear", 40, POINTS));
        // Shop type 5: the lucky hut, paid in stars.
        add(new Goods(15001, GIFT_PACK, "Lucky Pack", 501, 5, "Lucky hut", 30, STARS));
        add(new Goods(14001, BOX, "Lucky Box", 502, 5, "Lucky hut", 50, STARS));
        add(new Goods(3004, HEADGEAR, "Lucky Crown", 503, 5, "Lucky hut", 20, STARS));
        // Not sold (goodsShopId 0): megaphones come as gifts or rewards.
        add(new Goods(MEGAPHONE_GOODS_ID, MEGAPHONE, "Megaphone", 0, 0, "", 0, 0));
        add(new Goods(CP_CARD_GOODS_ID, PROP, "CP Card", 0, 0, "", 520, GREEN_DIAMONDS));
        for (RoomApi.Gift gift : RoomApi.GIFTS.values()) {
            gifts.put(gift.goodsId, new Goods(gift.goodsId, RoomApi.GIFT_GOODS_TYPE, gift.name, 0, 0, "",
                    (int) gift.price, GREEN_DIAMONDS));
        }
    }

    private void add(Goods goods) {
        catalogue.put(goods.goodsId, goods);
    }

    void register(BackendServer server) {
        accounts = server.accounts;
        roomEvents = server.roomEvents;
        profile = server.profile;
        home = server.home;
        server.resource("recharge_android", this::rechargeOptions);
        server.resource("contract_goods", this::contractGoods);
        server.resource("contract_ring_token_goods_info", this::keepsakeGoods);
        server.resource("goods_show", this::keepsakeShows);
        server.on("billH5", this::billPage);
        server.on("get_goods_pack", this::packContents);
        server.on("get_box_gift", this::packContents);
        server.on("open_goods_pack", this::openPack);
        server.on("luck_treasure_box", this::openBoxes);
        server.on("goods_decomposes", this::decomposeAll);
        server.on("goods_balance", request -> balanceList(wallet(request)));
        server.on("goods_shop_list", request -> mall(request.intParam("shop_type", 0)));
        server.on("goods_shop_by_types", this::mallByTypes);
        server.on("goods_shop_by_type", request -> shopItems(request.intParam("shop_type", 0)));
        server.on("goods_exchange", this::buy);
        server.on("vip_goods_exchange", this::buy);
        server.on("goods_give", this::buyForFriend);
        server.on("vip_goods_give", this::buyForFriend);
        server.on("goods_send", this::sendGoods);
        server.on("batch_goods_send", this::sendBatch);
        server.on("vip_goods_send", this::sendGoods);
        server.on("goods_types", this::backpackByTypes);
        server.on("recharge_create_custom", this::createCustomOrder);
        server.on("recharge_create", this::createItemOrder);
        server.on("recharge_finish", this::finishOrder);
        server.on("user_operated_log", this::operatedLog);
        server.on("default_recharge_type", this::defaultPlatform);
        server.on("goods_balance1_conversion", this::exchangeColouredDiamonds);
        server.on("recharge_list_user_sign", request -> signs(wallet(request)));
        server.on("recharge_user_sign", this::submitSign);
        server.on("goods_change_cash", this::withdraw);
        server.on("recharge_list_extract_info", this::extracts);
        server.on("recharge_revoke_extract", this::revokeExtract);
        server.on("goods_balance_history", request -> bills(request, BILL_BALANCE));
        server.on("goods_send_goods_history", request -> bills(request, BILL_SEND));
        server.on("goods_revenue_goods_history", request -> bills(request, BILL_REVENUE));
        server.on("goods_commission_history", request -> bills(request, BILL_COMMISSION));
        server.on("goods_prop_history", request -> bills(request, BILL_PROP));
        server.on("product_list", this::products);
        server.on("product_order_create", request -> createVipOrder(request, false));
        server.on("product_agreement_create", request -> createVipOrder(request, true));
        server.on("product_order_finish", this::finishVipOrder);
        server.on("cdk_exchange", this::redeemCdk);
        server.on("black_gold_user_task_state", this::privilegeStates);
        server.on("user_surfing_edit", this::editSurfing);
        server.on("luck_times", this::luckTimes);
        server.on("luck_history", request -> luckHistory(request.intParam("luck_type", ROLL_LUCK_TYPE)));
        server.on("luck_user_history", this::prizesWon);
        server.on("luck", this::spreadInfo);
        server.on("luck_draw", this::spreadDraw);
        server.on("luck_balance_draw", this::roll);
        server.on("luck_balance_goods", this::rollPrizes);
        server.on("list_user_ring_token", request -> ringTokens(ProfileApi.firstInt(request, "user_id")));
        server.on("list_ring_token_wall", this::ringTokenWall);
        server.on("wear_ring_token", this::wearRingToken);
        server.on("goods_state", this::setGoodsState);
        server.on("goods_decompose", this::decompose);
    }

    // ---- state seen and set by tests ----

    /** Sets a balance of a user, as a recharge or a gift received would leave it. */
    public void setBalance(int userId, int goodsType, long amount) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            wallet.balances.put(goodsType, amount);
        }
    }

    /** A friend joined through the user's invitation: one more invitation draw. */
    public void invitationAccepted(int userId) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            wallet.spreadDraws++;
        }
    }

    /** Sets a user's free rolls of the roll machine. */
    public void setRollTickets(int userId, int tickets) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            wallet.rollTickets = tickets;
        }
    }

    public long balance(int userId, int goodsType) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            return wallet.balances.getOrDefault(goodsType, 0L);
        }
    }

    /** Puts goods into a user's backpack, as a purchase or a gift would; returns the backpack entry. */
    public Owned give(int userId, int goodsId, int num) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            return addToBackpack(wallet, goods(goodsId), num);
        }
    }

    /** The backpack entry of a goods, or null if the user owns none. */
    public Owned owned(int userId, int goodsId) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            for (Owned owned : wallet.backpack) {
                if (owned.goods.goodsId == goodsId && owned.num > 0) {
                    return owned;
                }
            }
            return null;
        }
    }

    /** The recharge orders of a user, oldest first. */
    public List<Order> orders(int userId) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == userId) {
                list.add(order);
            }
        }
        list.sort((a, b) -> a.orderNo.compareTo(b.orderNo));
        return list;
    }

    /**
     * The payment provider's notice that an order was paid: the green diamonds are credited once, a gift pack's order
     * also marks the pack bought, an amount a first-recharge offer names uses that offer, and the arrival is pushed to
     * the user (system message 30007).
     */
    public void confirmPayment(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        Wallet wallet = wallet(order.userId);
        synchronized (wallet) {
            if (order.paid) {
                return;
            }
            order.paid = true;
            wallet.balances.merge(GREEN_DIAMONDS, order.diamonds, Long::sum);
            Map<String, Object> bill = bill("2", GREEN_DIAMONDS, 0, order.diamonds, true);
            bill.put("extend", "{\"money\":" + order.money + ",\"orderNo\":\"" + order.orderNo + "\"}");
            addBill(wallet, BILL_BALANCE, bill);
        }
        if (!order.bagId.isEmpty()) {
            roomEvents.bagBought(order.userId, order.bagId);
        }
        // A paid amount that a first-recharge offer names (recharge_<fen>) uses that offer.
        String offer = "recharge_" + order.money;
        if (java.util.Arrays.asList(HomeApi.FIRST_RECHARGE_TASKS).contains(offer)) {
            home.recordFirstRecharge(order.userId, offer);
        }
        RongIMClient.publish(MatchApi.SYSTEM_SENDER, Conversation.ConversationType.SYSTEM, String.valueOf(order.userId),
                BackendServer.systemMessage(BaseSystemMessage.REFRESH_PACKAGE, Map.of("goodsType", GREEN_DIAMONDS)), null);
    }

    /** A withdrawal contract the user signed (WithdrawSignActivity), in the given state; returns it. */
    public Sign sign(int userId, String name, String account, int state) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            Sign sign = new Sign("A" + userId + "-" + (wallet.signs.size() + 1), name, account, state);
            wallet.signs.add(0, sign);
            return sign;
        }
    }

    /** The operator's review of a contract in review: approved, or refused (the user may sign again). */
    public void review(int userId, String accountId, boolean approved) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            for (Sign sign : wallet.signs) {
                if (sign.accountId.equals(accountId) && sign.state == SIGN_IN_REVIEW) {
                    sign.state = approved ? SIGN_APPROVED : SIGN_REFUSED;
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no contract in review " + accountId);
    }

    /** The user's withdrawal contracts, newest first. */
    public List<Sign> signs(int userId) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            return new ArrayList<>(wallet.signs);
        }
    }

    /** The user's withdrawals, newest first. */
    public List<Extract> extracts(int userId) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            return new ArrayList<>(wallet.extracts);
        }
    }

    /** The payout of a withdrawal in progress: paid out, or refused with its diamonds returned. */
    public void settleWithdrawal(int userId, String extractNo, boolean paid) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            for (Extract extract : wallet.extracts) {
                if (extract.extractNo.equals(extractNo) && extract.state == EXTRACT_IN_PROGRESS) {
                    extract.state = paid ? EXTRACT_PAID : EXTRACT_REFUSED;
                    extract.bill.put("extractState", extract.state);
                    if (!paid) {
                        wallet.balances.merge(COLOURED_DIAMONDS, extract.diamonds, Long::sum);
                    }
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no withdrawal in progress " + extractNo);
    }

    /** A recharge paid in full elsewhere (say on another device): an order, paid and finished; returns it. */
    public Order paidRecharge(int userId, int platformType, long money) {
        String orderNo = String.format("R%08d", nextOrder.getAndIncrement());
        Order order = new Order(orderNo, userId, platformType, money, money / 100 * DIAMONDS_PER_YUAN);
        orders.put(orderNo, order);
        confirmPayment(orderNo);
        order.finished = true;
        return order;
    }

    /** The VIP orders of a user, oldest first. */
    public List<VipOrder> vipOrders(int userId) {
        List<VipOrder> list = new ArrayList<>();
        for (VipOrder order : vipOrders.values()) {
            if (order.userId == userId) {
                list.add(order);
            }
        }
        list.sort((a, b) -> a.orderNo.compareTo(b.orderNo));
        return list;
    }

    /**
     * The payment provider's notice that a VIP order was paid: the membership runs its days longer, a first membership
     * starts at VIP level 1 (the level the membership page reads), and the opening is pushed to the user (system
     * message 140001 naming the user's id).
     */
    public void confirmVipPayment(String orderNo) {
        VipOrder order = vipOrders.get(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no VIP order " + orderNo);
        }
        synchronized (order) {
            if (order.paid) {
                return;
            }
            order.paid = true;
            long from = Math.max(System.currentTimeMillis(), vipUntil.getOrDefault(order.userId, 0L));
            vipUntil.put(order.userId, from + order.product.days * 86_400_000L);
        }
        int[] level = profile.profile(order.userId).levels.get(ProfileApi.LEVEL_VIP);
        if (level == null || level[0] < 1) {
            profile.setLevel(order.userId, ProfileApi.LEVEL_VIP, 1, 300); // the points VIP level 1 needs
        }
        RongIMClient.publish(MatchApi.SYSTEM_SENDER, Conversation.ConversationType.SYSTEM, String.valueOf(order.userId),
                BackendServer.systemMessage(BaseSystemMessage.MEMBERSHIP_OPEN_SUCCESS_MESSAGE,
                        Map.of("userId", order.userId)), null);
    }

    /** Whether the user's membership runs now. */
    public boolean isVip(int userId) {
        return vipUntil.getOrDefault(userId, 0L) > System.currentTimeMillis();
    }

    /** When the user's membership ends (milliseconds), or 0 if none was ever paid. */
    public long vipUntil(int userId) {
        return vipUntil.getOrDefault(userId, 0L);
    }

    /** Issues a gift code that gives num of a goods to up to quota users. */
    public Cdk issueCdk(String code, int goodsId, int num, int quota) {
        Cdk cdk = new Cdk(code.toUpperCase(java.util.Locale.ROOT), goods(goodsId).goodsId, num, quota);
        cdks.put(cdk.code, cdk);
        return cdk;
    }

    /** Grants a black-gold privilege, e.g. PRIVILEGE_ID_UPDATE with the digit changes it allows. */
    public void grantPrivilege(int userId, String rewardKey, int allowance) {
        privileges.computeIfAbsent(userId, id -> new ConcurrentHashMap<>()).put(rewardKey, allowance);
    }

    public int privilege(int userId, String rewardKey) {
        return privileges.getOrDefault(userId, Map.of()).getOrDefault(rewardKey, 0);
    }

    /** The operation types a user reported (user_operated_log; 1 is agreeing to the child payment notice). */
    public List<Integer> operatedLogs(int userId) {
        return new ArrayList<>(operatedLogs.getOrDefault(userId, List.of()));
    }

    public Goods goods(int goodsId) {
        Goods goods = catalogue.containsKey(goodsId) ? catalogue.get(goodsId) : gifts.get(goodsId);
        if (goods == null) {
            throw new IllegalArgumentException("no goods " + goodsId);
        }
        return goods;
    }

    // ---- handlers ----

    private List<Map<String, Object>> balanceList(Wallet wallet) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (wallet) {
            for (Map.Entry<Integer, Long> entry : wallet.balances.entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsType", entry.getKey());
                item.put("goodsNum", entry.getValue());
                item.put("diamondsNum", String.valueOf(entry.getValue()));
                list.add(item);
            }
        }
        return list;
    }

    /** DressUpMallBean: the shop type's goods grouped by classification, in catalogue order. */
    private Map<String, Object> mall(int shopType) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        for (Goods goods : catalogue.values()) {
            if (goods.goodsShopId != 0 && goods.shopType == shopType) {
                groups.computeIfAbsent(goods.classification, name -> new ArrayList<>()).add(shopGoodsJson(goods));
            }
        }
        List<Map<String, Object>> classifications = new ArrayList<>();
        int classificationId = 1;
        for (Map.Entry<String, List<Map<String, Object>>> group : groups.entrySet()) {
            Map<String, Object> classification = new LinkedHashMap<>();
            classification.put("classification", group.getKey());
            classification.put("classificationId", shopType * 100 + classificationId++);
            classification.put("classficationVersion", "1");
            classification.put("shopGoodsInfoList", group.getValue());
            classifications.add(classification);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("shopType", shopType);
        bean.put("shopGoodsClassificationInfoBeanList", classifications);
        return bean;
    }

    /** ShopInfoBean list: the goods a shop type sells, in catalogue order; none expires (goodsExpireTime 0). */
    private List<Map<String, Object>> shopItems(int shopType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            if (goods.goodsShopId != 0 && goods.shopType == shopType) {
                Map<String, Object> item = shopGoodsJson(goods);
                item.put("goodsExpireTime", 0);
                list.add(item);
            }
        }
        return list;
    }

    private Object mallByTypes(BackendServer.Request request) throws BackendServer.ApiError {
        Map<String, Object> byType = new LinkedHashMap<>();
        for (String type : required(request, "shop_types").split(",")) {
            byType.put(type.trim(), mall(Integer.parseInt(type.trim())));
        }
        return byType;
    }

    /** The catalogue as items of the goods static resource (GoodsItemBean), which the app keeps as its goods table. */
    List<Map<String, Object>> goodsResourceItems() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            list.add(goodsItemJson(goods));
        }
        return list;
    }

    /** One goods as the goods table holds it (GoodsItemBean). */
    private static Map<String, Object> goodsItemJson(Goods goods) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", goods.goodsId);
        item.put("goodsName", goods.goodsName);
        item.put("goodsType", goods.goodsType);
        item.put("goodsState", 1);
        item.put("goodsIoc", "goods/" + goods.goodsId + ".png");
        item.put("goodsWorth", goods.price);
        item.put("goodsGrade", 1);
        return item;
    }

    /** ShopGoodsInfoListBean, with its one price entry (ShopGoodsInfoBeanListBean) that buying reads. */
    private static Map<String, Object> shopGoodsJson(Goods goods) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("goodsShopId", goods.goodsShopId);
        price.put("goodsId", goods.goodsId);
        price.put("goodsName", goods.goodsName);
        price.put("goodsType", goods.goodsType);
        price.put("consumeGoodsType", goods.priceType);
        price.put("consumeGoodsNum", goods.price);
        price.put("consumeOriginNum", goods.price);
        price.put("goodsPic", "goods/" + goods.goodsId + ".png");
        price.put("shopGoodsState", 0);
        Map<String, Object> json = new LinkedHashMap<>(price);
        json.put("goodsDesc", goods.goodsName + " (" + goods.classification + ")");
        json.put("goodsGrade", 1);
        json.put("shopGoodsInfoBeanList", List.of(price));
        return json;
    }

    /** goods_shop_id and goods_exchange_num: pays price times count from the paying balance. */
    private Object buy(BackendServer.Request request) throws BackendServer.ApiError {
        Goods goods = shopGoods(request.intParam("goods_shop_id", 0));
        int count = count(request);
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            long left = pay(wallet, goods, count);
            Owned owned = addToBackpack(wallet, goods, count);
            Map<String, Object> bill = bill("", goods.goodsType, goods.goodsId, count, true);
            bill.put("consumeGoods", goodsNum(goods.priceType, 0, (long) goods.price * count));
            addBill(wallet, BILL_PROP, bill);
            return List.of(goodsNum(goods.priceType, 0, goods.priceType == DIAMONDS ? left * COIN_HUNDREDTHS : left),
                    goodsNum(goods.goodsType, goods.goodsId, owned.num));
        }
    }

    private Goods shopGoods(int goodsShopId) throws BackendServer.ApiError {
        for (Goods goods : catalogue.values()) {
            if (goods.goodsShopId != 0 && goods.goodsShopId == goodsShopId) {
                return goods;
            }
        }
        throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such goods");
    }

    private static int count(BackendServer.Request request) throws BackendServer.ApiError {
        int count = request.intParam("goods_exchange_num", 1);
        if (count < 1) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_exchange_num");
        }
        return count;
    }

    /** A user's rings and tokens (UserRingTokenInfoBean): the keepsakes in their backpack; none, an empty list. */
    private List<Map<String, Object>> ringTokens(int userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            for (Owned owned : wallet.backpack) {
                if ((owned.goods.goodsType == RING || owned.goods.goodsType == TOKEN) && owned.num > 0) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("goodsId", owned.goods.goodsId);
                    item.put("goodsType", owned.goods.goodsType);
                    item.put("goodsName", owned.goods.goodsName);
                    item.put("goodsIoc", "goods/" + owned.goods.goodsId + ".png");
                    item.put("goodsGrade", 1);
                    item.put("goodsNum", owned.num);
                    item.put("state", owned.state);
                    item.put("createTime", System.currentTimeMillis());
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** user_id and to_user_id (the relation's other user): the keepsakes on sale and user_id's (RingTokenListRespondBean). */
    private Object ringTokenWall(BackendServer.Request request) throws BackendServer.ApiError {
        List<Map<String, Object>> onSale = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            if ((goods.goodsType == RING || goods.goodsType == TOKEN) && goods.goodsShopId != 0) {
                onSale.add(shopGoodsJson(goods));
            }
        }
        Map<String, Object> wall = new LinkedHashMap<>();
        wall.put("ringTokenShopConfig", onSale);
        wall.put("userRingTokenInfoList", ringTokens(ProfileApi.firstInt(request, "user_id")));
        return wall;
    }

    /**
     * wear_ring_token as RingTokenDetailDialog sends it (through WearRingTokenPresenter and ApiImpl): the keepsake's
     * goods id and type, the relation's other user, and wear_time 1 to wear it or 2 to take it off.
     * The caller's keepsake of that goods is worn (the others of its type taken off) or taken off.
     */
    private Object wearRingToken(BackendServer.Request request) throws BackendServer.ApiError {
        int goodsId = RoomApi.intField(request, "goods_id");
        int state = request.intParam("wear_time", 0) == 1 ? STATE_WORN : STATE_OFF;
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            for (Owned owned : wallet.backpack) {
                if (owned.goods.goodsId == goodsId && owned.num > 0
                        && (owned.goods.goodsType == RING || owned.goods.goodsType == TOKEN)) {
                    wear(wallet, owned, state);
                    return new LinkedHashMap<String, Object>();
                }
            }
        }
        throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such keepsake");
    }

    /** Takes price times count from the paying balance; returns what is left. */
    private static long pay(Wallet wallet, Goods goods, int count) throws BackendServer.ApiError {
        synchronized (wallet) {
            long cost = (long) goods.price * count;
            long balance = wallet.balances.getOrDefault(goods.priceType, 0L);
            if (balance < cost) {
                throw new BackendServer.ApiError(CODE_BALANCE_SHORT, "balance too low");
            }
            wallet.balances.put(goods.priceType, balance - cost);
            return balance - cost;
        }
    }

    /**
     * goods_shop_id, goods_exchange_num and goods_receive_user_id: pays as a purchase does, and the goods go to the
     * receiver's backpack. The reply is the giver's balance left.
     */
    private Object buyForFriend(BackendServer.Request request) throws BackendServer.ApiError {
        int receiverId = request.intParam("goods_receive_user_id", 0);
        int giverId = accounts.registeredUser(request).userId;
        if (receiverId == 0 || receiverId == giverId) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_receive_user_id");
        }
        Goods goods = shopGoods(request.intParam("goods_shop_id", 0));
        int count = count(request);
        long left = pay(wallet(giverId), goods, count);
        Wallet receiver = wallet(receiverId);
        synchronized (receiver) {
            addToBackpack(receiver, goods, count);
        }
        recordGift(giverId, receiverId, goods, count, (long) goods.price * count, goods.priceType);
        return List.of(goodsNum(goods.priceType, 0, left));
    }

    /**
     * user_id (the receiver), gift_id (a goods id), gift_num and goods_send_type: 2 gives goods out of the sender's
     * backpack, 1 pays for them as a purchase does. The reply (GoodsNumInfoBean) is what the sender has left: the
     * goods in the backpack, or the paying balance. A relation card is used up instead: it asks the receiver into its
     * relation (ProfileApi.inviteRelation, with message_extern, the sender's user JSON).
     */
    private Object sendGoods(BackendServer.Request request) throws BackendServer.ApiError {
        int senderId = accounts.registeredUser(request).userId;
        // user_id comes twice when the app adds the caller's own as a common parameter: the receiver is the other one.
        int receiverId = senderId;
        for (String id : required(request, "user_id").split(",")) {
            if (!id.trim().equals(String.valueOf(senderId))) {
                receiverId = Integer.parseInt(id.trim());
            }
        }
        int count = request.intParam("gift_num", 1);
        Goods goods = catalogue.get(request.intParam("gift_id", 0));
        if (goods == null) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such goods");
        }
        if (count < 1 || receiverId == senderId) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad gift_num or user_id");
        }
        Wallet sender = wallet(senderId);
        Map<String, Object> left;
        synchronized (sender) {
            if (request.intParam("goods_send_type", 2) == 1) {
                left = goodsNum(goods.priceType, 0, pay(sender, goods, count));
            } else {
                Owned owned = null;
                for (Owned candidate : sender.backpack) {
                    if (candidate.goods == goods) {
                        owned = candidate;
                    }
                }
                if (owned == null || owned.num < count) {
                    throw new BackendServer.ApiError(CODE_NOT_ENOUGH_GOODS, "not enough goods");
                }
                owned.num -= count;
                left = goodsNum(goods.goodsType, goods.goodsId, owned.num);
            }
        }
        if (RELATION_CARDS.containsKey(goods.goodsId)) {
            profile.inviteRelation(senderId, receiverId, RELATION_CARDS.get(goods.goodsId),
                    request.param("message_extern"));
            return left;
        }
        Wallet receiver = wallet(receiverId);
        synchronized (receiver) {
            addToBackpack(receiver, goods, count);
        }
        boolean paid = request.intParam("goods_send_type", 2) == 1;
        recordGift(senderId, receiverId, goods, count, paid ? (long) goods.price * count : 0, goods.priceType);
        return left;
    }

    /** platform_type (2 WeChat, 3 Alipay), recharge_type and money (fen): a custom amount at DIAMONDS_PER_YUAN. */
    private Object createCustomOrder(BackendServer.Request request) throws BackendServer.ApiError {
        long money = request.intParam("money", 0);
        if (money < 100) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "money below one yuan");
        }
        return newOrder(request, money, money / 100 * DIAMONDS_PER_YUAN);
    }

    /** platform_type, recharge_type and recharge_no: one of the recharge items. */
    private Object createItemOrder(BackendServer.Request request) throws BackendServer.ApiError {
        long[] item = RECHARGE_ITEMS.get(required(request, "recharge_no"));
        if (item == null) {
            throw new BackendServer.ApiError(CODE_NO_RECHARGE_ITEM, "no such recharge item");
        }
        return newOrder(request, item[0], item[1]);
    }

    /** PayOrderBean: the order number and the order string the payment SDK is opened with. */
    private Map<String, Object> newOrder(BackendServer.Request request, long money, long diamonds)
            throws BackendServer.ApiError {
        int platformType = request.intParam("platform_type", 0);
        if (platformType != 2 && platformType != 3) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad platform_type");
        }
        int userId = accounts.registeredUser(request).userId;
        String orderNo = String.format("R%08d", nextOrder.getAndIncrement());
        Order order = new Order(orderNo, userId, platformType, money, diamonds);
        order.bagId = request.param("bag_id") == null ? "" : request.param("bag_id");
        orders.put(orderNo, order);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderNo", orderNo);
        bean.put("out_trade_no", orderNo);
        bean.put("body", "out_trade_no=" + orderNo + "&total_amount=" + money / 100.0);
        bean.put("invokeMode", platformType == 3 ? "alipay" : "wechat");
        bean.put("invokeParam", platformType == 2 ? weChatPayParams(orderNo) : "");
        return bean;
    }

    /**
     * WeChat Pay's parameters of an order (what WxApiHolder.pay reads): the app and merchant, a prepay id made from
     * the order number, a fresh nonce and time, and the MD5 signature of the sorted fields.
     */
    private static String weChatPayParams(String orderNo) {
        Map<String, String> params = new java.util.TreeMap<>();
        params.put("appid", WECHAT_APP_ID);
        params.put("partnerid", WECHAT_PARTNER_ID);
        params.put("prepayid", "wx" + orderNo);
        params.put("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        params.forEach((key, value) -> signed.append(key).append('=').append(value).append('&'));
        signed.append("key=").append(WECHAT_API_KEY);
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5")
                    .digest(signed.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            params.put("sign", String.format("%032X", new java.math.BigInteger(1, digest)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return new com.google.gson.Gson().toJson(params);
    }

    /** payment_trade_no: the app reports the end of a payment; the order closes, paid or not. */
    private Object finishOrder(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = accounts.registeredUser(request).userId;
        Order order = orders.get(required(request, "payment_trade_no"));
        if (order == null || order.userId != userId) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_ORDER, "no such order");
        }
        order.finished = true;
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("paid", order.paid);
        return bean;
    }

    /** The payment platform of the user's last order (2 WeChat by default), which the wallet preselects. */
    private Object defaultPlatform(BackendServer.Request request) throws BackendServer.ApiError {
        List<Order> list = orders(accounts.registeredUser(request).userId);
        return list.isEmpty() ? 2 : list.get(list.size() - 1).platformType;
    }

    /**
     * balance: coloured diamonds exchanged for green diamonds at EXCHANGE_PERCENT (the rate of wealth level 0,
     * ProportionByLevelManager), at least EXCHANGE_MIN. The reply (ExchangeGoldBean) is the coloured diamonds left.
     */
    private Object exchangeColouredDiamonds(BackendServer.Request request) throws BackendServer.ApiError {
        int amount = request.intParam("balance", 0);
        if (amount < EXCHANGE_MIN) {
            throw new BackendServer.ApiError(CODE_EXCHANGE_PARAMETER, "below the minimum exchange");
        }
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            long coloured = wallet.balances.getOrDefault(COLOURED_DIAMONDS, 0L);
            if (coloured < amount) {
                throw new BackendServer.ApiError(CODE_BALANCE_SHORT, "not enough coloured diamonds");
            }
            long got = (long) amount * EXCHANGE_PERCENT / 100;
            wallet.balances.put(COLOURED_DIAMONDS, coloured - amount);
            wallet.balances.merge(GREEN_DIAMONDS, got, Long::sum);
            Map<String, Object> bill = bill("5", GREEN_DIAMONDS, 0, got, true);
            bill.put("extend", "[{\"goodsType\":" + COLOURED_DIAMONDS + ",\"goodsNum\":" + amount + "}]");
            addBill(wallet, BILL_BALANCE, bill);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("balance1Num", coloured - amount);
            bean.put("balance1SmallNum", 0);
            bean.put("conversionNum", EXCHANGE_PERCENT / 100.0);
            return bean;
        }
    }

    /** WithdrawSignBean list, the newest contract first. */
    private List<Map<String, Object>> signs(Wallet wallet) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (wallet) {
            for (Sign sign : wallet.signs) {
                list.add(signJson(sign));
            }
        }
        return list;
    }

    /** WithdrawSignBean: a contract as the withdraw page and the signing page read it. */
    private static Map<String, Object> signJson(Sign sign) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("accountId", sign.accountId);
        json.put("name", sign.name);
        json.put("account", sign.account);
        json.put("bindMobile", sign.bindMobile);
        json.put("idNumber", sign.idNumber);
        json.put("infoPageUrl", sign.infoPageUrl);
        json.put("emblemPageUrl", sign.emblemPageUrl);
        json.put("expiryStart", sign.expiryStart);
        json.put("expiryEnd", sign.expiryEnd);
        json.put("state", sign.state);
        return json;
    }

    /**
     * recharge_user_sign, a multipart form (UserApi2.submitUserSign): name, id_number, phone, account_type, account,
     * sign_type, info_page and emblem_page (the uploaded ID card photos), expiry_start and expiry_end. Stores a new
     * contract in review, which the operator then approves or refuses (review); answers it.
     */
    private Object submitSign(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        Map<String, String> form = FriendApi.multipart(request.body);
        for (String field : new String[] {"name", "id_number", "phone", "account", "info_page", "emblem_page",
                "expiry_start", "expiry_end"}) {
            if (form.getOrDefault(field, "").isEmpty()) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + field);
            }
        }
        Wallet wallet = wallet(user.userId);
        synchronized (wallet) {
            Sign sign = sign(user.userId, form.get("name"), form.get("account"), SIGN_IN_REVIEW);
            sign.bindMobile = form.get("phone");
            sign.idNumber = form.get("id_number");
            sign.infoPageUrl = form.get("info_page");
            sign.emblemPageUrl = form.get("emblem_page");
            sign.expiryStart = form.get("expiry_start");
            sign.expiryEnd = form.get("expiry_end");
            return signJson(sign);
        }
    }

    /**
     * balance (coloured diamonds), account_id (an approved contract), goods_type, sms_code and sms_type: the code
     * must be the one last sent to the user's mobile. The diamonds are taken at once and the money is paid out later.
     */
    private Object withdraw(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        int diamonds = request.intParam("balance", 0);
        String accountId = required(request, "account_id");
        if (request.intParam("goods_type", 0) != COLOURED_DIAMONDS
                || request.intParam("sms_type", 0) != SMS_TYPE_WITHDRAW) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_type or sms_type");
        }
        String sent = accounts.smsCode(user.mobile);
        if (sent == null || !sent.equals(request.param("sms_code"))) {
            throw new BackendServer.ApiError(CODE_WRONG_SMS_CODE, "wrong verification code");
        }
        double money = diamonds * WITHDRAW_YUAN_PER_DIAMOND;
        if (money < WITHDRAW_MIN_YUAN) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "below the least withdrawal");
        }
        Wallet wallet = wallet(user.userId);
        synchronized (wallet) {
            Sign sign = null;
            for (Sign candidate : wallet.signs) {
                if (candidate.accountId.equals(accountId)) {
                    sign = candidate;
                }
            }
            if (sign == null || sign.state != SIGN_APPROVED) {
                throw new BackendServer.ApiError(CODE_NO_CONTRACT, "no approved contract");
            }
            long coloured = wallet.balances.getOrDefault(COLOURED_DIAMONDS, 0L);
            if (coloured < diamonds) {
                throw new BackendServer.ApiError(CODE_BALANCE_SHORT, "not enough coloured diamonds");
            }
            wallet.balances.put(COLOURED_DIAMONDS, coloured - diamonds);
            Extract extract = new Extract(nextExtract.getAndIncrement(), accountId, money, diamonds);
            wallet.extracts.add(0, extract);
            Map<String, Object> bill = bill("6", CASH, 0, Math.round(money), false);
            bill.put("extractState", extract.state);
            bill.put("extend", "[{\"goodsType\":" + COLOURED_DIAMONDS + ",\"goodsNum\":" + diamonds + "}]");
            addBill(wallet, BILL_BALANCE, bill);
            extract.bill = bill;
            return List.of(goodsNum(COLOURED_DIAMONDS, 0, coloured - diamonds));
        }
    }

    /** extract_state (0 for all), index and length: PageBean of DiamondWithdrawListBean, newest first. */
    private Object extracts(BackendServer.Request request) throws BackendServer.ApiError {
        int state = request.intParam("extract_state", 0);
        Wallet wallet = wallet(request);
        List<Map<String, Object>> matching = new ArrayList<>();
        synchronized (wallet) {
            for (Extract extract : wallet.extracts) {
                if (state == 0 || extract.state == state) {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("userExtractId", extract.userExtractId);
                    json.put("extractNo", extract.extractNo);
                    json.put("money", extract.money);
                    json.put("createTime", extract.createTime);
                    matching.add(json);
                }
            }
        }
        return page(request, matching);
    }

    /** order_id (an extract number): a withdrawal still in progress is revoked and its diamonds returned. */
    private Object revokeExtract(BackendServer.Request request) throws BackendServer.ApiError {
        String extractNo = required(request, "order_id");
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            for (Extract extract : wallet.extracts) {
                if (extract.extractNo.equals(extractNo)) {
                    if (extract.state != EXTRACT_IN_PROGRESS) {
                        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "withdrawal already settled");
                    }
                    extract.state = EXTRACT_REVOKED;
                    extract.bill.put("extractState", extract.state);
                    wallet.balances.merge(COLOURED_DIAMONDS, extract.diamonds, Long::sum);
                    return new LinkedHashMap<String, Object>();
                }
            }
        }
        throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such withdrawal");
    }

    /** index and length: BillRespBean, one page of a bill list, newest first. */
    private Object bills(BackendServer.Request request, int list) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        List<Map<String, Object>> entries;
        synchronized (wallet) {
            entries = new ArrayList<>(wallet.bills.getOrDefault(list, List.of()));
        }
        return page(request, entries);
    }

    /**
     * A panel gift (RoomApi.GIFTS) sent in a room, a chat or from a collection card: the giver's and receiver's bills,
     * the gift received (ProfileApi.receiveGift: the receiver's gift wall, cards and ranking), worth its price, and that
     * worth on the giver's wealth and the receiver's charm leaderboards (HomeApi).
     */
    public void giftSent(int giverId, int receiverId, RoomApi.Gift gift, int count) {
        recordGift(giverId, receiverId, new Goods(gift.goodsId, RoomApi.GIFT_GOODS_TYPE, gift.name, 0, 0, "",
                (int) gift.price, GREEN_DIAMONDS), count, gift.price * count, GREEN_DIAMONDS);
        profile.receiveGift(receiverId, giverId, gift.goodsId, count, (int) (gift.price * count));
        home.addRankScore(HomeApi.RANK_WEALTH, giverId, (int) (gift.price * count));
        home.addRankScore(HomeApi.RANK_CHARM, receiverId, (int) (gift.price * count));
    }

    /**
     * batch_goods_send (a collection card's send): a JSON list of sends, each giftId (the panel entry's send id, or the
     * gift's goods id for one from the backpack) times giftNum to userId, paid in diamonds (sendGoodsType 1) or taken
     * from the backpack (2). Answers each gift sent with what the sender has left of what paid for it.
     */
    private Object sendBatch(BackendServer.Request request) throws BackendServer.ApiError {
        int senderId = accounts.registeredUser(request).userId;
        com.google.gson.JsonArray sends;
        try {
            sends = com.google.gson.JsonParser.parseString(request.body).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "the body is not a list of sends");
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (com.google.gson.JsonElement element : sends) {
            com.google.gson.JsonObject send = element.getAsJsonObject();
            int receiverId = send.has("userId") ? send.get("userId").getAsInt() : 0;
            int giftId = send.has("giftId") ? send.get("giftId").getAsInt() : 0;
            int count = send.has("giftNum") ? send.get("giftNum").getAsInt() : 0;
            boolean fromBackpack = send.has("sendGoodsType") && send.get("sendGoodsType").getAsInt() == 2;
            RoomApi.Gift gift = RoomApi.GIFTS.get(giftId);
            for (RoomApi.Gift each : RoomApi.GIFTS.values()) {
                gift = gift == null && fromBackpack && each.goodsId == giftId ? each : gift;
            }
            if (gift == null || count < 1 || receiverId == senderId || accounts.userById(receiverId) == null) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "no such gift, count or receiver");
            }
            Wallet sender = wallet(senderId);
            Map<String, Object> result = new LinkedHashMap<>();
            synchronized (sender) {
                if (fromBackpack) {
                    Owned owned = owned(senderId, gift.goodsId);
                    if (owned == null || owned.num < count) {
                        throw new BackendServer.ApiError(CODE_NOT_ENOUGH_GOODS, "not enough goods");
                    }
                    owned.num -= count;
                    result.put("diamondsNum", String.valueOf(sender.balances.getOrDefault(GREEN_DIAMONDS, 0L)));
                } else {
                    result.put("diamondsNum", String.valueOf(pay(sender, goods(gift.goodsId), count)));
                }
            }
            giftSent(senderId, receiverId, gift, count);
            result.put("charmValue", String.valueOf(gift.price * count));
            result.put("goodsId", gift.goodsId);
            result.put("goodsNum", count);
            result.put("goodsType", RoomApi.GIFT_GOODS_TYPE);
            result.put("isPack", fromBackpack ? 1 : 0);
            result.put("whereabouts", 0);
            results.add(result);
        }
        return results;
    }

    /** The giver's send bill and the receiver's revenue bill of a gift, each naming the other user. */
    private void recordGift(int giverId, int receiverId, Goods goods, int count, long cost, int costType) {
        Map<String, Object> sent = bill("", goods.goodsType, goods.goodsId, count, false);
        sent.put("userId", giverId);
        sent.put("toUserId", receiverId);
        sent.put("toUser", userRef(receiverId));
        sent.put("goods", goodsNum(goods.goodsType, goods.goodsId, count));
        sent.put("consumeGoods", goodsNum(costType, 0, cost));
        Map<String, Object> received = bill("", goods.goodsType, goods.goodsId, count, true);
        received.put("userId", receiverId);
        received.put("toUserId", giverId);
        received.put("toUser", userRef(giverId));
        received.put("goods", goodsNum(goods.goodsType, goods.goodsId, count));
        Wallet giver = wallet(giverId);
        synchronized (giver) {
            addBill(giver, BILL_SEND, sent);
        }
        Wallet receiver = wallet(receiverId);
        synchronized (receiver) {
            addBill(receiver, BILL_REVENUE, received);
        }
    }

    /** UserInfo of a bill: the user's id and the account stand-in's default nickname (user + id). */
    private Map<String, Object> userRef(int userId) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("nickName", "user" + userId);
        user.put("headPic", "");
        return user;
    }

    private static Map<String, Object> page(BackendServer.Request request, List<Map<String, Object>> all) {
        int index = Math.max(0, request.intParam("index", 0));
        int length = request.intParam("length", 20);
        if (length <= 0) {
            length = 20;
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("index", index);
        page.put("length", length);
        page.put("total", all.size());
        page.put("list", index >= all.size() ? List.of() : all.subList(index, Math.min(all.size(), index + length)));
        return page;
    }

    private static Map<String, Object> bill(String foreignType, int goodsType, int goodsId, long goodsNum, boolean add) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("foreignType", foreignType);
        bill.put("goodsType", goodsType);
        bill.put("goodsId", goodsId);
        bill.put("goodsNum", goodsNum);
        bill.put("isAdd", add ? 1 : 0);
        bill.put("createTime", System.currentTimeMillis());
        return bill;
    }

    private static void addBill(Wallet wallet, int list, Map<String, Object> bill) {
        wallet.bills.computeIfAbsent(list, key -> new ArrayList<>()).add(0, bill);
    }

    /** platform_type (comma-separated): the VIP products of those platforms (MembershipBean). */
    private Object products(BackendServer.Request request) throws BackendServer.ApiError {
        List<String> platforms = List.of(required(request, "platform_type").split(","));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product product : PRODUCTS) {
            if (platforms.contains(String.valueOf(product.platformType))) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("productId", product.productId);
                json.put("productType", product.productType);
                json.put("platformType", product.platformType);
                json.put("productName", product.productName);
                json.put("productDesc", product.days + " days");
                json.put("productSubDesc", "");
                json.put("showPrice", product.price);
                json.put("amount", product.price);
                json.put("discountTypeDesc", "");
                json.put("discountStatus", 0);
                list.add(json);
            }
        }
        return list;
    }

    /** product_id: a VIP order (an agreement for renewing products), opened in the product's payment app. */
    private Object createVipOrder(BackendServer.Request request, boolean agreement) throws BackendServer.ApiError {
        String productId = required(request, "product_id");
        Product product = null;
        for (Product candidate : PRODUCTS) {
            if (candidate.productId.equals(productId)) {
                product = candidate;
            }
        }
        if (product == null) {
            throw new BackendServer.ApiError(CODE_NO_RECHARGE_ITEM, "no such product");
        }
        if (agreement != product.productType <= 3) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "product does not match the order kind");
        }
        String orderNo = String.format("V%08d", nextOrder.getAndIncrement());
        vipOrders.put(orderNo, new VipOrder(orderNo, accounts.registeredUser(request).userId, product, agreement));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderNo", orderNo);
        bean.put("agreementNo", agreement ? orderNo : "");
        bean.put("invokeMode", "sdk");
        bean.put("invokeParam", product.platformType == 2 ? weChatPayParams(orderNo)
                : "out_trade_no=" + orderNo + "&total_amount=" + product.price);
        bean.put("body", "");
        return bean;
    }

    /** order_no and client_result_code: what the payment app told the client. */
    private Object finishVipOrder(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = accounts.registeredUser(request).userId;
        VipOrder order = vipOrders.get(required(request, "order_no"));
        if (order == null || order.userId != userId) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_ORDER, "no such order");
        }
        order.clientResultCode = request.param("client_result_code");
        return new LinkedHashMap<String, Object>();
    }

    /** msg: a gift code (any case, spaces around ignored); its goods go to the backpack once per user. */
    private Object redeemCdk(BackendServer.Request request) throws BackendServer.ApiError {
        String code = request.param("msg") == null ? "" : request.param("msg").trim().toUpperCase(java.util.Locale.ROOT);
        Cdk cdk = cdks.get(code);
        if (cdk == null) {
            throw new BackendServer.ApiError(CODE_CDK_UNKNOWN, "no such code");
        }
        int userId = accounts.registeredUser(request).userId;
        synchronized (cdk) {
            if (cdk.redeemedBy.contains(userId)) {
                throw new BackendServer.ApiError(CODE_CDK_REDEEMED, "already redeemed");
            }
            if (cdk.redeemedBy.size() >= cdk.quota) {
                throw new BackendServer.ApiError(CODE_CDK_USED_UP, "all redeemed");
            }
            cdk.redeemedBy.add(userId);
        }
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            Owned owned = addToBackpack(wallet, goods(cdk.goodsId), cdk.num);
            return goodsNum(owned.goods.goodsType, owned.goods.goodsId, owned.num);
        }
    }

    /** The user's black-gold privileges: id, rewardKey and state (what each still allows). */
    private Object privilegeStates(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = accounts.registeredUser(request).userId;
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (Map.Entry<String, Integer> entry : privileges.getOrDefault(userId, Map.of()).entrySet()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", userId * 100 + id++);
            json.put("rewardKey", entry.getKey());
            json.put("state", entry.getValue());
            list.add(json);
        }
        return list;
    }

    /**
     * A JSON body {newSurfing, editType, editNum}. Changing (2) keeps the number's length and first digit non-zero,
     * costs one privilege change per digit that differs, and needs a number nobody else shows; signing (1) takes
     * editNum digits out of the number (first digit not 0, nobody else showing it), one signing privilege each.
     */
    private Object editSurfing(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        com.google.gson.JsonObject body;
        try {
            body = new com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("editType")) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing editType");
        }
        int editType = body.get("editType").getAsInt();
        Map<String, Integer> owned = privileges.computeIfAbsent(user.userId, id -> new ConcurrentHashMap<>());
        synchronized (owned) {
            if (editType == SURFING_SIGN) {
                String shorter = body.has("newSurfing") ? body.get("newSurfing").getAsString() : "";
                int dropped = body.has("editNum") ? body.get("editNum").getAsInt() : 0;
                String current = user.surfing;
                int kept = 0;
                for (int i = 0; i < current.length() && kept < shorter.length(); i++) {
                    if (current.charAt(i) == shorter.charAt(kept)) {
                        kept++;
                    }
                }
                if (!shorter.matches("[1-9][0-9]*") || dropped < 1 || shorter.length() + dropped != current.length()
                        || kept != shorter.length()) {
                    throw new BackendServer.ApiError(CODE_SURFING_BAD, "not the number with editNum digits taken out");
                }
                if (owned.getOrDefault(PRIVILEGE_ID_SIGN, 0) < dropped) {
                    throw new BackendServer.ApiError(CODE_SURFING_NO_CHANGES, "not enough digits may be taken out");
                }
                if (accounts.all().stream().anyMatch(other -> other.userId != user.userId && shorter.equals(other.surfing))) {
                    throw new BackendServer.ApiError(CODE_SURFING_TAKEN, "ID number in use");
                }
                owned.merge(PRIVILEGE_ID_SIGN, -dropped, Integer::sum);
                surfings.remove(current);
                surfings.put(shorter, user.userId);
                user.surfing = shorter;
                return new LinkedHashMap<String, Object>();
            }
            if (editType != SURFING_UPDATE) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad editType");
            }
            String number = body.has("newSurfing") ? body.get("newSurfing").getAsString() : "";
            String current = user.surfing;
            if (!number.matches("[1-9][0-9]*") || number.length() != current.length()) {
                throw new BackendServer.ApiError(CODE_SURFING_BAD, "bad ID number");
            }
            int changed = 0;
            for (int i = 0; i < number.length(); i++) {
                if (number.charAt(i) != current.charAt(i)) {
                    changed++;
                }
            }
            if (changed == 0) {
                throw new BackendServer.ApiError(CODE_SURFING_BAD, "the number is unchanged");
            }
            if (owned.getOrDefault(PRIVILEGE_ID_UPDATE, 0) < changed) {
                throw new BackendServer.ApiError(CODE_SURFING_NO_CHANGES, "not enough changes left");
            }
            Integer holder = surfings.get(number);
            if (holder != null && holder != user.userId) {
                throw new BackendServer.ApiError(CODE_SURFING_TAKEN, "ID number in use");
            }
            owned.merge(PRIVILEGE_ID_UPDATE, -changed, Integer::sum);
            surfings.remove(current);
            surfings.put(number, user.userId);
            user.surfing = number;
            return new LinkedHashMap<String, Object>();
        }
    }

    /** A JSON body {userId, operatedType}. */
    private Object operatedLog(BackendServer.Request request) throws BackendServer.ApiError {
        int userId = accounts.registeredUser(request).userId;
        com.google.gson.JsonObject body;
        try {
            body = new com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("operatedType")) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing operatedType");
        }
        operatedLogs.computeIfAbsent(userId, id -> java.util.Collections.synchronizedList(new ArrayList<>()))
                .add(body.get("operatedType").getAsInt());
        return new LinkedHashMap<String, Object>();
    }

    /** luck_type: the user's free rolls and the price of one and of ten rolls (UserLuckTimesInfoBean). */
    private Object luckTimes(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("luckTimes", 1);
        one.put("goodsNum", ROLL_PRICE_ONE);
        Map<String, Object> ten = new LinkedHashMap<>();
        ten.put("luckTimes", 10);
        ten.put("goodsNum", ROLL_PRICE_TEN);
        Map<String, Object> bean = new LinkedHashMap<>();
        synchronized (wallet) {
            bean.put("luckTimes", wallet.rollTickets);
        }
        bean.put("luckTimesInfoBeans", List.of(one, ten));
        return bean;
    }

    /** The latest prizes of a lucky draw (LuckHistoryInfoBean), newest first. */
    private List<Map<String, Object>> luckHistory(int luckType) {
        synchronized (luckHistory) {
            return new ArrayList<>(luckHistory.getOrDefault(luckType, List.of()));
        }
    }

    private void addLuckHistory(int luckType, AccountApi.User user, String prize, int num) {
        Map<String, Object> winner = new LinkedHashMap<>();
        winner.put("userId", user.userId);
        winner.put("nickName", user.nickName);
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("user", winner);
        history.put("name", prize);
        history.put("num", num);
        synchronized (luckHistory) {
            luckHistory.computeIfAbsent(luckType, type -> new ArrayList<>()).add(0, history);
        }
    }

    /** A prize the user drew, kept with when it was drawn. */
    private static void addPrizeWon(Wallet wallet, int luckType, Map<String, Object> prize) {
        Map<String, Object> won = new LinkedHashMap<>(prize);
        won.put("createTime", System.currentTimeMillis());
        wallet.prizesWon.computeIfAbsent(luckType, type -> new ArrayList<>()).add(0, won);
    }

    /**
     * luck_type, index and length: one page of the prizes the user drew (PageBean of LuckGoodsInfoBean), newest
     * first. The prize history of the invitation page sends no luck_type: it lists the invitation draw's prizes.
     */
    private Object prizesWon(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        List<Map<String, Object>> prizes;
        synchronized (wallet) {
            prizes = new ArrayList<>(wallet.prizesWon.getOrDefault(request.intParam("luck_type", SPREAD_LUCK_TYPE),
                    List.of()));
        }
        return page(request, prizes);
    }

    /** The invitation draw (luck type 1): the user's draws and the prizes that can be won (UserLuckGoodsInfoBean). */
    private Object spreadInfo(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        List<Map<String, Object>> pool = new ArrayList<>();
        for (int i = 0; i < SPREAD_PRIZES.length; i++) {
            pool.add(spreadPrizeJson(i));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        synchronized (wallet) {
            bean.put("luckTimes", wallet.spreadDraws);
        }
        bean.put("luckList", pool);
        return bean;
    }

    /** One invitation draw: uses a draw and wins the next prize, into the balance or the backpack. */
    private Object spreadDraw(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        Wallet wallet = wallet(user.userId);
        synchronized (wallet) {
            if (wallet.spreadDraws < 1) {
                throw new BackendServer.ApiError(CODE_NO_ROLL_TICKETS, "no draws left");
            }
            wallet.spreadDraws--;
            int index = Math.floorMod(nextSpreadPrize.getAndIncrement(), SPREAD_PRIZES.length);
            int[] prize = SPREAD_PRIZES[index];
            Map<String, Object> changed;
            if (prize[0] == GREEN_DIAMONDS || prize[0] == COLOURED_DIAMONDS) {
                long balance = wallet.balances.merge(prize[0], (long) prize[2], Long::sum);
                changed = goodsNum(prize[0], 0, balance);
            } else {
                Owned owned = addToBackpack(wallet, goods(prize[1]), prize[2]);
                changed = goodsNum(prize[0], prize[1], owned.num);
            }
            Map<String, Object> won = spreadPrizeJson(index);
            addLuckHistory(SPREAD_LUCK_TYPE, user, (String) won.get("name"), prize[2]);
            addPrizeWon(wallet, SPREAD_LUCK_TYPE, won);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("luckTimes", wallet.spreadDraws);
            bean.put("luckList", List.of(won));
            bean.put("goodsNumInfoBeanList", List.of(changed));
            return bean;
        }
    }

    private Map<String, Object> spreadPrizeJson(int index) {
        int[] prize = SPREAD_PRIZES[index];
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsId", prize[1]);
        json.put("goodsType", prize[0]);
        json.put("name", prize[0] == GREEN_DIAMONDS ? "Green diamonds" : prize[0] == COLOURED_DIAMONDS
                ? "Coloured diamonds" : goods(prize[1]).goodsName);
        json.put("num", prize[2]);
        json.put("pic", "goods/" + prize[1] + ".png");
        json.put("drawPosition", index);
        return json;
    }

    /**
     * times (1 or 10 rolls) and num (free rolls used: 0 pays in green diamonds): each roll wins the machine's next
     * prize, which goes to the backpack (RollResultBean).
     */
    private Object roll(BackendServer.Request request) throws BackendServer.ApiError {
        AccountApi.User user = accounts.registeredUser(request);
        int times = request.intParam("times", 0);
        int tickets = request.intParam("num", 0);
        if (times != 1 && times != 10 || tickets != 0 && tickets != times) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad times or num");
        }
        Wallet wallet = wallet(user.userId);
        List<Map<String, Object>> won = new ArrayList<>();
        List<Map<String, Object>> changed = new ArrayList<>();
        synchronized (wallet) {
            if (tickets > 0) {
                if (wallet.rollTickets < tickets) {
                    throw new BackendServer.ApiError(CODE_NO_ROLL_TICKETS, "not enough free rolls");
                }
                wallet.rollTickets -= tickets;
            } else {
                long price = times == 1 ? ROLL_PRICE_ONE : ROLL_PRICE_TEN;
                long balance = wallet.balances.getOrDefault(GREEN_DIAMONDS, 0L);
                if (balance < price) {
                    throw new BackendServer.ApiError(CODE_BALANCE_SHORT, "balance too low");
                }
                wallet.balances.put(GREEN_DIAMONDS, balance - price);
                changed.add(goodsNum(GREEN_DIAMONDS, 0, balance - price));
            }
            for (int i = 0; i < times; i++) {
                Goods prize = goods(ROLL_PRIZES[Math.floorMod(nextPrize.getAndIncrement(), ROLL_PRIZES.length)]);
                Owned owned = addToBackpack(wallet, prize, 1);
                Map<String, Object> item = wonJson(prize, 1);
                won.add(item);
                changed.add(goodsNum(prize.goodsType, prize.goodsId, owned.num));
                addLuckHistory(ROLL_LUCK_TYPE, user, prize.goodsName, 1);
                addPrizeWon(wallet, ROLL_LUCK_TYPE, item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("goodsNumInfoBeanList", changed);
            result.put("luckList", won);
            result.put("luckTimes", wallet.rollTickets);
            return result;
        }
    }

    /**
     * goods_type: the roll machine's prizes of that goods type (PrizeInfoBean), as its preview lists them, under the
     * type (an empty list when a roll brings none of it); without a type, every prize under its type.
     */
    private Object rollPrizes(BackendServer.Request request) throws BackendServer.ApiError {
        int type = request.intParam("goods_type", 0);
        Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        if (type != 0) {
            byType.put(String.valueOf(type), new ArrayList<>());
        }
        for (int goodsId : ROLL_PRIZES) {
            Goods prize = goods(goodsId);
            if (type == 0 || prize.goodsType == type) {
                byType.computeIfAbsent(String.valueOf(prize.goodsType), key -> new ArrayList<>())
                        .add(wonJson(prize, 1));
            }
        }
        return byType;
    }

    /** What a roll or an opened box won (RollResultBean.LuckListBean). */
    private static Map<String, Object> wonJson(Goods prize, int num) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("goodsId", prize.goodsId);
        item.put("goodsType", prize.goodsType);
        item.put("name", prize.goodsName);
        item.put("num", num);
        item.put("pic", "goods/" + prize.goodsId + ".png");
        item.put("goodsGrade", 1);
        item.put("createTime", System.currentTimeMillis());
        return item;
    }

    /** goods_types (comma-separated): the user's goods of those types keyed by type, as PackageInfoBean. */
    private Object backpackByTypes(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        synchronized (wallet) {
            for (String type : required(request, "goods_types").split(",")) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Owned owned : wallet.backpack) {
                    if (String.valueOf(owned.goods.goodsType).equals(type.trim()) && owned.num > 0) {
                        list.add(packageJson(owned));
                    }
                }
                byType.put(type.trim(), list);
            }
        }
        return byType;
    }

    /** user_goods_id and goods_state: wearing takes off the other goods of the same type. */
    private Object setGoodsState(BackendServer.Request request) throws BackendServer.ApiError {
        int userGoodsId = request.intParam("user_goods_id", 0);
        int state = request.intParam("goods_state", 0);
        if (state != STATE_WORN && state != STATE_OFF) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_state");
        }
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            Owned target = null;
            for (Owned owned : wallet.backpack) {
                if (owned.userGoodsId == userGoodsId && owned.num > 0) {
                    target = owned;
                }
            }
            if (target == null) {
                throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such goods");
            }
            wear(wallet, target, state);
        }
        return new LinkedHashMap<String, Object>();
    }

    /** Sets an owned goods worn (taking off the others of its type) or taken off. */
    private static void wear(Wallet wallet, Owned target, int state) {
        if (state == STATE_WORN) {
            for (Owned owned : wallet.backpack) {
                if (owned.goods.goodsType == target.goods.goodsType) {
                    owned.state = STATE_OFF;
                }
            }
        }
        target.state = state;
    }

    /**
     * user_goods_id and goods_exchange_num: that many pieces of a decomposable goods leave the backpack and their
     * fragments go to the user's fragment balance (POINTS); answers the changed counts (GoodsNumInfoBean).
     */
    private Object decompose(BackendServer.Request request) throws BackendServer.ApiError {
        int userGoodsId = request.intParam("user_goods_id", 0);
        int num = request.intParam("goods_exchange_num", 0);
        if (num < 1) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "bad goods_exchange_num");
        }
        Wallet wallet = wallet(request);
        synchronized (wallet) {
            for (Owned owned : wallet.backpack) {
                if (owned.userGoodsId != userGoodsId || owned.num < 1) {
                    continue;
                }
                if (!FRAGMENTS.containsKey(owned.goods.goodsId)) {
                    throw new BackendServer.ApiError(CODE_BAD_REQUEST, "goods can't be decomposed");
                }
                if (owned.num < num) {
                    throw new BackendServer.ApiError(CODE_NOT_ENOUGH_GOODS, "not enough goods");
                }
                owned.num -= num;
                if (owned.num == 0) {
                    owned.state = STATE_OFF;
                }
                long fragments = wallet.balances.merge(POINTS, (long) FRAGMENTS.get(owned.goods.goodsId) * num,
                        Long::sum);
                return List.of(goodsNum(POINTS, 0, fragments),
                        goodsNum(owned.goods.goodsType, owned.goods.goodsId, owned.num));
            }
            throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such goods");
        }
    }

    /**
     * user_goods_ids (comma-separated): every piece of each of these decomposable goods leaves the backpack and its
     * fragments go to the fragment balance (POINTS); answers the changed counts (GoodsNumInfoBean).
     */
    private Object decomposeAll(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        List<Map<String, Object>> changed = new ArrayList<>();
        synchronized (wallet) {
            List<Owned> chosen = new ArrayList<>();
            for (String id : required(request, "user_goods_ids").split(",")) {
                Owned owned = null;
                for (Owned candidate : wallet.backpack) {
                    if (String.valueOf(candidate.userGoodsId).equals(id.trim()) && candidate.num > 0) {
                        owned = candidate;
                    }
                }
                if (owned == null) {
                    throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such goods " + id);
                }
                if (!FRAGMENTS.containsKey(owned.goods.goodsId)) {
                    throw new BackendServer.ApiError(CODE_BAD_REQUEST, "goods can't be decomposed");
                }
                chosen.add(owned);
            }
            long fragments = wallet.balances.getOrDefault(POINTS, 0L);
            for (Owned owned : chosen) {
                fragments += (long) FRAGMENTS.get(owned.goods.goodsId) * owned.num;
                owned.num = 0;
                owned.state = STATE_OFF;
                changed.add(goodsNum(owned.goods.goodsType, owned.goods.goodsId, 0));
            }
            wallet.balances.put(POINTS, fragments);
            changed.add(0, goodsNum(POINTS, 0, fragments));
        }
        return changed;
    }

    /** goodsId (a box or gift pack): what it holds (GoodsPack), the pack's goods id standing for the pack. */
    private Object packContents(BackendServer.Request request) throws BackendServer.ApiError {
        int packId = request.intParam("goodsId", 0);
        if (!PACKS.containsKey(packId)) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such pack");
        }
        List<Map<String, Object>> contents = new ArrayList<>();
        int[][] pack = PACKS.get(packId);
        for (int i = 1; i < pack.length; i++) {
            contents.add(packContentJson(packId, i));
        }
        return packJson(packId, contents);
    }

    /**
     * goodsPackId and goodsPackContentIds (as many as the pack lets the user choose): one of the user's packs is used
     * up and the chosen contents go to the backpack (TreasureBean).
     */
    private Object openPack(BackendServer.Request request) throws BackendServer.ApiError {
        int packId = request.intParam("goodsPackId", 0);
        int[][] pack = PACKS.get(packId);
        if (pack == null || goods(packId).goodsType != GIFT_PACK) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such gift pack");
        }
        String ids = request.param("goodsPackContentIds");
        List<Integer> chosen = new ArrayList<>();
        for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
            int index = Integer.parseInt(id.trim()) - packId * 100;
            if (index < 1 || index >= pack.length || chosen.contains(index)) {
                throw new BackendServer.ApiError(CODE_BAD_REQUEST, "not a content of this pack: " + id);
            }
            chosen.add(index);
        }
        if (chosen.size() != pack[0][0]) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "choose " + pack[0][0] + " of the contents");
        }
        Wallet wallet = wallet(request);
        List<Map<String, Object>> contents = new ArrayList<>();
        synchronized (wallet) {
            Owned owned = null;
            for (Owned candidate : wallet.backpack) {
                if (candidate.goods.goodsId == packId && candidate.num > 0) {
                    owned = candidate;
                }
            }
            if (owned == null) {
                throw new BackendServer.ApiError(CODE_NOT_ENOUGH_GOODS, "no such pack in the backpack");
            }
            owned.num--;
            for (int index : chosen) {
                addToBackpack(wallet, goods(pack[index][0]), pack[index][1]);
                contents.add(packContentJson(packId, index));
            }
        }
        Map<String, Object> treasure = new LinkedHashMap<>();
        treasure.put("goodsPackInfo", packJson(packId, contents));
        return treasure;
    }

    /**
     * goodsId (a box) and goodsNum: that many of the user's boxes are used up, each winning the box's next content,
     * which goes to the backpack (RollResultBean).
     */
    private Object openBoxes(BackendServer.Request request) throws BackendServer.ApiError {
        int boxId = request.intParam("goodsId", 0);
        int count = request.intParam("goodsNum", 0);
        int[][] box = PACKS.get(boxId);
        if (box == null || goods(boxId).goodsType != BOX || count < 1) {
            throw new BackendServer.ApiError(CODE_NO_SUCH_GOODS, "no such box");
        }
        int userId = accounts.registeredUser(request).userId;
        Wallet wallet = wallet(userId);
        List<Map<String, Object>> won = new ArrayList<>();
        List<Map<String, Object>> changed = new ArrayList<>();
        synchronized (wallet) {
            Owned boxes = owned(userId, boxId);
            if (boxes == null || boxes.num < count) {
                throw new BackendServer.ApiError(CODE_NOT_ENOUGH_GOODS, "not enough boxes in the backpack");
            }
            boxes.num -= count;
            changed.add(goodsNum(BOX, boxId, boxes.num));
            for (int i = 0; i < count; i++) {
                int[] content = box[1 + Math.floorMod(nextPrize.getAndIncrement(), box.length - 1)];
                Goods prize = goods(content[0]);
                Owned owned = addToBackpack(wallet, prize, content[1]);
                won.add(wonJson(prize, content[1]));
                changed.add(goodsNum(prize.goodsType, prize.goodsId, owned.num));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("goodsNumInfoBeanList", changed);
        result.put("luckList", won);
        return result;
    }

    private static Map<String, Object> packJson(int packId, List<Map<String, Object>> contents) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsPackId", packId);
        json.put("chooseNum", PACKS.get(packId)[0][0]);
        json.put("goodsPackContentList", contents);
        return json;
    }

    /** One content of a pack (GoodsPackContent), which goes to the backpack: its id is the pack's goods id * 100 + its place. */
    private Map<String, Object> packContentJson(int packId, int index) {
        Goods goods = goods(PACKS.get(packId)[index][0]);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsPackContentId", packId * 100 + index);
        json.put("goodsId", goods.goodsId);
        json.put("goodsType", goods.goodsType);
        json.put("goodsName", goods.goodsName);
        json.put("pic", "goods/" + goods.goodsId + ".png");
        json.put("num", PACKS.get(packId)[index][1]);
        json.put("whereabouts", 1);
        json.put("goodsExpireTime", 0);
        return json;
    }

    /**
     * The contract_goods resource: the relation cards of the catalogue (ContractGoodsItemBean), each with the contract
     * type it asks for and the goods sent (goodsSendId, the card itself).
     */
    private Object contractGoods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            if (RELATION_CARDS.containsKey(goods.goodsId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contractGoodsId", list.size() + 1);
                item.put("contractType", RELATION_CARDS.get(goods.goodsId));
                item.put("goodsId", goods.goodsId);
                item.put("goodsSendId", goods.goodsId);
                item.put("goodsName", goods.goodsName);
                item.put("goodsIoc", "goods/" + goods.goodsId + ".png");
                item.put("goodsDesc", goods.goodsName);
                item.put("worthNum", goods.price);
                item.put("originWorthNum", goods.price);
                list.add(item);
            }
        }
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", list);
        return resource;
    }

    /**
     * The contract_ring_token_goods_info resource: each keepsake of the catalogue with its contract type
     * (ContractRingTokenGoodsInfoItemBean: contractType and the goods as the goods table holds it).
     */
    private Object keepsakeGoods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            if (KEEPSAKES.containsKey(goods.goodsId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("contractType", KEEPSAKES.get(goods.goodsId));
                item.put("goodsInfoBean", goodsItemJson(goods));
                list.add(item);
            }
        }
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", list);
        return resource;
    }

    /**
     * The goods_show resource (GoodsShowItemBean): each ring and token of the catalogue with the pages its preview
     * (RingsAndTokensPreviewView) shows, a picture for each attrType: 9 the keepsake, 10 the relation's card. None for
     * 11 (on the mic: its page, user_item, is also the search's row and can't fill the pager) or 12 (the room's mic
     * effect, an animation the stand-in has no art for).
     */
    private Object keepsakeShows() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Goods goods : catalogue.values()) {
            if (goods.goodsType == RING || goods.goodsType == TOKEN) {
                List<Map<String, Object>> pages = new ArrayList<>();
                for (int attrType = 9; attrType <= 10; attrType++) {
                    Map<String, Object> page = new LinkedHashMap<>();
                    page.put("attrType", attrType);
                    page.put("attrValue", "goods/" + goods.goodsId + "-show-" + attrType + ".png");
                    pages.add(page);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsId", goods.goodsId);
                item.put("goodsType", goods.goodsType);
                item.put("goodsGrade", 1);
                item.put("goodsIoc", "goods/" + goods.goodsId + ".png");
                item.put("goodsName", goods.goodsName);
                item.put("goodsShowInfoBeanList", pages);
                list.add(item);
            }
        }
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", list);
        return resource;
    }

    /**
     * The recharge_android resource: the recharge items (RechargeListItemBean) in fen, at their full price, offered on
     * WeChat (2) and Alipay (3).
     */
    private Object rechargeOptions() {
        List<Map<String, Object>> options = new ArrayList<>();
        for (Map.Entry<String, long[]> item : RECHARGE_ITEMS.entrySet()) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("id", item.getKey());
            option.put("currentPrice", item.getValue()[0]);
            option.put("originalPrice", item.getValue()[0]);
            option.put("balance", item.getValue()[1]);
            option.put("rewardBalance", 0);
            option.put("platformType", "2,3");
            options.add(option);
        }
        Map<String, Object> resource = new LinkedHashMap<>();
        resource.put("version", "1");
        resource.put("data", options);
        return resource;
    }

    /**
     * The bill page (billH5, opened in a web view with the login's _token): every bill of the user, newest first, as a
     * plain HTML page.
     */
    private Object billPage(BackendServer.Request request) throws BackendServer.ApiError {
        Wallet wallet = wallet(request);
        List<Object[]> all = new ArrayList<>();
        synchronized (wallet) {
            for (Map.Entry<Integer, List<Map<String, Object>>> list : wallet.bills.entrySet()) {
                for (Map<String, Object> bill : list.getValue()) {
                    all.add(new Object[] {bill.get("createTime"), billLine(list.getKey(), bill)});
                }
            }
        }
        all.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        StringBuilder content = new StringBuilder();
        for (Object[] line : all) {
            content.append(line[1]).append('\n');
        }
        return new BackendServer.Page("Bills", content.length() == 0 ? "No bills yet." : content.toString().trim());
    }

    /** One bill as a line of the bill page: when, what, and the amount added or taken. */
    private String billLine(int list, Map<String, Object> bill) {
        String when = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ENGLISH)
                .format(new java.util.Date((Long) bill.get("createTime")));
        String what;
        if (list == BILL_BALANCE && "2".equals(bill.get("foreignType"))) {
            long money = new com.google.gson.Gson().fromJson((String) bill.get("extend"), com.google.gson.JsonObject.class)
                    .get("money").getAsLong();
            what = String.format(java.util.Locale.ENGLISH, "Recharge of %.2f yuan", money / 100.0);
        } else if (list == BILL_BALANCE && "5".equals(bill.get("foreignType"))) {
            what = "Exchange of " + new com.google.gson.Gson().fromJson((String) bill.get("extend"),
                    com.google.gson.JsonArray.class).get(0).getAsJsonObject().get("goodsNum").getAsLong()
                    + " coloured diamonds";
        } else if (list == BILL_BALANCE && "6".equals(bill.get("foreignType"))) {
            what = "Withdrawal";
        } else if (list == BILL_PROP) {
            // A purchase: the goods bought, and the balance it took.
            Map<?, ?> paid = (Map<?, ?>) bill.get("consumeGoods");
            return when + "  Purchase of " + bill.get("goodsNum") + " " + unit((Integer) bill.get("goodsType"),
                    (Integer) bill.get("goodsId")) + ": -" + paid.get("goodsNum") + " "
                    + unit((Integer) paid.get("goodsType"), 0);
        } else if (list == BILL_SEND && ((Map<?, ?>) bill.get("consumeGoods")).get("goodsNum").equals(0L)) {
            what = "Gift to user " + bill.get("toUserId");
        } else if (list == BILL_SEND) {
            // A gift paid for: the goods given, and the balance it took.
            Map<?, ?> paid = (Map<?, ?>) bill.get("consumeGoods");
            return when + "  Gift of " + bill.get("goodsNum") + " " + unit((Integer) bill.get("goodsType"),
                    (Integer) bill.get("goodsId")) + " to user " + bill.get("toUserId") + ": -" + paid.get("goodsNum")
                    + " " + unit((Integer) paid.get("goodsType"), 0);
        } else {
            what = "Gift from user " + bill.get("toUserId");
        }
        return when + "  " + what + ": " + (Integer.valueOf(1).equals(bill.get("isAdd")) ? "+" : "-")
                + bill.get("goodsNum") + " " + unit((Integer) bill.get("goodsType"), (Integer) bill.get("goodsId"));
    }

    /** How a bill names what it counts: a goods by name, else its balance. */
    private String unit(int goodsType, int goodsId) {
        for (RoomApi.Gift gift : RoomApi.GIFTS.values()) {
            if (goodsId != 0 && gift.goodsId == goodsId && !catalogue.containsKey(goodsId)) {
                return gift.name;
            }
        }
        return goodsId != 0 ? goods(goodsId).goodsName : goodsType == GREEN_DIAMONDS ? "green diamonds"
                : goodsType == COLOURED_DIAMONDS ? "coloured diamonds" : goodsType == DIAMONDS ? "black-gold coins"
                : goodsType == CASH ? "yuan" : "of goods type " + goodsType;
    }

    // ---- helpers ----

    private static Map<String, Object> packageJson(Owned owned) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("userGoodsId", owned.userGoodsId);
        json.put("goodsId", owned.goods.goodsId);
        json.put("goodsName", owned.goods.goodsName);
        json.put("goodsIoc", "goods/" + owned.goods.goodsId + ".png");
        json.put("goodsType", owned.goods.goodsType);
        json.put("goodsNum", owned.num);
        json.put("goodsState", owned.state);
        json.put("expireTime", 0);
        json.put("goodsExpireTime", 0);
        json.put("decomposed", FRAGMENTS.containsKey(owned.goods.goodsId) ? 1 : 0);
        // The gift panel's backpack page: goods on it are sent (or opened) from the backpack, not bought.
        json.put("tabType", BACKPACK_TAB);
        json.put("fragmentsNum", FRAGMENTS.getOrDefault(owned.goods.goodsId, 0));
        // The goods itself (BaseGiftPanelBean.goodsInfo), which using a prop from the panel reads.
        json.put("goodsInfo", goodsItemJson(owned.goods));
        return json;
    }

    private static Map<String, Object> goodsNum(int goodsType, int goodsId, long num) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("goodsId", goodsId);
        json.put("goodsType", goodsType);
        json.put("goodsNum", num);
        return json;
    }

    private Owned addToBackpack(Wallet wallet, Goods goods, int num) {
        for (Owned owned : wallet.backpack) {
            if (owned.goods.goodsId == goods.goodsId) {
                owned.num += num;
                return owned;
            }
        }
        Owned owned = new Owned(nextUserGoodsId.getAndIncrement(), goods);
        owned.num = num;
        wallet.backpack.add(owned);
        return owned;
    }

    private Wallet wallet(BackendServer.Request request) throws BackendServer.ApiError {
        return wallet(accounts.registeredUser(request).userId);
    }

    private Wallet wallet(int userId) {
        return wallets.computeIfAbsent(userId, id -> new Wallet());
    }

    private static String required(BackendServer.Request request, String name) throws BackendServer.ApiError {
        String value = request.param(name);
        if (value == null || value.isEmpty()) {
            throw new BackendServer.ApiError(CODE_BAD_REQUEST, "missing " + name);
        }
        return value;
    }
}
