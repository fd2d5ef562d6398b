// Rewrites pre-AndroidX AARs in place to AndroidX names; run by the build with jetifier-processor on the class path.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites each AAR path argument in place with Jetifier's default AndroidX mapping, skipping
 * files whose .jetified marker is at least as new.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        for (String arg : args) {
            File in = new File(arg);
            File marker = new File(arg + ".jetified");
            // A missing marker has time 0, so an unconverted AAR is always processed.
            if (marker.lastModified() >= in.lastModified()) continue;
            File out = new File(arg + ".tmp");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            // Writing to .tmp first means the input is replaced only after the transformation
            // succeeds.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            marker.createNewFile();
            // The marker is dated 1000 ms after the rewritten AAR, e.g. an AAR at 5000 gives a
            // marker at 6000, so later runs skip it until the AAR changes.
            marker.setLastModified(in.lastModified() + 1000);
        }
    }
}
