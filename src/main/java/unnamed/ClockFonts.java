// The clock's display font (Orbitron), also used for titles and the timer digits.
package unnamed;

public class ClockFonts {
    public static final FontFamilyRef display = new FontFamilyRef(com.crabinal.cyberclock.R.font.orbitron);
}
