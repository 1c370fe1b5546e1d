package xk;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class a_2 {

    /**
     * Interpolates the three b_2 components linearly. Progress 0 and 1 give the start and end
     * components.
     */
    public static int a(int startColor, int endColor, double progress) {
        b_2 start = b_2.b(startColor);
        b_2 end = b_2.b(endColor);
        final double startAstar = start.i();
        final double startBstar = start.j();
        final double startJstar = start.n();

        final double deltaJ = end.n() - startJstar;
        final double deltaA = end.i() - startAstar;
        final double deltaB = end.j() - startBstar;

        final double jstar = startJstar + deltaJ * progress;
        final double astar = startAstar + deltaA * progress;
        final double bstar = startBstar + deltaB * progress;

        return b_2.f(jstar, astar, bstar).r();
    }

    public static int b(int sourceColor, int targetColor) {
        d0_2 from = d0_2.b(sourceColor);
        d0_2 to = d0_2.b(targetColor);

        final double diff = d6_2.c(from.d(), to.d());
        final double half = diff * 0.5;
        // Shifts by half of diff, capped at 15 degrees, e.g. diff 20 moves 10 and diff 40 moves
        // 15.
        final double ferm = Math.min(half, 15.);
        final double direction = d6_2.f(from.d(), to.d());

        final double harmonized = d6_2.g(from.d() + ferm * direction);

        return d0_2.a(harmonized, from.c(), from.e()).k();
    }

    public static int c(int originColor, int tident, double opacity) {
        final int getIndicatorColor = a(originColor, tident, opacity);
        b_2 cam = b_2.b(getIndicatorColor);
        b_2 white = b_2.b(originColor);
        // Only the first component comes from the blend. The other two come from originColor.
        return d0_2.a(cam.l(), white.k(), c_2.o(originColor)).k();
    }
}
