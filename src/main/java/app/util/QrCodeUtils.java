package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * qr code utils
 */
public class QrCodeUtils {

    /**
     * @param content which content you want to make qr code
     * @param width   qr image width
     * @param height  qr image height
     * @return qr bitmap
     */
    @Nullable
    public static Bitmap createQrCode(String content, int width, int height) {
        // Defaults are UTF-8 text, error correction level H, a 2-module margin, and black on
        // white.
        return createColoredQrCode(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param content          which content you want to make qr code
     * @param width            qr image width
     * @param height           qr image height
     * @param character_set    编码方式
     * @param error_correction 容错率 L: (7%)7  M: (15%)15  Q: (25%)25 H: (30%)30
     * @param margin           空白边框
     * @param color_black      黑块颜色
     * @param color_white      白块颜色
     * @return qr bitmap
     */
    @Nullable
    public static Bitmap createColoredQrCode(String content, int width, int height,
                                             @Nullable String character_set, @Nullable String error_correction, @Nullable String margin,
                                             @ColorInt int color_black, @ColorInt int color_white) {
        // Null or empty content returns null rather than throwing. Negative sizes below also
        // return null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        if (width < 0 || height < 0) {
            return null;
        }

        try {
            /* 设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();

            // 字符转码格式
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }

            // 容错级别
            if (!TextUtils.isEmpty(error_correction)) {
                // Hint values go in as strings for the writer to parse. Error correction must name
                // a level such as "H", and margin must be a numeric string such as "2".
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }

            // 空白边距
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            /* 生成二维码 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // One int per pixel. For example, 500 by 500 gives 250,000 entries, or about 1 MB.
            int[] pixels = new int[width * height];
            // 逐个像素按二维码矩阵填充颜色，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: pixel (x, y) sits at y * width + x, matching the stride
                        // of width passed to setPixels.
                        pixels[y * width + x] = color_black;
                    } else {
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        return null;
    }
}
