// The clock's display font (Orbitron), also used for titles and the timer digits.
package unnamed;

public class ClockFonts {
    public static final k30 display = new k30(com.crabinal.cyberclock.R.font.orbitron);
}
