package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static standin.AccountApi.text;
import static standin.StandInServer.fail;
import static standin.StandInServer.ok;

/**
 * Endpoints of the app's QueryApiService: the vehicle type of a VIN (table VehicleTypes, seeded;
 * a type is found by the VIN's first eight characters, maker and model part), its maintenance
 * cycles, shop prices and technical data (VTMaintenanceCycles, VTSuotedPrices, VTTechnicals, by
 * VehicleTypeId), and the VINs the shop looked up (VisitVehicleVins, kept by SaveVisitVehicleVin).
 */
class QueryApi {
    static void register(StandInServer s) {
        Store store = s.store;
        s.route("/Vehicle/VehicleType/GetVehicleTypeInfo", call -> {
            JsonObject type = vehicleType(store, text(call.bodyObject(), "Vin"));
            return type == null ? fail("未找到车型信息") : ok(type);
        });
        s.route("/Vehicle/VehicleType/SaveVisitVehicleVin", call -> {
            String vin = text(call.bodyObject(), "Vin");
            JsonObject type = vehicleType(store, vin);
            if (type == null) {
                return fail("未找到车型信息");
            }
            JsonObject visit = new JsonObject();
            visit.addProperty("Id", store.table("VisitVehicleVins").size() + 1);
            visit.addProperty("ShopCode", shop(store, call));
            visit.addProperty("VinCode", vin);
            visit.addProperty("VisitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            visit.addProperty("VehicleId", text(type, "VehicleTypeId"));
            visit.addProperty("LevelVehicleCode", text(type, "levelId"));
            visit.addProperty("VehicleTypeName", text(type, "VehicleTypeName"));
            store.add("VisitVehicleVins", visit);
            return ok(visit.get("Id").getAsInt());
        });
        s.route("/Vehicle/VehicleType/GetVisitVehicleVinList", call -> {
            JsonObject sub = call.bodyObject();
            String shop = shop(store, call);
            JsonArray found = new JsonArray();
            List<JsonObject> visits = store.where("VisitVehicleVins", "ShopCode", shop);
            // Newest first.
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject v = visits.get(i);
                if (text(v, "VinCode").contains(text(sub, "VinCode"))
                        && text(v, "VehicleTypeName").contains(text(sub, "VehicleTypeName"))) {
                    found.add(v);
                }
            }
            int size = sub.has("PageSize") && sub.get("PageSize").getAsInt() > 0 ? sub.get("PageSize").getAsInt() : found.size();
            int index = sub.has("PageIndex") && sub.get("PageIndex").getAsInt() > 0 ? sub.get("PageIndex").getAsInt() : 1;
            JsonArray page = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
                page.add(found.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("List", page);
            data.addProperty("TotalCount", found.size());
            return ok(data);
        });
        s.route("/Vehicle/VehicleType/GetVTMaintenanceCycleList", call -> ok(byType(store, "VTMaintenanceCycles", call)));
        s.route("/Vehicle/VehicleType/GetVTSuotedPriceList", call -> ok(byType(store, "VTSuotedPrices", call)));
        s.route("/Vehicle/VehicleType/GetVTTechnical", call -> {
            JsonArray found = byType(store, "VTTechnicals", call);
            return ok(found.size() == 0 ? JsonNull.INSTANCE : found.get(0));
        });
        s.route("/EShop/Consumer/GetConsumerByModel", call -> {
            // The shop's customers with a car of that brand/model ("brand/type" as the app sends it).
            JsonArray owners = new JsonArray();
            String model = call.query("BrandModel") == null ? "" : call.query("BrandModel");
            for (JsonElement e : store.table("Cars")) {
                JsonObject car = e.getAsJsonObject();
                String carModel = text(car, "Brand") + "/" + text(car, "Model");
                if (!model.isEmpty() && carModel.equals(model)) {
                    JsonObject owner = new JsonObject();
                    owner.addProperty("ConsumerId", text(car, "ConsumerId"));
                    owner.addProperty("CarID", text(car, "Id"));
                    owner.addProperty("CarCode", text(car, "CarCode"));
                    owner.addProperty("BrandMode", carModel);
                    owners.add(owner);
                }
            }
            JsonObject data = new JsonObject();
            data.add("Data", owners);
            data.addProperty("Total", owners.size());
            return ok(data);
        });
    }

    private static String shop(Store store, StandInServer.Call call) {
        JsonObject account = AccountApi.loggedIn(store, call);
        return account == null ? "" : text(account, "ShopCode");
    }

    /** The vehicle type a VIN belongs to: the one whose VinPrefix the VIN starts with. */
    static JsonObject vehicleType(Store store, String vin) {
        if (vin == null || vin.length() != 17) {
            return null;
        }
        for (JsonElement e : store.table("VehicleTypes")) {
            JsonObject type = e.getAsJsonObject();
            if (vin.toUpperCase().startsWith(text(type, "VinPrefix"))) {
                return type;
            }
        }
        return null;
    }

    private static JsonArray byType(Store store, String table, StandInServer.Call call) {
        JsonObject sub = call.bodyObject();
        String typeId = text(sub, "VehicleTypeId");
        if (typeId.isEmpty()) {
            JsonObject type = vehicleType(store, text(sub, "Vin"));
            typeId = type == null ? "" : text(type, "VehicleTypeId");
        }
        JsonArray found = new JsonArray();
        for (JsonObject o : store.where(table, "VehicleTypeId", typeId)) {
            found.add(o);
        }
        return found;
    }
}
