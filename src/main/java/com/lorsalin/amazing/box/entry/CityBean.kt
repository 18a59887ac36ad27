/*
 * Holds a city name and an optional list of its area names.
 */
package com.lorsalin.amazing.box.entry

data class CityBean (val name: String,
                     val area: ArrayList<String>? = null)
