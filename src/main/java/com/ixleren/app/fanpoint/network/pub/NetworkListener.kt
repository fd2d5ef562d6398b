/*
 * Declares paired start and stop hooks that take no arguments and return nothing.
 */
package com.ixleren.app.fanpoint.network.pub

interface NetworkListener {
    fun start()
    fun stop()
}
