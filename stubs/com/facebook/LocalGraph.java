// Part of the Facebook SDK stand-in (no class of the SDK): the local "graph" that answers the stand-in's requests
// and dialogs from the data it holds, with no network. It holds the signed-in user ("me"), their friends (read through
// the FQL friend queries), the app requests sent to them, and whatever requests and dialogs post. Nodes are kept by
// graph path; a test may change them through node(path), name in sDeclinedPermissions what the user declines at
// login, and set sLoginCancelled when the user cancels it.
package com.facebook;

import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalGraph {

    private static final String DATA = "{'me': {'id': '100001', 'name': 'Stub User', 'username': 'stub.user'},"
            + " 'me/friends': {'data': ["
            + "  {'uid': 100002, 'name': 'Ada Runner', 'first_name': 'Ada', 'last_name': 'Runner', 'sex': 'female', 'is_app_user': 1},"
            + "  {'uid': 100003, 'name': 'Ben Hopper', 'first_name': 'Ben', 'last_name': 'Hopper', 'sex': 'male', 'is_app_user': 1},"
            + "  {'uid': 100004, 'name': 'Cleo Dash', 'first_name': 'Cleo', 'last_name': 'Dash', 'sex': 'female', 'is_app_user': 0},"
            + "  {'uid': 100005, 'name': 'Dan Skip', 'first_name': 'Dan', 'last_name': 'Skip', 'sex': 'male', 'is_app_user': 0}]},"
            + " 'me/apprequests': {'data': ["
            + "  {'id': '400001', 'from': {'id': '100002', 'name': 'Ada Runner'}, 'created_time': 1700000000,"
            + "   'data': '{\"object_id\": \"life\", \"object_description\": \"A life from Ada\", \"object_amount\": 1}'}]}}";

    private static final Pattern FRIENDS_FQL = Pattern.compile(
            "SELECT (.+?) FROM user WHERE uid IN \\(SELECT uid2 FROM friend WHERE uid1=me\\(\\)\\)"
            + "(?: AND is_app_user=(\\d))? LIMIT (\\d+) OFFSET (\\d+)");

    /** Permissions the user declines when logging in. */
    public static final Set<String> sDeclinedPermissions = new HashSet<String>();

    /** Whether the user cancels the login dialog. */
    public static boolean sLoginCancelled;

    private static final Map<String, JSONObject> sNodes = new HashMap<String, JSONObject>();
    private static int sNextId;

    static {
        reset();
    }

    private LocalGraph() {
    }

    /** Back to the data the graph starts with. */
    public static void reset() {
        sNodes.clear();
        sDeclinedPermissions.clear();
        sLoginCancelled = false;
        sNextId = 1;
        try {
            JSONObject data = new JSONObject(DATA);
            for (java.util.Iterator<String> keys = data.keys(); keys.hasNext();) {
                String path = keys.next();
                sNodes.put(path, data.getJSONObject(path));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The node at path, made empty ({"data": []}) when there is none. */
    public static JSONObject node(String path) {
        String key = path.replaceAll("^/+|/+$", "");
        JSONObject node = sNodes.get(key);
        if (node == null) {
            node = new JSONObject();
            put(node, "data", new JSONArray());
            sNodes.put(key, node);
        }
        return node;
    }

    static Response answer(Request request) {
        Session session = request.getSession();
        if (session == null || !session.isOpened()) {
            return new Response(request, null, new FacebookRequestError(190,
                    "Error validating access token: the session is not open",
                    FacebookRequestError.Category.AUTHENTICATION_REOPEN_SESSION));
        }
        String path = request.getGraphPath().replaceAll("^/+|/+$", "");
        Bundle params = request.getParameters();
        JSONObject answer;
        switch (request.getHttpMethod()) {
            case GET:
                answer = "fql".equals(path) ? friends(params.getString("q")) : sNodes.get(path);
                break;
            case DELETE:
                answer = delete(path) ? put(new JSONObject(), "success", true) : null;
                break;
            default:
                answer = put(new JSONObject(), "id", post(path, params));
        }
        if (answer == null) {
            return new Response(request, null, new FacebookRequestError(100,
                    "Unsupported " + request.getHttpMethod() + " request: " + path,
                    FacebookRequestError.Category.BAD_REQUEST));
        }
        return new Response(request, answer, null);
    }

    /** The request dialog: sends one request to "to", else to "suggestions", else to every friend. */
    public static Bundle sendRequest(Bundle params) {
        String to = params.getString("to");
        if (to == null) {
            to = params.getString("suggestions");
        }
        JSONArray friends = node("me/friends").optJSONArray("data");
        if (to == null) {
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < friends.length(); i++) {
                all.append(i == 0 ? "" : ",").append(friends.optJSONObject(i).optString("uid"));
            }
            to = all.toString();
        }
        Bundle values = new Bundle();
        String[] recipients = to.split(",");
        for (int i = 0; i < recipients.length; i++) {
            checkFriend(recipients[i]);
            values.putString("to[" + i + "]", recipients[i]);
        }
        values.putString("request", post("me/requests", params));
        return values;
    }

    /** The feed dialog: posts to the wall of "to", or of the user. */
    public static Bundle postFeed(Bundle params) {
        String to = params.getString("to");
        if (to != null) {
            checkFriend(to);
        }
        Bundle values = new Bundle();
        values.putString("post_id", post((to != null ? to : me()) + "/feed", params));
        return values;
    }

    private static String me() {
        return sNodes.get("me").optString("id");
    }

    private static void checkFriend(String id) {
        JSONArray friends = node("me/friends").optJSONArray("data");
        for (int i = 0; i < friends.length(); i++) {
            if (friends.optJSONObject(i).optString("uid").equals(id)) {
                return;
            }
        }
        throw new FacebookException(id + " is not a friend of " + me());
    }

    /** Adds the parameters, from the user, to the list at path; answers the new entry's id. */
    private static String post(String path, Bundle params) {
        String owner = path.startsWith("me/") || !path.contains("/") ? me() : path.substring(0, path.indexOf('/'));
        String id = owner + "_" + sNextId++;
        JSONObject entry = put(new JSONObject(), "id", id);
        put(entry, "from", sNodes.get("me"));
        for (String key : params.keySet()) {
            put(entry, key, String.valueOf(params.get(key)));
        }
        node(path).optJSONArray("data").put(entry);
        return id;
    }

    /** Removes the entry with this id from every list it is in. */
    private static boolean delete(String id) {
        boolean found = false;
        for (JSONObject node : sNodes.values()) {
            JSONArray data = node.optJSONArray("data");
            for (int i = data == null ? -1 : data.length() - 1; i >= 0; i--) {
                if (id.equals(data.optJSONObject(i).optString("id"))) {
                    data.remove(i);
                    found = true;
                }
            }
        }
        return found;
    }

    /** Answers the friend FQL queries: the selected columns of the friends, filtered by is_app_user, paged. */
    private static JSONObject friends(String fql) {
        Matcher query = FRIENDS_FQL.matcher(fql == null ? "" : fql.trim());
        if (!query.matches()) {
            return null;
        }
        String[] columns = query.group(1).split(",");
        int limit = Integer.parseInt(query.group(3));
        int skip = Integer.parseInt(query.group(4));
        JSONArray friends = node("me/friends").optJSONArray("data");
        JSONArray rows = new JSONArray();
        for (int i = 0; i < friends.length() && rows.length() < limit; i++) {
            JSONObject friend = friends.optJSONObject(i);
            if (query.group(2) != null && !query.group(2).equals(friend.optString("is_app_user")) || skip-- > 0) {
                continue;
            }
            JSONObject row = new JSONObject();
            for (String column : columns) {
                put(row, column.trim(), friend.opt(column.trim()));
            }
            rows.put(row);
        }
        return put(new JSONObject(), "data", rows);
    }

    private static JSONObject put(JSONObject json, String name, Object value) {
        try {
            return json.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
