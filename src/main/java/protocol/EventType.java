/*
 * Wire enum of message event types, each constant carrying the protocol number that getNumber
 * returns.
 */
package protocol;

public enum EventType implements proto.ProtoEnum { 
	UNKNOWN_EVENT(0x0),
	MESSAGE_DELIVERED(0x1),
	MESSAGE_OPEN(0x2);
	public final int number;
	@Override public final int getNumber() {
		return number;
	}
	private EventType(int number) {
		this.number = number;
	}
}
