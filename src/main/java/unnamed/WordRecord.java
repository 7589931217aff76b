/*
 * Plain data holder: five fields set by the constructor, each with a getter and a setter. Unlike
 * UnlockItem, it has no show or guess counters, no transient fields and no DAO session.
 */
package unnamed;

/**
 * A word of the bundled word list (table TOPIC of ai.db), copied into CUR_WORD on first start.
 */
public class WordRecord {

    private Long id;
    private int topic;
    private String name;
    private int color;
    private int type;

    /**
     * The arguments run color then type, the reverse of UnlockItem's constructor. Both are int, so
     * swapping them compiles without any error.
     */
    public WordRecord(Long id, int topic, String name, int color, int type) {
        this.id = id;
        this.topic = topic;
        this.name = name;
        this.color = color;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
