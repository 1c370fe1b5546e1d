/*
 * Indexes the personal label tree supplied by ResourceDownloadManager and answers lookups by id
 * and by label type. getAllLabels fetches the tree once and keeps it, and buildLabelIds flattens
 * it so only leaf labels are keyed by dataId in insertion order. Id-string queries split
 * comma-separated ids, resolve each through that leaf index and may filter by labelType. The
 * parameterless type getters search the whole tree, parents included, for the first label of a
 * type, and most of them cache that result. Most lookups catch any Throwable and give null or an
 * empty or partial list instead.
 */
package app.gift2;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.PersonalLabelItemBean;

import app.download.ResourceDownloadManager;
import app.util.SafeTypeParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersonalLabelManager {
    public static final int TYPE_1 = 1;
    public static final int TYPE_10 = 10;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_9 = 9;
    public static PersonalLabelManager instance = null;
    /**
     * Each cache is filled on the first lookup that finds a label. A null result is not stored, so
     * the next call searches again.
     */
    public PersonalLabelItemBean cachedType10Label;
    public PersonalLabelItemBean cachedType1Label;
    public PersonalLabelItemBean cachedType2Label;
    public PersonalLabelItemBean cachedType3Label;
    public PersonalLabelItemBean cachedType5Label;
    public PersonalLabelItemBean cachedType6Label;
    /**
     * Null until getAllLabels first gets a non-null list. After that it is never reset, so later
     * label downloads are not seen by this instance.
     */
    public List<PersonalLabelItemBean> allLabels = null;
    /**
     * Holds leaf labels only, keyed by dataId in tree order. A later label with the same dataId
     * overwrites an earlier one.
     */
    public Map<Integer, PersonalLabelItemBean> labelsById = new LinkedHashMap();

    public static PersonalLabelManager getInstance() {
        if (instance == null) {
            instance = new PersonalLabelManager();
        }
        return instance;
    }

    /**
     * The index is built here, and again on lookup while it is still empty.
     */
    public PersonalLabelManager() {
        if (this.labelsById.size() == 0) {
            buildLabelIds(getAllLabels());
        }
    }

    /**
     * Names come out in index order, not in the order the ids were given.
     */
    public List<String> getLabelNames(String ids) {
        ArrayList result = new ArrayList();
        try {
            for (PersonalLabelItemBean personalLabelItemBean : getLabelsForIds(ids)) {
                result.add(personalLabelItemBean.labelName);
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    /**
     * Joins names with "、", so [A, B, C] gives "A、B、C". A null or empty list gives "".
     */
    public String joinLabelNames(List<PersonalLabelItemBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (list != null && list.size() > 0) {
            int i = 0;
            while (i < list.size()) {
                stringBuffer.append(list.get(i).labelName);
                if (i < list.size() - 1) {
                    stringBuffer.append("、");
                }
                i++;
            }
        }
        return stringBuffer.toString();
    }

    /**
     * A null list throws inside the try and gives an empty result.
     */
    public List<String> toNameList(List<PersonalLabelItemBean> list) {
        ArrayList result = new ArrayList();
        try {
            for (PersonalLabelItemBean personalLabelItemBean : list) {
                result.add(personalLabelItemBean.labelName);
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    /**
     * Keeps entries of the given list whose dataId matches an id that resolves in the leaf index.
     * Results follow the order of ids and skip repeats. For example, ids "3,,5" with list items 5
     * and 3 give [3, 5]. Ids missing from the index are skipped even if the list holds such an
     * entry.
     */
    public List<PersonalLabelItemBean> filterLabelsByIds(List<PersonalLabelItemBean> list, String ids) {
        ArrayList result = new ArrayList();
        try {
            for (String id : ids.split(",")) {
                if (!TextUtils.isEmpty(id)) {
                    PersonalLabelItemBean labelByKey = getLabelByKey(id);
                    if (labelByKey != null) {
                        for (PersonalLabelItemBean next : list) {
                            if (next.dataId == labelByKey.dataId && !result.contains(next)) {
                                result.add(next);
                            }
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    /**
     * Recurses into children, so a parent that has children is never indexed itself; only
     * childless nodes are.
     */
    public final void buildLabelIds(List<PersonalLabelItemBean> list) {
        if (list != null) {
            for (PersonalLabelItemBean next : list) {
                if (next.childrenList == null || next.childrenList.size() <= 0) {
                    this.labelsById.put(Integer.valueOf(next.dataId), next);
                } else {
                    buildLabelIds(next.childrenList);
                }
            }
        }
    }

    public PersonalLabelItemBean getLabelById(int id) {
        try {
            if (this.labelsById.size() == 0) {
                buildLabelIds(getAllLabels());
            }
            return this.labelsById.get(Integer.valueOf(id));
        } catch (Throwable unused) {
            return null;
        }
    }

    public PersonalLabelItemBean getLabelByKey(String key) {
        try {
            // Parses the key with SafeTypeParser and looks up the result. Anything thrown gives
            // null.
            return getLabelById(SafeTypeParser.INSTANCE.toInt(key));
        } catch (Throwable unused) {
            return null;
        }
    }

    public List<PersonalLabelItemBean> getLabelsForIds(String ids) {
        ArrayList result = new ArrayList();
        try {
            if (this.labelsById.size() == 0) {
                buildLabelIds(getAllLabels());
            }
            // Walks every index entry and, for each one, every id, so results follow index order
            // and an id repeated in the input appears repeatedly. For example, index order [5, 3,
            // 8] with ids "3,5" gives [5, 3]. The added trailing comma does not change the split,
            // because trailing empty strings are dropped.
            for (Map.Entry next : this.labelsById.entrySet()) {
                String idList = ids + ",";
                for (String id : idList.split(",")) {
                    if (!TextUtils.isEmpty(id)) {
                        PersonalLabelItemBean labelByKey = getLabelByKey(id);
                        if (labelByKey != null && labelByKey.dataId == ((Integer) next.getKey()).intValue()) {
                            result.add(labelByKey);
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    public List<PersonalLabelItemBean> getLabelsOfTypes(String ids, int... types) {
        ArrayList result = new ArrayList();
        for (PersonalLabelItemBean next : getLabelsForIds(ids)) {
            // A label is added once per matching type argument, so passing the same type twice
            // duplicates it.
            for (int type : types) {
                if (next.labelType == type) {
                    result.add(next);
                }
            }
        }
        return result;
    }

    /**
     * Unlike getLabelsOfTypes, keeps the order of the given ids, and still resolves only leaf
     * labels.
     */
    public List<PersonalLabelItemBean> getType10Labels(String ids) {
        ArrayList result = new ArrayList();
        String idList = ids + ",";
        for (String id : idList.split(",")) {
            if (!TextUtils.isEmpty(id)) {
                PersonalLabelItemBean labelByKey = getLabelByKey(id);
                if (labelByKey != null && labelByKey.labelType == 10) {
                    result.add(labelByKey);
                }
            }
        }
        return result;
    }

    public PersonalLabelItemBean getType10Label() {
        if (this.cachedType10Label == null) {
            this.cachedType10Label = getFirstLabelOfType(10);
        }
        return this.cachedType10Label;
    }

    public PersonalLabelItemBean getType3Label() {
        if (this.cachedType3Label == null) {
            this.cachedType3Label = getFirstLabelOfType(3);
        }
        return this.cachedType3Label;
    }

    public List<PersonalLabelItemBean> getType3Labels(String ids) {
        return getLabelsOfTypes(ids, 3);
    }

    public PersonalLabelItemBean getFirstType2Label(String ids) {
        try {
            // get(0) on an empty result throws and is caught, giving null; the other getFirst
            // methods below work the same way.
            return (PersonalLabelItemBean) getLabelsOfTypes(ids, 2).get(0);
        } catch (Throwable unused) {
            return null;
        }
    }

    public PersonalLabelItemBean getType2Label() {
        if (this.cachedType2Label == null) {
            this.cachedType2Label = getFirstLabelOfType(2);
        }
        return this.cachedType2Label;
    }

    public PersonalLabelItemBean getFirstType6Label(String ids) {
        try {
            return (PersonalLabelItemBean) getLabelsOfTypes(ids, 6).get(0);
        } catch (Throwable unused) {
            return null;
        }
    }

    public PersonalLabelItemBean getType6Label() {
        if (this.cachedType6Label == null) {
            this.cachedType6Label = getFirstLabelOfType(6);
        }
        return this.cachedType6Label;
    }

    public PersonalLabelItemBean getType9Label() {
        // Not cached; the tree is searched on every call, as in getType4Label.
        return getFirstLabelOfType(9);
    }

    public List<PersonalLabelItemBean> getType9Labels(String ids) {
        ArrayList result = new ArrayList();
        String idList = ids + ",";
        for (String id : idList.split(",")) {
            if (!TextUtils.isEmpty(id)) {
                PersonalLabelItemBean labelByKey = getLabelByKey(id);
                if (labelByKey != null && labelByKey.labelType == 9) {
                    result.add(labelByKey);
                }
            }
        }
        return result;
    }

    public PersonalLabelItemBean getType4Label() {
        return getFirstLabelOfType(4);
    }

    public List<PersonalLabelItemBean> getType10LabelList(String ids) {
        return getLabelsOfTypes(ids, 10);
    }

    public List<PersonalLabelItemBean> getType2Labels(String ids) {
        return getLabelsOfTypes(ids, 2);
    }

    public final List<PersonalLabelItemBean> getAllLabels() {
        if (this.allLabels == null) {
            // A null result is not kept, so the next call asks the download manager again.
            this.allLabels = ResourceDownloadManager.getInstance().getPersonalLabels();
        }
        return this.allLabels;
    }

    /**
     * Gives null while getAllLabels has no list.
     */
    public final synchronized PersonalLabelItemBean getFirstLabelOfType(int type) {
        List<PersonalLabelItemBean> labels = getAllLabels();
        return labels == null ? null : getLabelOfType(labels, type);
    }

    /**
     * Depth-first, checking each node before its children, and the first match wins. For example,
     * with tree A(type 1) holding B(type 2), followed by C(type 2), type 2 gives B.
     */
    public final PersonalLabelItemBean getLabelOfType(List<PersonalLabelItemBean> list, int type) {
        PersonalLabelItemBean labelOfType;
        for (PersonalLabelItemBean next : list) {
            if (next.labelType == type) {
                return next;
            }
            if (next.childrenList != null && next.childrenList.size() > 0 && (labelOfType = getLabelOfType(next.childrenList, type)) != null) {
                return labelOfType;
            }
        }
        return null;
    }

    public PersonalLabelItemBean getFirstType5Label(String ids) {
        try {
            return (PersonalLabelItemBean) getLabelsOfTypes(ids, 5).get(0);
        } catch (Throwable unused) {
            return null;
        }
    }

    public PersonalLabelItemBean getType5Label() {
        if (this.cachedType5Label == null) {
            this.cachedType5Label = getFirstLabelOfType(5);
        }
        return this.cachedType5Label;
    }

    public PersonalLabelItemBean getFirstType1Label(String ids) {
        try {
            return (PersonalLabelItemBean) getLabelsOfTypes(ids, 1).get(0);
        } catch (Throwable unused) {
            return null;
        }
    }

    public PersonalLabelItemBean getType1Label() {
        if (this.cachedType1Label == null) {
            this.cachedType1Label = getFirstLabelOfType(1);
        }
        return this.cachedType1Label;
    }
}
