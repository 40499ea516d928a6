/*
 * Turns any model text into a fixed-length cache key.
 */
package app.media.loader;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class KeyUtils {
    private KeyUtils() {}

    // the SHA-256 of the model's text, in hex
    static String toKey(String model) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(model.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, …) reads the digest as positive, and %064x pads with zeros, so a
            // digest that starts with a zero byte still gives 64 hex digits.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
