package app.report;

import data.InfoTable;

/**
 * A tracking event that a ReportHandler can send: its JSON form and whether it goes out at once.
 */
public interface Reportable {
    /**
     * True to send the event on its own right away; false to store it for the next batch upload.
     */
    boolean isEnabled();

    InfoTable toJson();
}
