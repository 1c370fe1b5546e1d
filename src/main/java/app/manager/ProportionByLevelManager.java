/*
 * Resolves the conversion proportion for a wealth level from a JSON array in the global
 * configuration, falling back to "40.00".
 */
package app.manager;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.userCenter.bean.ProportionByLevelBean;

import app.download.ResourceDownloadManager;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ProportionByLevelManager {
    @NotNull
    public static final ProportionByLevelManager INSTANCE = new ProportionByLevelManager();

    private ProportionByLevelManager() {
    }

    /**
     * 按财富等级查找兑换比例，未配置或未匹配时返回默认值"40.00"
     */
    @NotNull
    public final String getConversionProportion(int level) {
        String proportion = "40.00";
        // Level 0 gets the default without reading the configuration.
        if (level == 0) {
            return "40.00";
        } else {
            GlobalItemBean globalItemBean = ResourceDownloadManager.getInstance().getGlobalConfig();
            if (globalItemBean != null && !TextUtils.isEmpty(globalItemBean.wealth_level_conversion_proportion)) {
                // The config string is parsed on every call; a missing or empty config, a null
                // parse result or an empty list each return "40.00".
                ArrayList proportionList = JsonUtil.parseArrayList(globalItemBean.wealth_level_conversion_proportion, ProportionByLevelBean.class);
                if (proportionList != null && !proportionList.isEmpty()) {
                    Iterator iterator = proportionList.iterator();

                    Object found;
                    while(true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            ProportionByLevelBean it = (ProportionByLevelBean)next;
                            // Ranges are inclusive at both ends: with entries 1–10 and 11–20,
                            // level 10 matches the first and level 11 the second, and the first
                            // match in list order is taken.
                            if (level < it.getStart() || level > it.getEnd()) {
                                continue;
                            }

                            found = next;
                            break;
                        }

                        found = null;
                        break;
                    }

                    ProportionByLevelBean matched = (ProportionByLevelBean)found;
                    if (matched != null) {
                        String value = matched.getProportion();
                        // A matching entry with no proportion falls back to the default, as does
                        // finding no match at all.
                        if (value == null) {
                            return proportion;
                        }
                        proportion = value;
                    }

                    return proportion;
                } else {
                    return "40.00";
                }
            } else {
                return "40.00";
            }
        }
    }
}
