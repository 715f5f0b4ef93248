// Stand-in for compose-foundation ImeOptions under its minified name.
package unnamed;

public final class w90 {
}
