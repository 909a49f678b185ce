/*
 * Three possible outcomes of comparing two values: same, different, or incomparable.
 */
package app.speedtest;

public enum ComparisonResult {
    SAME,
    DIFFERENT,
    INCOMPARABLE
}
