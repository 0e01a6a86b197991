package builders;

public class MessageBuilder {
}
