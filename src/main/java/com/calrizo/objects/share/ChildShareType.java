/*
 * Child share mode; Gson maps JSON "None" and "Inherited" to these constants.
 */
package com.calrizo.objects.share;

import com.google.gson.annotations.SerializedName;

public enum ChildShareType {
    @SerializedName("None") NONE,
    @SerializedName("Inherited") INHERITED
}
