package standin;

/** Endpoints of the app's LessonApiService. */
class LessonApi {
    static void register(StandInServer s) {
    }
}
