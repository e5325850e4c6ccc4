/*
 * An unchecked exception that carries only a cause, so callers need no throws clause.
 */
package app.download;

public class CryptoException extends RuntimeException {
    public CryptoException(Throwable cause) {
        super(cause);
    }
}
