/*
 * Builds, once, a cached map from asset group folder to emoji descriptors by walking the "emoj"
 * asset tree, and answers lookups by id against that map. loadEmojMap scans inside an Rx
 * subscription set up through RxHelper and hands the map to the caller's observer. Later loads
 * reuse the stored map without scanning again. findEmojById only finds anything after a load has
 * filled emojMap.
 */
package app.gift2;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.lantaren.bean.EmojInfo;

import app.api.ApiObserver;
import app.util.RxHelper;
import app.util.SafeTypeParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojManager {
    public static EmojManager instance;
    public static final int DEFAULT_SHOW_TIME = 3000;//表情默认显示3s
    /**
     * Keyed by group folder name. It stays null until the first loadEmojMap subscription runs.
     */
    public Map<String, List<EmojInfo>> emojMap;

    public static EmojManager getInstance() {
        if (instance == null) {
            instance = new EmojManager();
        }
        return instance;
    }

    /**
     * Scans every group in turn and returns the first descriptor whose id matches. Returns null
     * when the map is not loaded or no id matches.
     */
    public EmojInfo findEmojById(int id) {
        EmojInfo result = null;
        if (emojMap != null) {
            for (String g : emojMap.keySet()) {
                List<EmojInfo> emojs = emojMap.get(g);
                for (EmojInfo emojInfo : emojs) {
                    if (emojInfo.getEmojId() == id) {
                        return emojInfo;
                    }
                }
            }
        }
        return result;
    }

    public void loadEmojMap(ApiObserver<Map<String, List<EmojInfo>>> ob) {
        RxHelper.subscribeAsync(ob, new io.reactivex.ObservableOnSubscribe<Map<String, List<EmojInfo>>>() {

            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Map<String, List<EmojInfo>>> emitter) throws Exception {
                // The map is assigned before the scan, so if listing throws IOException partway
                // through, the partly filled map is kept and emitted, and later loads skip the
                // scan.
                if (emojMap == null) {
                    emojMap = new HashMap<>();
                    try {
                        String[] groups = App.appContext.getAssets().list("emoj");
                        String[] emojs;
                        for (String g : groups) {
                            List<EmojInfo> emojInfos = new ArrayList<>();
                            emojs = App.appContext.getAssets().list("emoj/" + g);
                            for (String e : emojs) {
                                // Folder names are dash-separated fields: index 1 is the id, 2 the
                                // name, 3 the type and 4 the mic flag, while index 0 is ignored.
                                // For example "a-7-smile-0-false" gives id 7, name "smile", type 0
                                // and flag false. A name with fewer than five fields throws
                                // ArrayIndexOutOfBoundsException, which the IOException handler
                                // does not catch.
                                String[] args = e.split("-");
                                EmojInfo info = new EmojInfo();
                                info.setEmojId(SafeTypeParser.INSTANCE.toInt(args[1]));
                                info.setEmojName(args[2]);
                                info.setEmojType(SafeTypeParser.INSTANCE.toInt(args[3]));
                                info.setSpecialForMic(Boolean.parseBoolean(args[4]));
                                if (info.getEmojType() == 0) {
                                    info.setAnim("emoj/" + g + "/" + e + "/anim.svga");
                                    info.setAnimImagesFolder("emoj/" + g + "/" + e + "/anim/images");
                                    if (info.getEmojId() != 123) {
                                        info.setResultShowTime(DEFAULT_SHOW_TIME);
                                    } else {
                                        //id 为 123 的表情不显示结果,这里特殊处理为0
                                        info.setResultShowTime(0);
                                    }
                                } else if (info.getEmojType() == 2) {
                                    // Type 2 points at a .pag animation but is then stored as type
                                    // 0. Code reading the type afterwards treats it like the SVGA
                                    // group, with a different animation file.
                                    info.setAnim("emoj/" + g + "/" + e + "/anim.pag");
                                    info.setAnimImagesFolder("emoj/" + g + "/" + e + "/anim/images");
                                    info.setResultShowTime(DEFAULT_SHOW_TIME);
                                    info.setEmojType(0);
                                } else {
                                    // Every other type uses a GIF and a result time of 0.
                                    info.setAnim("emoj/" + g + "/" + e + "/anim/data.gif");
                                    info.setResultShowTime(0);
                                }
                                // This reuses the emojs variable, but the for-each above keeps its
                                // own reference to the folder array, so the outer iteration is
                                // unaffected. Each png name is then rewritten in place to a full
                                // asset path.
                                emojs = App.appContext.getAssets().list("emoj/" + g + "/" + e + "/png");
                                for (int i = 0; i < emojs.length; i++) {
                                    emojs[i] = "emoj/" + g + "/" + e + "/png/" + emojs[i];
                                }
                                info.setResults(emojs);
                                info.setEmojPic("emoj/" + g + "/" + e + "/img.png");
                                emojInfos.add(info);
                            }
                            emojMap.put(g, emojInfos);
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                emitter.onNext(emojMap);
            }
        });
    }
}
