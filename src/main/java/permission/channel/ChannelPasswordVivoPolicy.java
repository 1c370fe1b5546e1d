/*
 * Gives fixed flags, disabled, visible and unlocked, and reads the selected state from the
 * downloaded channel config.
 */
package permission.channel;

import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.brarito.guigui.permission.bean.ChannelConfigData;

import app.download.ResourceDownloadManager;
import flags.StateFlags;

/**
 * Vivo: room password setting driven by remote channel config (defaults to disabled).
 */
public final class ChannelPasswordVivoPolicy implements StateFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isSelected() {
        // Yields false when no config or no entry for this channel exists, so the setting stays
        // off until an entry's room_password_enable turns it on.
        ChannelConfigBean config = ResourceDownloadManager.getInstance().getChannelConfig();
        if (config == null) return false;
        ChannelConfigData item = config.getVivo();
        return item != null ? item.getRoom_password_enable() : false;
    }
}
