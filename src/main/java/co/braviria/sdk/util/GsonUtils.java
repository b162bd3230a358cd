/*
 * Shared Gson instances for the SDK's JSON: a plain one, one that reads date-times in the legacy
 * format, and one that reads and writes date-only values. Callers choose between the date ones
 * with getDateGson. The parse helpers turn JSON null, empty strings and unparseable text into a
 * null Date rather than an error.
 */
package co.braviria.sdk.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GsonUtils {

    private static final Gson simpleGson = new GsonBuilder()
            .create();

    private static final Gson legacyDateGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    return parseLegacyDate(json);
                }
            })
            .create();

    private static final Gson dateOnlyGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    return parseDateOnly(json);
                }
            })
            .registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
                @Override
                public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
                    return new JsonPrimitive(DateTimeUtils.createDateFormatter().format(src));
                }
            })
            .create();

    /**
     * true selects the date-only instance, false the legacy date-time one.
     */
    public static Gson getDateGson(boolean dateOnly) {
        return dateOnly ? dateOnlyGson : legacyDateGson;
    }

    public static Gson getSimpleGson() {
        return simpleGson;
    }

    private static Date parseDateOnly(JsonElement dateJsonString) throws JsonParseException {
        if (dateJsonString.isJsonNull()) {
            return null;
        }

        String dateString = dateJsonString.getAsString();
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        // A new SimpleDateFormat per call, since one instance holds mutable parse state and these
        // Gson instances are static and shared.
        try {
            SimpleDateFormat formatter = DateTimeUtils.createDateFormatter();
            return formatter.parse(dateString);
        } catch (ParseException ignored) {
            return null;
        }
    }

    private static Date parseLegacyDate(JsonElement dateJsonString) throws JsonParseException {
        if (dateJsonString.isJsonNull()) {
            return null;
        }

        String dateString = dateJsonString.getAsString();
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        try {
            SimpleDateFormat formatter = DateTimeUtils.createLegacyDateTimeFormatter();
            // Parsed in the device's default time zone, as the legacy formatter sets none.
            return formatter.parse(dateString);
        } catch (ParseException ignored) {
            return null;
        }
    }
}
