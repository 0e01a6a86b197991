/*
 * Immutable record of an opening bracket seen during inline parsing. It is chained to earlier
 * brackets through previous and keeps the delimiter that preceded it. Only active and disabled
 * change after construction.
 */
package app.markdown.parser;

import nodes.Node;

public final class Bracket {

  public final Node node;
  public final int index;
  public final boolean image;
  public final Bracket previous;
  public final Delimiter previousDelimiter;
  public boolean active = true;
  public boolean disabled = false;

  public Bracket(Node node, int index, Bracket previous, Delimiter previousDelimiter, boolean image) {
    this.node = node;
    this.index = index;
    this.image = image;
    this.previous = previous;
    this.previousDelimiter = previousDelimiter;
  }

}
