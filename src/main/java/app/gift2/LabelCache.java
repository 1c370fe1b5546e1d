/*
 * Builds two lookup maps over the labels held by ResourceDownloadManager, one keyed by id and one
 * keyed by description. The first lookup of either kind calls load, which rebuilds both maps
 * together. Calling load again refreshes them from the current download list.
 */
package app.gift2;

import com.brarito.guigui.common.bean.LabelItemBean;

import app.download.ResourceDownloadManager;

import java.util.HashMap;
import java.util.List;

public class LabelCache {
    public static final LabelCache instance = new LabelCache();

    public HashMap<String, LabelItemBean> labelsById;
    public HashMap<String, LabelItemBean> labelsByDesc;

    public static LabelCache getInstance() {
        return instance;
    }

    public LabelItemBean getLabelById(String labelId) {
        if (labelsById == null) {
            load();
        }
        // An empty map answers null, just like a missing key. Because the map now exists, later
        // lookups do not reload, so labels downloaded afterwards appear only after an explicit
        // load.
        if (labelsById.size() == 0) {
            return null;
        }
        return labelsById.get(labelId);
    }

    public LabelItemBean getLabelByDesc(String labelDesc) {
        if (labelsByDesc == null) {
            load();
        }
        if (labelsByDesc.isEmpty()) {
            return null;
        }
        return labelsByDesc.get(labelDesc);
    }

    public void load() {
        if (labelsById == null) {
            labelsById = new HashMap<>();
        }
        if (labelsByDesc == null) {
            labelsByDesc = new HashMap<>();
        }
        labelsById.clear();
        labelsByDesc.clear();
        List<LabelItemBean> labels = ResourceDownloadManager.getInstance().getLabels();
        // With no labels from the download manager, both maps are left empty but non-null.
        if (labels == null || labels.size() == 0) {
            return;
        }
        for (LabelItemBean label : labels) {
            labelsById.put(label.id, label);
            // A repeated id or description keeps the last label seen for that key.
            labelsByDesc.put(label.labelDesc, label);
        }
    }
}
