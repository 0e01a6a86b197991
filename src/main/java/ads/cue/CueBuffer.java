/*
 * Holds one of several behaviours picked by the type field at construction. Type 1 turns a cue
 * group into a marshalled bundle sample written to an output, type 2 hands a stored source with
 * its flags and size to a callback, and type 4 records a URL, flags and size. The single-int
 * constructor sets up a growable byte store for any type but 3. In that mode, readFrom appends
 * stream bytes at the current end, ensureCapacity grows the block list and moves the size mark,
 * and readByte and readAt read back below that mark. The data, flags and size fields mean
 * different things per type, so callers must match methods to the constructor used.
 */
package ads.cue;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spanned;

import com.google.android.gms.internal.ads.HE;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.R1_2;
import com.google.android.gms.internal.ads.Rh;
import com.google.android.gms.internal.ads.X1;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.mo;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.yf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public final class CueBuffer implements Pj, rl{

    /**
     * Fixed by the constructor: 1 and 2 by their own constructors, 4 by the URL one, and any other
     * value by the int one; k_3 branches on it.
     */
    public final int type;
    public int flags;
    /**
     * Holds the output for type 1, the source for type 2, the URL for type 4, and a list of
     * 512-byte arrays in byte-store mode.
     */
    public Object data;
    /**
     * For type 1 this is the time base used when stamping each cue group; in byte-store mode it is
     * the count of valid bytes, one past the last written position.
     */
    public long size;

    /**
     * Type 1: flags are later ORed with 1, and size serves as the time base for every group
     * written.
     */
    public CueBuffer(X1 output, long size, int flags) {
        this.type = 1;
        this.data = output;
        this.size = size;
        this.flags = flags;
    }

    /**
     * Type 1 treats n as a cue group and writes it as one sample; every other type casts n to IE
     * and passes it the stored source, flags and size, so data must then hold an HE.
     */
    @Override
    public void k_3(Object n) {
        switch (this.type) {
            case 1: {
                // Serializes every cue into a bundle and writes the parcel as one sample.
                R1_2 cueGroup = (R1_2)n;
                X1 output = (X1)this.data;
                yf.q(output.h);
                Ju cues = cueGroup.a;
                // Sized to the cue count, with one bundle per cue in iteration order.
                ArrayList bundles = new ArrayList<>(cues.size());
                Hu iterator = cues.listIterator(0);
                while (iterator.hasNext()) {
                    hh cue = (hh)iterator.next();
                    Bundle bundle = new Bundle();
                    CharSequence text = cue.a;
                    // A cue with no text gets no text or span entries, but all the numeric fields
                    // below are still written.
                    if (text != null) {
                        bundle.putCharSequence(hh.p, text);
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned)text;
                            String spanTag = Hh.a;
                            ArrayList spanBundles = new ArrayList<>();
                            // Each of the four span classes is collected with its own tag, 1 to 4,
                            // passed to Hh.a together with that span's fields.
                            for (ai span : spanned.getSpans(0, spanned.length(), ai.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putString(ai.c, span.a);
                                spanData.putInt(ai.d, span.b);
                                spanBundles.add(Hh.a(spanned, span, 1, spanData));
                            }
                            for (ii span : spanned.getSpans(0, spanned.length(), ii.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putInt(ii.d, span.a);
                                spanData.putInt(ii.e, span.b);
                                spanData.putInt(ii.f, span.c);
                                spanBundles.add(Hh.a(spanned, span, 2, spanData));
                            }
                            // Rh spans carry no extra fields, so null is passed instead of a data
                            // bundle.
                            for (Rh span : spanned.getSpans(0, spanned.length(), Rh.class)) {
                                spanBundles.add(Hh.a(spanned, span, 3, null));
                            }
                            for (qi span : spanned.getSpans(0, spanned.length(), qi.class)) {
                                Bundle spanData = new Bundle();
                                spanData.putString(qi.b, span.a);
                                spanBundles.add(Hh.a(spanned, span, 4, spanData));
                            }
                            // The span list key is only written when at least one span of the four
                            // classes was found.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(hh.q, spanBundles);
                            }
                        }
                    }
                    bundle.putSerializable(hh.r, cue.b);
                    bundle.putSerializable(hh.s, cue.c);
                    bundle.putFloat(hh.u, cue.e);
                    bundle.putInt(hh.v, cue.f);
                    bundle.putInt(hh.w, cue.g);
                    bundle.putFloat(hh.x, cue.h);
                    bundle.putInt(hh.y, cue.i);
                    bundle.putInt(hh.z, cue.l);
                    bundle.putFloat(hh.A, cue.m);
                    bundle.putFloat(hh.B, cue.j);
                    bundle.putFloat(hh.C, cue.k);
                    // These two entries are constants, written the same for every cue.
                    bundle.putBoolean(hh.E, false);
                    bundle.putInt(hh.D, -16777216);
                    bundle.putInt(hh.F, cue.n);
                    bundle.putFloat(hh.G, cue.o);
                    Bitmap bitmap = cue.d;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so Bitmap.compress ignores the quality argument 0; the
                        // boolean it returns is passed to yf.R.
                        yf.R(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(hh.t, stream.toByteArray());
                    }
                    bundles.add(bundle);
                }
                Bundle bundle = new Bundle();
                // The outer bundle stores the per-cue list under "c" and the group's c field under
                // "d".
                bundle.putParcelableArrayList("c", bundles);
                bundle.putLong("d", cueGroup.c);
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(bundle);
                // marshall returns the parcel's contents as a new byte array, so recycling the
                // parcel next leaves the bytes intact.
                byte[] bytes = parcel.marshall();
                parcel.recycle();
                int length = bytes.length;
                mo buffer = output.c;
                // The same length is used for the buffer fill, the data call and the sample call
                // below, so all three describe exactly these bytes.
                buffer.h(length, bytes);
                f0_2 trackOutput = output.a;
                trackOutput.f(length, buffer);
                long presentationTime = cueGroup.b;
                long timeUs = this.size;
                // The sentinel value means the group carries no time of its own, so the sample is
                // stamped with this.size unchanged.
                if (presentationTime == -9223372036854775807L) {
                    yf.R(output.h.r == Long.MAX_VALUE);
                } else {
                    long offset = output.h.r;
                    // When output.h.r is Long.MAX_VALUE the base size is added to the group time;
                    // otherwise that offset replaces the base. Example: size 5000 and group time
                    // 200 give 5200 with no offset, and 1200 with offset 1000.
                    if (offset == Long.MAX_VALUE) {
                        timeUs += presentationTime;
                    } else {
                        timeUs = presentationTime + offset;
                    }
                }
                // ORing with 1 sets bit 0 whatever flags already holds.
                trackOutput.a(timeUs, this.flags | 1, length, 0, null);
                return;
            }
            default: {
                ((IE)n).b((HE)this.data, this.flags, this.size);
                return;
            }
        }
    }

    /**
     * Type 2: stores the source, flags and size that k_3 later passes unchanged to the object it
     * receives.
     */
    public CueBuffer(HE source, int flags, long size, long extra) {
        this.type = 2;
        this.data = source;
        this.flags = flags;
        this.size = size;
    }

    /**
     * Any type other than 3 starts as an empty block list with flags 0 and size 0; type 3 only
     * records the type.
     */
    public CueBuffer(int type) {
        this.type = type;
        switch (type) {
            default: {
                this.flags = 0;
                this.data = new ArrayList<>();
                break;
            }
            case 3: 
        }
    }

    public CueBuffer(int flags, URL url, long size) {
        this.type = 4;
        this.flags = flags;
        this.data = url;
        this.size = size;
    }

    // Data is kept in 512-byte blocks; a position splits into block index (>> 9) and offset (& 511).
    public int readFrom(InputStream stream, int length) throws IOException {
        // Non-positive lengths read nothing and leave size unchanged.
        if (length <= 0) {
            return 0;
        }
        long start = this.size;
        // Capacity is reserved first, which moves size to start + length; it is pulled back if the
        // stream ends early. Example: size 1000 and length 100 give block 1 at offset 488, so 24
        // bytes fill that block and 76 go into block 2.
        this.ensureCapacity(start + (long)length - 1L);
        int blockIndex = (int)(start >> 9);
        int offset = (int)(start & 511L);
        int remaining = length;
        int total = 0;
        while (remaining > 0) {
            byte[] block = (byte[])((ArrayList)this.data).get(blockIndex);
            int count = Math.min(512 - offset, remaining);
            remaining -= count;
            total += count;
            while (count > 0) {
                // read may return fewer bytes than asked, so the inner loop keeps reading into the
                // same block until this chunk is filled.
                int read = stream.read(block, offset, count);
                // On end of stream the unfilled rest of this chunk is taken off total, and size is
                // set to cover only the bytes actually read.
                if (read < 0) {
                    total -= count;
                    this.size = start + (long)total;
                    return total;
                }
                count -= read;
                offset += read;
            }
            ++blockIndex;
            offset = 0;
        }
        return total;
    }

    public int readByte(long position) {
        // Positions at or past size give -1; anything below returns the byte as 0 to 255 through
        // the mask.
        if (position >= this.size) {
            return -1;
        }
        return ((byte[])((ArrayList)this.data).get((int)(position >> 9)))[(int)(position & 511L)] & 0xFF;
    }

    public int readAt(long position, byte[] destination, int destinationOffset, int length) {
        // A negative offset or length, or a length that overruns the destination, throws
        // IndexOutOfBoundsException; a zero length returns 0 before size is checked.
        if (length <= destination.length - destinationOffset && length >= 0 && destinationOffset >= 0) {
            if (length == 0) {
                return 0;
            }
            long end = this.size;
            if (position >= end) {
                return -1;
            }
            // The request is clipped to the bytes left before size, then to the end of the current
            // block, so one call never crosses a block and callers must loop. Example: position
            // 500, length 100 and size 2000 copy only 12 bytes.
            int available = position + (long)length > end ? (int)(end - position) : length;
            byte[] block = (byte[])((ArrayList)this.data).get((int)(position >> 9));
            int blockOffset = (int)(position & 511L);
            int count = Math.min(available, 512 - blockOffset);
            System.arraycopy(block, blockOffset, destination, destinationOffset, count);
            return count;
        }
        throw new IndexOutOfBoundsException();
    }

    public void ensureCapacity(long position) {
        ArrayList blocks = (ArrayList)this.data;
        // Adds blocks until index position >> 9 exists; the loop runs zero times when enough are
        // present. Example: position 1023 with one block adds one, giving two.
        for (int i = (int)(position >> 9) - ((ArrayList)this.data).size() + 1; i > 0; --i) {
            blocks.add(new byte[512]);
        }
        // size becomes position + 1 whatever it was before, so a lower position shrinks the valid
        // range.
        this.size = position + 1L;
    }
}
