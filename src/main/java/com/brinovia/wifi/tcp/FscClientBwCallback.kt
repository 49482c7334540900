/*
 * Adds no members; TCPClientManager.initClient accepts only this type.
 */
package com.brinovia.wifi.tcp

interface FscClientBwCallback : FscBwCallback {

}
