/*
 * Supplies a client context for a connection, given its remote and local socket addresses.
 */
package com.sshtools.client;

import com.sshtools.components.SshException;

import java.net.SocketAddress;

public interface SshClientContextFactory {
	Ssh2Context createContext(SocketAddress remoteAddress, SocketAddress localAddress) throws SshException;
}
