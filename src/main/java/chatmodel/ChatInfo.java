package chatmodel;

/**
 * A chat room's information from the server: its title and the text shown under it.
 */
public class ChatInfo {
    public String title;
    public String content;
}
