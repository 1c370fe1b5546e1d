package app.mvp3;

/**
 * Marker type for the data sources (models) that a presenter uses; ModelPresenter creates its model
 * from this bound. Each contract declares the model's calls in an interface that extends this one.
 */
public interface BaseModel {
}
