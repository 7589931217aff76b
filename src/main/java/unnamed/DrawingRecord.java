package unnamed;

import com.evnelia.now.drawit.model.bean.Data;

import java.util.Stack;

/**
 * A recorded drawing as AppUtils.parseConfig reads it: the word, its stroke count, the strokes
 * left after undo and redo, and the locale, time and random tag it was saved with.
 */
public class DrawingRecord {

    public final String word;
    public final int count;
    public final Stack<Data> frames;
    public final String locale;
    public final String timestamp;
    public final int random;

    public DrawingRecord(String word, int count, Stack<Data> frames, String locale, String timestamp, int random) {
        this.word = word;
        this.count = count;
        this.frames = frames;
        this.locale = locale;
        this.timestamp = timestamp;
        this.random = random;
    }
}
