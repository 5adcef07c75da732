package jalmevex;

public final class ProtocolConstants {
	/**
	 * Flags of the binder transactions; 0 is an ordinary call that waits for the reply.
	 */
	public static final int flags = 0;
}
