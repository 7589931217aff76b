package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.Arrays;

/**
 * Stand-in for the model interpreter (TensorFlow Lite's), which is not served here. It runs the
 * bundled model for real: a linear classifier stored as little-endian int classes, int inputs,
 * then each class's input weights and the class biases. Scores of classes past the model's are 0.
 */
public class ModelInterpreter {

    private final int classes;
    private final float[][] weights;
    private final float[] biases;

    public ModelInterpreter(MappedByteBuffer model) {
        ByteBuffer buffer = model.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        classes = buffer.getInt();
        int inputs = buffer.getInt();
        weights = new float[classes][inputs];
        for (float[] row : weights) {
            buffer.asFloatBuffer().get(row);
            buffer.position(buffer.position() + inputs * 4);
        }
        biases = new float[classes];
        buffer.asFloatBuffer().get(biases);
    }

    /** Reads the input floats (in the buffer's order) and writes one score per class. */
    public void run(ByteBuffer input, float[][] output) {
        input.rewind();
        float[] x = new float[weights.length == 0 ? 0 : weights[0].length];
        input.asFloatBuffer().get(x);
        Arrays.fill(output[0], 0f);
        for (int c = 0; c < classes && c < output[0].length; c++) {
            float sum = biases[c];
            for (int i = 0; i < x.length; i++) {
                sum += weights[c][i] * x[i];
            }
            output[0][c] = sum;
        }
    }
}
