/*
 * Builds a ZallavanResponse by reading the whole stream into a string, parsing it as one JSON
 * object and copying its fields into the builder. Dates use the pattern yyyy-MM-dd'T'HH:mm:ss in
 * the device's default time zone. A missing or malformed date is logged and left null.
 */
package zallavan.analytics;

import android.util.Log;

import ch.nth.networking.hauler.Parser;
import ch.nth.networking.hauler.toolbox.Transformer;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ZallavanResponseParser implements Parser<ZallavanResponse>
{
    private static final String TAG = "ZallavanRespPars";

    @Override
    public ZallavanResponse parse(InputStream in) throws Exception
    {
        ZallavanResponse.Builder builder = new ZallavanResponse.Builder();
        String responseString = Transformer.streamToString(in);
        JSONObject responseJson = new JSONObject(responseString);
        Date validUntil = null;
        Date delayUntil = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try
        {
            // optString yields an empty string for a missing key, which parse rejects with
            // ParseException. So an absent date and a malformed one such as "tomorrow" both end as
            // null.
            validUntil = sdf.parse(responseJson.optString("validUntil"));
        }
        catch (ParseException e)
        {
            Log.d(TAG, "validUntil date parse exception");
        }
        try
        {
            delayUntil = sdf.parse(responseJson.optString("delayUntil"));
        }
        catch (ParseException e)
        {
            Log.d(TAG, "delayUntil date parse exception");

        }

        // getString throws JSONException when errorMessage is absent, which makes the whole parse
        // fail. A missing cookie instead becomes an empty string, and a missing refreshCookie
        // becomes false.
        builder.setErrorMessage(responseJson.getString("errorMessage"))
                .setCookie(responseJson.optString("cookie"))
                .setRefreshCookie(responseJson.optBoolean("refreshCookie"))
                .setValidUntil(validUntil)
                .setDelayUntil(delayUntil);

        return builder.build();
    }
}
