package standin;

/** Endpoints of the app's InventoryApiService. */
class InventoryApi {
    static void register(StandInServer s) {
    }
}
