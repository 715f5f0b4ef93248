/*
 * Measures and draws a painter as a layout and draw node. calculateScaledSize turns incoming
 * constraints into new ones: when intrinsic sizing is on, from the painter's intrinsic size scaled
 * by contentScale; otherwise by clamping. measure and the intrinsic queries both use it. draw
 * works out the scaled size again from the draw area, positions it with alignment, paints it under
 * a temporary translation and then draws the content. Sizes are packed longs, with the width's
 * float bits in the high 32 bits and the height's in the low 32.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PainterModifier
extends ModifierNode
implements MeasuringNode,
DrawingNode {
    public PaintSource painter;
    public boolean sizeToIntrinsics;
    public PlacementAlignment alignment;
    public ScaleMode contentScale;
    public float alpha;
    public ColorTint colorFilter;

    /**
     * The height lives in the low 32 bits. It counts as specified unless the whole packed value
     * equals the fixed constant also tested in shouldSizeToIntrinsics, and only if its
     * sign-cleared bits fall below the fixed bound.
     */
    public static boolean isHeightSpecified(long size)
    {
        return !SizeChecks.sameSize(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7fffffff) < 2139095040;
    }

    /**
     * The same test applied to the width, which is taken from the high 32 bits.
     */
    public static boolean isWidthSpecified(long size)
    {
        return !SizeChecks.sameSize(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int width) {
        // The child's own value is returned unchanged whenever intrinsic sizing is off.
        if (this.shouldSizeToIntrinsics()) {
            long constraints = this.calculateScaledSize(ConstraintFns.constraints(0, 0, 0, width, 7));
            int childSize = child.minIntrinsicWidth(width);
            return Math.max(ConstraintValues.minWidth(constraints), childSize);
        }
        return child.minIntrinsicWidth(width);
    }

    /**
     * True only when the flag is set and the painter's packed intrinsic size is not that fixed
     * constant; every sizing path checks this first.
     */
    public final boolean shouldSizeToIntrinsics()
    {
        return this.sizeToIntrinsics && this.painter.intrinsicSize() != 9205357640488583168L;
    }

    public final long calculateScaledSize(long constraints)
    {
        // Because && binds tighter than ||, the shortcut is taken when the constraints are fixed
        // on both axes, or bounded on both while not sizing to intrinsics; it returns a copy built
        // from the max width and the max height.
        boolean bounded = ConstraintValues.boundedWidth(constraints) && ConstraintValues.boundedHeight(constraints);
        boolean fixed = ConstraintValues.fixedWidth(constraints) && ConstraintValues.fixedHeight(constraints);
        if (!this.shouldSizeToIntrinsics() && bounded || fixed) {
            return ConstraintValues.copy(constraints, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.maxHeight(constraints), 0, 10);
        }
        long intrinsic = this.painter.intrinsicSize();
        // An axis the painter leaves unspecified falls back to the constraints' minimum, and both
        // values are then clamped into the constraints.
        int width = isWidthSpecified(intrinsic) ? Math.round(Float.intBitsToFloat((int) (intrinsic >> 32))) : ConstraintValues.minWidth(constraints);
        int height = isHeightSpecified(intrinsic) ? Math.round(Float.intBitsToFloat((int) (intrinsic & 0xffffffffL))) : ConstraintValues.minHeight(constraints);
        int constrainedWidth = ConstraintFns.constrainWidth(width, constraints);
        int constrainedHeight = ConstraintFns.constrainHeight(height, constraints);
        long size = (long) Float.floatToRawIntBits(constrainedWidth) << 32 | Float.floatToRawIntBits(constrainedHeight) & 0xffffffffL;
        // With intrinsic sizing, each specified intrinsic axis replaces the clamped value as the
        // source, and contentScale gives the factor that maps the source onto the clamped size. If
        // either clamped axis is 0 the size becomes 0L; for example, an unspecified width with a
        // minimum width of 0 clamps to 0, so the result is built from zero.
        if (this.shouldSizeToIntrinsics()) {
            float sourceWidth = !isWidthSpecified(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size >> 32))
                    : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float sourceHeight = !isHeightSpecified(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (size & 0xffffffffL))
                    : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 0xffffffffL));
            long sourceSize = (long) Float.floatToRawIntBits(sourceWidth) << 32 | Float.floatToRawIntBits(sourceHeight) & 0xffffffffL;
            if (Float.intBitsToFloat((int) (size >> 32)) != 0.0F && Float.intBitsToFloat((int) (size & 0xffffffffL)) != 0.0F) {
                size = LayoutFns.scaleSize(sourceSize, this.contentScale.scaleFactor(sourceSize, size));
            } else {
                size = 0L;
            }
        }
        // The final size is rounded to whole pixels and clamped again, so no scale factor can push
        // it outside the constraints.
        return ConstraintValues.copy(constraints, ConstraintFns.constrainWidth(Math.round(Float.intBitsToFloat((int) (size >> 32))), constraints), 0,
                ConstraintFns.constrainHeight(Math.round(Float.intBitsToFloat((int) (size & 0xffffffffL))), constraints), 0, 10);
    }

    @Override
    public final void draw(CanvasScope scope) {
        DrawState state = scope.drawState;
        long intrinsic = this.painter.intrinsicSize();
        // Each source axis comes from the painter's intrinsic size when specified, and otherwise
        // from the draw area.
        float sourceWidth = isWidthSpecified(intrinsic) ? Float.intBitsToFloat((int) (intrinsic >> 32))
                : Float.intBitsToFloat((int) (state.size() >> 32));
        float sourceHeight = isHeightSpecified(intrinsic) ? Float.intBitsToFloat((int) (intrinsic & 0xffffffffL))
                : Float.intBitsToFloat((int) (state.size() & 0xffffffffL));
        long sourceSize = (long) Float.floatToRawIntBits(sourceWidth) << 32 | Float.floatToRawIntBits(sourceHeight) & 0xffffffffL;
        long scaledSize;
        // An empty draw area on either axis paints at size 0L instead of scaling.
        if (Float.intBitsToFloat((int) (state.size() >> 32)) != 0.0F
                && Float.intBitsToFloat((int) (state.size() & 0xffffffffL)) != 0.0F) {
            scaledSize = LayoutFns.scaleSize(sourceSize, this.contentScale.scaleFactor(sourceSize, state.size()));
        } else {
            scaledSize = 0L;
        }
        // The alignment works on whole pixels: the scaled size and the area are both rounded and
        // packed before the offset is asked for, with the layout direction taken into account.
        long offset = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (state.size() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (state.size() & 0xffffffffL))) & 0xffffffffL, scope.getLayoutDirection());
        // The canvas is shifted by the offset only for the painter; the finally block shifts it
        // back even if paint throws, and the content is drawn afterwards, on top, without the
        // shift.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((Translator) state.transform.target).translate(dx, dy);
        try {
            this.painter.paint(scope, scaledSize, this.alpha, this.colorFilter);
        }
        finally {
            ((Translator) state.transform.target).translate(-dx, -dy);
        }
        scope.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int height) {
        if (this.shouldSizeToIntrinsics()) {
            long constraints = this.calculateScaledSize(ConstraintFns.constraints(0, height, 0, 0, 13));
            int childSize = child.minIntrinsicHeight(height);
            return Math.max(ConstraintValues.minHeight(constraints), childSize);
        }
        return child.minIntrinsicHeight(height);
    }

    @Override
    public final MeasureOutcome measure(MeasureHost host, MeasurableChild child, long constraints) {
        // The child is measured with the scaled constraints, and this node takes the child's
        // measured size.
        PlacedChild placed = child.measure(this.calculateScaledSize(constraints));
        int width = placed.width;
        int height = placed.height;
        PlaceBlock placement = new PlaceBlock(placed, (byte) 5);
        return host.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild child, int height) {
        if (this.shouldSizeToIntrinsics()) {
            long constraints = this.calculateScaledSize(ConstraintFns.constraints(0, 0, 0, height, 7));
            int childSize = child.maxIntrinsicWidth(height);
            return Math.max(ConstraintValues.minWidth(constraints), childSize);
        }
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild child, int width) {
        if (this.shouldSizeToIntrinsics()) {
            long constraints = this.calculateScaledSize(ConstraintFns.constraints(0, width, 0, 0, 13));
            int childSize = child.maxIntrinsicHeight(width);
            return Math.max(ConstraintValues.minHeight(constraints), childSize);
        }
        return child.maxIntrinsicHeight(width);
    }
}
