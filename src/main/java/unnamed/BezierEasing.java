/*
 * Tabulates an easing curve at 101 evenly spaced x values and answers queries by linear
 * interpolation between neighbouring samples. The static initializer runs a bisection per sample
 * to find the curve parameter whose x matches the sample; evaluate then reads the table and
 * returns both value and slope.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public abstract class BezierEasing {

    /**
     * Entry s holds the curve's y at x equal to s/100; entry 100 is fixed at 1.
     */
    public static final float[] samples = new float[101];

    static {
        // Lower bounds of both searches carry over from one sample to the next.
        float tLow = 0f;
        float tLowInverse = 0f;
        // Each bisection starts its upper bound at 1 and stops once x(t) is within 1e-5 of the
        // target.
        for (int s = 0; s < 100; ++s) {
            float targetX = (float) s / 100f;
            float tHigh = 1f;
            float t;
            float oneMinusT;
            float weight;
            float tCubed;
            while (true) {
                t = (tHigh - tLow) / 2f + tLow;
                oneMinusT = 1f - t;
                weight = t * 3f * oneMinusT;
                tCubed = t * t * t;
                // This is the cubic Bézier x form 3t(1−t)²·0.175 + 3t²(1−t)·0.35 + t³, with weight
                // holding 3t(1−t).
                float y = (0.35000002f * t + 0.175f * oneMinusT) * weight + tCubed;
                if (Math.abs(y - targetX) < 1e-05) {
                    break;
                }

                if (y > targetX) {
                    tHigh = t;
                    continue;
                }
                tLow = t;
            }

            // The y at the found t uses the same form with weights 0.5 and 1.
            samples[s] = (oneMinusT * 0.5f + t) * weight + tCubed;

            // The search on the other curve runs too, but its result is not stored.
            float tHighInverse = 1f;
            while (true) {
                float u = (tHighInverse - tLowInverse) / 2f + tLowInverse;
                float oneMinusU = 1f - u;
                float xMid = u * u * u + (oneMinusU * 0.5f + u) * (u * 3f * oneMinusU);
                if (Math.abs(xMid - targetX) < 1e-05) {
                    break;
                }

                if (xMid > targetX) {
                    tHighInverse = u;
                    continue;
                }
                tLowInverse = u;
            }
        }

        samples[100] = 1f;
    }

    public static ValueAndSlope evaluate(float x) {
        // Inputs outside 0 to 1 are clamped first, so anything at or above 1 lands in the last
        // case.
        float clampedX = RangesKt.coerceIn(x, 0f, 1f);
        int segment = (int) (clampedX * 100f);
        float displayY = 1f;
        float displayDy = 0f;
        // For x equal to 1, segment is 100, and the result is value 1 with slope 0.
        if (segment < 100) {
            float t1 = (float) segment / 100f;
            float t2 = (float) (segment + 1) / 100f;
            float y1 = samples[segment];
            float y2 = samples[segment + 1];
            // Slope is the segment's rise over its width of 0.01; for x equal to 0.255, segment 25
            // gives samples[25] plus 0.005 times that slope.
            displayDy = (y2 - y1) / (t2 - t1);
            displayY = y1 + (clampedX - t1) * displayDy;
        }

        return new ValueAndSlope(displayY, displayDy);
    }
}
