// Stand-in for kotlin's Lazy under WorldZonesScreen's name: the real lazy (synchronized) does the work.
package unnamed

class LazyValue(init: () -> Any?) : Lazy<Any?> by lazy(init)
