/*
 * Contract for an object that holds a ShapeAppearanceModel that can be replaced and read back,
 * neither of which is null.
 */
package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceOwner {

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);

    @NonNull
    ShapeAppearanceModel getShapeAppearanceModel();
}
