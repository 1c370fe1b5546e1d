package app.report;

/**
 * Sends tracking events; its upload timer runs between startTimer and stopTimer.
 */
public interface ReportHandler {
    void report(Reportable event);

    void startTimer();

    void stopTimer();
}
