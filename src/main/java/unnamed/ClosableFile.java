/*
 * Pairs a file with an atomic closed flag that close sets; close never touches the file itself,
 * and calling it again leaves the flag true.
 */
package unnamed;

import androidx.datastore.core.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFile implements Closeable {
        public final File file;
        public final AtomicBoolean closed;

        public ClosableFile(
    File file
        ) {
                this.file = file;
                this.closed = new AtomicBoolean(false);
        }

        @Override
        public final void close() {
                this.closed.set(true);
        }
}
