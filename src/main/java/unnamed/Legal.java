/*
 * Static tables for the legal and privacy screens. Each license file pairs a display title with a
 * raw resource id and its file name. Two notices credit the libraries and the fonts, and the
 * privacy notes each give a heading and one sentence on the permission, stored data, backup,
 * logging and restart detection.
 */
package unnamed;

import com.crabinal.cyberclock.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

// The shipped licences and the privacy disclosures.
public abstract class Legal {

    public static final LicenseFile apacheLicense = new LicenseFile("APACHE LICENSE 2.0", R.raw.apache_2_0, "apache_2_0.txt");

    public static final List fontLicenses = CollectionsKt.listOf(new LicenseFile[] {
        new LicenseFile("ORBITRON", R.raw.orbitron_ofl, "orbitron_ofl.txt"),
        new LicenseFile("SHARE TECH MONO", R.raw.share_tech_mono_ofl, "share_tech_mono_ofl.txt"),
    });

    public static final Notice composeNotice = new Notice("ANDROIDX, JETPACK COMPOSE, KOTLIN", "Also kotlinx.coroutines: Apache License 2.0.");

    public static final Notice fontNotice = new Notice("FONTS", "Orbitron and Share Tech Mono, SIL Open Font License 1.1.");

    public static final List privacyNotes = CollectionsKt.listOf(new Notice[] {
        new Notice(
            "VIBRATE",
            "Taps (VIB switch) and the end of the timer. The only permission."
        ),
        new Notice(
            "YOUR DATA",
            "Zones, laps, presets and settings stay on this phone. No export, no import."
        ),
        new Notice(
            "BACKUP",
            "Excluded from Android backup and device transfer."
        ),
        new Notice(
            "LOG",
            "Events and numbers only, never the names of your zones."
        ),
        new Notice(
            "RESTART",
            "Android's boot counter is read to detect a restart. It stays on this phone."
        ),
    });

}
