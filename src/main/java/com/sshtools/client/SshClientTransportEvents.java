/*
 * Callback invoked once an SSH key exchange has completed.
 */
package com.sshtools.client;

public interface SshClientTransportEvents {
	void keyExchangeComplete();
}
