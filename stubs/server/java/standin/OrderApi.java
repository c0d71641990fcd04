package standin;

/** Endpoints of the app's OrderApiService. */
class OrderApi {
    static void register(StandInServer s) {
    }
}
