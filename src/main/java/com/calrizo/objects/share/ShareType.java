/*
 * Share visibility; Gson maps JSON "Public" and "Private" to these constants.
 */
package com.calrizo.objects.share;

import com.google.gson.annotations.SerializedName;

public enum ShareType {
    @SerializedName("Public") PUBLIC,
    @SerializedName("Private") PRIVATE
}
