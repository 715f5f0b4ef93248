package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class StopwatchTextTest {
    /** The elapsed time at hundredths, and the screen's width template of it (TaskDispatcher, tag 10). */
    @Test
    public void elapsedTextAndItsWidthTemplate() {
        ChronoState running = new ChronoState(ChronoStatus.RUNNING, 1_000L, 3_723_000L, List.of());
        ElapsedTimer now = () -> 1_456L;
        assertEquals("1:02:03.45", TimeFormat.format(running.toDuration(now.elapsed()), Precision.HUNDREDTHS));
        assertEquals("1:02:03.4", TimeFormat.format(running.toDuration(now.elapsed()), Precision.TENTHS));
        assertEquals("0:00:00.00", new TaskDispatcher(running, now, (byte) 10).invoke());
    }
}
