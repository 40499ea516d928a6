/*
 * A size a decoder may aim for; it gives only a width.
 */
package app.media.loader;

interface TargetSize {
    int getWidth();
}
