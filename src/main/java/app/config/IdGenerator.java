/*
 * Builds identifiers of the form prefix, a dot, prefixName and a sequence number. The sequence
 * number comes from one atomic counter shared by every caller in the process.
 */
package app.config;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {

    public static AtomicInteger seq = new AtomicInteger(0);

    /**
     * Example: the first call with "a" and "b" returns "a.b1". A null prefixName skips the counter
     * entirely.
     */
    public static String generateId(String prefix, String prefixName) {
        StringBuilder stringBuilder = new StringBuilder(16);
        if (prefix != null) {
            stringBuilder.append(prefix).append('.');
        }

        if (prefixName != null) {
            stringBuilder.append(prefixName);
            // 序号保持非负
            stringBuilder.append(0x7fffffff & seq.incrementAndGet());
        }
        return stringBuilder.toString();
    }

}
