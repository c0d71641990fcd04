package standin;

/** Endpoints of the app's ApiService. */
class CommonApi {
    static void register(StandInServer s) {
    }
}
