/*
 * An immutable value holding one location's address split from nation down to road and point of
 * interest, with codes for the administrative levels, position strings and integer distances.
 */
package com.eldero.android.complat.location

data class AddressComponent(
    val address: String,
    val town: String,
    val nation: String,//国家
    val city: String,
    val county_code: String,
    val poi_position: String,
    val county: String,
    val city_code: String,
    val address_position: String,
    val poi: String,
    val province_code: String,//省编码
    val town_code: String,
    val province: String,//省
    val road: String,
    val road_distance: Int,
    val address_distance: Int,
    val poi_distance: Int
)
