package app.data;

import com.google.gson.Gson;

import java.util.ArrayList;

import data.InfoTable;

/**
 * A list of flat JSON objects sent as one request field (such as the partner moves of a game
 * sort); toString gives the JSON array text.
 */
public class MessageList extends ArrayList<InfoTable> {
    private static final Gson GSON = new Gson();

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
