/*
 * A coroutine body that downloads the feed. invokeSuspend reads feed_url from the view model's
 * preferences, opens an HTTP connection with eight-second timeouts, parses the body as a JSON
 * array, and maps each object into a MissingKid. create copies model and force into a fresh
 * instance for each start, and invoke creates one and runs it at once. An empty setting or any
 * failure gives null.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the feed for the view model, off the main thread, from the address in the app's setting
 * feed_url (preferences standardizer_ui): a JSON array of notices. Gives null when no data came.
 */
public final class FetchDataLambda extends SuspendLambdaBase implements BinaryFunction {
    public final MainViewModel model;
    public final boolean force;

    public FetchDataLambda(MainViewModel model, boolean force, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.model = model;
        this.force = force;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FetchDataLambda(model, force, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The body has no suspension points, so the value returned is the fetch result itself.
        return ((FetchDataLambda) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        String address = model.prefs.getString("feed_url", "");
        // With no address set, no request is made and the result is null.
        if (address == null || address.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read into memory and decoded as UTF-8 before parsing. A body
                // that is not a JSON array throws and ends in the catch.
                JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                List<MissingKid> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws if an element is not an object, which fails the whole
                    // fetch rather than skipping that element.
                    JSONObject o = array.getJSONObject(i);
                    MissingKid kid = new MissingKid();
                    // The opt getters do not throw on missing keys: a missing id becomes 0, and a
                    // missing text field becomes an empty string.
                    kid.id = o.optInt("id");
                    kid.name = o.optString("name");
                    kid.gender = o.optString("gender");
                    kid.type = o.optString("type");
                    kid.birth = o.optString("birth");
                    kid.height = o.optString("height");
                    kid.lostTime = o.optString("lostTime");
                    kid.lostPlace = o.optString("lostPlace");
                    kid.feature = o.optString("feature");
                    kid.regDate = o.optString("regDate");
                    kid.category = o.optString("category");
                    kid.url = o.optString("url");
                    kid.photo = o.optString("photo");
                    items.add(kid);
                }
                return new FeedData(items);
            } finally {
                // Disconnects whether parsing succeeded or failed.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Network, HTTP status and parse errors all give null, the same result as having no
            // address.
            return null;
        }
    }
}
