/*
 * Immutable latitude and longitude pair with data-class value equality.
 */
package com.eldero.android.complat.location

data class Location(val lat:Double,val lon:Double){
}
