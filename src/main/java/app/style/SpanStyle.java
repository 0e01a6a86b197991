package app.style;

/**
 * The look given to a drawable span; DrawableSpan keeps it with the drawable it draws.
 */
public final class SpanStyle {
}
