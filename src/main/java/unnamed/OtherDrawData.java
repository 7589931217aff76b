/*
 * Plain mutable row holder for one recorded drawing, where each field has a getter and a setter
 * and the constructor fills all of them at once.
 */
package unnamed;

/**
 * A recorded drawing of a word by another player, in the text form AppUtils.parseConfig reads
 * (table OTHER_DRAW_DATA of other_draw_data.db).
 */
public class OtherDrawData {

    /**
     * A boxed Long, so unlike the primitive fields the id may be null.
     */
    private Long id;
    private long uploadTime;
    private String data;
    private String name;
    private boolean state;

    /**
     * Takes every field as given and checks nothing, so a null id, data or name is stored
     * unchanged.
     */
    public OtherDrawData(Long id, long uploadTime, String data, String name, boolean state) {
        this.id = id;
        this.uploadTime = uploadTime;
        this.data = data;
        this.name = name;
        this.state = state;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
