/*
 * Plays SVGA animations in an SVGAImageView from assets, local files, URLs or goods data.
 * loadGoodsAnimation picks a file name, decodes the copy in the goods directory with the shared
 * parser when it exists, and otherwise queues a download and streams the animation from its URL.
 * For goods type 112 the missing-file path only queues the download, and the method returns false.
 * The asset, file and URL loaders each create their own parser. Only the local-file branch of
 * loadGoodsAnimation uses the static one from getParser.
 */
package app.util;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.opensource.svgaplayer.SVGAImageView;

import app.download.ResourceDownloadManager;
import app.gift2.GiftPanelManager;
import app.gift2.GoodsManager;
import app.image2.UrlManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class SvgaUtils {
    public final static String TAG = "SVGAUtils_";
    /**
     * Created lazily by getParser and reused afterwards.
     */
    public static SVGAParser svgaParser;

    public static void downloadGoodsAnimation(String type, GoodsItemBean goodsInfo) {
        // The file name comes from HashUtils.toFileName of the animation resource, the same name
        // that loadGoodsAnimation looks for in the goods directory.
        DownloadUtil.getInstance().downloadGoodsImage(type, HashUtils.toFileName(goodsInfo.goodsResourceAnimation), 100, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(File file, String url) {
            }
        });
    }

    /**
     * 从assets加载svga，无限循环播放
     */
    public static void loadAsset(SVGAImageView svgaImageView, String aniFile) {
        loadAssetWithLoop(svgaImageView, aniFile, true);
    }

    /**
     * 从assets加载svga
     *
     * @param loop 是否无限循环，false时只播放一次
     */
    public static void loadAssetWithLoop(SVGAImageView svgaImageView, String aniFile, boolean loop) {
        // A null view is logged and the method returns before any parsing starts.
        if (svgaImageView == null) {
            Logger.log(TAG, "Asset_svgaImageView == NULL");
            return;
        }

        // A local parser that shadows the static field; each call builds a new one.
        SVGAParser svgaParser = new SVGAParser(svgaImageView.getContext());

        svgaParser.decodeFromAssets(aniFile, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity movieItem) {
                Logger.log(TAG, "Asset_SVGA_SUCCESS");
                SVGADrawable drawable = new SVGADrawable(movieItem);
                svgaImageView.setImageDrawable(drawable);
                // With loop false, playback is limited to one loop. With loop true, the view's
                // existing loop setting is left unchanged.
                if (!loop) {
                    svgaImageView.setLoops(1);
                }
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
                Logger.log(TAG, "Asset_SVGA加载失败");
            }
        });
    }

    public static void loadFile(SVGAImageView svgaImageView, File file) {
        if (svgaImageView == null) {
            Logger.log(TAG, "File_svgaImageView == NULL");
            return;
        }

        // Only a missing or unopenable file reaches the catch. Parse failures arrive
        // asynchronously through onError.
        try {
            FileInputStream inputStream = new FileInputStream(file);

            SVGAParser svgaParser = new SVGAParser(svgaImageView.getContext());
            svgaParser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity movieItem) {
                    Logger.log(TAG, "File_SVGA_SUCCESS");
                    SVGADrawable drawable = new SVGADrawable(movieItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Logger.log(TAG, "File_SVGA加载失败");
                }
            }, true);
        } catch (FileNotFoundException e) {
            Logger.log(TAG, "File_本地File不存在:" + file.getAbsolutePath());
            e.printStackTrace();
        }
    }

    public static boolean loadGoodsById(SVGAImageView svgaImageView, int goodsId, int goodsType) {
        // Looks up the goods through GoodsManager; a null lookup result makes loadGoodsAnimation
        // return false.
        return loadGoodsAnimation(svgaImageView, GoodsManager.getInstance().getGoodsOfType(goodsId, goodsType));
    }

    public static boolean loadGoodsAnimation(SVGAImageView svgaImageView, GoodsItemBean goodsData) {
        if (svgaImageView == null) {
            Logger.log(TAG, "GoodAnim_svgaImageView == NULL");
            return false;
        }

        if (goodsData == null) {
            Logger.log(TAG, "GoodAnim_goodsData == NULL");
            return false;
        }

        String resourceAnimation;

        // 112：契约类型
        if (goodsData.goodsType == 112) {
            // The file name comes from the ContractInfo built by GiftPanelManager, not from
            // hashing the resource.
            ContractInfo giftInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(goodsData, 0, 0, "");
            resourceAnimation = giftInfo.getApplyResource();
        } else {
            // The same hashed name that downloadGoodsAnimation uses.
            resourceAnimation = HashUtils.toFileName(goodsData.goodsResourceAnimation);
        }

        File svgaFile = new File(PathUtils.getGoodsDir(), resourceAnimation);
        // Whether the file exists in the goods directory decides between the local path and the
        // remote path.
        if (svgaFile.exists()) {
            //SD卡里面有，解析显示
            try {
                FileInputStream inputStream = new FileInputStream(svgaFile);

                // This is the only path that uses the shared parser from getParser.
                getParser().decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity movieItem) {
                        Logger.log(TAG, "GoodAnim_SVGA_SUCCESS");
                        SVGADrawable drawable = new SVGADrawable(movieItem);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {
                        // On a parse failure it streams from the URL without queuing a download,
                        // and this happens for type 112 as well.
                        Logger.log(TAG, "GoodAnim_SVGA加载File失败");
                        //解析失败则加载线上的
                        loadHttp(svgaImageView, UrlManager.getImageUrl(goodsData.goodsResourceAnimation));
                    }
                }, true);

            } catch (FileNotFoundException e) {
                // Reached when exists() passed but opening the file failed. It queues a download,
                // then either stops for type 112 or streams from the URL.
                Logger.log(TAG, "GoodAnim_本地File未查询到");
                e.printStackTrace();
                StringBuilder httpUrl = new StringBuilder().append(UrlManager.getImageUrl(goodsData.goodsResourceAnimation));
                ResourceDownloadManager.getInstance().enqueueDownload(httpUrl.toString(), PathUtils.getGoodsDir(), "");
                if (goodsData.goodsType == 112) {
                    //契约下载下来这里先不加载
                    return false;
                }
                //加载线上的
                loadHttp(svgaImageView, httpUrl.toString());
            }
        } else {
            Logger.log(TAG, "GoodAnim_本地File不存在");
            String url = UrlManager.getImageUrl(goodsData.goodsResourceAnimation);
            ResourceDownloadManager.getInstance().enqueueDownload(url, PathUtils.getGoodsDir(), "");

            // For type 112 only the download is queued, and false tells the caller that nothing is
            // being shown.
            if (goodsData.goodsType == 112) {
                //契约下载下来这里不显示
                return false;
            }

            //加载线上的
            loadHttp(svgaImageView, url);
        }
        // True means a load was started. Decoding is asynchronous, so it can still fail
        // afterwards.
        return true;
    }

    public static void loadHttp(SVGAImageView svgaImageView, String httpUrl) {
        if (svgaImageView == null) {
            Logger.log(TAG, "HTTP_svgaImageView == NULL");
            return;
        }

        try {
            SVGAParser svgaParser = new SVGAParser(svgaImageView.getContext());
            // The URL goes through UrlParamUtils.addParams before decoding. Exceptions thrown
            // while starting are printed, not rethrown.
            svgaParser.decodeFromURL(UrlParamUtils.addParams(httpUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    Logger.log(TAG, "HTTP_SVGA_SUCCESS");
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Logger.log(TAG, "HTTP_SVGA加载失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SVGAParser getParser() {
        // Initialized with the application context on the first call; later calls return the same
        // instance.
        if (svgaParser == null) {
            Logger.log(TAG, "parser 初始化");
            svgaParser = SVGAParser.Companion.shareParser();
            svgaParser.init(App.appContext);
        }
        return svgaParser;
    }
}
