package standin;

/** Endpoints of the app's CheckOrderApiService. */
class CheckOrderApi {
    static void register(StandInServer s) {
    }
}
