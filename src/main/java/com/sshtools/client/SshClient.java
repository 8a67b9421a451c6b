/*
 * Declares an interface with no members of its own.
 */
package com.sshtools.client;

public interface SshClient {
}
