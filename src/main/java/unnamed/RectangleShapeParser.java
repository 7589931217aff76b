/*
 * Reads the fields of one rectangle JSON object into a RectangleShape, handing position, size and
 * corner radius to their own parsers.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class RectangleShapeParser {

  public static RectangleShape parse(JsonReader reader, ParseContext composition)
      throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> position = null;
    ValueAnimatable size = null;
    WidthValue cornerRadius = null;

    // The reader must already be inside the object. The loop stops at its end without consuming
    // the closing brace, which is left for the caller.
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "p":
          position = PointParsers.parsePosition(reader, composition);
          break;
        case "s":
          size = ValueParsers.parseValue(reader, composition);
          break;
        case "r":
          cornerRadius = ValueParsers.parseWidthValue(reader, composition);
          break;
        default:
          // Unknown keys are skipped; a key that is missing leaves its field null in the result.
          reader.skipValue();
      }
    }

    return new RectangleShape(name, position, size, cornerRadius);
  }
}
