package standin;

/** Endpoints of the app's ShopGoodsApiService. */
class ShopGoodsApi {
    static void register(StandInServer s) {
    }
}
