/*
 * One parser class serves two block kinds, chosen by kind. Kind 0 acts as a document root: it
 * starts with the state's current block, can contain any child and is a container. Other kinds
 * never start and fall back to the BlockParser defaults for containment.
 */
package app.markdown.parser;

import blocks.BlockParser;

import com.google.android.gms.internal.ads.O0_2;

import nodes.Block;
import nodes.Document;
import nodes.Paragraph;

public final class TypedBlockParser extends BlockParser {
  public final Block delegate;
  public final int kind;

  public TypedBlockParser(int kind) {
    this.kind = kind;
    // Only kind 1 gets a Paragraph; kind 0 and any other value get a Document.
    switch (kind) {
      case 1:
        delegate = new Paragraph();
        break;
      default:
        delegate = new Document(1);
        break;
    }
  }

  @Override
  public final Block getBlock() {
    return switch (kind) {
      case 0 -> (Document) delegate;
      default -> (Paragraph) delegate;
    };
  }

  @Override
  public final O0_2 tryStart(ParserState state) {
    return switch (kind) {
      case 0 -> O0_2.a(state.block);
      default -> null;
    };
  }

  @Override
  public void addLine(CharSequence line) {
    // Every kind ignores the added line; neither branch stores anything.
    switch (kind) {
      case 0 -> {
      }
      default -> {
        return;
      }
    }
  }

  private void skipSequence(CharSequence line) {
    switch (kind) {
      case 0 -> {
      }
      default -> {
        return;
      }
    }
  }

  @Override
  public boolean canContain(Block childBlock) {
    return switch (kind) {
      case 0 -> true;
      default -> super.canContain(childBlock);
    };
  }

  @Override
  public boolean isContainer() {
    return switch (kind) {
      case 0 -> true;
      default -> super.isContainer();
    };
  }

}
