/*
 * Names the files expected in each level's resource folder and the JSON keys of its colour file,
 * and reads that colour file as text. LevelCardInfo joins these names onto a level resource to
 * build asset paths and passes the same resource to readColorFile. The fields are public and
 * non-final, so reassigning one changes the paths of cards built afterwards.
 */
package app.levelcard;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.download.ResourceDownloadManager;
import app.util.PathUtils;

public class ThemeAssetNames {

    public static String upgradePagName = "upgrade.pag";
    public static String nameplatePngName = "nameplate.png";
    public static String nameplatePagName = "nameplate.pag";
    public static String micNameplatePngName = "mic_nameplate.png";
    public static String micNameplatePagName = "mic_nameplate.pag";
    public static String userCardBgPngName = "user_card_bg.png";
    public static String userCardManagerPngName = "user_card_manager.png";
    public static String userCardBorderPngName = "user_card_border.png";
    public static String userCardTopPngName = "user_card_top.png";
    public static String userCardTopPagName = "user_card_top.pag";
    public static String userCardBottomPngName = "user_card_bottom.png";
    public static String userCardBottomPagName = "user_card_bottom.pag";
    public static String joinRoomTrackPagName = "join_room_track.pag";

    public static String nobleUpgradeBannerPngName = "noble_upgrade_banner_bg.png";
    public static String nobleUpgradeBannerPagName = "noble_upgrade_banner_bg.pag";

    //高级礼物标识
    public static String giftLockPngName = "gift_lock.png";

    //颜色
    public static String nickColorKey = "nick_color";
    public static String roomNotifyColorKey = "room_notify_color";
    public static String micNickColorStartKey = "mic_nick_color_start";
    public static String micNickColorEndKey = "mic_nick_color_end";

    /**
     * Resolves the file color.txt inside a folder named by the base name that
     * ResourceDownloadManager gives for path, under the level directory, and returns its content
     * decoded as UTF-8. A missing file has length 0, then opening it throws FileNotFoundException,
     * so the method returns null.
     */
    public static String readColorFile(String path) {
        String colorName = ResourceDownloadManager.getInstance().getBaseName(path);
        colorName = colorName + File.separator + "color.txt";
        File file = new File(PathUtils.getLevelDir(),colorName);
        // The buffer is sized from the file length at this moment, so a 120-byte file gives a
        // 120-byte array, which is passed to a single read call.
        byte[] data = new byte[(int)file.length()];
        try {
            FileInputStream input = null;
            input = new FileInputStream(file);
            input.read(data);
            input.close();
            return new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
