/*
 * Holds the logged-in user's contracts as fetched from ContractApi. These are the full list, a map
 * from peer user id to contract for types other than 6 and 11, a separate list and map for type
 * 11, and mutex limits keyed by the contract type as a string. loadContracts rebuilds them from
 * the response JSON and posts ContractsChangedEvent with the type-11 list. The getters only read
 * these stores and treat types 1, 7 and 8 as one group. updateContract, removeContract and
 * removeSpecialContract adjust the stores between loads, each touching only some of them.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserContractInfo;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;

import api.service.ContractApi;
import app.api.ApiObserver;
import app.session.UserSession;
import app.util.JsonUtil;
import app.util.Logger;
import events.ContractsChangedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户关系管理器
 *
 * 功能：
 * - 管理用户契约关系
 * - 缓存契约互斥配置
 * - 缓存用户关系数据
 */
public class UserRelationManager {
    public String TAG = "UserRelationManager_";

    /**
     * 用户关系数据存储
     */
    public List<UserContractInfoBean> contractList; // 所有契约列表
    /**
     * Keyed by the contract's user id with one contract per id, so when the response lists two
     * contracts with the same peer, the later one wins.
     */
    public ConcurrentHashMap<Integer, UserContractInfoBean> contractsByUserId = new ConcurrentHashMap<>(); // 契约映射表
    public ConcurrentHashMap<Integer, UserContractInfoBean> specialContractsByUserId = new ConcurrentHashMap<>(); // 特殊契约映射表

    /**
     * Values are Double because Gson parses the JSON numbers into this map; getMutexLimit
     * truncates them to int.
     */
    public HashMap<String, Double> mutexConfig = new HashMap<>(); // 契约互斥配置

    public static final UserRelationManager INSTANCE = new UserRelationManager();
    public ArrayList<UserContractInfoBean> specialContractList = new ArrayList<>(); // 特殊契约列表

    public UserRelationManager() {
    }

    public static UserRelationManager getInstance() {
        return INSTANCE;
    }

    public void reset() {

    }

    /**
     * Returns an empty list, not null, before the first load.
     */
    public List<CacheUserContractInfo> toCacheContractList() {
        List<CacheUserContractInfo> cacheContracts = new ArrayList<>();
        if (contractList != null) {
            for (UserContractInfoBean contract : contractList) {
                cacheContracts.add(contract.toCacheUserContractInfo());
            }
        }
        return cacheContracts;
    }

    /**
     * 获取列表中第一个类型为1、7或8的契约
     *
     * @return 主契约，如果没有则返回null
     */
    public UserContractInfoBean getPrimaryContract() {
        // Scans in list order with no user filter and returns the first contract of type 1, 7 or
        // 8, e.g. types [6, 11, 7, 1] give the type-7 entry.
        if (contractList == null || contractList.isEmpty()) {
            return null;
        }

        // 优先返回指定类型的契约
        Set<Integer> contractTypes = new HashSet<Integer>() {{
            add(1);
            add(7);
            add(8);
        }};

        for (UserContractInfoBean contract : contractList) {
            if (contractTypes.contains(contract.getContractType())) {
                return contract;
            }
        }

        // 如果没有找到指定类型，返回null
        return null;
    }

    /**
     * 根据用户ID获取特殊契约（类型11）
     *
     * @param userId 用户ID
     * @return 特殊契约，如果没有则返回null
     */
    public UserContractInfoBean getSpecialContract(int userId) {
        return specialContractsByUserId.get(userId);
    }

    /**
     * 获取所有特殊契约列表
     *
     * @return 特殊契约列表
     */
    public ArrayList<UserContractInfoBean> getSpecialContractItems() {
        return specialContractList;
    }

    /**
     * 根据用户ID获取其他类型契约（排除主要类型）
     *
     * 业务定义：排除类型1、7、8的契约
     *
     * @param userId 用户ID
     * @return 其他契约，如果没有或为主要类型则返回null
     */
    public UserContractInfoBean getOtherContract(int userId) {
        // loadContracts never stores type 6 or 11 in this map, so after a load the result excludes
        // those types too. updateContract can still store type 6 here.
        UserContractInfoBean contract = contractsByUserId.get(userId);
        if (contract == null) {
            return null;
        }

        // 排除主要类型的契约
        int type = contract.getContractType();
        if (type == 1 || type == 7 || type == 8) {
            return null;
        }

        return contract;
    }

    /**
     * 获取所有契约列表
     *
     * @return 契约列表
     */
    public List<UserContractInfoBean> getContractList() {
        // May be null until a response containing userContractInfoList has been parsed.
        return contractList;
    }

    /**
     * 获取指定契约类型的互斥配置值
     *
     * @param contractType 契约类型
     * @return 配置值，未配置时返回-1
     */
    public int getMutexLimit(int contractType) {
        // -1 stands for both an empty config and a missing type, e.g. a config of {"7": 2.0} gives
        // 2 for type 7 and -1 for type 8.
        if (mutexConfig == null || mutexConfig.isEmpty()) {
            return -1;
        }

        Double limit = mutexConfig.get(String.valueOf(contractType));
        return limit != null ? limit.intValue() : -1;
    }

    /**
     * 根据用户ID获取契约信息
     *
     * @param userId 用户ID
     * @return 契约信息，如果没有则返回null
     */
    public UserContractInfoBean getContractByUser(int userId) {
        return contractsByUserId.get(userId);
    }

    /**
     * 根据用户ID获取契约类型
     *
     * @param userId 用户ID
     * @return 契约类型，0表示无契约
     */
    public int getContractType(int userId) {
        UserContractInfoBean contract = contractsByUserId.get(userId);
        if (contract == null) {
            // 0 also covers users whose only contract after a load is type 6 or 11, since those
            // are not in this map.
            return 0;
        }
        return contract.getContractType();
    }

    /**
     * 获取主要类型契约（类型1、7、8）
     *
     * @param userId 用户ID
     * @return 主要契约，如果没有或为其他类型则返回null
     */
    public UserContractInfoBean getMainContract(int userId) {
        UserContractInfoBean contract = contractsByUserId.get(userId);
        if (contract == null) {
            return null;
        }

        // 只返回主要类型的契约
        if (contract.getContractType() == 1 ||
                contract.getContractType() == 7 ||
                contract.getContractType() == 8) {
            return contract;
        }

        return null;
    }

    /**
     * 加载用户契约关系
     *
     * 从服务端获取当前用户的所有契约信息，包括：
     * - 契约列表及详细信息
     * - 特殊契约信息（类型11）
     * - 契约互斥配置
     */
    public void loadContracts() {
        // Requires a logged-in user, because getUser() is dereferenced without a check.
        int currentUserId = UserSession.getInstance().getUser().userId;

        ContractApi.getUserContract(currentUserId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                try {
                    JSONObject json;

                    // 清除本地缓存
                    contractsByUserId.clear();
                    // All caches are cleared before parsing, but contractList is replaced only
                    // when the response has userContractInfoList. Without that key the old list
                    // stays while the maps are left empty.
                    specialContractsByUserId.clear();
                    // mutexConfig can be null after setMutexConfig(null), so it is recreated here.
                    if (mutexConfig == null) {
                        mutexConfig = new HashMap<>();
                    } else {
                        mutexConfig.clear();
                    }
                    specialContractList.clear();

                    com.google.gson.Gson jsonparser = new com.google.gson.Gson();
                    // The response arrives as a generic Object, so it is serialized back to JSON
                    // text and parsed again with org.json to reach its fields.
                    String jsonString = JsonUtil.toJson(bean);
                    json = new JSONObject(jsonString);

                    // 解析契约互斥配置
                    if (json.has("mutexContractTypeConfig")) {
                        String mutexConfigString = json.optString("mutexContractTypeConfig");
                        // optString yields the field's JSON text, and the TypeToken tells Gson to
                        // parse that text into a HashMap<String, Double>.
                        mutexConfig.putAll((Map<String, Double>) jsonparser.fromJson(mutexConfigString, new com.google.gson.reflect.TypeToken<HashMap<String, Double>>() {}.getType()));
                    }

                    // 解析契约列表
                    if (json.has("userContractInfoList")) {
                        String contractListString = json.optString("userContractInfoList");
                        contractList = JsonUtil.parseList(contractListString, UserContractInfoBean.class);

                        for (UserContractInfoBean contract : contractList) {
                            int contractType = contract.getContractType();
                            CacheUserSimpleInfo user = contract.getUser();

                            // 普通契约缓存（排除类型6和11）
                            if (contractType != 6 && contractType != 11) {
                                // A contract with a null user throws here. The catch below logs
                                // the error and leaves the maps holding only the contracts
                                // processed before it.
                                contractsByUserId.put(user.getUserId(), contract);
                            }

                            // 特殊契约缓存（类型11）
                            if (contractType == 11) {
                                specialContractList.add(contract);
                                specialContractsByUserId.put(user.getUserId(), contract);
                            }
                        }

                        // 发送契约变化事件
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ContractsChangedEvent(specialContractList));
                    }
                } catch (JSONException e) {
                    Logger.error(TAG, "JSON parsing error: " + e.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error(TAG, "Error initializing user relations: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                Logger.error(TAG, "Network request failed: " + exception.getMessage());
            }
        });
    }

    /**
     * 移除指定用户的特殊契约
     *
     * @param userId 用户ID
     */
    public void removeSpecialContract(int userId) {
        // Removes every matching type-11 entry from the list only; specialContractsByUserId keeps
        // the user until removeContract is called.
        for (Iterator<UserContractInfoBean> it = getSpecialContractItems().iterator(); it.hasNext(); ) {
            UserContractInfoBean contract = it.next();
            if (contract.getContractType() == 11 && contract.getUser().getUserId() == userId) {
                it.remove();
            }
        }
    }

    /**
     * 移除指定用户的所有契约信息
     *
     * @param userId 用户ID
     */
    public void removeContract(int userId) {
        try {
            // Clears the user from both maps but leaves contractList and specialContractList
            // unchanged.
            contractsByUserId.remove(userId);
            specialContractsByUserId.remove(userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置契约互斥配置
     *
     * @param mutexConfig 互斥配置映射表
     */
    public void setMutexConfig(HashMap<String, Double> mutexConfig) {
        // Replaces the map reference. A null here makes getMutexLimit return -1 until the next
        // load recreates the map.
        this.mutexConfig = mutexConfig;
    }

    /**
     * 更新指定用户的契约信息
     *
     * @param userId 用户ID
     * @param contract 新的契约信息
     */
    public void updateContract(int userId, UserContractInfoBean contract) {
        try {
            // Type 11 goes only to the special map and any other type only to the main map.
            // Neither list is updated, and the other map keeps any older entry for this user.
            if (contract.getContractType() == 11) {
                specialContractsByUserId.put(userId, contract);
            } else {
                contractsByUserId.put(userId, contract);
            }
            Logger.info(TAG, "Updated user contract info for userId: " + userId);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(TAG, "Error updating user contract info: " + e.toString());
        }
    }


}
