package app.event;

/**
 * Posted when a GifView starts showing a new animated resource.
 */
public class MovieResourceEvent {
}
