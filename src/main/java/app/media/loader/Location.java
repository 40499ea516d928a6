/*
 * Whether a model is read on the device or fetched remotely.
 */
package app.media.loader;

enum Location {
    LOCAL,
    REMOTE
}
