/*
 * Wraps a throwable as a value with equality and hashing based on that throwable, and prints it as
 * Failure(...).
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure2 implements Serializable {

    public final Throwable throwable;

    public Failure2(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when their throwables are equal by Intrinsics.areEqual; any other
        // type of object is never equal.
        return other instanceof Failure2 && Intrinsics.areEqual(this.throwable, ((Failure2) other).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.throwable + ")";
    }

}
