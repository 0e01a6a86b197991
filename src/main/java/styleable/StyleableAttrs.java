package styleable;

import com.garlador.client.R;

/**
 * Attribute sets of the business-card widgets, in the index order the views read them.
 * imageStyleable: 0 style, 1 styleColor, 2 bottomMargin. viewStyleable: 0 selectColor,
 * 1 selectStyle.
 */
public final class StyleableAttrs {
    public static final int[] imageStyleable = R.styleable.CardStyleImageView;
    public static final int[] viewStyleable = R.styleable.CardStyleView;

    private StyleableAttrs() {
    }
}
