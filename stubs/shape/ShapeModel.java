// Stand-in for Material's com.google.android.material.shape.ShapeAppearanceModel under a cleaner
// name, with the corners, corner sizes and edges as public fields (the R8 build wrote them
// directly). Material reads a model through its getters and toBuilder, which answer from these
// fields, falling back to the default model's parts for fields left null; kind is the R8 tag.
package shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeModel extends ShapeAppearanceModel {
    public final int kind;
    /**
     * Unlike the real model, whose parts are fixed once built, these fields stay writable, so a
     * part set later changes what the getters and toBuilder return; a null part reads as the
     * default model's.
     */
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;

    public ShapeModel(int kind) {
        this.kind = kind;
    }

    @Override
    public CornerTreatment getTopLeftCorner() {
        return topLeftCorner != null ? topLeftCorner : super.getTopLeftCorner();
    }

    @Override
    public CornerTreatment getTopRightCorner() {
        return topRightCorner != null ? topRightCorner : super.getTopRightCorner();
    }

    @Override
    public CornerTreatment getBottomRightCorner() {
        return bottomRightCorner != null ? bottomRightCorner : super.getBottomRightCorner();
    }

    @Override
    public CornerTreatment getBottomLeftCorner() {
        return bottomLeftCorner != null ? bottomLeftCorner : super.getBottomLeftCorner();
    }

    @Override
    public CornerSize getTopLeftCornerSize() {
        return topLeftCornerSize != null ? topLeftCornerSize : super.getTopLeftCornerSize();
    }

    @Override
    public CornerSize getTopRightCornerSize() {
        return topRightCornerSize != null ? topRightCornerSize : super.getTopRightCornerSize();
    }

    @Override
    public CornerSize getBottomRightCornerSize() {
        return bottomRightCornerSize != null ? bottomRightCornerSize : super.getBottomRightCornerSize();
    }

    @Override
    public CornerSize getBottomLeftCornerSize() {
        return bottomLeftCornerSize != null ? bottomLeftCornerSize : super.getBottomLeftCornerSize();
    }

    @Override
    public EdgeTreatment getTopEdge() {
        return topEdge != null ? topEdge : super.getTopEdge();
    }

    @Override
    public EdgeTreatment getRightEdge() {
        return rightEdge != null ? rightEdge : super.getRightEdge();
    }

    @Override
    public EdgeTreatment getBottomEdge() {
        return bottomEdge != null ? bottomEdge : super.getBottomEdge();
    }

    @Override
    public EdgeTreatment getLeftEdge() {
        return leftEdge != null ? leftEdge : super.getLeftEdge();
    }

    @Override
    public ShapeAppearanceModel.Builder toBuilder() {
        return ShapeAppearanceModel.builder()
                .setTopLeftCorner(getTopLeftCorner())
                .setTopRightCorner(getTopRightCorner())
                .setBottomRightCorner(getBottomRightCorner())
                .setBottomLeftCorner(getBottomLeftCorner())
                .setTopLeftCornerSize(getTopLeftCornerSize())
                .setTopRightCornerSize(getTopRightCornerSize())
                .setBottomRightCornerSize(getBottomRightCornerSize())
                .setBottomLeftCornerSize(getBottomLeftCornerSize())
                .setTopEdge(getTopEdge())
                .setRightEdge(getRightEdge())
                .setBottomEdge(getBottomEdge())
                .setLeftEdge(getLeftEdge());
    }

    @Override
    public boolean isRoundRect(RectF bounds) {
        // Each call checks a freshly built copy taken from the getters, so these fields, not the
        // inherited ones, decide the answer.
        return toBuilder().build().isRoundRect(bounds);
    }
}
