/*
 * Holds one shared instance that creates a GuiGuiModule by reflection from a fixed class name.
 * getPlugin returns null until loadPlugin has run and succeeded, so callers must call loadPlugin
 * first.
 */
package plugin.loader;

import vest.GuiGuiModule;

public class PluginLoader {

    public GuiGuiModule plugin;

    public static final PluginLoader INSTANCE = new PluginLoader();

    public static PluginLoader getInstance() {
        return INSTANCE;
    }

    public GuiGuiModule getPlugin() {
        return plugin;
    }

    public void loadPlugin() {
        try {
            Class pClass = Class.forName("com.brarito.guigui.vestbag.vest.GuiGui");
            plugin = (GuiGuiModule) pClass.getConstructor().newInstance();
        } catch (Throwable e) {
            // Loading failures are ignored; the plugin stays null.
        }
    }
}
