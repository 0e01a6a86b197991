/*
 * Entry in a doubly linked delimiter list. Only previous is set at construction, so next must be
 * linked by the caller. numDelims and originalDelims both start at one.
 */
package app.markdown.parser;

import nodes.Node;

public final class Delimiter {

  public final Node node;
  public final char delimiterChar;
  public final boolean canOpen;
  public final boolean canClose;
  public Delimiter previous;
  public Delimiter next;
  public int numDelims = 1;
  public int originalDelims = 1;

  public Delimiter(Node node, char delimiterChar, boolean canOpen, boolean canClose, Delimiter previous) {
    this.node = node;
    this.delimiterChar = delimiterChar;
    this.canOpen = canOpen;
    this.canClose = canClose;
    this.previous = previous;
  }
}
