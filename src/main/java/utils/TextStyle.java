package utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.util.ShapeBuilder;

/**
 * A look shared by a group of labels: an outline drawn as the view's background and a text size.
 * Configure once, then apply to each label.
 */
public class TextStyle {
    /** Outline width in dp; 0 means no outline. */
    public float outlineWidth;
    /** Outline color resource id. */
    public int outlineColor;
    /** Text size in sp; 0 leaves the size as it is. */
    public float textSize;

    public static TextStyle create() {
        return new TextStyle();
    }

    public TextStyle withOutline(float dpWidth, @ColorRes int colorRes) {
        this.outlineWidth = dpWidth;
        this.outlineColor = colorRes;
        return this;
    }

    public TextStyle withTextSize(float sp) {
        this.textSize = sp;
        return this;
    }

    /**
     * The text size reaches TextViews only; the outline is set on every view, each with its own
     * drawable.
     */
    public void apply(View... views) {
        for (View view : views) {
            if (textSize > 0 && view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            if (outlineWidth > 0 && outlineColor != 0) {
                ShapeBuilder builder = new ShapeBuilder();
                builder.setResources(view.getResources());
                builder.setStroke(outlineWidth, outlineColor).build(view);
            }
        }
    }
}
