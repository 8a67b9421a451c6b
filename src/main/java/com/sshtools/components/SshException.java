/*
 * Checked exception with no added members, thrown when creating contexts.
 */
package com.sshtools.components;

public class SshException extends Exception {
}
