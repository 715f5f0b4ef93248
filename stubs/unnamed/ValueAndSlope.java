// Stand-in for the fling spline's result pair: curve value and slope at a point.
package unnamed;

public final class ValueAndSlope {
    public final float value;
    public final float slope;

    public ValueAndSlope(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
