// Stand-in for ExplosionField (tyrantgit.explosionfield.ExplosionField), which Maven Central doesn't
// serve: a see-through view laid over an activity's content. explode(view) breaks the view into
// coloured particles taken from its own pixels, which fly outwards and fade over about a second,
// while the view itself shrinks and fades away.
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExplosionField extends View {
    private static final int GRID = 15;

    private static final long DURATION_MS = 1024;

    private final List<Explosion> explosions = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Random random = new Random();

    private int boundX;

    private int boundY;

    public ExplosionField(Context context) {
        super(context);
    }

    /** Lays a new field over the activity's content. */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        content.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    /** Widens the area the particles of later explosions spread over, by dx and dy on each side. */
    public void expandExplosionBound(int dx, int dy) {
        boundX = dx;
        boundY = dy;
    }

    public void explode(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] origin = new int[2];
        getLocationOnScreen(origin);
        int[] viewOnScreen = new int[2];
        view.getLocationOnScreen(viewOnScreen);
        Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(snapshot));
        Explosion explosion = new Explosion();
        float left = viewOnScreen[0] - origin[0];
        float top = viewOnScreen[1] - origin[1];
        float radius = Math.max(2f, Math.min(width, height) / (float) GRID / 2f);
        for (int row = 0; row < GRID; row++) {
            for (int column = 0; column < GRID; column++) {
                int x = (int) ((column + 0.5f) * width / GRID);
                int y = (int) ((row + 0.5f) * height / GRID);
                int color = snapshot.getPixel(x, y);
                if (Color.alpha(color) == 0) {
                    continue;
                }
                float startX = left + x;
                float startY = top + y;
                float spreadX = (width / 2f + boundX) * (random.nextFloat() * 2 - 1);
                float spreadY = (height / 2f + boundY) * (random.nextFloat() * 2 - 1);
                explosion.particles.add(new Particle(startX, startY, spreadX, spreadY, radius, color));
            }
        }
        snapshot.recycle();
        explosions.add(explosion);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            explosion.progress = (float) a.getAnimatedValue();
            if (explosion.progress >= 1f) {
                explosions.remove(explosion);
            }
            invalidate();
        });
        animator.start();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION_MS / 6).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Explosion explosion : explosions) {
            float t = explosion.progress;
            for (Particle particle : explosion.particles) {
                paint.setColor(particle.color);
                paint.setAlpha((int) (Color.alpha(particle.color) * (1f - t)));
                canvas.drawCircle(particle.x + particle.spreadX * t, particle.y + particle.spreadY * t, particle.radius * (1f - t / 2), paint);
            }
        }
    }

    /** The particles of one exploded view, and how far the explosion has run (0 to 1). */
    private static final class Explosion {
        final List<Particle> particles = new ArrayList<>();

        float progress;
    }

    /** A particle starts at x, y and has moved by spreadX, spreadY when the explosion ends. */
    private static final class Particle {
        final float x;

        final float y;

        final float spreadX;

        final float spreadY;

        final float radius;

        final int color;

        Particle(float x, float y, float spreadX, float spreadY, float radius, int color) {
            this.x = x;
            this.y = y;
            this.spreadX = spreadX;
            this.spreadY = spreadY;
            this.radius = radius;
            this.color = color;
        }
    }
}
