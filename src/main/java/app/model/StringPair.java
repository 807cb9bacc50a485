/*
 * Mutable pair of public string fields, key and value, both null until assigned.
 */
package app.model;

public class StringPair {
    public String key;

    public String value;

}
