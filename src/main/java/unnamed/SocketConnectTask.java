/*
 * Connects a SocketTransport in the background and wires up its frame reading and writing. In test
 * mode it uses the transport's test reader and writer and completes connectedFuture. Otherwise it
 * opens a direct or proxied socket, optionally upgrades it to TLS, and records address and
 * security attributes. It then starts a frame handler on the transport's executor, publishes the
 * socket and starts pending streams under the transport lock, and sends the connection preface and
 * settings. A failure before the socket is published either starts a go-away or is reported
 * through onException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class SocketConnectTask implements Runnable {

    public final SocketTransport connection;

    public SocketConnectTask(SocketTransport connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        Socket socket = null;
        SSLSession sslSession = null;
        if (SocketTransport.isTestMode(this.connection)) {
            Runnable shutdownConnectTask = this.connection.connectingCallback;
            if (shutdownConnectTask != null) {
                // The connecting callback, when set, runs before the frame handler starts.
                shutdownConnectTask.run();
            }
            SocketTransport ht = this.connection;
            SocketTransport.setFrameHandler(ht, ht.new FrameHandler(SocketTransport.getTestFrameReader(ht)));
            SocketTransport.getExecutor(this.connection).execute(SocketTransport.getFrameHandler(this.connection));
            synchronized (SocketTransport.getLock(this.connection)) {
                // Lifting the stream limit and starting waiting streams both happen under the
                // transport lock.
                SocketTransport.setMaxConcurrentStreams(this.connection, Integer.MAX_VALUE);
                SocketTransport.startPendingStreams(this.connection);
            }
            SocketTransport.getFrameWriter(this.connection).becomeConnected(SocketTransport.getTestFrameWriter(this.connection), SocketTransport.getSocket(this.connection));
            this.connection.connectedFuture.set(null);
            return;
        }
        // This placeholder reader input is replaced by the socket's stream only if setup succeeds.
        // The finally block below reads from whichever source is current.
        ByteSource source = IoStreams.bufferSource(new PlaceholderSource(this));
        FrameCodec frameFactory = new Http2FrameCodec();
        ByteSink sink;
        try {
            if (this.connection.proxyParams == null) {
                socket = new Socket(SocketTransport.getAddress(this.connection).getAddress(), SocketTransport.getAddress(this.connection).getPort());
            } else {
                socket = SocketTransport.createProxySocket(this.connection, SocketTransport.getAddress(this.connection), this.connection.proxyParams.proxyAddress, this.connection.proxyParams.username, this.connection.proxyParams.password);
            }
            if (SocketTransport.getSslSocketFactory(this.connection) != null) {
                // The TLS upgrade uses the overridden host and port. The session is kept for the
                // attributes and security info below.
                socket = TlsUpgrader.upgrade(SocketTransport.getSslSocketFactory(this.connection), SocketTransport.getHostnameVerifier(this.connection), socket, this.connection.getOverriddenHost(), this.connection.getOverriddenPort(), SocketTransport.getConnectionSpec(this.connection));
                sslSession = ((SSLSocket) socket).getSession();
            }
            // Nagle's algorithm is turned off so small frames go out without delay.
            socket.setTcpNoDelay(true);
            source = IoStreams.bufferSource(IoStreams.sourceOf(socket));
            sink = IoStreams.bufferSink(IoStreams.sinkOf(socket));
            SocketTransport ht2 = this.connection;
            TransportAttributes.Builder transport = TransportAttributes.newBuilder();
            transport.set(TransportAttrKeys.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
            transport.set(TransportAttrKeys.LOCAL_ADDRESS, socket.getLocalSocketAddress());
            transport.set(TransportAttrKeys.SSL_SESSION, sslSession);
            // A TLS session means privacy and integrity, and a plain socket means no security.
            transport.set(SecurityAttrKeys.SECURITY_LEVEL, sslSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
            SocketTransport.setAttributes(ht2, transport.build());
        } catch (TransportStatusException e2) {
            // A status failure shuts the transport down with a go-away that carries INTERNAL_ERROR
            // and that status, and the task ends.
            SocketTransport.startGoAway(this.connection, 0, Http2ErrorCode.INTERNAL_ERROR, e2.getStatus());
            return;
        } catch (Exception e) {
            this.connection.onException(e);
            // The transport never gets a socket opened before the failure, so it is closed here.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
            return;
        } finally {
            SocketTransport ht3 = this.connection;
            // This runs on every path, success or failure, so a frame handler is always started.
            // After a failure it reads from the placeholder source.
            SocketTransport.setFrameHandler(ht3, ht3.new FrameHandler(frameFactory.newReader(source, true)));
            SocketTransport.getExecutor(this.connection).execute(SocketTransport.getFrameHandler(this.connection));
        }
        synchronized (SocketTransport.getLock(this.connection)) {
            // Reached only when setup succeeded, so the socket is set here.
            Preconditions.checkNotNull(socket, "socket");
            SocketTransport.setSocket(this.connection, socket);
            SocketTransport.setMaxConcurrentStreams(this.connection, Integer.MAX_VALUE);
            SocketTransport.startPendingStreams(this.connection);
            if (sslSession != null) {
                // Security info is recorded only for TLS connections.
                SocketTransport.setSecurity(this.connection, new ChannelInfo.Security(new ChannelInfo.TlsInfo(sslSession)));
            }
        }
        FrameWriter outboundFrameWriter = frameFactory.newWriter(sink, true);
        // The transport's writer switches to the real sink only after the socket is published and
        // streams have started.
        SocketTransport.getFrameWriter(this.connection).becomeConnected(outboundFrameWriter, SocketTransport.getSocket(this.connection));
        try {
            outboundFrameWriter.connectionPreface();
            outboundFrameWriter.settings(new FrameSettings());
        } catch (Exception e) {
            // A failure sending the preface or settings is reported to the transport rather than
            // thrown from the task.
            this.connection.onException(e);
        }
    }
}
