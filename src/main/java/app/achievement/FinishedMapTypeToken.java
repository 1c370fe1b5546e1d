/*
 * Holds the full generic HashMap<String, Integer> type so Gson builds exactly that map type.
 */
package app.achievement;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class FinishedMapTypeToken extends TypeToken<HashMap<String, Integer>> {
}
