package app.media.loader;

/**
 * Loads images from one kind of model.
 */
interface Loader<T> {
}
