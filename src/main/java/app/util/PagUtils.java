/*
 * Loads PAG animations into PAGView and PAGImageView from file paths, URLs, assets or downloaded
 * goods files, and starts playback. It can also replace a composition's image layers with bitmaps
 * and its text layers with TextItem text and color. Raw animation bytes are shared through a
 * static LruCache keyed by URL or asset path. URL and asset loads go through playBytesWithContent,
 * which stops and frees the view before parsing the bytes and setting the new composition.
 * Bitmap-driven paths first collect one bitmap per URL, falling back to a default resource, and
 * only then load and fill the animation.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.jalvovia.ImageLoaderHelper;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageView;
import org.libpag.PAGText;
import org.libpag.PAGView;

import app.image2.UrlManager;

import kotlin.Unit;

public class PagUtils {
    /**
     * Text and fill color for one replaceable text layer; list position i maps to text layer index
     * i.
     */
    public static class TextItem {

        public String text;
        public int color;
    }
    /**
     * LruCache's default sizeOf counts each entry as 1, so at most 10 byte arrays are kept. URL
     * and asset keys share the same cache.
     */
    public static LruCache<String, byte[]> cache = new LruCache<>(10);

    public static void setPagText(PAGView pagView, String filePath, String text) {
        try {
            stop(pagView);


            // Only text layer 0 is changed, and its other attributes come from getTextData(0). Any
            // exception is printed, and the view stays stopped.
            PAGFile pagFile = PAGFile.Load(filePath);
            PAGText textData = pagFile.getTextData(0);
            textData.text = text;
            pagFile.replaceText(0, textData);

            pagView.setComposition(pagFile);

            pagView.play();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadPagFromUrl(PAGView pagView, String animationUrl) {
        // A cache hit plays immediately on the calling thread. A miss downloads asynchronously and
        // plays later on the view's UI thread.
        byte[] cacheData = cache.get(animationUrl);
        if (cacheData != null) {
            playBytesSimple(pagView, cacheData);
        } else {
            // A new client is built for each cache miss. Failures and non-success responses are
            // dropped silently, so nothing plays.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().get().url(animationUrl).build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response != null) {
                        try {
                            if (!response.isSuccessful()) {
                                return;
                            }
                            InputStream inputStream = response.body().byteStream();
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            byte[] data = new byte[1024];
                            int count;
                            // The whole body is read into memory in 1 KB chunks before parsing.
                            while ((count = inputStream.read(data)) != -1) {
                                outputStream.write(data, 0, count);
                            }
                            inputStream.close();
                            outputStream.flush();
                            byte[] byteArray = outputStream.toByteArray();
                            // The bytes are cached before playback, so a later request for the
                            // same URL plays without a network call.
                            getCache().put(animationUrl, byteArray);

                            // View calls are posted to the view's UI thread because this callback
                            // runs on OkHttp's thread.
                            pagView.post(() -> playBytesAfterLoad(pagView, byteArray));
                        } catch (Throwable throwable) {
                        } finally {
                            // The response is closed in every case, including early return and
                            // exceptions.
                            response.close();
                        }
                    }
                }
            });
        }
    }

    public static LruCache getCache() {

        return cache;
    }

    public static void playBytesAfterLoad(PAGView pagView, byte[] byteArray) {
        playBytesSimple(pagView, byteArray);
    }

    public static void cacheAndPause(PAGImageView pagView) {
        try {
            // Any Throwable from caching or pausing is swallowed.
            pagView.cacheAllFramesInMemory();
            pagView.pause();
        } catch (Throwable t) {

        }
    }

    public static void stop(PAGView pagView) {
        try {
            // Frees the view's cache before stopping; errors are swallowed so callers can stop
            // unconditionally.
            pagView.freeCache();
            pagView.stop();
        } catch (Throwable t) {

        }
    }

    public static void playLooping(PAGImageView view) {
        setupImageView(view, -1);
    }

    public static void setupImageView(PAGImageView view, int repeat) {
        view.setScaleMode(3);
        // Callers pass -1 through playLooping.
        view.setRepeatCount(repeat);
    }

    public static void init(PAGView view) {
        setRepeatCount(view, -1);
    }

    public static void setRepeatCount(PAGView view, int repeat) {
        view.setScaleMode(3);
        view.setRepeatCount(repeat);
    }

    /**
     * Returns null typed as Unit so it can serve as a Kotlin lambda result; the delivered pagFile
     * is not used.
     */
    public static Unit playOnLoad(PAGImageView view, PAGFile pagFile) {
        playImage(view);
        return null;
    }

    public static Unit applyFileWithImages(PAGView pagView, Bitmap bitmaps[], List<TextItem> text, PAGFile pagFile) {
        applyFileWithContent(pagView, pagFile, bitmaps, text);
        return null;
    }

    /**
     * Nothing happens unless the file has at least one replaceable image, and then text and
     * bitmaps must be non-null. Text is replaced before images.
     */
    public static void applyFileWithContent(PAGView view, PAGFile pagFile, Bitmap[] bitmaps, List<TextItem> text) {
        if (pagFile == null || view == null)
            return;

        if (pagFile.numImages() > 0) {
            for (int i = 0; i < text.size(); i++) {
                PAGText pagText = new PAGText();
                pagText.text = text.get(i).text;
                pagText.fillColor = text.get(i).color;
                pagText.justification = 1;//居中
                pagFile.replaceText(i, pagText);
            }
            for (int i = 0; i < bitmaps.length; i++) {
                pagFile.replaceImage(i, PAGImage.FromBitmap(bitmaps[i]));
            }
            view.setComposition(pagFile);
            // Resets to the first frame so the replaced content plays from the start.
            view.setProgress(0);
            view.play();

        }
    }

    public static void playImage(PAGImageView view) {
        try {
            view.play();
        } catch (Exception e) {

        }
    }

    public static void loadPagInto(PAGImageView pagView, String animationUrl) {

        // PagLoadUtils does the loading; on delivery the view is only told to play.
        PagLoadUtils.INSTANCE.loadIntoImageView(
                pagView,
                animationUrl,
                (pagFile) -> playOnLoad(pagView, pagFile)
        );
    }

    public static void setCompositionAndPlay(PAGImageView pagView, PAGFile pagFile) {
        pagView.setComposition(pagFile);

        try {
            pagView.play();
        } catch (Exception e) {

        }
    }

    public static void playView(PAGView pagView) {
        try {
            pagView.play();
        } catch (Exception e) {
        }
    }

    /**
     * 加载物品动画
     */
    public static void loadGoodsAnimation(PAGView pagView, GoodsItemBean goods) {

        // The local file name is the hash of the resource key, so a finished download is found
        // here on later calls without fetching again.
        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goods.goodsResourceAnimation));
        if (!file.exists()) {
            String animationUrl = UrlManager.getImageUrl(goods.goodsResourceAnimation);
            // The same hash is passed as the target name so the download lands where the existence
            // check looks. Download failures are ignored.
            DownloadUtil.getInstance().downloadGoodsImage(animationUrl,
                    HashUtils.hash(goods.goodsResourceAnimation),
                    100,
                    new DownloadUtil.DownloadCallback() {
                        @Override
                        public void onSuccess(File file, String endWith) {
                            if (pagView != null) {
                                play(pagView, file.getPath());
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });
        } else {
            play(pagView, file.getPath());
        }
    }
    public static void play(PAGView pagView, String path) {
        // Progress is reset after setPath so playback always starts at frame 0.
        pagView.setPath(path);
        pagView.setProgress(0);
        pagView.play();
    }

    public static void setCompositionAndPlayView(PAGView pagView, PAGFile pagFile) {
        pagView.setComposition(pagFile);

        try {
            pagView.play();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 加载 assets 目录下的 PAG 动画
     */
    public static void loadAssetPag(
            PAGView pagView,
            String assetPath
    ) {
        loadAssetWithContent(pagView, assetPath, null, null);
    }

    public static void loadAssetWithContent(
            PAGView pagView,
            String assetPath,
            Bitmap[] bitmaps,
            List<PagUtils.TextItem> text
    ) {
        // Assets share the byte cache, keyed by asset path.
        byte[] cacheData = cache.get(assetPath);
        if (cacheData != null) {
            playBytesWithContent(pagView, cacheData, bitmaps, text);
            return;
        }

        try {
            // The asset is read synchronously on the calling thread; any error is printed and
            // nothing plays.
            InputStream inputStream = App.getInstance().getAssets().open(assetPath);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] data = new byte[1024];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            inputStream.close();
            outputStream.flush();

            byte[] allBytes = outputStream.toByteArray();
            cache.put(assetPath, allBytes);

            playBytesWithContent(pagView, allBytes, bitmaps, text);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    public static void loadPagWithBitmapUrls(
            PAGView pagView,
            String key,
            List<String> bitmapUrls,
            List<PagUtils.TextItem> texts
    ) {
        // Both lists must be non-empty, or nothing loads.
        if (bitmapUrls == null || bitmapUrls.size() == 0) {
            return;
        }
        if (texts == null || texts.size() == 0) {
            return;
        }
        int size = bitmapUrls.size();
        Bitmap[] bitmaps = new Bitmap[size];
        // Counts finished slots, whether loaded, failed or empty. incrementAndGet is atomic, so
        // exactly one completion sees the count reach the size and starts playback once, with
        // every slot filled. For example, with 3 URLs where one is empty, the empty one counts 1
        // in the loop and the two callbacks bring it to 2 and then 3.
        final AtomicInteger loaded = new AtomicInteger();
        for (int index = 0; index < bitmapUrls.size(); ++index) {
            final String headerUrl = bitmapUrls.get(index);

            if (headerUrl.isEmpty()) {
                // An empty URL gets the default image immediately. If every URL is empty, playback
                // starts synchronously on the last loop pass.
                bitmaps[index] = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_default_main);
                if (loaded.incrementAndGet() >= bitmapUrls.size()) {
                    loadAssetWithContent(pagView, key, bitmaps, texts);
                }
                continue;
            }

            final int position = index;
            ImageUtil.preloadUrl(pagView.getContext(), headerUrl, new ImageLoaderHelper.ImageLoadCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    bitmaps[position] = bitmap;
                    if (loaded.incrementAndGet() >= bitmapUrls.size()) {
                        // key is used as an asset path, not a URL.
                        loadAssetWithContent(pagView, key, bitmaps, texts);
                    }
                }

                @Override
                public void onFailed() {
                    bitmaps[position] = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_default_main);
                    if (loaded.incrementAndGet() >= bitmapUrls.size()) {
                        loadAssetWithContent(pagView, key, bitmaps, texts);
                    }
                }
            });
        }
    }

    public static void playBytesSimple(PAGView view, byte[] byteArray) {
        playBytesWithContent(view, byteArray, null, null);
    }

    public static void playBytesWithContent(
            PAGView pagView,
            byte[] byteArray,
            Bitmap[] bitmaps,
            List<PagUtils.TextItem> text
    ) {
        // The previous composition is stopped and freed before new bytes are parsed. The cache
        // holds raw bytes, so each play parses them again.
        stop(pagView);

        PAGFile pagFile = PAGFile.Load(byteArray);

        if (bitmaps != null) {
            for (int i = 0; i < bitmaps.length; i++) {
                // Bitmap i replaces image layer i, and a null list skips replacement.
                pagFile.replaceImage(i, PAGImage.FromBitmap(bitmaps[i]));
            }
        }
        if (text != null) {
            for (int i = 0; i < text.size(); i++) {
                PAGText pagText = new PAGText();
                pagText.text = text.get(i).text;
                pagText.fillColor = text.get(i).color;
                pagText.justification = 1; // 居中
                pagFile.replaceText(i, pagText);
            }
        }

        pagView.setComposition(pagFile);

        try {
            pagView.play();
        } catch (Exception e) {
            // ignore
        }
    }
    public static void playPag(PAGView pagView, String Url, List<String> bitmapUrls, List<TextItem> texts, int pagDefaultRes) {
        if (bitmapUrls == null || bitmapUrls.isEmpty()) {
            return;
        }
        if (texts == null || texts.isEmpty()) {
            return;
        }
        int size = bitmapUrls.size();
        Bitmap[] bitmaps = new Bitmap[size];
        for (int index = 0; index < bitmapUrls.size(); ++index) {
            final String headerUrl = bitmapUrls.get(index);
            // TextUtils.isEmpty also covers null URLs, which get the caller's default resource.
            if (TextUtils.isEmpty(headerUrl) || headerUrl.isEmpty()) {
                bitmaps[index] = BitmapUtils.decodeResource(App.appContext, pagDefaultRes);
            } else {
                // Every bitmap is decoded synchronously on the calling thread before the animation
                // is looked up.
                bitmaps[index] = BitmapUtils.decodeUrl(App.appContext,headerUrl);
            }
        }
        if (size < bitmapUrls.size()) return;
        // A file already present under the hashed URL is used directly; otherwise it is downloaded
        // first. Either way, applyFileWithImages only plays if the file has replaceable images.
        File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(Url));
        if (file.exists()) {
            PagLoadUtils.INSTANCE.loadIntoPagView(pagView, file.getAbsolutePath(), (pagFile) -> applyFileWithImages(pagView, bitmaps, texts, pagFile));
        } else {
            DownloadUtil.getInstance().enqueueDefault(Url, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file,String endWith) {
                    PagLoadUtils.INSTANCE.loadIntoPagView(pagView, file.getAbsolutePath(), (pagFile) -> applyFileWithImages(pagView, bitmaps, texts, pagFile));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    //ignore
                }
            });
        }
    }
}
