package standin;

/** Endpoints of the app's CarShopApiService. */
class CarShopApi {
    static void register(StandInServer s) {
    }
}
