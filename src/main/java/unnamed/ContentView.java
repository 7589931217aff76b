package unnamed;

/**
 * The launcher's view for HomeActivityPresenter: a context and its settings.
 */
public interface ContentView extends PrefsHelper {
}
