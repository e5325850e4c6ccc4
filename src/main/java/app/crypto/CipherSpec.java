/*
 * Immutable holder pairing a cipher id with an algorithm name and the classes used for IVs and
 * tags.
 */
package app.crypto;

public final class CipherSpec {

    public final String algorithm;
    public final Class ivClass;
    public final Class tagClass;
    public final char cipherId;

    public CipherSpec(char cipherId, String algorithm, Class ivClass, Class tagClass) {
        super();
        this.algorithm = algorithm;
        this.ivClass = ivClass;
        this.tagClass = tagClass;
        this.cipherId = cipherId;
    }
}
