/*
 * Makes a Loader for one given model of type T.
 */
package app.media.loader;

interface LoaderFactory<T> {
    Loader<T> build(T model);
}
