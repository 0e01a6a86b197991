/*
 * Wire enum of client operating systems; getNumber returns each constant's fixed protocol number.
 */
package protocol;

public enum ClientOs implements proto.ProtoEnum { 
	UNKNOWN_OS(0x0),
	ANDROID(0x1),
	IOS(0x2),
	WEB(0x3);
	public final int number;
	@Override public final int getNumber() {
		return number;
	}
	private ClientOs(int number) {
		this.number = number;
	}
}
