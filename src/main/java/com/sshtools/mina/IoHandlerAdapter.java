/*
 * Relays MINA session events to the SSH transport. Each MINA session is wrapped once when it is
 * created, and the wrapper is kept as a session attribute. Later events look that wrapper up, so
 * sessionCreated must run before any other event for the session.
 */
package com.sshtools.mina;

import com.sshtools.client.SshClientTransport;

import org.apache.mina.core.session.IoSession;
import org.apache.sshd.common.util.Readable;
import org.apache.sshd.mina.MinaSession;

public class IoHandlerAdapter extends org.apache.mina.core.service.IoHandlerAdapter {
	private final SshClientTransport transport;

	public IoHandlerAdapter(SshClientTransport transport) {
		this.transport = transport;
	}

	public void sessionCreated(IoSession session) throws Exception {
		MinaSession wrapper = new MinaSession(null, session, null);
		// Stored before the transport is notified, so later events on this session find the same
		// wrapper.
		session.setAttribute(MinaSession.class, wrapper);
		transport.sessionCreated(wrapper);
	}

	public void messageReceived(IoSession session, Object message) throws Exception {
		transport.messageReceived(wrapper(session), (Readable) message);
	}

	public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		transport.exceptionCaught(wrapper(session), cause);
	}

	public void sessionClosed(IoSession session) throws Exception {
		transport.sessionClosed(wrapper(session));
	}

	private MinaSession wrapper(IoSession session) {
		return (MinaSession) session.getAttribute(MinaSession.class);
	}
}
