package app.gift;

public class ChatMessageInfo {

    /**
     * Primitive longs default to 0 when never assigned, never null.
     */
    @K5.c_2("id")
    public long id;

    @K5.c_2("memberId")
    public long memberId;

    @K5.c_2("message")
    public String message;

    @K5.c_2("nickName")
    public String nickName;

    @K5.c_2("profileUrl")
    public String profileUrl;
}
