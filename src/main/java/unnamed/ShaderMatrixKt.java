package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

import kotlin.Unit;

public final class ShaderMatrixKt {
    // Lets the block edit a copy of the shader's local matrix, then applies it back.
    public static final void transformLocalMatrix(Shader shader, Block<? super Matrix, Unit> block) {
        // Starts as identity, then is overwritten with the shader's current local matrix.
        Matrix matrix = new Matrix();
        shader.getLocalMatrix(matrix);
        block.invoke(matrix);
        // Edits reach the shader only through this set call.
        shader.setLocalMatrix(matrix);
    }
}
