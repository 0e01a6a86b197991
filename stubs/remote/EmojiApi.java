package remote;

public class EmojiApi {
}
