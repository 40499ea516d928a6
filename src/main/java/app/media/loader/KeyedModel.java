/*
 * Model base that stores a key normalized once by KeyUtils.toKey; getKey is final, so subclasses
 * cannot replace it.
 */
package app.media.loader;

abstract class KeyedModel<T> extends Model<T> {
    private final String key;

    protected KeyedModel(T model, String key) {
        super(model);
        this.key = KeyUtils.toKey(key);
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
