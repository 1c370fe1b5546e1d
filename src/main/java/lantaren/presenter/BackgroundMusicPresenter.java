/*
 * Supplies a fixed catalogue of eight RoomEffectPanel items and forwards play, stop and volume
 * commands to the player held by the PlayerManager singleton. The presenter keeps no state of its
 * own, so each getMusicList call rebuilds the list and checks the disk again, and the downloaded
 * marker reflects only the files present at that moment. Track URLs come from buildMusicUrl, and
 * the same URL string is hashed to find an item's local file, so a URL and its cache name always
 * change together.
 */
package lantaren.presenter;

import com.brarito.guigui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.gift2.PlayerManager;
import app.image2.UrlManager;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.PathUtils;
import lantaren.panel.RoomEffectPanel;
import lantaren.contract.BackgroundMusicContract;

public class BackgroundMusicPresenter extends BasePresenter implements BackgroundMusicContract.Presenter {
    public BackgroundMusicPresenter() {
    }

    @Override
    public void playMusic(String name, String path) {
        PlayerManager.getInstance().playMusic(name, path);
    }

    @Override
    public void stop() {
        PlayerManager.getInstance().getPlayer().stop();
    }

    @Override
    public void setVolume(int progress) {
        PlayerManager.getInstance().getPlayer().setVolume(progress);
    }

    @Override
    public List<RoomEffectPanel.Item> getMusicList() {
        List<RoomEffectPanel.Item> a = new ArrayList<>();
        RoomEffectPanel.Item item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Night_talk_around_the_stove);
        item.iconRes = R.mipmap.ic_weiluyehua;
        item.url = buildMusicUrl("music/weiluyehua.mp3");
        // The file name hashes the full URL, so changing the base URL or the relative path makes
        // an already downloaded track look missing.
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Corner_coffee);
        item.iconRes = R.mipmap.ic_jiejiaokafei;
        item.url = buildMusicUrl("music/jiejiaokafei.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Deep_sea_exploration);
        item.iconRes = R.mipmap.ic_shenhaitanxian;
        item.url = buildMusicUrl("music/shenhaimitan.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Cabin_in_the_woods);
        item.iconRes = R.mipmap.ic_linzhongxiaowu;
        item.url = buildMusicUrl("music/linzhongxiaowu.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Summer_night_story);
        item.iconRes = R.mipmap.ic_xiayegushi;
        item.url = buildMusicUrl("music/xiayegushi.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_The_rain_kept_falling);
        item.iconRes = R.mipmap.ic_yuyizhixia;
        item.url = buildMusicUrl("music/yuyizhixia.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_homecoming);
        item.iconRes = R.mipmap.ic_guixianglvtu;
        item.url = buildMusicUrl("music/guixianglvtu.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);

        item = new RoomEffectPanel.Item();
        item.title = GuiHelper.getAppString(R.string.text_Relaxing_beach);
        item.iconRes = R.mipmap.ic_qieyishatan;
        item.url = buildMusicUrl("music/shatanmanzu.mp3");
        if (new File(PathUtils.getAtmosphereDir() + "/" + HashUtils.hash(item.url)).exists()) {
            item.state = 2;
        }
        a.add(item);
        return a;
    }

    /**
     * The relative path is appended directly with no separator added, so a base ending in '/' plus
     * music/xiayegushi.mp3 gives base/music/xiayegushi.mp3. The base is resolved again on every
     * call.
     */
    public final String buildMusicUrl(String a) {
        return UrlManager.resolveUrlOrRelogin("image_url") + a;
    }
}
