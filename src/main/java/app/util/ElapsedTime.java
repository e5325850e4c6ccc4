/*
 * Holds no state: the constructor accepts an elapsed value and discards it.
 */
package app.util;

public class ElapsedTime {

    public ElapsedTime(long elapsed) {
    }

}
