package ir.garvino.android.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.garvino.android.data.WidgetModel;
import ir.garvino.android.network.adapters.WidgetModelDeserializer;

/**
 * The Gson instances of the app. Both read and write dates as the server sends them.
 * gsonModel also parses each widget's configuration by its type; pureGson does not, so the widget
 * deserializer can use it for the widget itself.
 */
public final class GsonUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final Gson pureGson = new GsonBuilder().setDateFormat(DATE_FORMAT).create();

    public static final Gson gsonModel = new GsonBuilder()
            .setDateFormat(DATE_FORMAT)
            .registerTypeAdapter(WidgetModel.class, new WidgetModelDeserializer())
            .create();

    private GsonUtils() {
    }

    public static Gson getGsonModel() {
        return gsonModel;
    }

    public static Gson getPureGson() {
        return pureGson;
    }
}
