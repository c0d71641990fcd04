package standin;

/** Endpoints of the app's QueryApiService. */
class QueryApi {
    static void register(StandInServer s) {
    }
}
