/*
 * Maps an ad unit to an effective ad unit id using a JSON map keyed by adapter class. Each entry
 * in that class's array lists "including" and "excluding" regex patterns. The first entry that
 * includes the ad unit and does not exclude it supplies its effective_ad_unit_id. A null map, a
 * missing class or no matching entry yields the empty string.
 */
package com.google.android.gms.internal.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

import adclient.ClientFlags;
import adservices.AdServices;

public final class RtbAdapterMap {
    public static String a(JSONObject rawMap, String adUnit, String adapterClass) {
        if (rawMap == null) {
            return "";
        }
        JSONArray adapterMap = rawMap.optJSONArray(adapterClass);
        if (adapterMap == null) {
            return "";
        }
        for (int i = 0; i < adapterMap.length(); ++i) {
            JSONObject mapEntry = adapterMap.optJSONObject(i);
            if (mapEntry == null) {
                continue;
            }
            JSONArray includedAdUnits = mapEntry.optJSONArray("including");
            JSONArray excludedAdUnits = mapEntry.optJSONArray("excluding");
            // A missing "including" array never matches, so that entry is skipped. A missing
            // "excluding" array excludes nothing.
            if (hasAtleastOneRegexMatch(includedAdUnits, adUnit) && !hasAtleastOneRegexMatch(excludedAdUnits, adUnit)) {
                // This entry matches.
                return mapEntry.optString("effective_ad_unit_id", "");
            }
        }
        return "";
    }

    private static boolean hasAtleastOneRegexMatch(JSONArray patterns, String string) {
        if (patterns == null || string == null) {
            return false;
        }
        for (int i = 0; i < patterns.length(); i++) {
            String pattern = patterns.optString(i);
            try {
                Pattern p;
                if (((Boolean) ClientFlags.instance().lookup(or.t9)).booleanValue()) {
                    p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                } else {
                    p = Pattern.compile(pattern);
                }
                Matcher matcher = p.matcher(string);
                // lookingAt anchors at the start but not at the end, so the pattern abc matches
                // abcdef but not xabc.
                if (matcher.lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // An invalid pattern is reported and skipped, and the later patterns are still
                // tried.
                AdServices.errorReporter().report(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }
        return false;
    }
}
