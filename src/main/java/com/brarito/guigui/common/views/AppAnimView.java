/*
 * Shows one image or animation at a time inside this frame. The source can be a bare URL, a local
 * file, a goods item or an achievement record, and each play, show or hide entry point first
 * removes whatever child is already there. The goods and achievement entry points first check
 * whether the resource URL ends in a still-image suffix. If not, they look for a cached file under
 * a hashed name, play it when it exists, and otherwise download it before playing. Lottie JSON,
 * SVGA, PAG and MP4 files each get their own child view. Progress goes out through the single
 * shared AnimPlayListener: onFinish is the common end signal for completion, download failure and
 * empty input, while onStart comes only from the Lottie, PAG and MP4 paths.
 */
package com.brarito.guigui.common.views;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGACallback;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import app.gift2.GiftPanelManager;
import app.gift2.GoodsManager;

import app.image2.UrlManager;

import app.util.DownloadUtil;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.SvgaUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.libpag.PAGView;

/**
 * 支持多格式动画View，包括：{@link LottieAnimationView}、{@link SVGAImageView}、{@link PAGView}、{@link ImageView}
 */

public class AppAnimView extends FrameLayout {
    /**
     * Shared by every player and download callback built here, and read when the callback fires
     * rather than when it was created, so replacing or nulling it mid-playback affects the running
     * animation. Null means no notifications are sent.
     */
    public AnimPlayListener animPlayListener;
    public final String TAG = "AppAnimView_";
    /**
     * Suffix constants are compared against lower-cased URLs and paths, so "FILE.SVGA" still
     * matches svgaSuffix. Only png, jpg, gif and jpeg are treated as still images by the dispatch
     * methods.
     */
    public final String pngSuffix = ".png";
    public final String jpgSuffix = ".jpg";
    public final String gifSuffix = ".gif";
    public final String jpegSuffix = ".jpeg";
    public final String webpSuffix = ".webp";
    public final String svgaSuffix = ".svga";
    public final String pagSuffix = ".pag";
    public final String jsonSuffix = ".json";
    public final String mp4Suffix = ".mp4";

    public AppAnimView(@NonNull Context context) {
        super(context);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns a new params object on each call, so every child fills the whole frame regardless of
     * which format created it.
     */
    private ViewGroup.LayoutParams getMatchLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * 播放 Pag 动画,使用 URL 加载
     * @param imageUrl PAG 文件的 URL
     * @param loopTime 循环次数
     */
    public void playPagUrl(String imageUrl, int loopTime) {
        // Clearing happens before the emptiness check, so an empty URL still leaves the frame
        // blank.
        removeAllViews();
        if (TextUtils.isEmpty(imageUrl)) return;

        // createPagView has already added the view to this frame, so no addView is needed here.
        PAGView pagView = createPagView(loopTime);
        PagUtils.loadPagFromUrl(pagView, imageUrl);
    }

    /**
     * SVGA goods path for a cache miss. The view is only attached when SvgaUtils reports that
     * loading started; on a false result the listener gets onFinish and the frame stays empty but
     * keeps its current visibility.
     */
    public void playSvgaGoods(GoodsItemBean goodsItemBean, int loopTime) {
        removeAllViews();
        if (goodsItemBean == null) {
            return;
        }
        SVGAImageView svgaView = createSvgaView(loopTime);
        if (SvgaUtils.loadGoodsAnimation(svgaView, goodsItemBean)) {
            addView(svgaView);
        } else {
            if (animPlayListener != null) {
                animPlayListener.onFinish();
            }
        }
    }

    /**
     * A null or missing file leaves the frame empty with no listener call. The loop count goes
     * straight to createSvgaView, so only a positive count wires the finish callback.
     */
    public void playSvgaFile(File filePath, int loopTime) {
        removeAllViews();
        if (filePath != null && filePath.exists()) {

            SVGAImageView svgaView = createSvgaView(loopTime);
            SvgaUtils.loadFile(svgaView, filePath);
            addView(svgaView);
        }
    }


    /**
     * 显示图片，参数为服务器传输的原始路径
     */
    public void showImageUrl(String imagePathUrl) {
        // Unlike showImage, this sets no scale type or placeholder and loads through
        // loadGifFrameAgain, with the raw server path turned into a full URL by
        // UrlManager.getImageUrl.
        removeAllViews();
        setVisibility(VISIBLE);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        ImageUtil.loadGifFrameAgain(imageView, UrlManager.getImageUrl(imagePathUrl));
        addView(imageView);
    }

    /**
     * Resolves a sub-achievement to either a still image or an animation file. A null record hides
     * the frame without notifying the listener. showNumber is the loop count handed to whichever
     * player is chosen.
     */
    public void showSubAchievement(SubAchievementInfoList subAchievementInfo, int showNumber) {
        removeAllViews();

        if (subAchievementInfo == null) {
            hide();
            return;
        }

        // With no action icon, the plain icon is shown via buildImageUrl with 200 as its second
        // argument; only this sub-achievement variant uses buildImageUrl, while the other
        // achievement methods use getImageUrl.
        if (subAchievementInfo.getActionIcon() == null || "".equals(subAchievementInfo.getActionIcon())) {
            showImage(UrlManager.buildImageUrl(subAchievementInfo.getIcon(), 200));
            setVisibility(VISIBLE);
            return;
        }

        // Visibility is set before the suffix checks so that every remaining branch, including the
        // asynchronous downloads, runs with the frame shown.
        setVisibility(VISIBLE);
        // 判断地址是否为图片
        if (subAchievementInfo.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                subAchievementInfo.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                subAchievementInfo.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                subAchievementInfo.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
            showImage(UrlManager.getImageUrl(subAchievementInfo.getActionIcon()));
            return;
        }

        // 计算下载地址
        String savePath = PathUtils.getActionIconDir() + "/" + HashUtils.hashName(subAchievementInfo.getActionIcon());
        File file = new File(savePath);

        // 文件存在,直接播放
        if (file.exists()) {
            // If the cached path matches none of the four animation suffixes, the method returns
            // with the frame visible and empty and no listener call.
            if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                playSvgaFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                playLottieFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                playPagFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                playMp4File(file, showNumber);
            }
            return;
        }

        // 异步下载,下载完成之后再播放
        if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
            downloadAndPlaySvga(subAchievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
            downloadAndPlayJson(subAchievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
            downloadAndPlayPag(subAchievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
            downloadAndPlayMp4(subAchievementInfo.getActionIcon(), showNumber);
        }
    }

    /**
     * Same resolution as showSubAchievement, except that a null record also sends onFinish so a
     * waiting caller can move on, and the fallback icon goes through getImageUrl.
     */
    public void showAchievementLevel(AchievementLevelInfoBeanList achievementInfo, int showNumber) {
        removeAllViews();

        // 不需要显示成就动画
        if (achievementInfo == null) {
            hide();
            if (this.animPlayListener != null) {
                this.animPlayListener.onFinish();
            }
            return;
        }

        // A null or empty action icon falls back to the static icon; no onFinish is sent on this
        // path.
        if (achievementInfo.getActionIcon() == null || "".equals(achievementInfo.getActionIcon())) {
            showImage(UrlManager.getImageUrl(achievementInfo.getIcon()));
            setVisibility(VISIBLE);
            return;
        }

        setVisibility(VISIBLE);
        // 判断地址是否为图片
        if (achievementInfo.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
            showImage(UrlManager.getImageUrl(achievementInfo.getActionIcon()));
            return;
        }

        // 计算下载地址
        String savePath = PathUtils.getActionIconDir() + "/" + HashUtils.hashName(achievementInfo.getActionIcon());
        File file = new File(savePath);

        // 文件存在,直接播放
        if (file.exists()) {
            if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                playSvgaFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                playLottieFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                playPagFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                playMp4File(file, showNumber);
            }
            return;
        }

        // 异步下载,下载完成之后再播放
        if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
            downloadAndPlaySvga(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
            downloadAndPlayJson(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
            downloadAndPlayPag(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
            downloadAndPlayMp4(achievementInfo.getActionIcon(), showNumber);
        }
    }

    /**
     * Third copy of the achievement dispatch. On null it only hides, with no onFinish, unlike
     * showAchievementLevel.
     */
    public void showAchievement(AchievementInfoBeanList achievementInfo, int showNumber) {
        removeAllViews();

        if (achievementInfo == null) {
            hide();
            return;
        }

        // The static icon fallback is shown without any listener call.
        if (achievementInfo.getActionIcon() == null || "".equals(achievementInfo.getActionIcon())) {
            showImage(UrlManager.getImageUrl(achievementInfo.getIcon()));
            setVisibility(VISIBLE);
            return;
        }

        setVisibility(VISIBLE);
        // 判断地址是否为图片
        if (achievementInfo.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                achievementInfo.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
            showImage(UrlManager.getImageUrl(achievementInfo.getActionIcon()));
            return;
        }

        // 计算下载地址
        String savePath = PathUtils.getActionIconDir() + "/" + HashUtils.hashName(achievementInfo.getActionIcon());
        File file = new File(savePath);

        // 文件存在,直接播放
        if (file.exists()) {
            if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                playSvgaFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                playLottieFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                playPagFile(file, showNumber);
            } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                playMp4File(file, showNumber);
            }
            return;
        }

        // 异步下载,下载完成之后再播放
        if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
            downloadAndPlaySvga(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
            downloadAndPlayJson(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
            downloadAndPlayPag(achievementInfo.getActionIcon(), showNumber);
        } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
            downloadAndPlayMp4(achievementInfo.getActionIcon(), showNumber);
        }
    }

    /**
     * 下载json文件并播放
     */
    public final void downloadAndPlayJson(String jsonUrl, int showNumber) {
        // The raw path becomes a full URL via UrlManager.getImageUrl before being queued. On
        // failure the error is logged and onFinish is sent so callers are not left waiting. On
        // success the downloaded file is played as Lottie.
        String downloadUrl = UrlManager.getImageUrl(jsonUrl);
        // 异步下载
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "JSON网络文件下载失败：" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                // playLottieFile clears the frame again, so anything shown while the download ran
                // is replaced.
                playLottieFile(file, showNumber);
            }

        });
    }

    /**
     * 下载pag文件并播放
     *
     * @param showNumber 播放次数
     */
    public final void downloadAndPlayPag(String pagUrl, int showNumber) {
        // Same pattern as downloadAndPlayJson, but hands the file to playPagFile.
        String downloadUrl = UrlManager.getImageUrl(pagUrl);
        // 异步下载
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "PAG网络文件下载失败：" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                playPagFile(file, showNumber);
            }
        });
    }

    public final void downloadAndPlaySvga(String svgaUrl, int showNumber) {
        // Same download-then-play pattern, ending in playSvgaFile.
        String downloadUrl = UrlManager.getImageUrl(svgaUrl);
        // 异步下载
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "SVGA网络文件下载失败：" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                playSvgaFile(file, showNumber);
            }
        });
    }

    public final void downloadAndPlayMp4(String mp4Url, int showNumber) {
        // Same download-then-play pattern, ending in playMp4File.
        String downloadUrl = UrlManager.getImageUrl(mp4Url);
        // 异步下载
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "MP4网络文件下载失败：" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                playMp4File(file, showNumber);
            }

        });
    }

    public final void downloadAndPlayGoodsMp4(GoodsItemBean goodsItemBean, int showNumber) {
        // Reads goodsResourceAnimation directly, so the bean must be non-null here;
        // playGoodsAnimation and playGoodsWithFallback only reach this after their own null and
        // empty checks.
        String downloadUrl = UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation);
        // 异步下载
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "MP4网络文件下载失败：" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                playMp4File(file, showNumber);
            }
        });
    }

    /**
     * 创建可以用户动画 play 的 LottieView。
     *
     * @param loopTime 循环次数
     * @return 返回 LottieAnimationView
     */
    @NonNull
    public final LottieAnimationView createLottieView(int loopTime) {
        // Builds a full-size Lottie view but does not attach it; playLottieFile adds it after
        // loading.
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setLayoutParams(getMatchLayoutParams());
        // A positive loop count becomes a Lottie repeat count one lower, since Lottie repeats after
        // the first pass. Other values are passed straight through.
        lottieAnimationView.setRepeatCount(loopTime > 0 ? loopTime - 1 : loopTime);

        // The start and end listener is only attached for a positive count. With 0 or below the
        // animation still plays, but the AnimPlayListener gets no onStart or onFinish from it.
        if (loopTime > 0) {
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (animPlayListener != null) {
                        animPlayListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        // Lottie looks up embedded image assets in the "images" assets folder.
        lottieAnimationView.setImageAssetsFolder("images");
        return lottieAnimationView;
    }

    /**
     * 创建可以用于 play 的 SVGAImageView
     *
     * @param loopTime 动画循环次数
     * @return 返回 SVGAImageView
     */
    public final SVGAImageView createSvgaView(int loopTime) {
        // Creates a centre-cropped, full-size SVGA view. The loop count is passed through
        // unchanged, and the caller decides when to attach it.
        SVGAImageView svgaView = new SVGAImageView(getContext());
        svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaView.setLayoutParams(getMatchLayoutParams());
        svgaView.setLoops(loopTime);
        // Only positive counts get the finish callback, which is the only SVGA event forwarded;
        // SVGA playback never sends onStart.
        if (loopTime > 0) {
            svgaView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int frame, double percentage) {
                }
            });
        }
        return svgaView;
    }

    /**
     * 隐藏动画
     */
    public void hide() {
        // Visibility is set to GONE before clearing, so the frame takes no layout space
        // afterwards. No listener call is made here; callers that need one send onFinish
        // themselves.
        setVisibility(GONE);
        removeAllViews();
    }

    /**
     * 按商品 id 和类型显示商品
     *
     * @param goodsId   商品id
     * @param showTimes 显示次数
     */
    public void showGoodsById(int goodsId, int goodtsType, int showTimes) {
        // Looks the goods item up by type and id; a null result reaches showGoods, which hides the
        // frame.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodtsType, goodsId);
        showGoods(goodsItemBean, showTimes);
    }

    /**
     * Chooses what to show in priority order: the animation resource, then the goods resource
     * image, then the goodsIoc image. A null bean hides the frame with no listener call.
     */
    public void showGoods(GoodsItemBean goodsItemBean, int showTimes) {
        removeAllViews();
        if (goodsItemBean == null) {
            hide();
            return;
        }
        setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
            // playGoodsAnimation repeats the removal and visibility steps and does its own format
            // dispatch.
            playGoodsAnimation(goodsItemBean, showTimes);
        } else if (!TextUtils.isEmpty(goodsItemBean.goodsResource)) {
            showImage(UrlManager.getImageUrl(goodsItemBean.goodsResource));
        } else {
            showImage(UrlManager.getImageUrl(goodsItemBean.goodsIoc));
        }
    }


    /**
     * @param goodsId   商品id
     * @param showTimes 显示次数
     */
    public void playGoodsById(int goodsId, int goodtsType, int showTimes) {
        // Unlike showGoodsById, a null lookup result goes straight to playGoodsAnimation, which
        // hides and sends onFinish.
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodtsType, goodsId);
        playGoodsAnimation(goodsItemBean, showTimes);
    }

    /**
     * 加载播放商品动画。优先使用缓存，没有缓存使用网络下载播放。
     *
     * @param goodsItemBean 商品信息BEAN
     * @param showTimes     显示的次数
     */
    public void playGoodsAnimation(GoodsItemBean goodsItemBean, int showTimes) {
        // Plays a goods animation and prefers a cached file over a download. A null bean or an
        // empty animation resource both hide the frame and send onFinish, so callers waiting for
        // completion are always released on those paths.
        removeAllViews();
        if (goodsItemBean == null) {
            hide();
            if (this.animPlayListener != null) {
                this.animPlayListener.onFinish();
            }
            return;
        }

        if (TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
            hide();
            if (this.animPlayListener != null) {
                this.animPlayListener.onFinish();
            }
            return;
        }

        // The raw animation resource is logged before resolution.
        Logger.log(TAG, goodsItemBean.goodsResourceAnimation);
        // Animation resources that end in a still-image suffix are shown as an image through
        // showImage instead of being downloaded.
        setVisibility(VISIBLE);
        // 判断地址是否为图片
        if (goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(pngSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(jpgSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(gifSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(jpegSuffix)) {
            showImage(UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation));
            return;
        }

        // 计算下载地址
        String finalName;
        File file;
        // For goods type 112 the cache file name comes from the ContractInfo built by
        // GiftPanelManager: the file is the apply-resource name inside the goods directory. Every
        // other type uses the hashed name of the animation resource, which matches the naming used
        // by playJsonGoods and playPagGoods.
        if (goodsItemBean.goodsType == 112) {
            ContractInfo giftInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(goodsItemBean, 0, 0, "");
            finalName = giftInfo.getApplyResource();
            file = new File(PathUtils.getGoodsDir(), finalName);
        } else {
            finalName = PathUtils.getGoodsDir() + "/" + HashUtils.hashName(goodsItemBean.goodsResourceAnimation);
            file = new File(finalName);
        }

        // 文件存在,直接播放
        if (file.exists()) {
            // If the cached path ends in none of the four animation suffixes, the method returns
            // with the frame visible, empty and unsignalled.
            if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                playSvgaFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                playLottieFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                playPagFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                playMp4File(file, showTimes);
            }
            return;
        }

        // 异步下载,下载完成之后再播放
        if (goodsItemBean.goodsType == 3) {
            // For goods type 3 the goodsIoc image (buildImageUrl with 200) is shown while loading.
            // playSvgaGoods and playJsonGoods clear the frame at once, so the image only stays
            // visible on the PAG and MP4 paths, where it lasts until the download finishes and the
            // player clears the frame.
            showImage(UrlManager.buildImageUrl(goodsItemBean.goodsIoc, 200));
        }
        // The branch is picked from the extension of the path computed above, but the goods
        // helpers compute their own hashed path from goodsResourceAnimation.
        if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
            playSvgaGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
            playJsonGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
            playPagGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
            downloadAndPlayGoodsMp4(goodsItemBean, showTimes);
        }
    }

    /**
     * 播放商品动画，没有动画资源时显示图片
     * @param goodsItemBean 商品信息
     * @param showTimes 播放次数
     */
    public void playGoodsWithFallback(GoodsItemBean goodsItemBean, int showTimes){
        // Like playGoodsAnimation, but an empty animation resource shows the goods resource image
        // instead of hiding, and there are no special cases for any goods type.
        removeAllViews();

        if (goodsItemBean == null) {
            hide();

            if (this.animPlayListener != null) {
                this.animPlayListener.onFinish();
            }
            return;
        }

        // showImageWithPlaceholder makes the frame visible itself, so no setVisibility call is
        // needed on this path; a placeholder of 0 selects the default image.
        if(TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)){
            // 直接加载图片
            showImageWithPlaceholder(UrlManager.getImageUrl(goodsItemBean.goodsResource),0);
            return;
        }

        setVisibility(VISIBLE);
        // 判断地址是否为图片
        if (goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(pngSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(jpgSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(gifSuffix) ||
                goodsItemBean.goodsResourceAnimation.toLowerCase().endsWith(jpegSuffix)) {
            // Still-image animation resources are shown directly, with the default placeholder.
            showImageWithPlaceholder(UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation),0);
            return;
        }

        // 计算下载地址
        String savePath = PathUtils.getGoodsDir() + "/" + HashUtils.hashName(goodsItemBean.goodsResourceAnimation);
        // Always uses the hashed goods-directory name, so a file cached by playGoodsAnimation for
        // a non-112 item is found here too.
        File file = new File(savePath);

        // 文件存在,直接播放
        if (file.exists()) {
            if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                playSvgaFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                playLottieFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                playPagFile(file, showTimes);
            } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                playMp4File(file, showTimes);
            }
            return;
        }

        // 异步下载,下载完成之后再播放
        if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
            playSvgaGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
            playJsonGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
            playPagGoods(goodsItemBean, showTimes);
        } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
            downloadAndPlayGoodsMp4(goodsItemBean, showTimes);
        }

    }

    /**
     * 创建可以用于 play 的 PagView
     * @param loop 播放次数
     */
    public final PAGView createPagView(int loop) {
        // Unlike the Lottie and SVGA factories, this one attaches the new view to the frame before
        // returning, so callers must not add it again.
        PAGView pagView = new PAGView(getContext());

        // A count of 0 or below goes through PagUtils.init and a positive one through
        // setRepeatCount. Only the positive case also gets the listener below, so 0 or a negative
        // count yields neither onStart nor onFinish.
        if (loop <= 0) {
            PagUtils.init(pagView);
        } else {
            PagUtils.setRepeatCount(pagView, loop);
        }

        // The listener forwards start and end; cancel, repeat and update are ignored.
        if (loop > 0) {
            pagView.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView view) {
                    if (animPlayListener != null) {
                        animPlayListener.onStart();
                    }
                }

                @Override
                public void onAnimationEnd(PAGView view) {
                    if (animPlayListener != null) {
                        animPlayListener.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(PAGView view) {
                }

                @Override
                public void onAnimationRepeat(PAGView view) {
                }

                @Override
                public void onAnimationUpdate(PAGView view) {

                }
            });
        }

        pagView.setLayoutParams(getMatchLayoutParams());
        // Because of this addView, playPagUrl and playPagFile only need to start loading after
        // creating the view.
        addView(pagView);
        return pagView;
    }

    /**
     * Removes the children but keeps the current visibility and sends no listener call, unlike
     * hide.
     */
    public void clear() {
        removeAllViews();
    }

    /**
     * Replaces the single shared listener used by all players, including downloads already in
     * progress.
     */
    public void setAnimPlayListener(AnimPlayListener animPlayListener) {
        this.animPlayListener = animPlayListener;
    }

    /**
     * Shorthand for showImageWithPlaceholder with 0, which selects the default placeholder.
     */
    public void showImage(Object url) {
        showImageWithPlaceholder(url, 0);
    }

    /**
     * Replaces the content with a centre-cropped image that fills the frame and makes the frame
     * visible. Loading goes through ImageUtil.loadWithRadius. url is an Object so it can accept
     * whatever that loader takes.
     */
    public void showImageWithPlaceholder(Object url, int placeHolder) {
        removeAllViews();
        setVisibility(VISIBLE);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 0 is the "no placeholder given" value and is swapped for R.mipmap.ic_default_main; any
        // other value is used as a resource id.
        if (placeHolder == 0) {
            ImageUtil.loadWithRadius(imageView, url, R.mipmap.ic_default_main);
        } else {
            ImageUtil.loadWithRadius(imageView, url, placeHolder);
        }
        addView(imageView);
    }

    /**
     * Lottie goods path. A null bean clears the frame and returns without a listener call, unlike
     * playGoodsAnimation.
     */
    public void playJsonGoods(GoodsItemBean goodsItemBean, int showTimes) {
        removeAllViews();
        if (goodsItemBean == null) {
            return;
        }

        // 计算地址,如果文件存在直接播放
        String filePath = PathUtils.getGoodsDir() + "/" + HashUtils.hashName(goodsItemBean.goodsResourceAnimation);
        // Uses the same hashed goods-directory name as playGoodsAnimation, so a cache hit there
        // and here points to the same file.
        File file = new File(filePath);
        if (file.exists()) {
            playLottieFile(file, showTimes);
            return;
        }

        // 异步下载,下载完成. 再播放
        String downloadUrl = UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation);
        // On failure, onFinish is sent after logging; on success the returned file is played.
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "json文件下载失败:" + t.getLocalizedMessage());
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                playLottieFile(file, showTimes);
            }
        });
    }

    /**
     * A null or missing file leaves the frame cleared, with no listener call.
     */
    public void playLottieFile(File file, int showTimes) {
        removeAllViews();
        if (file == null || !file.exists()) {
            return;
        }

        // The view is created before the stream is opened, so the listener for a positive count is
        // already attached when playback starts.
        LottieAnimationView lottieAnimationView = createLottieView(showTimes);
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            lottieAnimationView.setVisibility(VISIBLE);
            // The file path doubles as Lottie's cache key, so files at different paths are cached
            // separately.
            lottieAnimationView.setAnimation(fileInputStream, file.getPath());
            lottieAnimationView.playAnimation();
        } catch (FileNotFoundException e) {
            // If the file cannot be opened, the view is still added below, but invisible and with
            // nothing loaded, and no onFinish is sent.
            lottieAnimationView.setVisibility(INVISIBLE);
            lottieAnimationView.clearAnimation();
        }

        // Added last, after the animation has been set and started.
        addView(lottieAnimationView);
    }

    /**
     * MP4 playback through AnimView, filling the frame with centre crop. showTimes goes to setLoop
     * unchanged. A null or missing file leaves the frame cleared with no listener call.
     */
    public final void playMp4File(File mp4File, int showTimes) {
        removeAllViews();
        if (mp4File != null && mp4File.exists()) {
            mp4File.getAbsolutePath();
            AnimView mAnimView = new AnimView(getContext());
            mAnimView.setScaleType(ScaleType.CENTER_CROP);
            mAnimView.startPlay(mp4File);
            mAnimView.setLoop(showTimes);
            // Unlike the Lottie, SVGA and PAG factories, the listener is attached whatever the
            // loop count is, so MP4 playback can always report start and finish.
            mAnimView.setAnimListener(new IAnimListener() {
                @Override
                public boolean onVideoConfigReady(@NonNull AnimConfig config) {
                    // Returning true accepts every video config, so playback continues for any
                    // file.
                    return true;
                }

                @Override
                public void onVideoStart() {
                    if (animPlayListener != null) {
                        // View.post moves the callback onto the UI thread, so the AnimPlayListener
                        // runs there.
                        post(() -> notifyStart());
                    }
                }

                public final void notifyStart() {
                    animPlayListener.onStart();
                }

                @Override
                public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {
                }

                @Override
                public void onVideoComplete() {
                    if (animPlayListener != null) {
                        // Completion is also posted to the UI thread before onFinish is sent.
                        post(() -> notifyFinish());
                    }
                }

                public final void notifyFinish() {
                    animPlayListener.onFinish();
                }

                @Override
                public void onVideoDestroy() {
                }

                @Override
                public void onFailed(int errorType, @Nullable String errorMsg) {
                    if (animPlayListener != null) {
                        // Any playback failure is reported as onFinish, so callers see the same
                        // end signal for success and error.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                animPlayListener.onFinish();
                            }
                        });
                    }
                }
            });
            // The view is added after playback and the listener have been set up.
            mAnimView.setLayoutParams(getMatchLayoutParams());
            addView(mAnimView);
        }
    }

    /**
     * PAG goods path. It reads goodsResourceAnimation directly, so the bean must be non-null. It
     * does not clear the frame, so earlier content stays until playPagFile runs.
     */
    public void playPagGoods(GoodsItemBean goodsItemBean, int showTimes) {

        // 计算地址,如果文件存在直接播放
        String filePath = PathUtils.getGoodsDir() + "/" + HashUtils.hashName(goodsItemBean.goodsResourceAnimation);
        File file = new File(filePath);
        // A cached file under the hashed name is played at once, with no download.
        if (file.exists()) {
            playPagFile(file, showTimes);
            return;
        }

        // PAG: 计算 URL 播放（异步下载）
        String downloadUrl = UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation);
        // The failure log leaves out the throwable's message, unlike the other download callbacks,
        // but still sends onFinish.
        DownloadUtil.getInstance().enqueueDefault(downloadUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onFailure(Throwable t) {
                Logger.log(TAG, "PAG网络文件下载失败");
                if (animPlayListener != null) {
                    animPlayListener.onFinish();
                }
            }

            @Override
            public void onSuccess(File file, String saveName) {
                Logger.log(TAG, "PAG网络文件下载完成，开始播放");
                playPagFile(file, showTimes);
            }
        });
    }

    /**
     * Clears the frame. A null or missing file ends there with no listener call.
     */
    public void playPagFile(File file, int showTimes) {
        removeAllViews();
        if (file != null && file.exists()) {
            PAGView pagView = createPagView(showTimes);
            // Loading starts only after createPagView has attached the view and set its repeat
            // count.
            PagUtils.play(pagView, file.getPath());
        }
    }

    /**
     * Callback contract for every player in this view.
     */
    public interface AnimPlayListener {
        /**
         * Sent only by Lottie and PAG playback with a positive count, and by MP4 playback; the
         * SVGA path never sends it.
         */
        void onStart();

        /**
         * Sent on normal completion, on download or playback failure, and on some null or empty
         * inputs, so it can arrive without any onStart before it.
         */
        void onFinish();
    }
}
