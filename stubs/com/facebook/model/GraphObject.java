// Stand-in for the Facebook Android SDK 3.x (com.facebook.model.GraphObject): a typed view of a JSON object of the
// graph. Factory makes any GraphObject interface over a JSONObject: getProperty(name) answers the raw JSON value,
// and a getter such as getName() answers the property of that name.
package com.facebook.model;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public interface GraphObject {

    Object getProperty(String propertyName);

    JSONObject getInnerJSONObject();

    final class Factory {

        private Factory() {
        }

        public static <T> T create(final JSONObject json, Class<T> graphObjectClass) {
            InvocationHandler handler = new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    String name = method.getName();
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(json, args);
                    } else if (name.equals("getProperty")) {
                        return json.opt((String) args[0]);
                    } else if (name.equals("getInnerJSONObject")) {
                        return json;
                    }
                    return json.opt(name.substring(3).toLowerCase(Locale.US));
                }
            };
            return graphObjectClass.cast(Proxy.newProxyInstance(graphObjectClass.getClassLoader(),
                    new Class<?>[] { graphObjectClass }, handler));
        }

        public static <T> GraphObjectList<T> createList(JSONArray array, Class<T> graphObjectClass) {
            GraphObjectArrayList<T> list = new GraphObjectArrayList<T>();
            for (int i = 0; i < array.length(); i++) {
                list.add(create(array.optJSONObject(i), graphObjectClass));
            }
            return list;
        }

        private static final class GraphObjectArrayList<T> extends ArrayList<T> implements GraphObjectList<T> {
        }
    }
}
