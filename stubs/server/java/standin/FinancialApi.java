package standin;

/** Endpoints of the app's FinancialApiService. */
class FinancialApi {
    static void register(StandInServer s) {
        // The shop's account labels (bank cards, WeChat/Alipay accounts... set up in finance), table AccountLabels.
        s.route("/EShop/Finance/AccountLabels", call -> StandInServer.ok(s.store.table("AccountLabels")));
    }
}
