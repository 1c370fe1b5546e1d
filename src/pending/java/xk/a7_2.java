package xk;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Built around a center color. It lazily caches a 361-entry hue ring, that ring plus the center
 * sorted by m, and each one's m value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class a7_2 {

    public final d0_2 a;
    public List<d0_2> c;
    public List<d0_2> d;
    public Map<d0_2, Double> e;
    public d0_2 b;

    public a7_2() {
        // Always throws, because a center color is required.
        throw new UnsupportedOperationException();
    }

    public a7_2(d0_2 center) {
        this.a = center;
    }

    // Raw value derived from the Lab chroma and hue angle of the color.
    public static double m(d0_2 hct) {
        double[] lab = c_2.l(hct.k());
        double h = d6_2.g(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        double c = Math.hypot(lab[1], lab[2]);
        // Zero chroma gives -0.5 for any hue. The cosine term is largest at hue 50 degrees.
        return -0.5 + 0.02 * Math.pow(c, 1.07) * Math.cos(Math.toRadians(d6_2.g(h - 50)));
    }

    public static boolean k(double targetAngle, double sourceAngle, double targetAngle2) {
        // Whether targetAngle lies on the arc going up from sourceAngle to targetAngle2. The arc
        // wraps through 0 when sourceAngle >= targetAngle2, e.g. k(10, 350, 20) is true.
        return sourceAngle < targetAngle2 ? sourceAngle <= targetAngle && targetAngle <= targetAngle2 : sourceAngle <= targetAngle || targetAngle <= targetAngle2;
    }

    public List<d0_2> b() {
        // Five hues picked from twelve evenly spaced samples.
        return c(5, 12);
    }

    // Samples colors around the hue ring, spaced evenly by their relative value.
    public List<d0_2> c(int numberHues, int numberSamples) {
        // The ring holds indices 0 to 360, so a center hue rounding to 360 is still in range.
        final int centerHue = (int) Math.round(a.d());
        final d0_2 centerHct = f().get(centerHue);
        double lightness = h(centerHct);

        List<d0_2> direction = new ArrayList<>();
        direction.add(centerHct);

        double totalDiff = 0.;
        double last = lightness;
        // Sums the absolute change in relative value over one full turn starting at the center
        // hue.
        for (int i = 0; i < 360; i++) {
            int hue = d6_2.h(centerHue + i);
            double current = h(f().get(hue));
            final double diff = Math.abs(current - last);
            totalDiff += diff;
            last = current;
        }

        // Each sample advances an equal share, e.g. one twelfth of totalDiff for twelve samples.
        final double sampleDiff = totalDiff / numberSamples;
        double totalProgress = 0.;
        double l = h(centerHct);
        for (int i = 1; direction.size() < numberSamples; i++) {
            int hue = d6_2.h(centerHue + i);
            d0_2 hct = f().get(hue);
            double next = h(hct);
            totalProgress += Math.abs(next - l);
            boolean should = totalProgress >= sampleDiff * direction.size();
            int generations = 1;

            // A large jump can cross several thresholds, so the same hue may be added more than
            // once.
            while (should && direction.size() < numberSamples) {
                direction.add(hct);
                should = totalProgress >= sampleDiff * (direction.size() + generations);
                generations++;
            }

            // After a full turn the remaining slots are padded with the last hue, which ends the
            // loop.
            if (i >= 360) {
                while (direction.size() < numberSamples) {
                    direction.add(hct);
                }
                break;
            }
            l = next;
        }

        List<d0_2> results = new ArrayList<>();
        results.add(a);

        // For five hues: left is 2 and right is 3. The result is direction[size-2],
        // direction[size-1], the center, direction[1], direction[2].
        int leftAmount = (int) Math.floor((numberHues - 1.) / 2.);
        for (int i = 1; i < leftAmount + 1; i++) {
            int index = 0 - i;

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
    public d0_2 e() {
        if (b != null) {
            return b;
        }

        final d0_2 from = d();
        final double fromHue = from.d();
        final double fromLstar = l(from);

        final d0_2 to = j();
        final double toHue = to.d();
        final double delta = l(to) - fromLstar;
        boolean ascending = k(a.d(), fromHue, toHue);

        double start = ascending ? toHue : fromHue;
        double startHue = ascending ? toHue : fromHue;
        double end = ascending ? fromHue : toHue;
        // Targets the mirrored relative value, e.g. a center at 0.3 looks for 0.7.
        double tstar = 1. - h(a);
        double distanceToClosestStar = 1000.;
        d0_2 best = f().get((int) Math.round(a.d()));

        // Scans the arc in 1-degree steps and skips hues outside it.
        for (double offset = 0.; offset <= 360.; offset += 1.) {
            double h = d6_2.g(start + 1. * offset);

            if (!k(h, startHue, end)) {
                continue;
            }

            d0_2 candidate = f().get((int) Math.round(h));
            // When delta is 0 the ratio is NaN or infinite, no candidate wins, and the ring color
            // at the center hue is returned.
            double tcStar = (l(candidate) - fromLstar) / delta;
            double distance = Math.abs(tstar - tcStar);
            if (distance < distanceToClosestStar) {
                distanceToClosestStar = distance;
                best = candidate;
            }
        }

        this.b = best;
        return best;
    }

    public double h(d0_2 hct) {
        double from = l(d());
        double to = l(j());
        double delta = l(hct) - from;
        double range = to - from;

        // With no spread between ends every color counts as the midpoint.
        if (range == 0.) {
            return 0.5;
        }

        return delta / range;
    }

    public final d0_2 j() {
        // Last of the list sorted ascending by m, so the highest value.
        return g().get(g().size() - 1);
    }

    public final d0_2 d() {
        // First of the sorted list, so the lowest m value.
        return g().get(0);
    }

    public final List<d0_2> f() {
        if (d != null) {
            return d;
        }

        List<d0_2> list = new ArrayList<>();

        // Includes both 0 and 360, giving 361 entries, so rounded hues up to 360 index safely.
        for (double i = 0; i <= 360.; i += 1.) {
            list.add(d0_2.a(i, a.c(), a.e()));
        }

        this.d = Collections.unmodifiableList(list);
        return this.d;
    }

    public final List<d0_2> g() {
        if (c != null) {
            return c;
        }

        List<d0_2> list = new ArrayList<>(f());
        list.add(a);

        Collections.sort(list, Comparator.comparing(this::l, Double::compareTo));
        this.c = list;
        return c;
    }

    public final Map<d0_2, Double> i() {
        if (e != null) {
            return e;
        }

        List<d0_2> list = new ArrayList<>(f());
        list.add(a);

        Map<d0_2, Double> map = new HashMap<>();
        for (d0_2 hct : list) {
            map.put(hct, m(hct));
        }

        this.e = map;
        return e;
    }

    public final Double l(d0_2 hct) {
        // A color absent from the map yields null, and callers that unbox it throw
        // NullPointerException.
        return i().get(hct);
    }
}
