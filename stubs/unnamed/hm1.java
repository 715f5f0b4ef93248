// Stand-in for a text run of the renderer (a span with a relative font size): text a drawn at scale b of the size.
package unnamed;

public class hm1 {
    public final String a;
    public final float b;

    public hm1(String a, float b) {
        this.a = a;
        this.b = b;
    }
}
