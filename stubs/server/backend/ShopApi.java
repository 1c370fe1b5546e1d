/*
 * Part of the backend stand-in: the shop, the backpack and the wallet, with their state in memory. The mall's goods
 * (by shop type and classification), each user's balances by goods type, the goods each user owns (with their worn
 * state), and what buying, wearing and using change. Field names are those the app's api/service methods send;
 * replies carry the fields its beans read (DressUpMallBean, GoodsNumInfoBean, BalanceGoodsBean, PackageInfoBean).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ShopApi {

    /** Balance goods types, as BalanceManager reads them. */
    public static final int CASH = 98;
    public static final int DIAMONDS = 99;
    /** Green diamonds: what recharges buy and the mall charges (BalanceManager.getDiamondBalance). */
    public static final int GREEN_DIAMONDS = 100;
    /** Coloured diamonds: what gifts received earn (BalanceManager.getCoins). */
    public static final int COLOURED_DIAMONDS = 101;
    public static final int POINTS = 106;
    public static final int STARS = 107;

    /** Goods types of the dress-up items the backpack wears. */
    public static final int HEADGEAR = 3;
    public static final int NAME_CARD = 16;
    public static final int COLOURFUL_NAME = 25;
    public static final int PROP = 113;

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
        final List<Sign> signs = new ArrayList<>();
        final List<Extract> extracts = new ArrayList<>();
        /** Bill entries (BillRespBean.BillDetailBean) by bill list, newest first. */
        final Map<Integer, List<Map<String, Object>>> bills = new LinkedHashMap<>();

        Wallet() {
            for (int type : new int[] {CASH, DIAMONDS, GREEN_DIAMONDS, COLOURED_DIAMONDS, POINTS, STARS}) {
                balances.put(type, 0L);
            }
        }
    }

    /** Roll machine (luck type 2): the price of one and of ten rolls in green diamonds, and its prizes in turn. */
    public static final int ROLL_PRICE_ONE = 20;
    public static final int ROLL_PRICE_TEN = 180;
    private static final int[] ROLL_PRIZES = {3002, 113001, 7001, 16002};

    /** Green diamonds a recharge buys per yuan (the vest's getRate). */
    public static final int DIAMONDS_PER_YUAN = 10;
    /** Recharge items by recharge_no: price in fen and green diamonds. */
    private static final Map<String, long[]> RECHARGE_ITEMS = Map.of("1", new long[] {600, 60}, "2", new long[] {3000, 300},
            "3", new long[] {9800, 1000});

    /** A recharge order: created, then paid (the payment provider's notice) and finished (the app's report). */
    public static final class Order {
        public final String orderNo;
        public final int userId;
        public final int platformType;
        public final long money;
        public final long diamonds;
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

    /** A withdrawal contract: the Alipay account paid out to. */
    public static final class Sign {
        public final String accountId;
        public final String name;
        public final String account;
        public int state;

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

        Extract(int userExtractId, String accountId, double money, long diamonds) {
            this.userExtractId = userExtractId;
            this.extractNo = String.format("E%08d", userExtractId);
            this.accountId = accountId;
            this.money = money;
            this.diamonds = diamonds;
        }
    }

    private final Map<Integer, Goods> catalogue = new LinkedHashMap<>();
    private final AtomicInteger nextExtract = new AtomicInteger(1);
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    private final Map<Integer, List<Integer>> operatedLogs = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> rollHistory = new ArrayList<>();
    private final AtomicInteger nextPrize = new AtomicInteger();
    private final Map<Integer, Wallet> wallets = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserGoodsId = new AtomicInteger(1);
    private AccountApi accounts;

    ShopApi() {
        // Shop type 7: the mall's dress-up page; 1: props; 8: mounts and bubbles; 12: name cards and names.
        add(new Goods(3001, HEADGEAR, "Star Crown", 701, 7, "Headgear", 100, GREEN_DIAMONDS));
        add(new Goods(3002, HEADGEAR, "Moon Frame", 702, 7, "Headgear", 300, GREEN_DIAMONDS));
        add(new Goods(16001, NAME_CARD, "Ocean Card", 703, 7, "Name cards", 200, GREEN_DIAMONDS));
        add(new Goods(25001, COLOURFUL_NAME, "Rainbow Name", 704, 7, "Colourful names", 150, GREEN_DIAMONDS));
        add(new Goods(113001, PROP, "Rename Card", 101, 1, "Props", 50, GREEN_DIAMONDS));
        add(new Goods(6001, 6, "Cloud Mount", 801, 8, "Mounts", 500, GREEN_DIAMONDS));
        add(new Goods(7001, 7, "Bubble Chat", 802, 8, "Bubbles", 80, GREEN_DIAMONDS));
        add(new Goods(16002, NAME_CARD, "Forest Card", 1201, 12, "Name cards", 120, COLOURED_DIAMONDS));
    }

    private void add(Goods goods) {
        catalogue.put(goods.goodsId, goods);
    }

    void register(BackendServer server) {
        accounts = server.accounts;
        server.on("goods_balance", request -> balanceList(wallet(request)));
        server.on("goods_shop_list", request -> mall(request.intParam("shop_type", 0)));
        server.on("goods_shop_by_types", this::mallByTypes);
        server.on("goods_exchange", this::buy);
        server.on("vip_goods_exchange", this::buy);
        server.on("goods_give", this::buyForFriend);
        server.on("vip_goods_give", this::buyForFriend);
        server.on("goods_send", this::sendGoods);
        server.on("vip_goods_send", this::sendGoods);
        server.on("goods_types", this::backpackByTypes);
        server.on("recharge_create_custom", this::createCustomOrder);
        server.on("recharge_create", this::createItemOrder);
        server.on("recharge_finish", this::finishOrder);
        server.on("user_operated_log", this::operatedLog);
        server.on("default_recharge_type", this::defaultPlatform);
        server.on("goods_balance1_conversion", this::exchangeColouredDiamonds);
        server.on("recharge_list_user_sign", request -> signs(wallet(request)));
        server.on("goods_change_cash", this::withdraw);
        server.on("recharge_list_extract_info", this::extracts);
        server.on("recharge_revoke_extract", this::revokeExtract);
        server.on("goods_balance_history", request -> bills(request, BILL_BALANCE));
        server.on("goods_send_goods_history", request -> bills(request, BILL_SEND));
        server.on("goods_revenue_goods_history", request -> bills(request, BILL_REVENUE));
        server.on("goods_commission_history", request -> bills(request, BILL_COMMISSION));
        server.on("goods_prop_history", request -> bills(request, BILL_PROP));
        server.on("luck_times", this::luckTimes);
        server.on("luck_history", request -> luckHistory());
        server.on("luck_balance_draw", this::roll);
        server.on("goods_state", this::setGoodsState);
    }

    // ---- state seen and set by tests ----

    /** Sets a balance of a user, as a recharge or a gift received would leave it. */
    public void setBalance(int userId, int goodsType, long amount) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            wallet.balances.put(goodsType, amount);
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

    /** The payment provider's notice that an order was paid: the green diamonds are credited once. */
    public void confirmPayment(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        Wallet wallet = wallet(order.userId);
        synchronized (wallet) {
            if (!order.paid) {
                order.paid = true;
                wallet.balances.merge(GREEN_DIAMONDS, order.diamonds, Long::sum);
                Map<String, Object> bill = bill("2", GREEN_DIAMONDS, 0, order.diamonds, true);
                bill.put("extend", "{\"money\":" + order.money + ",\"orderNo\":\"" + order.orderNo + "\"}");
                addBill(wallet, BILL_BALANCE, bill);
            }
        }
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

    /** The user's withdrawals, newest first. */
    public List<Extract> extracts(int userId) {
        Wallet wallet = wallet(userId);
        synchronized (wallet) {
            return new ArrayList<>(wallet.extracts);
        }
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

    /** The operation types a user reported (user_operated_log; 1 is agreeing to the child payment notice). */
    public List<Integer> operatedLogs(int userId) {
        return new ArrayList<>(operatedLogs.getOrDefault(userId, List.of()));
    }

    public Goods goods(int goodsId) {
        Goods goods = catalogue.get(goodsId);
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

    private Object mallByTypes(BackendServer.Request request) throws BackendServer.ApiError {
        Map<String, Object> byType = new LinkedHashMap<>();
        for (String type : required(request, "shop_types").split(",")) {
            byType.put(type.trim(), mall(Integer.parseInt(type.trim())));
        }
        return byType;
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
            return List.of(goodsNum(goods.priceType, 0, left), goodsNum(goods.goodsType, goods.goodsId, owned.num));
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
     * goods in the backpack, or the paying balance.
     */
    private Object sendGoods(BackendServer.Request request) throws BackendServer.ApiError {
        int receiverId = Integer.parseInt(required(request, "user_id"));
        int senderId = accounts.registeredUser(request).userId;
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
        orders.put(orderNo, new Order(orderNo, userId, platformType, money, diamonds));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderNo", orderNo);
        bean.put("out_trade_no", orderNo);
        bean.put("body", "out_trade_no=" + orderNo + "&total_amount=" + money / 100.0);
        bean.put("invokeMode", platformType == 3 ? "alipay" : "wechat");
        bean.put("invokeParam", "");
        return bean;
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
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("accountId", sign.accountId);
                json.put("name", sign.name);
                json.put("account", sign.account);
                json.put("state", sign.state);
                list.add(json);
            }
        }
        return list;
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

    private List<Map<String, Object>> luckHistory() {
        synchronized (rollHistory) {
            return new ArrayList<>(rollHistory);
        }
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
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("goodsId", prize.goodsId);
                item.put("goodsType", prize.goodsType);
                item.put("name", prize.goodsName);
                item.put("num", 1);
                item.put("pic", "goods/" + prize.goodsId + ".png");
                item.put("goodsGrade", 1);
                item.put("createTime", System.currentTimeMillis());
                won.add(item);
                changed.add(goodsNum(prize.goodsType, prize.goodsId, owned.num));
                Map<String, Object> winner = new LinkedHashMap<>();
                winner.put("userId", user.userId);
                winner.put("nickName", user.nickName);
                Map<String, Object> history = new LinkedHashMap<>();
                history.put("user", winner);
                history.put("name", prize.goodsName);
                history.put("num", 1);
                synchronized (rollHistory) {
                    rollHistory.add(0, history);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("goodsNumInfoBeanList", changed);
            result.put("luckList", won);
            result.put("luckTimes", wallet.rollTickets);
            return result;
        }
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
            if (state == STATE_WORN) {
                for (Owned owned : wallet.backpack) {
                    if (owned.goods.goodsType == target.goods.goodsType) {
                        owned.state = STATE_OFF;
                    }
                }
            }
            target.state = state;
        }
        return new LinkedHashMap<String, Object>();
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
