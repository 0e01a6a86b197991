/*
 * Wire enum of message kinds; each constant holds the fixed number that getNumber returns for the
 * protocol.
 */
package protocol;

public enum MessageType implements proto.ProtoEnum { 
	UNKNOWN(0x0),
	DATA_MESSAGE(0x1),
	TOPIC(0x2),
	DISPLAY_NOTIFICATION(0x3);
	public final int number;
	@Override public final int getNumber() {
		return number;
	}
	private MessageType(int number) {
		this.number = number;
	}
}
