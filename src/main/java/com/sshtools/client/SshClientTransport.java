/*
 * Turns each new I/O session into a client SSH session: the factory supplies a context from the
 * session's addresses, and the session reports finished key exchange to a listener stored on the
 * I/O session.
 */
package com.sshtools.client;

import org.apache.sshd.client.session.ClientSessionImpl;
import org.apache.sshd.common.io.IoSession;
import org.apache.sshd.common.session.SessionListener.Event;
import org.apache.sshd.common.session.helpers.AbstractSessionIoHandler;

public class SshClientTransport extends AbstractSessionIoHandler {
	private final SshClientContextFactory factory;

	public SshClientTransport(SshClientContextFactory factory) {
		this.factory = factory;
	}

	protected ClientSessionImpl createSession(IoSession ioSession) throws Exception {
		Ssh2Context context = factory.createContext(ioSession.getRemoteAddress(), ioSession.getLocalAddress());
		return new ClientSessionImpl(context.client, ioSession) {
			protected void signalSessionEvent(Event event) throws Exception {
				super.signalSessionEvent(event);
				// Needs a SshClientTransportEvents stored under the "transportEvents" attribute
				// before keys are established; it is called after the normal event handling.
				if (event == Event.KeyEstablished) {
					((SshClientTransportEvents) ioSession.getAttribute("transportEvents")).keyExchangeComplete();
				}
			}
		};
	}
}
