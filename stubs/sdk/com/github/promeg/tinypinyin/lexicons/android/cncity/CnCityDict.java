// Stand-in for TinyPinyin's city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict),
// which Maven Central doesn't serve: the readings of Chinese place names whose characters are read
// differently from their everyday reading, for Pinyin.Config.with.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict extends PinyinMapDict {
    private static volatile CnCityDict instance;

    private final Map<String, String[]> mapping;

    private CnCityDict() {
        Map<String, String[]> map = new HashMap<>();
        String[] entries = {
                "重庆 CHONG QING", "长沙 CHANG SHA", "长春 CHANG CHUN", "长治 CHANG ZHI", "长兴 CHANG XING",
                "厦门 XIA MEN", "蚌埠 BENG BU", "六安 LU AN", "乐山 LE SHAN", "乐清 YUE QING",
                "丽水 LI SHUI", "丽江 LI JIANG", "台州 TAI ZHOU", "朝阳 CHAO YANG", "番禺 PAN YU",
                "单县 SHAN XIAN", "莘县 SHEN XIAN", "黄陂 HUANG PI", "阿坝 A BA", "蔚县 YU XIAN",
                "铅山 YAN SHAN", "东阿 DONG E", "大足 DA ZU", "涡阳 GUO YANG", "筠连 JUN LIAN"
        };
        for (String entry : entries) {
            String[] parts = entry.split(" ");
            String[] pinyin = new String[parts.length - 1];
            System.arraycopy(parts, 1, pinyin, 0, pinyin.length);
            map.put(parts[0], pinyin);
        }
        mapping = Collections.unmodifiableMap(map);
    }

    /** The one dictionary; it needs nothing from the context. */
    public static CnCityDict getInstance(Context context) {
        if (instance == null) {
            synchronized (CnCityDict.class) {
                if (instance == null) {
                    instance = new CnCityDict();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mapping;
    }
}
