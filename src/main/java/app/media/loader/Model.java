package app.media.loader;

/**
 * What an image is loaded from, with the key it is cached under and whether it is local or remote.
 */
abstract class Model<T> {
    private final T model;

    protected Model(T model) {
        this.model = model;
    }

    public final T getModel() {
        return this.model;
    }

    /**
     * PosterLoader caches bitmaps and tags views by this key, so equal models need equal keys.
     */
    public abstract String getKey();

    public abstract Location getLocation();
}
