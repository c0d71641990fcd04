package standin;

/** Endpoints of the app's FinancialApiService. */
class FinancialApi {
    static void register(StandInServer s) {
    }
}
