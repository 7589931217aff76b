package unnamed;

import com.evnelia.now.drawit.base.MyApp;
import com.google.firebase.FirebaseApp;

/**
 * Cross-promotion: the storage app that holds the promoted apps' icons, and installing a promoted
 * app from its market page.
 */
public class AppInstaller {

    private static AppInstaller instance;

    public static synchronized AppInstaller getInstance() {
        if (instance == null) {
            instance = new AppInstaller();
        }
        return instance;
    }

    public FirebaseApp getFirebaseApp() {
        return new FirebaseApp(MyApp.getInstance());
    }

    public void install(String packageName) {
        AppUtils.openMarketPage(MyApp.getInstance(), packageName);
    }
}
