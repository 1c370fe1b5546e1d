/*
 * Scores colours that share the center's chroma and tone by a warmth value, then uses those scores
 * to pick analogous colours and a complement. rawTemperature gives each score. getHctsByHue builds
 * the ring, getTempsByHct scores the ring plus the center, and getHctsByTemp orders them by that
 * score. getColdest and getWarmest then bound the range that getRelativeTemperature normalises
 * against. getAnalogousColors and getComplement both walk the ring through those normalised
 * values.
 */
package com.google.android.material.color.utilities;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built around a center color. It lazily caches a 361-entry hue ring, that ring plus the center
 * sorted by rawTemperature, and each one's rawTemperature value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TemperatureCache {

    public final Hct input;
    public List<Hct> precomputedHctsByTemp;
    public List<Hct> precomputedHctsByHue;
    public Map<Hct, Double> precomputedTempsByHct;
    public Hct precomputedComplement;

    public TemperatureCache() {
        // A center colour is required, so the no-argument form always throws.
        throw new UnsupportedOperationException();
    }

    public TemperatureCache(Hct center) {
        this.input = center;
    }

    // Raw value derived from the Lab chroma and hue angle of the color.
    public static double rawTemperature(Hct hct) {
        // Example: a colour with Lab a and b both 0 has chroma 0 and scores -0.5. Chroma 1 at a
        // Lab hue of 50 degrees scores -0.5 + 0.02 * 1 * cos 0 = -0.48.
        double[] lab = ColorUtils.labFromArgb(hct.toInt());
        double h = MathUtils.sanitizeDegreesDouble(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        double c = Math.hypot(lab[1], lab[2]);
        return -0.5 + 0.02 * Math.pow(c, 1.07) * Math.cos(Math.toRadians(MathUtils.sanitizeDegreesDouble(h - 50)));
    }

    public static boolean isBetween(double targetAngle, double sourceAngle, double targetAngle2) {
        // Whether targetAngle lies on the arc going up from sourceAngle to targetAngle2. The arc
        // wraps through 0 when sourceAngle >= targetAngle2, e.g. isBetween(10, 350, 20) is true.
        return sourceAngle < targetAngle2 ? sourceAngle <= targetAngle && targetAngle <= targetAngle2 : sourceAngle <= targetAngle || targetAngle <= targetAngle2;
    }

    public List<Hct> getAnalogousColors() {
        // Defaults: five colours returned, drawn from twelve samples around the ring.
        return getAnalogousColors(5, 12);
    }

    // Samples colors around the hue ring, spaced evenly by their relative value.
    public List<Hct> getAnalogousColors(int numberHues, int numberSamples) {
        // The rounded hue can be 360, which is still a valid index because the ring holds hues 0
        // through 360.
        final int centerHue = (int) Math.round(input.getHue());
        final Hct centerHct = getHctsByHue().get(centerHue);
        double lightness = getRelativeTemperature(centerHct);

        List<Hct> direction = new ArrayList<>();
        direction.add(centerHct);

        double totalDiff = 0.;
        double last = lightness;
        // Sums the absolute change in relative value between neighbouring hues over 360 steps from
        // the center. The first step compares the center with itself and adds 0.
        for (int i = 0; i < 360; i++) {
            int hue = MathUtils.sanitizeDegreesInt(centerHue + i);
            double current = getRelativeTemperature(getHctsByHue().get(hue));
            final double diff = Math.abs(current - last);
            totalDiff += diff;
            last = current;
        }

        // Each of the numberSamples picks should cover an equal share of that total change.
        final double sampleDiff = totalDiff / numberSamples;
        double totalProgress = 0.;
        double l = getRelativeTemperature(centerHct);
        for (int i = 1; direction.size() < numberSamples; i++) {
            int hue = MathUtils.sanitizeDegreesInt(centerHue + i);
            Hct hct = getHctsByHue().get(hue);
            double next = getRelativeTemperature(hct);
            totalProgress += Math.abs(next - l);
            // A hue is added once progress reaches the next share. One large step can add the same
            // hue more than once, and generations raises the bar after each add.
            boolean should = totalProgress >= sampleDiff * direction.size();
            int generations = 1;

            while (should && direction.size() < numberSamples) {
                direction.add(hct);
                should = totalProgress >= sampleDiff * (direction.size() + generations);
                generations++;
            }

            // After a full turn, any unfilled slots repeat the last hue, so direction always ends
            // with numberSamples entries.
            if (i >= 360) {
                while (direction.size() < numberSamples) {
                    direction.add(hct);
                }
                break;
            }
            l = next;
        }

        List<Hct> results = new ArrayList<>();
        results.add(input);

        // With the defaults, leftAmount is 2 and rightAmount is 3, giving [direction[10],
        // direction[11], input, direction[1], direction[2]]. direction[0], the ring entry at the
        // center hue, is replaced by input itself.
        int leftAmount = (int) Math.floor((numberHues - 1.) / 2.);
        for (int i = 1; i < leftAmount + 1; i++) {
            int index = 0 - i;

            // Negative offsets wrap to the end of direction; offsets past the end are reduced
            // modulo its size.
            while (index < 0) {
                index = index + direction.size();
            }
            if (index >= direction.size()) {
                index = index % direction.size();
            }
            results.add(0, direction.get(index));
        }

        int rightAmount = numberHues - leftAmount;
        for (int i = 1; i < rightAmount; i++) {
            int index = i;

            while (index < 0) {
                index = index + direction.size();
            }
            if (index >= direction.size()) {
                index = index % direction.size();
            }
            results.add(direction.get(index));
        }

        return results;
    }

    // Finds the color on the hue arc whose relative value mirrors the center's; the result is cached.
    public Hct getComplement() {
        if (precomputedComplement != null) {
            return precomputedComplement;
        }

        // fromLstar is the coldest colour's raw value and delta the raw span up to the warmest;
        // together they normalise each candidate.
        final Hct from = getColdest();
        final double fromHue = from.getHue();
        final double fromLstar = lambda$getHctsByTemp$0(from);

        final Hct to = getWarmest();
        final double toHue = to.getHue();
        final double delta = lambda$getHctsByTemp$0(to) - fromLstar;
        // The scan covers the arc on the far side from input. It starts at the warmest hue when
        // input lies between coldest and warmest, and at the coldest otherwise.
        boolean ascending = isBetween(input.getHue(), fromHue, toHue);

        double start = ascending ? toHue : fromHue;
        double startHue = ascending ? toHue : fromHue;
        double end = ascending ? fromHue : toHue;
        // The target mirrors the input's relative value, e.g. 0.2 seeks a candidate near 0.8.
        double tstar = 1. - getRelativeTemperature(input);
        // Normalised values lie in 0..1, so the first candidate on the arc always beats 1000. If
        // every entry scores the same, delta is 0, tcStar is NaN, no comparison succeeds, and best
        // stays the ring entry at the input's hue.
        double distanceToClosestStar = 1000.;
        Hct best = getHctsByHue().get((int) Math.round(input.getHue()));

        for (double offset = 0.; offset <= 360.; offset += 1.) {
            // h falls in [0, 360), so its rounded value is at most 360, which the ring can index.
            double h = MathUtils.sanitizeDegreesDouble(start + 1. * offset);

            if (!isBetween(h, startHue, end)) {
                continue;
            }

            Hct candidate = getHctsByHue().get((int) Math.round(h));
            double tcStar = (lambda$getHctsByTemp$0(candidate) - fromLstar) / delta;
            double distance = Math.abs(tstar - tcStar);
            if (distance < distanceToClosestStar) {
                distanceToClosestStar = distance;
                best = candidate;
            }
        }

        this.precomputedComplement = best;
        return best;
    }

    public double getRelativeTemperature(Hct hct) {
        // Example: coldest -0.5, warmest 1.5 and hct 0.5 give (0.5 + 0.5) / 2 = 0.5. The argument
        // must be a key of getTempsByHct, as input and every ring entry are, because the looked-up
        // Double is unboxed in this arithmetic.
        double from = lambda$getHctsByTemp$0(getColdest());
        double to = lambda$getHctsByTemp$0(getWarmest());
        double delta = lambda$getHctsByTemp$0(hct) - from;
        double range = to - from;

        // When all colours score the same, 0.5 is returned instead of dividing by zero.
        if (range == 0.) {
            return 0.5;
        }

        return delta / range;
    }

    public final Hct getWarmest() {
        // Last of the list sorted ascending by rawTemperature, so the highest value.
        return getHctsByTemp().get(getHctsByTemp().size() - 1);
    }

    public final Hct getColdest() {
        // First of the sorted list, so the lowest rawTemperature value.
        return getHctsByTemp().get(0);
    }

    public final List<Hct> getHctsByHue() {
        if (precomputedHctsByHue != null) {
            return precomputedHctsByHue;
        }

        List<Hct> list = new ArrayList<>();

        // Each list index equals the rounded hue, and the entries at 0 and 360 lie at the same
        // angle on the circle.
        for (double i = 0; i <= 360.; i += 1.) {
            list.add(Hct.from(i, input.getChroma(), input.getTone()));
        }

        this.precomputedHctsByHue = Collections.unmodifiableList(list);
        return this.precomputedHctsByHue;
    }

    public final List<Hct> getHctsByTemp() {
        if (precomputedHctsByTemp != null) {
            return precomputedHctsByTemp;
        }

        // input joins the ring before sorting, so it can itself be the coldest or the warmest. The
        // sort key is the score cached in getTempsByHct.
        List<Hct> list = new ArrayList<>(getHctsByHue());
        list.add(input);

        Collections.sort(list, Comparator.comparing(this::lambda$getHctsByTemp$0, Double::compareTo));
        this.precomputedHctsByTemp = list;
        return precomputedHctsByTemp;
    }

    public final Map<Hct, Double> getTempsByHct() {
        if (precomputedTempsByHct != null) {
            return precomputedTempsByHct;
        }

        List<Hct> list = new ArrayList<>(getHctsByHue());
        list.add(input);

        // Keys are the same objects as the ring entries plus input, which are the objects later
        // lookups pass in.
        Map<Hct, Double> map = new HashMap<>();
        for (Hct hct : list) {
            map.put(hct, rawTemperature(hct));
        }

        this.precomputedTempsByHct = map;
        return precomputedTempsByHct;
    }

    /**
     * Looks up the cached raw score; returns null for an Hct that is not in the map.
     */
    public final Double lambda$getHctsByTemp$0(Hct hct) {
        return getTempsByHct().get(hct);
    }
}
