package app.parser;

import app.model.CountryModel;
import app.model.FootballMatch;
import app.model.GroupData;
import app.model.MatchDetails;
import app.model.MenuItemModel;
import app.model.PointTableRow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the feed payloads (shapes in the README's "Feed payloads"). Each model is read from a JSON
 * object whose keys are the model's field names; a missing key leaves the field null.
 */
public final class JsonParser {

    /**
     * Game details: element 0 is the "info" record, element 1 maps each tab name in "games" to its
     * MatchDetails, in payload order.
     */
    public List<Object> parse(String payload) throws Exception {
        JSONObject root = new JSONObject(payload);
        // LinkedHashMap keeps tabs in the order keys() yields them.
        Map<String, MatchDetails> games = new LinkedHashMap<>();
        JSONObject gameList = root.getJSONObject("games");
        for (Iterator<String> keys = gameList.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Each tab must be a JSON object, or getJSONObject throws.
            games.put(key, fill(gameList.getJSONObject(key), new MatchDetails()));
        }
        List<Object> result = new ArrayList<>();
        // A missing "info" throws, so nothing is returned.
        result.add(root.getString("info"));
        result.add(games);
        return result;
    }

    /**
     * A schedule: "ScheduleData" holds the list of FootballMatch, "KeyValPair" the raw pair text.
     */
    public Map<String, Object> parseSchedule(String payload) throws Exception {
        JSONObject root = new JSONObject(payload);
        Map<String, Object> result = new HashMap<>();
        // A missing "ScheduleData" array throws, while a missing "KeyValPair" only gives null.
        result.put("ScheduleData", fillList(root.getJSONArray("ScheduleData"), FootballMatch.class));
        result.put("KeyValPair", root.optString("KeyValPair", null));
        return result;
    }

    public GroupData parseGroupData(String payload) throws JSONException {
        JSONArray array = new JSONArray(payload);
        GroupData data = new GroupData();
        data.groups = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            data.groups.add(array.getString(i));
        }
        return data;
    }

    public List<CountryModel> parseCountryList(String payload) throws Exception {
        return fillList(new JSONArray(payload), CountryModel.class);
    }

    public List<MenuItemModel> parseMenuItems(String payload) throws Exception {
        return fillList(new JSONArray(payload), MenuItemModel.class);
    }

    public List<PointTableRow> parseRankList(String payload) throws Exception {
        return fillList(new JSONArray(payload), PointTableRow.class);
    }

    private static <T> List<T> fillList(JSONArray array, Class<T> type) throws Exception {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // newInstance needs a public no-argument constructor, which each model has by default.
            items.add(fill(array.getJSONObject(i), type.newInstance()));
        }
        return items;
    }

    private static <T> T fill(JSONObject object, T item) throws IllegalAccessException {
        // getFields returns only public fields, inherited ones included. Fields that are not
        // String are left untouched.
        for (Field field : item.getClass().getFields()) {
            if (field.getType() == String.class) {
                // Numbers and booleans come back as text, e.g. 3 becomes "3".
                field.set(item, object.optString(field.getName(), null));
            }
        }
        return item;
    }
}
