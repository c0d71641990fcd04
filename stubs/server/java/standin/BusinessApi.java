package standin;

/** Endpoints of the app's BusinessApiService. */
class BusinessApi {
    static void register(StandInServer s) {
    }
}
