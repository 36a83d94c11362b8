/*
 * Produces random strings of a fixed length with SecureRandom, drawing each character from the
 * alphanumericChars alphabet.
 */
package app.video.data;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

import app.util.Strings;

public class RandomStringGenerator {
    public static final String lowerAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
    public static final String alphanumericChars = Strings.appendAll(Strings.newBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZ"), lowerAlphabet, "0123456789");
    public final Random random;
    public final char[] sourceChars;
    public final char[] outputBuffer;

    /**
     * outputLength below 1 throws; the length is fixed here by sizing outputBuffer.
     */
    public RandomStringGenerator(int outputLength) {
        SecureRandom random = new SecureRandom();
        if (outputLength < 1) {
            throw new IllegalArgumentException();
        } else if (RandomStringGenerator.alphanumericChars.length() < 2) {
            throw new IllegalArgumentException();
        } else {
            this.random = random;
            this.sourceChars = RandomStringGenerator.alphanumericChars.toCharArray();
            this.outputBuffer = new char[outputLength];
        }
    }

    /**
     * Each call overwrites the same outputBuffer, picking every position independently with
     * nextInt over the whole alphabet, then returns a new String built from it; a generator of
     * length 8 yields 8 characters per call.
     */
    public String nextString() {
        for (int i = 0; i < this.outputBuffer.length; i++) {
            this.outputBuffer[i] = this.sourceChars[this.random.nextInt(this.sourceChars.length)];
        }
        return new String(this.outputBuffer);
    }
}
