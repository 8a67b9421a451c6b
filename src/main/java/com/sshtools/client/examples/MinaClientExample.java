/*
 * Runs an SSH client over Apache MINA. It builds an NIO connector whose filter chain passes
 * traffic through the SSH codec and hands session events to an SSH client transport. It then
 * connects to port 22 on localhost and blocks until that session closes. The context factory gives
 * the transport a context with JCE components and console-based known-hosts verification, and the
 * session initializer attaches a listener that prints once key exchange completes.
 */
package com.sshtools.client.examples;

import com.sshtools.client.ConsoleKnownHostsKeyVerification;
import com.sshtools.client.Ssh2Context;
import com.sshtools.client.SshClient;
import com.sshtools.client.SshClientContextFactory;
import com.sshtools.client.SshClientTransport;
import com.sshtools.client.SshClientTransportEvents;
import com.sshtools.client.components.jce.JCEClientComponentManager;
import com.sshtools.components.SshException;
import com.sshtools.mina.IoHandlerAdapter;
import com.sshtools.mina.SshCodecFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.apache.log4j.BasicConfigurator;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionInitializer;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class MinaClientExample implements SshClient {
	private static final int PORT = 22;

	@SuppressWarnings("deprecation")
	public static void main(String[] args) throws IOException,
			InterruptedException {
		BasicConfigurator.configure();

		IoConnector connector = new NioSocketConnector();
		// Each session reads from the socket into a 2048-byte buffer.
		connector.getSessionConfig().setReadBufferSize(2048);
		// Appended to the filter chain, so data reaching the handler has passed through the codec
		// built by SshCodecFactory.
		connector.getFilterChain().addLast("protocol",
				new ProtocolCodecFilter(new SshCodecFactory()));

		connector.setHandler(new IoHandlerAdapter(
				new SshClientTransport(new SshClientContextFactory() {
					@Override
					public Ssh2Context createContext(SocketAddress remoteAddress, SocketAddress localAddress) throws SshException {
						Ssh2Context context = new Ssh2Context(new JCEClientComponentManager());
						context.setHostKeyVerification(new ConsoleKnownHostsKeyVerification(context));
						return context;
					}
				})));

		ConnectFuture future = connector.connect(new InetSocketAddress(
				"localhost", PORT), new IoSessionInitializer<ConnectFuture>() {
			@Override
			public void initializeSession(IoSession session,
                                          ConnectFuture future) {
				System.out.println("Session created");

				// The listener is stored under the key transportEvents, so any code reading it
				// must use the same string.
				session.setAttribute("transportEvents",
						new SshClientTransportEvents() {
							public void keyExchangeComplete() {
								System.out.println("Transport initialized");
							}
						});
			}
		});

		// Blocks until the connect attempt succeeds or fails; on failure the connector is disposed
		// to release its resources and main returns.
		future.awaitUninterruptibly();
		if (!future.isConnected()) {
			connector.dispose();
			return;
		}

		IoSession session = future.getSession();
		// With read operations off, received data goes only to the handler and is not queued for
		// session.read().
		session.getConfig().setUseReadOperation(false);		

		// Keeps main alive until the SSH session closes, then frees the connector.
		session.getCloseFuture().awaitUninterruptibly();
		connector.dispose();
	}
}
