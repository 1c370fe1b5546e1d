/*
 * Holds a per-goods bitmap cache bounded by byte size, and builds paths to a goods item's display
 * files. Each path is the folder ResourceDownloadManager names for the key, a separator, and one
 * of the fixed file names. Only readColorText touches the disk: it resolves color.txt under the
 * goods directory and reads it as UTF-8.
 */
package app.gift2;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.download.ResourceDownloadManager;
import app.util.PathUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class GiftResourceCache {
    public static final String MES_BG_FILE = "mes_bg.png";
    public static final String LEFT_TOP_JSON_FILE = "left_top.json";
    public static final String LEFT_TOP_PNG_FILE = "left_top.png";
    public static final String LEFT_TOP_PAG_FILE = "left_top.pag";
    public static final String LEFT_BOTTOM_JSON_FILE = "left_bottom.json";
    public static final String LEFT_BOTTOM_PNG_FILE = "left_bottom.png";
    public static final String LEFT_BOTTOM_PAG_FILE = "left_bottom.pag";
    public static final String RIGHT_TOP_JSON_FILE = "right_top.json";
    public static final String RIGHT_TOP_PNG_FILE = "right_top.png";
    public static final String RIGHT_TOP_PAG_FILE = "right_top.pag";
    public static final String RIGHT_BOTTOM_JSON_FILE = "right_bottom.json";
    public static final String RIGHT_BOTTOM_PNG_FILE = "right_bottom.png";
    public static final String RIGHT_BOTTOM_PAG_FILE = "right_bottom.pag";
    public static final String COLOR_FILE = "color.txt";
    /**
     * Keyed by goods id; sizes are counted in bytes through BitmapEntry.getByteSize.
     */
    public LruCache<Integer, BitmapEntry> bitmapCache;
    public static GiftResourceCache instance;

    public static GiftResourceCache getInstance(){
        if(instance == null){
            instance = new GiftResourceCache();
        }
        return instance;
    }


    public GiftResourceCache(){
        // The budget is 1024 * 1024 = 1,048,576 bytes, because sizeOf reports bytes, so a single
        // entry larger than that does not stay cached.
        int maxSize = 1024 * 1024;
        bitmapCache = new LruCache<Integer, BitmapEntry>(maxSize){

            @Override
            public int sizeOf(Integer key, BitmapEntry value) {
                return value.getByteSize();
            }
        };
    }


    /**
     * First put wins: an existing entry for the id is kept, so replacing one needs removeBitmap
     * first.
     */
    public void putBitmap(Integer goodsId, BitmapEntry bitmapEntry){
        BitmapEntry bitmap = bitmapCache.get(goodsId);
        if(bitmap == null){
            bitmapCache.put(goodsId, bitmapEntry);
        }
    }

    public void removeBitmap(Integer goodsId){
        bitmapCache.remove(goodsId);
    }


    /**
     * The int key is boxed to Integer, matching the keys putBitmap stores.
     */
    public BitmapEntry getBitmap(int onlyChar) {
        return bitmapCache.get(onlyChar);
    }

    public String getMesBgPath(String onlyChar){
        // The returned path is relative; readColorText shows it being resolved against
        // PathUtils.getGoodsDir().
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + MES_BG_FILE;
    }

    public String getLeftTopJsonPath(String onlyChar) {
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_TOP_JSON_FILE;
    }

    public String getLeftTopPngPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_TOP_PNG_FILE;
    }

    public String getLeftTopPagPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_TOP_PAG_FILE;
    }

    public String getLeftBottomJsonPath(String onlyChar) {
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_BOTTOM_JSON_FILE;
    }

    public String getLeftBottomPngPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_BOTTOM_PNG_FILE;
    }

    public String getLeftBottomPagPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + LEFT_BOTTOM_PAG_FILE;
    }

    public String getRightTopJsonPath(String onlyChar) {
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_TOP_JSON_FILE;
    }

    public String getRightTopPngPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_TOP_PNG_FILE;
    }

    public String getRightTopPagPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_TOP_PAG_FILE;
    }

    public String getRightBottomJsonPath(String onlyChar) {
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_BOTTOM_JSON_FILE;
    }

    public String getRightBottomPngPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_BOTTOM_PNG_FILE;
    }

    public String getRightBottomPagPath(String onlyChar){
        return ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + RIGHT_BOTTOM_PAG_FILE;
    }

    public String readColorText(String onlyChar) {
        String file = ResourceDownloadManager.getInstance().getBaseName(onlyChar) + File.separator + COLOR_FILE;
        File txt = new File(PathUtils.getGoodsDir(), file);

        // The buffer is sized from the file length; for a missing file the length is 0 and opening
        // the stream throws, so null is returned.
        byte[] bytes = new byte[(int) txt.length()];

        try {
            FileInputStream fis = new FileInputStream(txt);
            // One read call fills the buffer, and the bytes are then decoded as UTF-8.
            fis.read(bytes);
            fis.close();

            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static class BitmapEntry {
        public Bitmap bitmap;
        public int extraSize;


        public int getByteSize(){
            // Pixel bytes plus, when extraSize is non-zero, the length of its decimal text, e.g.
            // 1500 adds 4 and -3 adds 2.
            int size = bitmap != null ? bitmap.getByteCount() : 0;
            if(extraSize != 0){
                size += String.valueOf(extraSize).getBytes().length;
            }
            return size;
        }

    }
}
