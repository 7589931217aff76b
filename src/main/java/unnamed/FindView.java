package unnamed;

/**
 * The "finding players" screen as its presenter sees it.
 */
public interface FindView {
}
