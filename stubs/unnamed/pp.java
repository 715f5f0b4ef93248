// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons: the real suspension marker.
package unnamed;

public final class pp {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
