/*
 * Implements NetworkListener with start and stop bodies that do nothing.
 */
package com.ixleren.app.fanpoint.base

import com.ixleren.app.fanpoint.network.pub.NetworkListener

class HttpServiceListener : NetworkListener {
    override fun start() {
    }

    override fun stop() {
    }
}
