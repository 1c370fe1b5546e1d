/*
 * Gives fixed flags, enabled, hidden and locked, and takes the selected state from the downloaded
 * channel config, falling back to true.
 */
package permission.channel;

import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.brarito.guigui.permission.bean.ChannelConfigData;

import app.download.ResourceDownloadManager;
import flags.StateFlags;

/**
 * Huawei: room password setting driven by remote channel config (defaults to enabled).
 */
public final class ChannelPasswordHuaweiPolicy implements StateFlags {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    @Override
    public boolean isSelected() {
        // Returns true when the config is absent or lacks this channel's entry; only a present
        // entry's room_password_enable can turn it off.
        ChannelConfigBean config = ResourceDownloadManager.getInstance().getChannelConfig();
        if (config == null) return true;
        ChannelConfigData item = config.getHuawei();
        return item != null ? item.getRoom_password_enable() : true;
    }
}
