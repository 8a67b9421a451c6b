/*
 * Acts as both encoder and decoder for every session, converting between MINA buffers and SSH
 * buffers without any framing; packet boundaries are left to the SSH layer.
 */
package com.sshtools.mina;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.*;
import org.apache.sshd.common.util.buffer.Buffer;
import org.apache.sshd.mina.MinaSupport;

public class SshCodecFactory extends ProtocolDecoderAdapter implements ProtocolCodecFactory, ProtocolEncoder {
	public ProtocolEncoder getEncoder(IoSession session) {
		return this;
	}

	public ProtocolDecoder getDecoder(IoSession session) {
		return this;
	}

	public void decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) {
		// Takes all remaining bytes as one slice, so each decode call consumes the whole input
		// buffer.
		out.write(MinaSupport.asReadable(in.getSlice(in.remaining())));
	}

	public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
		out.write(MinaSupport.asIoBuffer((Buffer) message));
	}
}
