/*
 * Asks on the console whether to trust a server host key the known-hosts check delegates, showing
 * remote address and key fingerprint.
 */
package com.sshtools.client;

import java.util.Scanner;

import org.apache.sshd.client.keyverifier.DefaultKnownHostsServerKeyVerifier;
import org.apache.sshd.common.config.keys.KeyUtils;

public class ConsoleKnownHostsKeyVerification extends DefaultKnownHostsServerKeyVerifier {
	public ConsoleKnownHostsKeyVerification(Ssh2Context context) {
		super((session, remoteAddress, key) -> {
			System.out.print(remoteAddress + " " + KeyUtils.getFingerPrint(key) + " trust? [y/n] ");
			// Only an exact lowercase "y" accepts the key; any other input rejects it.
			return new Scanner(System.in).nextLine().equals("y");
		});
	}
}
