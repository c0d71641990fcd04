package standin;

/** Endpoints of the app's StoreAipService. */
class StoreApi {
    static void register(StandInServer s) {
    }
}
