package app.detail;

import app.paging.ui.ClickableItem;

/**
 * A comment row of a post: the comment entity (also held as the clickable item) and the presenter
 * that receives its clicks.
 */
public class CommentItem extends ClickableItem {
    public final Object entity;
    public ControllerHolder controller;

    public CommentItem(Object entity, ControllerHolder controller) {
        super(entity);
        this.entity = entity;
        this.controller = controller;
    }
}
