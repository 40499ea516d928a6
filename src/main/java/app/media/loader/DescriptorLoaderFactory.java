/*
 * Factory that wraps each given FileDescriptor in a new FileDescriptorLoader, one loader per build
 * call.
 */
package app.media.loader;

import java.io.FileDescriptor;

final class DescriptorLoaderFactory implements LoaderFactory<FileDescriptor> {
    @Override
    public Loader<FileDescriptor> build(FileDescriptor fileDescriptor) {
        return new FileDescriptorLoader(fileDescriptor);
    }
}
