/*
 * Client builder subtype that adds nothing to the inherited builder.
 */
package com.sshtools.client.components.jce;

import org.apache.sshd.client.ClientBuilder;

public class JCEClientComponentManager extends ClientBuilder {
}
