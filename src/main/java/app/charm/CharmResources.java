/*
 * File-name patterns for charm level assets, each %d filled with the level number.
 */
package app.charm;

public class CharmResources {
    public static final String BG_FORMAT = "grade_charm_bg_%d.pag";
    public static final String ICON_FORMAT = "grade_charm_icon_%d.png";
    public static final String UPGRADE_BG_FORMAT = "grade_charm_upgrade_bg_%d.png";
}
