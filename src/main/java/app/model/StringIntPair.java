/*
 * Mutable holder pairing a string name with a boxed count; either field may be null.
 */
package app.model;

public class StringIntPair {
    public String name;

    public Integer count;

    public StringIntPair(String name, Integer count) {
        this.name = name;
        this.count = count;
    }

}
