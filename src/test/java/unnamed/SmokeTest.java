package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void raw() throws Exception {
        java.io.InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(com.crabinal.cyberclock.R.raw.apache_2_0);
        assertTrue(new String(in.readAllBytes()).contains("Apache"));
    }
}
