/*
 * Keeps an in-memory backpack of owned goods with their counts, a separate list for goods of type
 * 26, and two luck-count records, all on one lazily created shared instance. requestPackages
 * replaces the backpack from the server. It merges repeated ids, drops zero counts and picks the
 * type 26 entry. addPackage, updatePackageNum and syncPackages then change counts locally. Each
 * change to the backpack posts a PackageUpdateEvent on the default EventBus so listeners re-read
 * it. applyHornNums and applySpecialNums only overwrite counts already in the special list, and
 * the luck requests post a LuckTimesUpdateEvent when a count changes.
 */
package app.gift2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.hjq.toast.Toaster;
import com.tencent.bugly.crashreport.CrashReport;

import api.service.GoodsApi;
import api.service.VoiceApi;
import app.api.ApiObserver;
import app.contract.ResourceContract;
import app.event.LuckTimesUpdateEvent;
import app.event.PackageRefreshEvent;
import app.event.PackageUpdateEvent;
import app.manager.ContractGoodsManager;
import app.presenter.StaticResourcePresenter;
import app.util.GuiHelper;
import app.util.JsonUtil;
import app.util.Logger;
import plugin.loader.PluginLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class BackpackManager {
    public String logTag = "MyPackageManager_";
    public static BackpackManager instance;
    /**
     * Owned goods, cleared and refilled by a successful requestPackages and edited in place by
     * addPackage and updatePackageNum; lookups by id return the first match in list order.
     */
    public List<PackageInfoBean> packages = new ArrayList<>();
    /**
     * In the shown code only requestPackages fills this, clearing it before each add, so it holds
     * zero or one entry from that path.
     */
    public ArrayList<PackageInfoBean> specialPackages = new ArrayList<>();
    public UserLuckTimesInfoBean secondaryLuckInfo;
    public UserLuckTimesInfoBean primaryLuckInfo;

    public static BackpackManager getInstance(){
        if(instance == null){
            instance = new BackpackManager();
        }
        return instance;
    }



    /**
     * For each special entry, the first response with the same goodsId and goodsType supplies its
     * count; entries with no match keep their count. Returns early when there are no special
     * entries or no responses, and posts no event.
     */
    public void applyHornNums(ArrayList<VoiceHornResponse> voiceHornResponses) {

        if(getSpecialPackagesOrNull() == null) return;

        if (voiceHornResponses == null || voiceHornResponses.size() == 0)
            return;

        for (int spacNum=0;spacNum<getSpecialPackagesOrNull().size();spacNum++){
            for (int serverNum=0; serverNum<voiceHornResponses.size(); serverNum++){
                if(getSpecialPackagesOrNull().get(spacNum).getGoodsId() == voiceHornResponses.get(serverNum).getGoodsId() &&
                        getSpecialPackagesOrNull().get(spacNum).getGoodsType() == voiceHornResponses.get(serverNum).getGoodsType()){
                    getSpecialPackagesOrNull().get(spacNum).setGoodsNum(voiceHornResponses.get(serverNum).getGoodsNum());
                    break;
                }
            }
        }

    }


    /**
     * Same matching as applyHornNums but fed from GoodsNumInfoBean records: goodsId and goodsType
     * must both match, and the first match wins.
     */
    public void applySpecialNums(List<GoodsNumInfoBean> goodsNumInfoBeans) {

        if(getSpecialPackagesOrNull() == null) return;

        if (goodsNumInfoBeans == null || goodsNumInfoBeans.size() == 0)
            return;

        for (int spacNum=0;spacNum<getSpecialPackagesOrNull().size();spacNum++){
            for (int serverNum=0; serverNum<goodsNumInfoBeans.size(); serverNum++){
                if(getSpecialPackagesOrNull().get(spacNum).getGoodsId() == goodsNumInfoBeans.get(serverNum).getGoodsId() &&
                        getSpecialPackagesOrNull().get(spacNum).getGoodsType() == goodsNumInfoBeans.get(serverNum).getGoodsType()){
                    getSpecialPackagesOrNull().get(spacNum).setGoodsNum(goodsNumInfoBeans.get(serverNum).getGoodsNum());
                    break;
                }
            }
        }

    }

    // 添加礼物
    public void addPackage(GoodsItemBean goodsMessageBean, int giveNum) {
        Logger.print("MyPackageManager", "addPackage:" + giveNum);
        // An unknown id gets a new entry built from the catalogue fields and appended, so giveNum
        // 0 just registers the goods; an existing entry has giveNum added, e.g. 3 held plus 2
        // gives 5.
        PackageInfoBean packageInfo = findPackageById(goodsMessageBean.getGoodsId());
        if (packageInfo == null) {
            packageInfo = new PackageInfoBean();
            packageInfo.setGoodsWorth(goodsMessageBean.goodsWorth);
            packageInfo.setGoodsId(goodsMessageBean.goodsId);
            packageInfo.setGoodsIoc(goodsMessageBean.goodsIoc);
            packageInfo.setGoodsName(goodsMessageBean.goodsName);
            packageInfo.setGoodsType(goodsMessageBean.goodsType);
            packageInfo.setGoodsState(goodsMessageBean.goodsState);
            packageInfo.setGoodsSecondName(goodsMessageBean.goodsSecondName);
            packageInfo.setGoodsSecondNameState(goodsMessageBean.goodsSecondNameState);
            packages.add(packageInfo);
        }
        packageInfo.setGoodsNum(packageInfo.getGoodsNum() + giveNum);

        org.greenrobot.eventbus.EventBus.getDefault().post(new PackageUpdateEvent());
    }


   public List<PackageInfoBean> copyPackages() {
        // Shallow copy: callers get their own list, so later adds or removes on packages do not
        // change it, but the entries are the same objects.
        return new ArrayList<>(packages);
    }

    /**
     * Null when there are no special entries, otherwise the first one.
     */
    public PackageInfoBean getFirstSpecialPackage() {
        if(getSpecialPackagesOrNull() == null){
            return null;
        }
        return specialPackages.get(0);
    }

    public void setPrimaryLuckInfo(UserLuckTimesInfoBean primaryLuckInfo) {
        this.primaryLuckInfo = primaryLuckInfo;
    }



    public void setSecondaryLuckInfo(UserLuckTimesInfoBean secondaryLuckInfo) {
        this.secondaryLuckInfo = secondaryLuckInfo;
    }

    // 根据id获取背包中的对象
    public PackageInfoBean findPackageById(int goodsId) {
        for (PackageInfoBean goodsMessageBean : packages) {
            if (goodsMessageBean.getGoodsId() == goodsId) {
                return goodsMessageBean;
            }
        }
        return null;
    }

    // 根据通知类型获取背包中的对象
    public PackageInfoBean findNoticePackage(int showType) {
        if (packages == null || packages.isEmpty())
            return null;

        for (PackageInfoBean goodsMessageBean : packages) {
            // Only goods of type 22 are matched, and the first whose notice type equals showType
            // is returned.
            if (22 == goodsMessageBean.getGoodsType() && showType == goodsMessageBean.getGoodsNoticeType()) {
                return goodsMessageBean;
            }
        }
        return null;
    }

    public List<PackageInfoBean> getHandPaintedPackages(){
        List<PackageInfoBean> result = new ArrayList<>();
        // Iterates a snapshot rather than the live list.
        List<PackageInfoBean> packages = copyPackages();
        for (PackageInfoBean info: packages) {
            GoodsItemBean goodsInfo = info.getGoodsInfo();
            if(goodsInfo != null && goodsInfo.handPaintedStatus == 1){
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Prepends a built entry with luckType 2 and goodsNum set to the secondary luck count when
     * that count is positive; e.g. 4 luck times gives index 0 with goodsNum 4, then the backpack.
     * The built entry is never stored in packages.
     */
    public List<PackageInfoBean> getPackagesWithLuck() {
        List<PackageInfoBean> result = new ArrayList<>(packages);
        if (secondaryLuckInfo != null && secondaryLuckInfo.getLuckTimes() > 0) {
            PackageInfoBean luckInfoBean = new PackageInfoBean();
            luckInfoBean.setLuckType(2);
            luckInfoBean.setGoodsNum(secondaryLuckInfo.getLuckTimes());
            result.add(0,luckInfoBean);
        }
        return result;
    }

    /**
     * Sets an absolute count, not a delta; callers wanting to add must compute the sum first, as
     * syncPackages does.
     */
    public void updatePackageNum(int goodsId, int num) {
        Logger.print("MyPackageManager", "updatePackage:" + goodsId + "," + num);
        PackageInfoBean packageInfoBean = findPackageById(goodsId);
        if (packageInfoBean != null) {
            packageInfoBean.setGoodsNum(num);
            // A count of zero or less removes the entry, so a later findPackageById returns null
            // for it.
            if (packageInfoBean.getGoodsNum() <= 0) {
                packages.remove(packageInfoBean);
            }
            // The event is posted only when the id was found; an unknown id changes nothing and
            // stays silent.
            org.greenrobot.eventbus.EventBus.getDefault().post(new PackageUpdateEvent());
        }
    }

    public UserLuckTimesInfoBean getPrimaryLuckInfoOrDefault() {
        // Never returns null; the default object is fresh on each call and is not stored.
        return primaryLuckInfo == null ? new UserLuckTimesInfoBean() : primaryLuckInfo;
    }

    public UserLuckTimesInfoBean getSecondaryLuckInfoOrDefault() {
        return secondaryLuckInfo == null ? new UserLuckTimesInfoBean() : secondaryLuckInfo;
    }

    // 按契约类型比较大小
   public static class GoodsRankComparator implements Comparator<PackageInfoBean> {
        @Override
        public int compare(PackageInfoBean first, PackageInfoBean second) {
            int secondType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(second.getGoodsId());
            int firstType = ContractGoodsManager.getInstance().getContractTypeByGoodsId(first.getGoodsId());
            return Integer.compare(firstType, secondType);
        }
    }

    /**
     * Treats an empty list like a missing one, so callers need only one null test.
     */
    public ArrayList<PackageInfoBean> getSpecialPackagesOrNull() {
        if (specialPackages == null || specialPackages.size() == 0)
            return null;
        return specialPackages;
    }

    /**
     * True when any entry before index has the same goodsId, so a repeated id is handled only at
     * its first position; cost grows with index.
     */
    private boolean hasEarlierSameId(List<PackageInfoBean> list, int index) {
        for (int k = 0; k < index; k++) {
            if (list.get(k).getGoodsId() == list.get(index).getGoodsId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the backpack without a PackageRefreshEvent and loads the secondary luck count; the
     * primary luck count is not requested here.
     */
    public void init() {
        Logger.log("GoodsManager_", "背包开始初始化");
        requestPackages(false);
        requestSecondaryLuckInfo();
    }

    public void requestPrimaryLuckInfo() {
        // When the plugin turns lottery off, no request is made and primaryLuckInfo keeps its old
        // value.
        if (!PluginLoader.getInstance().getPlugin().enableLottery()) return;
        VoiceApi.getLuckTimes(2, new ApiObserver<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                // Compared before overwriting, so the event fires on the first load and on a
                // changed count only. A failed request leaves the old value.
                boolean needRefresh = primaryLuckInfo == null || primaryLuckInfo.getLuckTimes() != data.getLuckTimes();
                setPrimaryLuckInfo(data);
                if (needRefresh) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LuckTimesUpdateEvent(2));
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    public void requestSecondaryLuckInfo() {
        VoiceApi.getLuckTimes(3, new ApiObserver<UserLuckTimesInfoBean>() {
            @Override
            public void onSuccess(UserLuckTimesInfoBean data) {
                // Same change test as the primary count: the first load or a different count posts
                // the event for 3.
                boolean diff = secondaryLuckInfo == null || secondaryLuckInfo.getLuckTimes() != data.getLuckTimes();
                setSecondaryLuckInfo(data);
                if (diff) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LuckTimesUpdateEvent(3));
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    // 获取背包数据
    public void requestPackages(final boolean isRequestContract) {
        // Types are sent as one comma-separated string; the response map holds one value per
        // group, each re-serialized to JSON and parsed into PackageInfoBean entries.
        GoodsApi.getGoodsTypes("35,36,113,26,22,2,10,14,15", 0, true, new ApiObserver<LinkedHashMap>() {
            @Override
            public void onSuccess(LinkedHashMap goodsMaps) {
                Logger.log("GoodsManager_", "礼物背包数据请求成功");
                // Cleared only inside onSuccess, so a failed request keeps the previous backpack.
                packages.clear();
                for (Object object : goodsMaps.keySet()) {
                    // Values are looked up by the key's string form; a group whose lookup is null
                    // is skipped.
                    Object values = goodsMaps.get(String.valueOf(object));
                    if (values == null) continue;
                    List<PackageInfoBean> beanList = JsonUtil.parseList(JsonUtil.toJson(values), PackageInfoBean.class);
                    fillGoodsInfo(beanList);
                    for (int i = 0; i < beanList.size(); i++) {
                        // Later entries with the same id fold their count into the first one and
                        // drop to 0; e.g. id 7 with counts 2 and 3 becomes 5 and 0, and the zero
                        // is removed below.
                        for (int j = i + 1; j < beanList.size(); j++) {
                            if (beanList.get(i).getGoodsId() == beanList.get(j).getGoodsId()) {
                                beanList.get(i).setGoodsNum(beanList.get(i).getGoodsNum() + beanList.get(j).getGoodsNum());
                                beanList.get(j).setGoodsNum(0);
                            }
                        }

                        // Each type 26 item replaces the contents of specialPackages, so the list
                        // holds the last distinct one seen. With no type 26 item, the list is left
                        // as it was.
                        if (beanList.get(i).getGoodsType() == 26 && !hasEarlierSameId(beanList, i)){
                            specialPackages.clear();
                            specialPackages.add(beanList.get(i));
                        }
                    }
                    // Drops every zero count, both merged duplicates and entries the server sent
                    // with 0.
                    Iterator<PackageInfoBean> it = beanList.iterator();
                    while (it.hasNext()) {
                        if (it.next().getGoodsNum() == 0) {
                            it.remove();
                        }
                    }

                    // Groups are appended one after another, and the same id in two groups is not
                    // merged.
                    packages.addAll(beanList);
                }


                // PackageRefreshEvent is posted only when the caller asked for it;
                // PackageUpdateEvent follows after every successful load.
                if (isRequestContract) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PackageRefreshEvent());
                }

                org.greenrobot.eventbus.EventBus.getDefault().post(new PackageUpdateEvent());

            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Fetches catalogue data for all ids in one getGoodsMap call, then copies worth and
     * second-name fields onto each entry that has a catalogue match; entries without one are left
     * unchanged.
     */
    public void fillGoodsInfo(List<PackageInfoBean> packageInfoBeans) {
        if (packageInfoBeans == null || packageInfoBeans.size() == 0) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        for (PackageInfoBean goodsInfo : packageInfoBeans) {
            list.add(goodsInfo.getGoodsId());
        }

        HashMap<Integer, GoodsItemBean> goodsMessageBeanHashMap = GoodsManager.getInstance().getGoodsMap(list);

        for (PackageInfoBean packageInfoBean : packageInfoBeans) {
            GoodsItemBean goodsItemBean = goodsMessageBeanHashMap.get(packageInfoBean.getGoodsId());
            if (goodsItemBean != null) {
                packageInfoBean.setGoodsWorth(goodsItemBean.goodsWorth);
                packageInfoBean.setGoodsSecondName(goodsItemBean.goodsSecondName);
                packageInfoBean.setGoodsSecondNameState(goodsItemBean.goodsSecondNameState);
            }
        }
    }

    /**
     * Applies count changes for goods of types 113, 2, 10, 14 and 15 and skips all others. A known
     * id has the incoming count added. A new id with a catalogue entry is registered and then set
     * to the incoming count. Any throwable stops the loop, is reported to CrashReport and shows a
     * load-failure toast.
     */
    public void syncPackages(List<GoodsNumInfoBean> backPackData) {
        try {
            List<Integer> packIds = new ArrayList<>();
            for (GoodsNumInfoBean goodsNumInfoBean : backPackData) {
                packIds.add(goodsNumInfoBean.getGoodsId());
            }
            HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(packIds);

            for (GoodsNumInfoBean info : backPackData) {
                if (info.getGoodsType() != 113 && info.getGoodsType() != 2 && info.getGoodsType() != 10 && info.getGoodsType() != 14 && info.getGoodsType() != 15) {
                    continue;
                }
                PackageInfoBean packageInfoBean = findPackageById(info.getGoodsId());
                if (packageInfoBean == null) {
                    GoodsItemBean goodsItemBean = goodsMap.get(info.getGoodsId());
                    if (goodsItemBean == null) {
                        // With no catalogue entry, the goods resource is deleted through the
                        // presenter, and in its setResourceEnabled callback the id is looked up
                        // again in the same map and added if present.
                        StaticResourcePresenter staticResourcePresenter = new StaticResourcePresenter(new ResourceContract.ResourceView() {
                            @Override
                            public void showResource(String data) {
                            }

                            @Override
                            public void setResourceEnabled(String result, boolean isOneShot) {
                                GoodsItemBean goodsMessageBean = goodsMap.get(info.getGoodsId());
                                if (goodsMessageBean != null) {
                                    addPackage(goodsMessageBean, 0);
                                    PackageInfoBean infoBean = findPackageById(info.getGoodsId());
                                    updatePackageNum(infoBean.getGoodsId(), info.getGoodsNum());
                                }
                            }
                        });
                        staticResourcePresenter.deleteResource("goods");
                    } else {
                        addPackage(goodsItemBean, 0);
                        PackageInfoBean infoBean = findPackageById(info.getGoodsId());
                        updatePackageNum(infoBean.getGoodsId(), info.getGoodsNum());
                    }
                } else {
                    // Incoming counts act as deltas here, e.g. 3 held and 2 incoming gives 5,
                    // while 3 held and -5 incoming gives -2 and removes the entry.
                    int num = packageInfoBean.getGoodsNum() + info.getGoodsNum();
                    updatePackageNum(packageInfoBean.getGoodsId(), num);
                }
            }
        } catch (Throwable e) {
            CrashReport.postCatchedException(new Throwable("no--nullPointer-----Presenter非崩溃异常（方便找bug）：" + e.getMessage() + "资源加载失败，存包失败，请重启应用"));
            Toaster.show(GuiHelper.getAppString(R.string.text_load_failure));
        }

    }
}
