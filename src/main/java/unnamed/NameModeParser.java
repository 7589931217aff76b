/*
 * Reads the fields of a JSON object whose opening the caller has already consumed: the string
 * under nm and an int mode code under mm, skipping every other key.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class NameModeParser {

  public static NameModeShape parse(
      JsonReader reader) throws IOException {

    String name = null;
    NameModeShape.Mode mode = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "mm":
          mode = NameModeShape.Mode.fromValue(reader.nextInt());
          break;
        default:
          reader.skipValue();
      }
    }

    // A missing key leaves its value null, and the closing of the object is left to the caller.
    return new NameModeShape(name, mode);
  }
}
