/*
 * Mixes ARGB colours perceptually: cam16Ucs moves straight between two colours in Cam16-UCS,
 * harmonize turns a colour's hue toward another's, and hctHue takes its hue from a cam16Ucs blend
 * but its chroma and tone from the starting colour.
 */
package com.google.android.material.color.utilities;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Blend {

    /**
     * Interpolates the three Cam16 components linearly. Progress 0 and 1 give the start and end
     * components.
     */
    public static int cam16Ucs(int startColor, int endColor, double progress) {
        Cam16 start = Cam16.fromInt(startColor);
        Cam16 end = Cam16.fromInt(endColor);
        final double startAstar = start.getAstar();
        final double startBstar = start.getBstar();
        final double startJstar = start.getJstar();

        final double deltaJ = end.getJstar() - startJstar;
        final double deltaA = end.getAstar() - startAstar;
        final double deltaB = end.getBstar() - startBstar;

        // Progress is not clamped; with J* going from 40 to 80, progress 0.25 gives 50.
        final double jstar = startJstar + deltaJ * progress;
        final double astar = startAstar + deltaA * progress;
        final double bstar = startBstar + deltaB * progress;

        return Cam16.fromUcs(jstar, astar, bstar).toInt();
    }

    public static int harmonize(int sourceColor, int targetColor) {
        Hct from = Hct.fromInt(sourceColor);
        Hct to = Hct.fromInt(targetColor);

        final double diff = MathUtils.differenceDegrees(from.getHue(), to.getHue());
        final double half = diff * 0.5;
        // The turn is half the hue gap, capped at 15 degrees: hues 10 and 50 give a gap of 40,
        // half of it 20, so the source hue moves 15 degrees toward the target.
        final double ferm = Math.min(half, 15.);
        final double direction = MathUtils.rotationDirection(from.getHue(), to.getHue());

        final double harmonized = MathUtils.sanitizeDegreesDouble(from.getHue() + ferm * direction);

        return Hct.from(harmonized, from.getChroma(), from.getTone()).toInt();
    }

    public static int hctHue(int originColor, int tident, double opacity) {
        final int getIndicatorColor = cam16Ucs(originColor, tident, opacity);
        Cam16 cam = Cam16.fromInt(getIndicatorColor);
        Cam16 white = Cam16.fromInt(originColor);
        // Tone comes from the origin's L*, so only the hue follows the blend.
        return Hct.from(cam.getHue(), white.getChroma(), ColorUtils.lstarFromArgb(originColor)).toInt();
    }
}
