// Stand-in for R8's synthetic marker that tells one constructor from another.
package unnamed;

public final class SessionToken {
}
