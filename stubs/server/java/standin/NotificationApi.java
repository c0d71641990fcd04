package standin;

/** Endpoints of the app's NotificationApiService. */
class NotificationApi {
    static void register(StandInServer s) {
    }
}
