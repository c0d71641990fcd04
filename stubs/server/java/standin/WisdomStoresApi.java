package standin;

/** Endpoints of the app's WisdomStoresApiService. */
class WisdomStoresApi {
    static void register(StandInServer s) {
    }
}
