/*
 * A fluent builder that turns stored corner radii, colors, stroke, gradient and shape type into a
 * GradientDrawable, and can also set that drawable as the background of the views passed in. A
 * selector can be made from two drawables built in turn from the same builder. setApplication must
 * be called before newBuilder, because newBuilder takes its Resources from the static
 * contextProvider. Color setters take color resource ids, which are resolved only at build time.
 * Radii and stroke widths are in dp and are converted to pixels with the display metrics.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class ShapeBuilder implements Cloneable {

    /**
     * Null until setApplication runs, so an earlier call to newBuilder throws a
     * NullPointerException.
     */
    public static ContextProvider contextProvider;
    public static void setApplication(final Application application){
        contextProvider = new ContextProvider() {
            @Override
            public Context getContext() {
                return application;
            }
        };
    }
    public static ShapeBuilder newBuilder(){
        Resources resources = contextProvider.getContext().getResources();
        ShapeBuilder builder = new ShapeBuilder();
        builder.setResources(resources);
        return builder;
    }

    public Resources resources;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * Fallback radius for any corner still at 0 when build runs.
     */
    public float cornerRadius;

    public float strokeWidth;
    /**
     * Both color fields hold resource ids, not color values, and 0 means unset.
     */
    public int solidColor;
    public int strokeColor;

    /**
     * Filled by buildNormalDrawable and buildPressedDrawable, and read by buildSelector.
     */
    public GradientDrawable normalDrawable;
    public GradientDrawable pressedDrawable;

    public int shapeType = GradientDrawable.RECTANGLE;
    public GradientDrawable.Orientation gradientOrientation;
    public List<Integer> gradientColors;

    public ShapeBuilder setTopLeftRadius(float d) {
        this.topLeftRadius = d;
        return this;
    }

    public ShapeBuilder setTopRightRadius(float d) {
        this.topRightRadius = d;
        return this;
    }

    public ShapeBuilder setBottomLeftRadius(float d) {
        this.bottomLeftRadius = d;
        return this;
    }

    public ShapeBuilder setBottomRightRadius(float d) {
        this.bottomRightRadius = d;
        return this;
    }

    public ShapeBuilder setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShapeBuilder setSolidColor(@ColorRes int colorRes) {
        this.solidColor = colorRes;
        return this;
    }

    public ShapeBuilder setStroke(float dpWidth, @ColorRes int colorRes) {
        this.strokeColor = colorRes;
        this.strokeWidth = dpWidth;
        return this;
    }

    public ShapeBuilder setStrokeWidth(float dpWidth){
        this.strokeWidth = dpWidth;
        return this;
    }

    public ShapeBuilder setStrokeColor(@ColorRes int colorRes){
        this.strokeColor = colorRes;
        return this;
    }

    public ShapeBuilder setGradientColorList(GradientDrawable.Orientation orientation, List<Integer> colorList){
        this.gradientOrientation = orientation;
        this.gradientColors = colorList;
        return this;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array.
     */
    public ShapeBuilder setGradientColors(GradientDrawable.Orientation orientation, Integer ... colors){
        return setGradientColorList(orientation, Arrays.asList(colors));
    }

    public ShapeBuilder useLineShape(){
        shapeType = GradientDrawable.LINE;
        return this;
    }

    public ShapeBuilder useOvalShape(){
        shapeType = GradientDrawable.OVAL;
        return this;
    }

    public ShapeBuilder useRectShape(){
        shapeType = GradientDrawable.RECTANGLE;
        return this;
    }

    public ShapeBuilder useRingShape(){
        shapeType = GradientDrawable.RING;
        return this;
    }


    /**
     * fillDefaultRadii writes into the corner fields, so after a first build those corners are no
     * longer 0. A later setCornerRadius call then no longer reaches them. For example, with
     * cornerRadius 8 and topLeft 4, topLeft stays 4 and the other three corners become 8.
     */
    public GradientDrawable build(View... views){
        fillDefaultRadii();
        GradientDrawable drawable;
        // A gradient is used only when both the orientation and the color list are set; each list
        // entry is resolved as a color resource.
        if(gradientOrientation!=null && gradientColors!=null) {
            int[] colorArray = new int[gradientColors.size()];
            for (int i = 0; i < gradientColors.size(); i++) {
                colorArray[i] = resources.getColor(gradientColors.get(i));
            }
            drawable = new GradientDrawable(gradientOrientation, colorArray);
        }else{
            drawable = new GradientDrawable();
        }

        drawable.setShape(shapeType);
        // Stroke and solid color are applied only to rectangles and ovals, and radii only to
        // rectangles; line and ring shapes just receive the shape type and are set as backgrounds.
        switch (shapeType) {
            case GradientDrawable.RECTANGLE:
                applyRectBackground(views, resources, drawable);
                break;
            case GradientDrawable.OVAL:
                applyOvalBackground(views, resources, drawable);
                break;
            case GradientDrawable.LINE:
                applyLineBackground(views, resources, drawable);
                break;
            case GradientDrawable.RING:
                applyRingBackground(views, resources, drawable);
                break;
        }
        return drawable;
    }

    public ShapeBuilder buildNormalDrawable(){
        // build() is called with no views, so nothing gets a background. Each call makes a new
        // drawable from the current fields, which lets you change colors between
        // buildNormalDrawable and buildPressedDrawable.
        normalDrawable = build();
        return this;
    }

    public ShapeBuilder buildPressedDrawable(){
        pressedDrawable = build();
        return this;
    }

    /**
     * Pressed, selected and focused all share pressedDrawable. StateListDrawable uses the first
     * state set that matches, and the empty set matches everything, so the default entry must be
     * added last. Every view passed in shares this single StateListDrawable instance.
     */
    public StateListDrawable buildSelector(View... views){
        StateListDrawable drawable = new StateListDrawable();
        addStateDrawable(drawable, android.R.attr.state_pressed,pressedDrawable);
        addStateDrawable(drawable, android.R.attr.state_selected,pressedDrawable);
        addStateDrawable(drawable, android.R.attr.state_focused,pressedDrawable);
        addDefaultState(drawable,normalDrawable);
        for (View v : views) {
            v.setBackground(drawable);
        }
        return drawable;
    }

    public final void addStateDrawable(StateListDrawable selector, int state, GradientDrawable drawable) {
        selector.addState(new int[]{state}, drawable);
    }

    public final void addDefaultState(StateListDrawable selector,GradientDrawable drawable){
        selector.addState(new int[0], drawable);
    }

    public final void fillDefaultRadii(){
        if (topLeftRadius == 0) topLeftRadius = cornerRadius;
        if (topRightRadius == 0) topRightRadius = cornerRadius;
        if (bottomRightRadius == 0) bottomRightRadius = cornerRadius;
        if (bottomLeftRadius == 0) bottomLeftRadius = cornerRadius;
    }

    public final void applyRectBackground(View[] views,Resources resources, GradientDrawable drawable){
        // The stroke is drawn only when both a color id and a positive width are set. The dp width
        // is truncated to whole pixels: for example, 1.5dp at density 1.5 becomes 2.25px and then
        // 2.
        if (strokeColor!=0 && strokeWidth>0) {
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, resources.getDisplayMetrics()), resources.getColor(strokeColor));
        }
        // On a GradientDrawable, setColor replaces any gradient with a single color, so a solid
        // color overrides the gradient colors.
        if (solidColor!=0) drawable.setColor(resources.getColor(solidColor));

        // setCornerRadii takes eight values as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left; each corner gets the same x and y radius.
        drawable.setCornerRadii(new float[]{
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeftRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeftRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRightRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRightRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRightRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRightRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeftRadius, resources.getDisplayMetrics()),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeftRadius, resources.getDisplayMetrics()),
        });
        // All the views share the same drawable instance.
        for (View v : views) {
            v.setBackground(drawable);
        }
    }

    public final void applyOvalBackground(View[] views, Resources resources, GradientDrawable drawable){
        if (strokeColor!=0 && strokeWidth>0) {
            drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, resources.getDisplayMetrics()), resources.getColor(strokeColor));
        }
        if (solidColor!=0) drawable.setColor(resources.getColor(solidColor));
        for (View v : views) {
            v.setBackground(drawable);
        }
    }

    public final void applyLineBackground(View[] views, Resources resources, GradientDrawable drawable){
        for (View v : views) {
            v.setBackground(drawable);
        }
    }

    public final void applyRingBackground(View[] views, Resources resources, GradientDrawable drawable){
        for (View v : views) {
            v.setBackground(drawable);
        }
    }

    public final void setResources(Resources resources) {
        this.resources = resources;
    }

    @NonNull
    @Override
    public ShapeBuilder clone() throws CloneNotSupportedException {
        // The clone is shallow: the gradient color list, the Resources and any built normal and
        // pressed drawables are shared with the original.
        return (ShapeBuilder)super.clone();
    }

    /**
     * Returns null only if clone throws; because the class implements Cloneable, Object.clone does
     * not throw here.
     */
    public ShapeBuilder copy(){
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface ContextProvider{
        Context getContext();
    }
}
