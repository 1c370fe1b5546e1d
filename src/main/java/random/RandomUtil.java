/*
 * Static float and double helpers over one shared java.util.Random, so a single setSeed call makes
 * every helper's sequence repeatable.
 */
package random;

import java.util.Random;

public class RandomUtil {
    public static Random random = new Random();


    //生成[center-range:center+range)之间的随机数
    public static float randomAround(float center, float range) {
        return randomBetween(center - range, center + range);
    }

    //随机0到1
    public static float randomFloat() {
        return random.nextFloat();
    }

    //生成[min:max)之间的随机数
    public static float randomBetween(float min, float max) {
        // Scales nextFloat's [0,1) onto the span. For example, min 2, max 6 and a draw of 0.5 give
        // 4.
        return min + (max - min) * random.nextFloat();
    }

    //生成高斯随机数的绝对值
    public static double randomAbsGaussian() {
        return Math.abs(random.nextGaussian());
    }

    public static void setSeed(long seed) {
        random.setSeed(seed);
    }
}
