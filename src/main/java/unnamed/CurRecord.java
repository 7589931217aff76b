package unnamed;

/**
 * A drawing the player made of a word: the word's name, the drawing time, the picture and the
 * strokes (table CUR_RECORD).
 */
public class CurRecord {

    private Long id;
    private String name;
    private long time;
    private byte[] bitmap;
    private String data;

    public CurRecord(Long id, String name, long time, byte[] bitmap, String data) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.bitmap = bitmap;
        this.data = data;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
