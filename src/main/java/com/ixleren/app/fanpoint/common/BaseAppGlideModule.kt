/*
 * Makes Glide load every GlideUrl through an OkHttp client that follows redirects, retries failed
 * connections, keeps no HTTP cache and uses 7-second connect, write and read timeouts. On API 19
 * to 21, enableTls12OnPreLollipop also installs Tls12SocketFactory, which wraps the platform
 * factory, and sets connection specs that favour TLS 1.2. Each createSocket override passes its
 * call to the wrapped factory and then limits the protocols of the returned socket. A failure
 * during that setup is logged, and the client is built anyway.
 */
package com.ixleren.app.fanpoint.common

import android.content.Context
import android.os.Build
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@GlideModule
class BaseAppGlideModule: AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        var builder = OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(7, TimeUnit.SECONDS)
                .writeTimeout(7, TimeUnit.SECONDS)
                .readTimeout(7, TimeUnit.SECONDS);

        // Replacing the default GlideUrl-to-InputStream loader sends all of Glide's URL requests
        // through this client.
        registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(enableTls12OnPreLollipop(builder).build())
        )
    }

    private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        // The range is inclusive, so only SDK 19, 20 and 21 enter; on any other level the builder
        // is returned as received.
        if (Build.VERSION.SDK_INT in 19..21) {
            try {
                var trustManagerFactory: TrustManagerFactory
                trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Passing a null KeyStore makes the factory use the system's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                var trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
                // check throws IllegalStateException unless there is exactly one X509TrustManager;
                // the catch below logs it and skips the rest of this setup.
                check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + Arrays.toString(trustManagers) }
                var trustManager = trustManagers[0] as X509TrustManager;

                var sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

                var sc = SSLContext.getInstance("TLSv1.2")
                // Null arguments give the default key managers, trust managers and random source;
                // this context's socket factory is wrapped and paired with the system trust
                // manager.
                sc.init(null, null, null)
                client.sslSocketFactory(Tls12SocketFactory(sc.socketFactory), trustManager)

                // Specs are listed in order: MODERN_TLS limited to TLS 1.2, then COMPATIBLE_TLS,
                // then CLEARTEXT, which keeps plain http URLs allowed.
                var cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                var specs: MutableList<ConnectionSpec> = mutableListOf()
                specs.add(cs)
                specs.add(ConnectionSpec.COMPATIBLE_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)

                client.connectionSpecs(specs)
            } catch (exc: Exception) {
                // Settings applied to the builder before the failing step stay in place.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
            }

        }

        return client;
    }

    /**
     * Inner class; cipher suite queries go to the wrapped factory unchanged.
     */
    inner class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

        private val tLsV12Only = arrayOf("TLSv1.2")
        private val tLsV1X = arrayOf("TLSv1.1", "TLSv1.2")

        override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
        override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

        /**
         * Every overload creates the socket through the delegate and then passes it to patch.
         */
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) =
                patch(delegate.createSocket(s, host, port, autoClose))

        override fun createSocket(host: String, port: Int) =
                patch(delegate.createSocket(host, port))

        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
                patch(delegate.createSocket(host, port, localHost, localPort))

        override fun createSocket(host: InetAddress, port: Int) =
                patch(delegate.createSocket(host, port))

        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
                patch(delegate.createSocket(address, port, localAddress, localPort))

        // Restricts SSL sockets to TLS 1.2
        private fun patch(s: Socket): Socket {
            // Sockets that are not SSLSocket are returned untouched.
            if (s is SSLSocket) {
                s.enabledProtocols = tLsV12Only
            }
            return s
        }
    }
}
