/*
 * Gson fills id and name; fields missing from the JSON keep 0 and the empty text.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Country(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("name") val name: String = ""
)
