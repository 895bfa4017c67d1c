package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * JSON conversion through one shared Gson instance.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /**
     * The JSON text of value; "null" for null.
     */
    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /**
     * Parses json as type; null for null or empty input. Malformed JSON throws
     * com.google.gson.JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The array type of elementClass, for reading a JSON array into an array field. Example:
     * getType(CollectGroupBean.class) is CollectGroupBean[].
     */
    public static Type getType(Class<?> elementClass) {
        return TypeToken.getArray(elementClass).getType();
    }
}
