/*
 * Adds no members; gives server-side FscBwCallback implementations their own type.
 */
package com.brinovia.wifi.tcp

interface FscServerBwCallback : FscBwCallback {

}
