// Stand-in for the ads SDK's bundled mp4parser box parser (R8 name fe): reads boxes, descending into
// "moov" and decoding "mvhd".
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reads ISO-BMFF boxes from a buffer. Unlike mp4parser, it decodes only "moov", whose children are
 * parsed recursively, and "mvhd"; every other box is kept only as its type. A "uuid" box's
 * extended type is not read.
 */
public final class fe {
    public static final fe c = new fe();

    private fe() {
    }

    /** Parses the boxes of data into out. */
    public void parse(ByteBuffer data, List out) throws IOException {
        while (data.remaining() >= 8) {
            int start = data.position();
            long size = data.getInt() & 0xffffffffL;
            byte[] typeBytes = new byte[4];
            data.get(typeBytes);
            String type = new String(typeBytes, "ISO-8859-1");
            int header = 8;
            if (size == 1) {
                if (data.remaining() < 8) {
                    throw new IOException("Truncated box " + type);
                }
                size = data.getLong();
                header = 16;
            } else if (size == 0) {
                size = data.limit() - start;
            }
            if (size < header || start + size > data.limit()) {
                throw new IOException("Bad size for box " + type);
            }
            ByteBuffer body = data.duplicate();
            body.position(start + header);
            body.limit((int) (start + size));
            body = body.slice();
            if ("moov".equals(type)) {
                S3 movie = new S3();
                parse(body, movie.x);
                out.add(movie);
            } else if ("mvhd".equals(type)) {
                out.add(parseMovieHeader(body));
            } else {
                out.add(new R3_2(type));
            }
            data.position((int) (start + size));
        }
    }

    private static T3_2 parseMovieHeader(ByteBuffer body) throws IOException {
        if (body.remaining() < 4) {
            throw new IOException("Truncated mvhd");
        }
        int version = body.get() & 0xff;
        body.position(4);
        if (version == 1) {
            body.getLong();
            body.getLong();
            long timescale = body.getInt() & 0xffffffffL;
            return new T3_2(timescale, body.getLong());
        }
        body.getInt();
        body.getInt();
        long timescale = body.getInt() & 0xffffffffL;
        return new T3_2(timescale, body.getInt() & 0xffffffffL);
    }
}
