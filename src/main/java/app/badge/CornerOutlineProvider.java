package app.badge;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerOutlineProvider extends ViewOutlineProvider
{
    public final int inset;
    public final int radius;

    public CornerOutlineProvider(int inset, int radius)
    {
        this.inset = inset;
        this.radius = radius;
    }

    // Rounded rectangle starting at the inset; right and bottom edges are reduced by twice the inset.
    @Override
    public final void getOutline( View view,  Outline outline)
    {
        int insetValue = this.inset;
        // A 100 px wide view with inset 8 gets left 8 and right 84, giving a shape 76 px wide.
        int right = view.getWidth() - insetValue * 2;
        int bottom = view.getHeight() - insetValue * 2;
        float cornerRadius = (float)this.radius;
        int left = this.inset;
        outline.setRoundRect(left, this.inset, right, bottom, cornerRadius);
    }
}
