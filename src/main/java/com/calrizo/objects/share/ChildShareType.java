package com.calrizo.objects.share;

import serialization.EnumValue;

/**
 * Each constant carries its text form; renaming the constant leaves that text unchanged.
 */
public enum ChildShareType {
    @EnumValue("None") NONE,
    @EnumValue("Inherited") INHERITED
}
