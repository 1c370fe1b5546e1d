package theme;

import com.brarito.guigui.R;

import app.util.GuiHelper;

/**
 * Holds the app's colour theme. There is one theme; its sex colours are the blue and pink the
 * room screens use for male and female users.
 */
public class ThemeManager {
    private static final ThemeManager instance = new ThemeManager();

    private final Theme currentTheme = new Theme();

    public static ThemeManager getInstance() {
        return instance;
    }

    public Theme getCurrentTheme() {
        return currentTheme;
    }

    public static class Theme {
        /** The colour for a user of this sex: 1 is male, any other value female. */
        public int getSexColor(int sex) {
            return GuiHelper.getAppColor(sex == 1 ? R.color.c_52c4f9 : R.color.c_fb5b9e);
        }
    }
}
