// The stand-in backend's own log (stdout and, if given, a file): OTPs, withdrawal folios, refusals.
package stubs.server;

import java.io.FileWriter;
import java.io.IOException;
import java.time.LocalDateTime;

public final class StandInLog {
    private final String file;
    public StandInLog(String file) { this.file = file; }
    public synchronized void info(String line) {
        String l = LocalDateTime.now() + " [stand-in] " + line;
        System.out.println(l);
        if (file != null) {
            try (FileWriter w = new FileWriter(file, true)) { w.write(l + "\n"); } catch (IOException ignored) { }
        }
    }
}
