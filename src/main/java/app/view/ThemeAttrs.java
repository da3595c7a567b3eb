/*
 * Exposes a single static array of seven ids, shared by all callers.
 */
package app.view;

/**
 * Attribute resource ids.
 */
public abstract class ThemeAttrs
{
    public static final int[] attributes = new int[] { 2130968658, 2130968714, 2130968901, 2130968902, 2130969124, 2130969256, 2130969532 };
}
