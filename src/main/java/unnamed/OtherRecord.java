/*
 * Plain mutable holder for one stored picture, where the constructor sets every field unchecked
 * and each has a getter and a setter.
 */
package unnamed;

/**
 * A recorded picture of a word (table OTHER_RECORD of other_draw_data.db).
 */
public class OtherRecord {

    private Long id;
    private String name;
    /**
     * The getter and setter hand over this same array, not a copy.
     */
    private byte[] bitmap;

    public OtherRecord(Long id, String name, byte[] bitmap) {
        this.id = id;
        this.name = name;
        this.bitmap = bitmap;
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

    public byte[] getBitmap() {
        return bitmap;
    }

    public void setBitmap(byte[] bitmap) {
        this.bitmap = bitmap;
    }
}
