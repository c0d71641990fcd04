package standin;

/** Endpoints of the app's CustomerApiService. */
class CustomerApi {
    static void register(StandInServer s) {
    }
}
