/*
 * Hands out sockets from the platform default SocketFactory, passing each createSocket overload's
 * arguments through unchanged and adding no options of its own.
 */
package com.torsarel.r2w.common.api.services

import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * The plain socket factory for the API client; every socket comes from the platform default
 * factory.
 */
class RestrictedSocketFactory : SocketFactory() {
    /**
     * Fetched once, when this factory is constructed; every socket after that comes from the same
     * delegate.
     */
    private val delegate: SocketFactory = getDefault()

    /**
     * The socket comes back unconnected, and the caller connects it.
     */
    override fun createSocket(): Socket = delegate.createSocket()

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort)
}
