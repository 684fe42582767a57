/*
 * Holds one reverse-geocode result: address parts, formatted address and coordinates.
 */
package com.eldero.android.complat.location

import androidx.annotation.Keep

@Keep
data class LocationBean(val addressComponent: AddressComponent, val formatted_address: String, val location: Location) {
}
