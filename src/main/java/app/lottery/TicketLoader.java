package app.lottery;

public class TicketLoader {
}
