/*
 * Three horizontal placements for text: left, right or centered.
 */
package animation.model;

public enum TextJustification {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
