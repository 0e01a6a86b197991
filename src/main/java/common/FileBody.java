/*
 * Streams a file as an OkHttp request body. The length reported up front is the file's size at
 * that moment, and writeTo copies the whole file to the sink.
 */
package common;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a file. kind tells which upload it belongs to.
 */
public final class FileBody extends RequestBody {
    public final MediaType contentType;
    public final File file;
    public final int kind;

    public FileBody(MediaType contentType, File file, int kind) {
        this.contentType = contentType;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each write opens a fresh source, so the body can be written again on a retry, and
        // try-with-resources closes it even when copying fails.
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
