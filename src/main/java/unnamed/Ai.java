package unnamed;

/**
 * One label of the bundled classifier (table AI of ai.db); the row order is the order of the
 * model's scores.
 */
public class Ai {

    private Long id;
    private String name;

    public Ai(Long id, String name) {
        this.id = id;
        this.name = name;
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
}
