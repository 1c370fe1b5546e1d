/*
 * Keeps two process-wide caches, contract goods and goods show entries, which
 * requestContractGoodsList and requestGoodsShowList fill through the two callbacks. Lookups that
 * find their cache empty issue a request but then scan the list as it stands, so results depend on
 * whether a callback has already filled it. The class merges the database goods, shop entries and
 * user holdings into sorted list beans. It also picks the contract to show for a room user from
 * contracts that are valid and have both users on a mic.
 */
package app.manager;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import app.download.ResourceDownloadManager;
import app.gift2.GoodsManager;
import app.gift2.LantaRenManager;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.util.DbUtils;
import app.util.GuiHelper;

/**
 * 关系戒指想Token管理类
 * 整合了关系戒指和token相关的业务逻辑
 */
public final class TokenRingManager {

    /**
     * Singleton used for the instance methods. findMatchingContract and findRoomContractInfo call
     * validity checks through it.
     */
    public static final TokenRingManager INSTANCE = new TokenRingManager();

    /**
     * Written only by ContractGoodsCallback and read by findContractGoodsInfo. It stays empty
     * until a non-empty response arrives.
     */
    public static final List<ContractRingTokenGoodsInfoItemBean> contractGoodsList = new ArrayList<>();

    /**
     * Written only by GoodsShowCallback and scanned by every goods show lookup in this class.
     */
    public static final List<GoodsShowItemBean> goodsShowList = new ArrayList<>();

    /**
     * Returns the live list itself, and the callback mutates it through this getter.
     */
    public static List<ContractRingTokenGoodsInfoItemBean> getContractGoodsList() {
        return contractGoodsList;
    }

    public static List<GoodsShowItemBean> getGoodsShowList() {
        return goodsShowList;
    }

    /**
     * Returns null when the input is null, when GoodsManager has no catalog entry for the type and
     * id, or when no cached show entry matches both. Otherwise it combines the token's own fields,
     * the catalog description and collection point, and the show entry's info list.
     */
    public UserCommonTokenRingBean toCommonTokenRingBean(UserRingTokenInfoBean userRingTokenInfoBean) {
        final UserCommonTokenRingBean tokenRingBean = new UserCommonTokenRingBean();
        if (userRingTokenInfoBean == null) {
            return null;
        }

        GoodsItemBean goodsByType = GoodsManager.getInstance().getGoodsOfType(userRingTokenInfoBean.getGoodsType(), userRingTokenInfoBean.getGoodsId());
        // The request is issued before the null check on the catalog entry, so an empty cache is
        // refreshed even when this call returns null.
        if (goodsShowList.isEmpty()) {
            requestGoodsShowList();
        }
        if (goodsByType == null) {
            return null;
        }
        GoodsShowItemBean finalInfo = null;
        for (GoodsShowItemBean goodsShowItemBean : goodsShowList) {
            // Both goods type and goods id must match, and the first matching entry wins.
            if (userRingTokenInfoBean.getGoodsType() == goodsShowItemBean.getGoodsType() && userRingTokenInfoBean.getGoodsId() == goodsShowItemBean.getGoodsId()) {
                finalInfo = goodsShowItemBean;
                break;
            }
        }
        if (finalInfo == null) {
            return null;
        }
        tokenRingBean.setGoodsId(userRingTokenInfoBean.getGoodsId());
        tokenRingBean.setGoodsType(userRingTokenInfoBean.getGoodsType());
        tokenRingBean.setGoodsName(userRingTokenInfoBean.getGoodsName());
        tokenRingBean.setGoodsGrade(userRingTokenInfoBean.getGoodsGrade());
        tokenRingBean.setGoodsNum(userRingTokenInfoBean.getGoodsNum());
        tokenRingBean.setState(userRingTokenInfoBean.getState());
        tokenRingBean.setGoodsPic(userRingTokenInfoBean.getGoodsIoc());
        tokenRingBean.setGoodsDesc(goodsByType.goodsDesc);
        // The collect score is used when it is present and non-empty. Otherwise goodsWorth is used
        // as text, even when it is 0; for example, a worth of 50 gives "50". Unlike
        // resolveCollectionPoint, there is no second item to fall back to.
        if (goodsByType.goodsAttrMap == null || TextUtils.isEmpty(goodsByType.goodsAttrMap.getCollectScore())) {
            tokenRingBean.setGoodsCollectionPoint(String.valueOf(goodsByType.goodsWorth));
        } else {
            tokenRingBean.setGoodsCollectionPoint(goodsByType.goodsAttrMap.getCollectScore());
        }
        tokenRingBean.setGoodsShowInfoBeanList(finalInfo.getGoodsShowInfoBeanList());
        return tokenRingBean;
    }

    /**
     * currentUserInfo is dereferenced and must be non-null. The first contract whose partner id
     * equals userInfo's id and that passes isContractValid is returned. A null userInfo, a null
     * list or no match gives null.
     */
    public CacheUserContractInfo findMatchingContract(UserInfo userInfo, UserInfo currentUserInfo) {
        List<CacheUserContractInfo> contractInfoList = currentUserInfo.getContractList();
        if (contractInfoList != null) {
            for (CacheUserContractInfo contractInfo : contractInfoList) {
                if (userInfo != null && contractInfo.getToUserId() == userInfo.getUserId() && INSTANCE.isContractValid(contractInfo)) {
                    return contractInfo;
                }
            }
        }
        return null;
    }

    public boolean areBothUsersOnline(CacheUserContractInfo contractInfo) {
        // A mic id of 0 counts as not on a mic. Both the contract owner and the partner must have
        // a non-zero id.
        return LantaRenManager.getInstance().findMicIdForUser(contractInfo.getUserId()) != 0 && LantaRenManager.getInstance().findMicIdForUser(contractInfo.getToUserId()) != 0;
    }

    /**
     * Contract type 35 selects the ring text and every other type selects the token text. Both are
     * formatted with the goods name.
     */
    public SpannableString buildRingTokenSpan(String ringTokenGoodsName, int contractType) {
        String fullMessage;
        if (contractType == 35) {
            fullMessage = String.format(
                    GuiHelper.getAppString(R.string.text_use_your_relationship_ring),
                    ringTokenGoodsName
            );
        } else {
            fullMessage = String.format(
                    GuiHelper.getAppString(R.string.text_use_your_relationship_token),
                    ringTokenGoodsName
            );
        }
        SpannableString spannableString = new SpannableString(fullMessage);
        // The first occurrence of the name is highlighted. Example: for a 20-character message
        // with a 4-character name at index 6, green covers 6–10 and white covers 0–6 and 10–20.
        int startIndex = fullMessage.indexOf(ringTokenGoodsName);
        int endIndex = ringTokenGoodsName.length() + startIndex;
        // When the name does not occur, indexOf gives -1, no spans are set and the plain text is
        // returned.
        if (startIndex >= 0 && endIndex <= fullMessage.length()) {
            spannableString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_73EEB2)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), endIndex, fullMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public boolean isExcludedContractType(int contractType) {
        // isContractValid rejects these two types.
        return contractType == 6 || contractType == 11;
    }

    /**
     * Returns the first info entry whose attrType is 10. It returns null for a null item or when
     * no entry matches. The item's info list is iterated without a null check, so it must be
     * non-null.
     */
    public GoodsShowInfoBean findAttrType10(GoodsShowItemBean goodsShowItemBean) {
        if (goodsShowItemBean == null) {
            return null;
        } else {
            Iterator<GoodsShowInfoBean> iterator = goodsShowItemBean.getGoodsShowInfoBeanList().iterator();
            GoodsShowInfoBean goodsObj = null;
            while (iterator.hasNext()) {
                GoodsShowInfoBean it = iterator.next();
                if (it.getAttrType() == 10) {
                    goodsObj = it;
                    break;
                }
            }
            return goodsObj;
        }
    }

    /**
     * Same as findAttrType10 but matches attrType 9. The info list likewise must be non-null.
     */
    public GoodsShowInfoBean findAttrType9(GoodsShowItemBean goodsShowItemBean) {
        if (goodsShowItemBean == null) {
            return null;
        } else {
            Iterator<GoodsShowInfoBean> iterator = goodsShowItemBean.getGoodsShowInfoBeanList().iterator();
            GoodsShowInfoBean goodsObj = null;
            while (iterator.hasNext()) {
                GoodsShowInfoBean it = iterator.next();
                if (it.getAttrType() == 9) {
                    goodsObj = it;
                    break;
                }
            }
            return goodsObj;
        }
    }

    /**
     * Matches the cached show entry by goods id alone, ignoring goods type. Returns the first
     * attrType 11 value. It never returns null: a null id, a missing entry, a null info list, a
     * missing attribute or a null value all give "".
     */
    public String getGoodsAttrValue11(Integer goodsId) {
        if (goodsId == null) {
            return "";
        }
        if (goodsShowList.isEmpty()) {
            requestGoodsShowList();
        }

        GoodsShowInfoBean infoBean = null;

        GoodsShowItemBean goodsObj = null;
        for (GoodsShowItemBean showItemBean : goodsShowList) {
            if (showItemBean.getGoodsId() == goodsId.intValue()) {
                goodsObj = showItemBean;
                break;
            }
        }
        if (goodsObj != null) {
            List<GoodsShowInfoBean> showInfoList = goodsObj.getGoodsShowInfoBeanList();
            if (showInfoList != null) {
                for (GoodsShowInfoBean showInfoBean : showInfoList) {
                    if (showInfoBean.getAttrType() == 11) {
                        infoBean = showInfoBean;
                        break;
                    }
                }
            }
        }
        return infoBean != null ? (infoBean.getAttrValue() != null ? infoBean.getAttrValue() : "") : "";
    }

    /**
     * Identical lookup to getGoodsAttrValue11 but for attrType 12, with the same "" results in
     * every missing case.
     */
    public String getGoodsAttrValue12(Integer goodsId) {
        if (goodsId == null) {
            return "";
        }
        if (goodsShowList.isEmpty()) {
            requestGoodsShowList();
        }

        GoodsShowInfoBean infoBean = null;

        GoodsShowItemBean goodsObj = null;
        for (GoodsShowItemBean showItemBean : goodsShowList) {
            if (showItemBean.getGoodsId() == goodsId.intValue()) {
                goodsObj = showItemBean;
                break;
            }
        }
        if (goodsObj != null) {
            List<GoodsShowInfoBean> showInfoList = goodsObj.getGoodsShowInfoBeanList();
            if (showInfoList != null) {
                for (GoodsShowInfoBean showInfoBean : showInfoList) {
                    if (showInfoBean.getAttrType() == 12) {
                        infoBean = showInfoBean;
                        break;
                    }
                }
            }
        }
        return infoBean != null ? (infoBean.getAttrValue() != null ? infoBean.getAttrValue() : "") : "";
    }

    /**
     * Reads from the database by the token's contract type rather than from the show cache.
     * Returns the first goods with the same type and id, or null when info is null or nothing
     * matches.
     */
    public GoodsItemBean findGoodsItem(UserRingTokenInfoBean info) {
        if (info == null) {
            return null;
        } else {
            List<GoodsItemBean> allMatches = DbUtils.INSTANCE.findGoodsByContractType(info.getContractType());
            GoodsItemBean selected = null;
            Iterator<GoodsItemBean> iterator = allMatches.iterator();
            while (iterator.hasNext()) {
                GoodsItemBean it = iterator.next();
                if (it.goodsType == info.getGoodsType() && it.goodsId == info.getGoodsId()) {
                    selected = it;
                    break;
                }
            }
            return selected;
        }
    }

    /**
     * Returns the first cached show entry with the same type and id, or null. That includes the
     * case where the cache was empty and the request has not yet filled it.
     */
    public GoodsShowItemBean findGoodsShowItem(int goodsType, int goodsId) {
        if (goodsShowList.isEmpty()) {
            requestGoodsShowList();
        }

        Iterator<GoodsShowItemBean> iterator = goodsShowList.iterator();
        GoodsShowItemBean goodsObj = null;
        while (iterator.hasNext()) {
            GoodsShowItemBean it = iterator.next();
            if (goodsType == it.getGoodsType() && goodsId == it.getGoodsId()) {
                goodsObj = it;
                break;
            }
        }
        return goodsObj;
    }

    /**
     * Distinguishes two results: null means no matching entry, and an empty list means the entry
     * exists but has no info list. The substituted empty list is not stored back on the entry.
     */
    public List<GoodsShowInfoBean> getGoodsShowInfoList(int goodsType, int goodsId) {
        if (goodsShowList.isEmpty()) {
            requestGoodsShowList();
        }

        Iterator<GoodsShowItemBean> iterator = goodsShowList.iterator();
        GoodsShowItemBean goodsObj = null;
        while (iterator.hasNext()) {
            GoodsShowItemBean it = iterator.next();
            if (goodsType == it.getGoodsType() && goodsId == it.getGoodsId()) {
                goodsObj = it;
                break;
            }
        }
        if (goodsObj != null) {
            List<GoodsShowInfoBean> showInfoList = goodsObj.getGoodsShowInfoBeanList();
            if (showInfoList == null) {
                showInfoList = new ArrayList<>();
            }
            return showInfoList;
        } else {
            return null;
        }
    }

    /**
     * Tries the item's collect score, then its goodsWorth when positive, otherwise "0". If the
     * result is still empty or "0", the same two steps run on vipLevelItem.
     */
    public String resolveCollectionPoint(GoodsItemBean item, GoodsItemBean vipLevelItem) {
        String collectionPoint = "0";
        if (item != null && item.goodsAttrMap != null && !TextUtils.isEmpty(item.goodsAttrMap.getCollectScore())) {
            collectionPoint = item.goodsAttrMap.getCollectScore() != null ? item.goodsAttrMap.getCollectScore() : "0";
        } else if (item != null && item.goodsWorth > 0) {
            collectionPoint = String.valueOf(item.goodsWorth);
        }

        // Fall back to the second item when the first one has no usable value
        if (collectionPoint.length() == 0 || "0".equals(collectionPoint)) {
            // A collect score of literally "0" also triggers the fallback. Example: item score "0"
            // and vipLevelItem worth 30 give "30".
            if (vipLevelItem != null && vipLevelItem.goodsAttrMap != null && !TextUtils.isEmpty(vipLevelItem.goodsAttrMap.getCollectScore())) {
                collectionPoint = vipLevelItem.goodsAttrMap.getCollectScore() != null ? vipLevelItem.goodsAttrMap.getCollectScore() : "0";
            } else if (vipLevelItem != null && vipLevelItem.goodsWorth > 0) {
                collectionPoint = String.valueOf(vipLevelItem.goodsWorth);
            }
        }

        return collectionPoint;
    }

    /**
     * Matches on each entry's inner goods bean, which must be non-null, and returns that inner
     * bean. It returns null when nothing matches or the cache is still empty.
     */
    public GoodsItemBean findContractGoodsInfo(int goodsType, int goodsId) {
        if (contractGoodsList.isEmpty()) {
            requestContractGoodsList();
        }

        Iterator<ContractRingTokenGoodsInfoItemBean> iterator = contractGoodsList.iterator();
        ContractRingTokenGoodsInfoItemBean contractGoodsItemBean = null;

        while (iterator.hasNext()) {
            ContractRingTokenGoodsInfoItemBean it = iterator.next();

            if (it.getGoodsInfoBean().goodsType == goodsType
                    && it.getGoodsInfoBean().goodsId == goodsId) {
                contractGoodsItemBean = it;
                break;
            }
        }

        if (contractGoodsItemBean != null) {
            return contractGoodsItemBean.getGoodsInfoBean();
        }

        return null;
    }


    /**
     * Builds one bean per database goods of the contract type. It fills price and shop fields from
     * the matching shop entry and holdings from the user's matching token, keeps only the beans
     * that pass the filter, and returns them sorted.
     */
    public List<UserTokenRingListBean> buildUserTokenRingList(String uid, UserContractInfoBean contractInfoBean, List<? extends ShopGoodsInfoListBean> shopList, List<? extends UserRingTokenInfoBean> userTokenRingList) {
        // 1: own list, 2: contract partner's list, 0: anyone else
        int roleType = 0;
        // uid must be non-null. It is compared as text against the session user's id.
        if (uid.equals(String.valueOf(UserSession.getInstance().getUser().userId))) {
            roleType = 1;
        } else if (contractInfoBean != null) {
            CacheUserSimpleInfo user = contractInfoBean.getUser();
            // Role 2 is set when the contract's user is the session user. Role 1 takes priority
            // when uid itself is the session user.
            if (user != null && user.getUserId() == UserSession.getInstance().getUser().userId) {
                roleType = 2;
            }
        }
        // A null contractInfoBean passes a null contract type to the database lookup.
        List<GoodsItemBean> goodsByTypeList = DbUtils.INSTANCE.findGoodsByContractType(contractInfoBean != null ? Integer.valueOf(contractInfoBean.getContractType()) : null);
        List<Integer> goodsIdList = new ArrayList<>();

        for (GoodsItemBean goodsItemBean : goodsByTypeList) {
            goodsIdList.add(goodsItemBean.goodsId);
        }

        // Keyed by goods id. Goods absent from this map pass null to resolveCollectionPoint and so
        // get no fallback value.
        HashMap<Integer, GoodsItemBean> vipLevelMap = GoodsManager.getInstance().getGoodsMap(goodsIdList);

        List<UserTokenRingListBean> tokenRingList = new ArrayList<>(goodsByTypeList.size());
        for (GoodsItemBean goods : goodsByTypeList) {
            UserRingTokenInfoBean userRingItem = null;
            if (userTokenRingList != null) {
                for (UserRingTokenInfoBean ringTokenInfoBean : userTokenRingList) {
                    // Holdings and shop entries are matched on both type and id, and the first
                    // match wins. This makes the loop proportional to goods count times list
                    // length.
                    if (ringTokenInfoBean.getGoodsType() == goods.goodsType && ringTokenInfoBean.getGoodsId() == goods.goodsId) {
                        userRingItem = ringTokenInfoBean;
                        break;
                    }
                }
            }

            ShopGoodsInfoListBean findShopItem = null;
            if (shopList != null) {
                for (ShopGoodsInfoListBean shopGoodsInfoListBean : shopList) {
                    if (shopGoodsInfoListBean.getGoodsType() == goods.goodsType && shopGoodsInfoListBean.getGoodsId() == goods.goodsId) {
                        findShopItem = shopGoodsInfoListBean;
                        break;
                    }
                }
            }

            UserTokenRingListBean result = new UserTokenRingListBean();
            result.setGoodsId(goods.goodsId);
            result.setGoodsType(goods.goodsType);
            result.setGoodsName(goods.goodsName);
            result.setGoodsGrade(goods.goodsGrade);
            result.setGoodsIoc(goods.goodsIoc != null ? goods.goodsIoc : "");
            result.setGoodsDesc(goods.goodsDesc);
            result.setVipLevel(goods.vipLevel);
            result.setGoodsCollectionPoint(resolveCollectionPoint(goods, vipLevelMap.get(goods.goodsId)));
            // Goods the user does not hold get state 0 and count 0. Goods not in the shop get
            // price 0 and shop state -1, so the shop clause of the filter never keeps them.
            result.setGoodsPrice(findShopItem != null ? findShopItem.getConsumeGoodsNum() : 0);
            result.setCreateTime(userRingItem != null ? userRingItem.getCreateTime() : 0L);
            result.setGoodsNum(userRingItem != null ? userRingItem.getGoodsNum() : 0);
            result.setState(userRingItem != null ? userRingItem.getState() : 0);
            result.setGoodsShopId(findShopItem != null ? findShopItem.getGoodsShopId() : 0);
            result.setShopGoodsState(findShopItem != null ? findShopItem.getShopGoodsState() : -1);
            tokenRingList.add(result);
        }

        List<UserTokenRingListBean> filteredList = new ArrayList<>();
        for (UserTokenRingListBean it : tokenRingList) {
            // && binds tighter than ||, so an item is kept when its state is 2 or 1, or its state
            // is 0 with stock, or its shop state is 0 for a viewer whose role is not 0. Example:
            // state 0, count 0 and shop state 0 are dropped for role 0 but kept on the user's own
            // list.
            if (it.getState() == 2 || it.getState() == 1 || it.getState() == 0 && it.getGoodsNum() > 0 || it.getShopGoodsState() == 0 && roleType != 0) {
                filteredList.add(it);
            }
        }

        // The wrapped comparator decides first. Keys apply in order: state (1, then 2, then
        // others), then held versus not held, then grade descending, then price descending.
        // sortedWith returns a new list.
        StateComparator<UserTokenRingListBean> stateComparator = new StateComparator<>();
        GoodsNumComparator<UserTokenRingListBean> goodsNumComparator = new GoodsNumComparator<>(stateComparator);
        GoodsGradeComparator<UserTokenRingListBean> goodsGradeComparator = new GoodsGradeComparator<>(goodsNumComparator);
        return CollectionsKt.sortedWith(filteredList, new GoodsPriceComparator<>(goodsGradeComparator));
    }

    /**
     * Returns null when userInfo is null, its contract list is null or empty, or no contract is
     * both valid and has both users on a mic.
     */
    public RoomContractInfo findRoomContractInfo(UserInfo userInfo) {
        RoomContractInfo contractInfo = null;
        if (userInfo != null && userInfo.getContractList() != null && userInfo.getContractList().size() > 0) {
            List<CacheUserContractInfo> validContracts = new ArrayList<>();

            for (CacheUserContractInfo it : userInfo.getContractList()) {
                if (INSTANCE.isContractValid(it) && INSTANCE.areBothUsersOnline(it)) {
                    validContracts.add(it);
                }
            }
            CacheUserContractInfo topContract = null;
            if (!validContracts.isEmpty()) {
                // The base comparator decides first, so type is the primary key, then level, then
                // score. maxWithOrNull returns the element this chain ranks greatest.
                ContractTypeComparator<CacheUserContractInfo> typeComparator = new ContractTypeComparator<>();
                ContractLevelComparator<CacheUserContractInfo> levelComparator = new ContractLevelComparator<>(typeComparator);
                topContract = CollectionsKt.maxWithOrNull(validContracts, new ContractScoreComparator<>(levelComparator));
            }
            if (topContract != null) {
                contractInfo = new RoomContractInfo();
                contractInfo.setUserInfo(userInfo);
                // toUser is set only when the partner's mic info carries a user. Otherwise it is
                // left unset while type and ring goods id are still filled.
                MicInfo micInfo = LantaRenManager.getInstance().findMicInfoByUser(topContract.getToUserId());
                if (micInfo != null && micInfo.getMicUser() != null) {
                    contractInfo.setToUser(micInfo.getMicUser());
                }

                contractInfo.setContractType(topContract.getContractType());
                contractInfo.setRingTokenGoodsId(topContract.getRingTokenGoodsId());
            }

        }
        return contractInfo;
    }

    /**
     * Ids that are null, zero or negative return null without touching the cache. Otherwise the
     * first entry with that id wins, regardless of goods type.
     */
    public GoodsShowItemBean findGoodsShowItemById(Integer goodsId) {
        if (goodsId != null && goodsId > 0) {
            if (goodsShowList.isEmpty()) {
                requestGoodsShowList();
            }

            for (GoodsShowItemBean it : goodsShowList) {
                if (it.getGoodsId() == goodsId.intValue()) {
                    return it;
                }
            }
            return null;
        }
        return null;
    }


    /**
     * True only for 1, 7 or 8, and null gives false. Each clause repeats the null check because ||
     * joins three && pairs.
     */
    public boolean isRingOrTokenType(Integer goodsType) {
        return goodsType != null && goodsType == 1 || goodsType != null && goodsType == 7
                || goodsType != null && goodsType == 8;
    }

    /**
     * Same test as isRingOrTokenType, applied to a goods kind value.
     */
    public boolean isRingOrTokenKind(Integer goodsKind) {
        return goodsKind != null && goodsKind == 1 || goodsKind != null && goodsKind == 7
                || goodsKind != null && goodsKind == 8;
    }

    /**
     * contractInfo must be non-null. Example: type 6 with ring goods id 5 gives false, and type 3
     * with id 0 also gives false.
     */
    public boolean isContractValid(CacheUserContractInfo contractInfo) {
        return !isExcludedContractType(contractInfo.getContractType()) &&
                contractInfo.getRingTokenGoodsId() > 0;
    }

    /**
     * The callback replaces the contract goods cache only on a non-empty response. A failure
     * leaves it as it was.
     */
    public void requestContractGoodsList() {
        ResourceDownloadManager.getInstance().loadContractRingTokenGoods(new ContractGoodsCallback());
    }

    /**
     * The callback replaces the goods show cache only on a non-empty response, so an empty cache
     * triggers a new request on the next lookup.
     */
    public void requestGoodsShowList() {
        ResourceDownloadManager.getInstance().loadGoodsShows(new GoodsShowCallback());
    }


    /**
     * Returns the first token whose state is 1. A null or empty list, or no such token, gives
     * null.
     */
    public UserRingTokenInfoBean findFirstInUseToken(List<? extends UserRingTokenInfoBean> ringTokenInfoBeans) {
        if (ringTokenInfoBeans != null && !ringTokenInfoBeans.isEmpty()) {
            UserRingTokenInfoBean ringTokenInfoBean = null;

            for (UserRingTokenInfoBean it : ringTokenInfoBeans) {
                if (it.getState() == 1) {
                    ringTokenInfoBean = it;
                    break;
                }
            }
            return ringTokenInfoBean;
        }
        return null;
    }

    public int getFirstInUseGoodsId(List<? extends UserRingTokenInfoBean> ringTokenInfoBean) {

        UserRingTokenInfoBean finalBean = findFirstInUseToken(ringTokenInfoBean);

        // 0 means no token in state 1 was found.
        return finalBean != null ? finalBean.getGoodsId() : 0;
    }

}
