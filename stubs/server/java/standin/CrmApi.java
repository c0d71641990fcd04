package standin;

/** Endpoints of the app's CrmApiService. */
class CrmApi {
    static void register(StandInServer s) {
    }
}
