package standin;

/** Endpoints of the app's ReservationApiService. */
class ReservationApi {
    static void register(StandInServer s) {
    }
}
