/*
 * Keeps album browsing and selection settings in static fields that every caller in the process
 * shares, so no instance is ever needed. reset() puts most fields back to their initial values,
 * but it leaves enabled, lastPath and callback unchanged, so those keep their values across a
 * reset. matchesFilter and isVideoOnly both read filterTypes, and isDefaultOrder reads sortOrder.
 */
package album;

import app.image.ImageLoader;

import com.brarito.guigui.photos.album.entity.Photo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 在应用生命周期内临时保留的照片状态数据。
 * 用于在相册浏览过程中维护选择状态、筛选条件等动态信息。
 */
public class PhotoSelectionState {

    // 单选模式
    public static final int MODE_SINGLE = 0;
    // 多选模式
    public static final int MODE_MULTI = 1;

    // 当前选择模式
    @RetainSource
    public static int mode = MODE_MULTI;
    // 网格列数
    public static int columns = 1;
    // 最大可选数量
    public static long maxSize = 1;
    // 资源类型
    public static int type = 1;
    // 是否允许根据类型过滤显示
    public static boolean enabled;
    // 已选择的照片列表
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();
    // 是否正在预览
    public static boolean previewing = false;
    // 是否正在编辑状态
    public static boolean editing = false;
    // 搜索关键字
    public static String keyword = "";
    // 内容是否被压缩
    public static boolean compressed = false;
    // 最后一次浏览的相册路径
    public static String lastPath = null;
    // 排序方式
    public static int sortOrder = 1;
    // 是否选择了原图
    public static boolean original = false;
    // 是否显示相机入口
    public static boolean showCamera = true;
    // 允许显示的媒体类型过滤器
    public static List<String> filterTypes = new ArrayList<>();
    // 拍摄照片是否已被裁剪
    public static boolean cropped = false;
    // 是否正在加载
    public static boolean loading = false;
    // 网格展示模式
    public static boolean showGrid = true;
    // 过滤的起始时间
    public static long startTime = 0;
    // 过滤的结束时间
    public static long endTime = Long.MAX_VALUE;

    public static ImageLoader callback = null;

    /** 是否已完成所有资源的加载 */
    public static boolean finished = false;

    /** 是否包含视频资源 */
    public static boolean hasVideo = false;

    /** 已选择的照片数量 */
    public static int count = 0;

    /** 尚在处理中的资源数量 */
    public static int pendingCount = 0;


    /**
     * 重置所有状态至默认值。
     */
    public static void reset() {
        mode = MODE_MULTI;
        columns = 1;
        maxSize = 1;
        type = 1;
        selectedPhotos.clear();
        previewing = false;
        editing = false;
        keyword = "";
        compressed = false;
        sortOrder = 1;
        original = false;
        showCamera = true;
        filterTypes = new ArrayList<>();
        cropped = false;
        loading = false;
        showGrid = true;
        startTime = 0;
        endTime = Long.MAX_VALUE;
        finished = false;
        hasVideo = false;
        count = 0;
        pendingCount = 0;
    }

    /**
     * 当前是否使用默认排序。
     *
     * @return 默认排序时为 true；自定义排序时为 false。
     */
    public static boolean isDefaultOrder() {
        // Only the value 1 counts as the default order. Any other sortOrder value returns false.
        return sortOrder == 1;
    }

    /**
     * 判断给定 MIME 类型是否符合当前过滤规则。
     *
     * @param mimeType 待测的内容类型字符串
     * @return 匹配时为 true
     */
    public static boolean matchesFilter(String mimeType) {
        // Only the input is lowercased, not the filter entries. For example, "Video/MP4" becomes
        // "video/mp4", which contains "video" and returns true. An entry written as "Video" would
        // never match. A null mimeType throws NullPointerException, and an empty filterTypes
        // always gives false.
        mimeType = mimeType.toLowerCase();
        for (String type : filterTypes){
            if (mimeType.contains(type)){
                return true;
            }
        }
        return false;
    }

    /**
     * 当前是否只允许选择视频资源。
     * 即过滤类型只包含一个条目且该条目为 "video"。
     *
     * @return 仅视频类型时为 true
     */
    public static boolean isVideoOnly() {
        // The size check runs first, so get(0) is never called on an empty list. ["video"] gives
        // true, while ["video","image"] and [] give false.
        return (filterTypes.size() == 1) && (filterTypes.get(0).equals("video"));
    }

    /**
     * SOURCE retention means the compiler drops this annotation, so it has no effect at runtime on
     * the field it marks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetainSource {
    }
}
