package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's LessonApiService: the platform's lessons (table Lessons, in the shape of
 * the app's Lesson, with the category number as CateId). One path answers both calls: with id,
 * that lesson; otherwise a page of a category's lessons whose title holds the keywords.
 */
class LessonApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/EShop/Learn/Lesson", call -> {
            if (call.query("id") != null) {
                JsonObject lesson = store.first("Lessons", "LessonId", call.query("id"));
                return lesson == null ? fail("课程不存在") : ok(lesson);
            }
            String cate = call.query("cateId") == null ? "0" : call.query("cateId");
            String keywords = call.query("keywords") == null ? "" : call.query("keywords");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.table("Lessons")) {
                JsonObject lesson = e.getAsJsonObject();
                if (("0".equals(cate) || cate.equals(text(lesson, "CateId"))) && text(lesson, "Title").contains(keywords)) {
                    found.add(lesson);
                }
            }
            return ok(CustomerApi.page(found, CustomerApi.number(call.query("pageIndex"), 1), CustomerApi.number(call.query("pageSize"), 10)));
        });
    }
}
