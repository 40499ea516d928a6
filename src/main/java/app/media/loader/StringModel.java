/*
 * Model for a URL string that also serves as its key, with the location fixed at construction as
 * LOCAL or REMOTE by ImageUtils.isLocal.
 */
package app.media.loader;

final class StringModel extends KeyedModel<String> {
    private final Location location;

    public StringModel(String url) {
        super(url, url);
        this.location = ImageUtils.isLocal(url)?Location.LOCAL:Location.REMOTE;
    }

    @Override
    public Location getLocation() {
        return this.location;
    }
}
