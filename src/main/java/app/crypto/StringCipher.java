/*
 * Contract for encrypting and decrypting a string value per username.
 */
package app.crypto;

public interface StringCipher {
    public String encrypt(String username,String value);

    public String decrypt(String username,String value);
}
