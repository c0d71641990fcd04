package standin;

/** Endpoints of the app's InsuranceMaintainApiService. */
class InsuranceMaintainApi {
    static void register(StandInServer s) {
    }
}
