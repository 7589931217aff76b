/*
 * Plain mutable holder for one stored name, where the constructor sets all three fields unchecked
 * and each has a getter and a setter.
 */
package unnamed;

/**
 * A name for the other players, with its locale (table OTHER_NAME of other_draw_data.db).
 */
public class OtherName {

    /**
     * A boxed Long, so unlike a primitive the id may be null.
     */
    private Long id;
    private String name;
    private String local;

    public OtherName(Long id, String name, String local) {
        this.id = id;
        this.name = name;
        this.local = local;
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

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
