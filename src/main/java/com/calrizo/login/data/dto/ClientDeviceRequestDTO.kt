/*
 * Describes a client device as nested JSON for Gson: client holds name, type, id and a details
 * object of brand and versions.
 */
package com.calrizo.login.data.dto

import com.google.gson.annotations.SerializedName

data class ClientDeviceRequestDTO(
    @SerializedName("client")
    var client: Client = Client()
) {
    data class Client(
        @SerializedName("details")
        var details: Details = Details(),
        @SerializedName("name")
        var name: String = "",
        @SerializedName("type")
        var type: String = "",
        @SerializedName("id")
        var id: String = "")

    data class Details(
        @SerializedName("brand")
        var brand: String = "",
        @SerializedName("osVersion")
        var osVersion: String = "",
        @SerializedName("sdkVersion")
        var sdkVersion: String = "")
}
