/*
 * Builds and starts an SSH client from the component manager at once, after which its server
 * host-key verifier can be replaced.
 */
package com.sshtools.client;

import com.sshtools.client.components.jce.JCEClientComponentManager;

import org.apache.sshd.client.keyverifier.ServerKeyVerifier;

public class Ssh2Context {
	final org.apache.sshd.client.SshClient client;

	public Ssh2Context(JCEClientComponentManager componentManager) {
		client = componentManager.build();
		client.start();
	}

	public void setHostKeyVerification(ServerKeyVerifier verification) {
		client.setServerKeyVerifier(verification);
	}
}
