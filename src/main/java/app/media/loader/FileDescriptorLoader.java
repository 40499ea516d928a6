/*
 * Holds one file descriptor as the model for a Loader; the interface asks for no methods.
 */
package app.media.loader;

import java.io.FileDescriptor;

final class FileDescriptorLoader implements Loader<FileDescriptor> {
    private final FileDescriptor fileDescriptor;

    FileDescriptorLoader(FileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
