/*
 * Request and response shapes for the app's launch info and splash image.
 */
package com.brinovia.network.bean

/**
 * Asks for the app's launch info.
 */
data class Parameter(val app: String)

data class LaunchResponse(val code: Int, val data: LaunchData)

/**
 * image is the splash image's path; verion is its version.
 */
data class LaunchData(val image: String, val verion: Int)
