package app.mvp3;

/**
 * Marker type for the views that a {@link BasePresenter} drives. Each screen's contract declares
 * its own callbacks in an interface that extends this one.
 */
public interface BaseView {
}
