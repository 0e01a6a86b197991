/*
 * Three untyped slots, first, second and third, whose meaning depends on the constructor used.
 * With a pool, factory and resetter, it hands out and takes back pooled objects, and the int
 * constructor prepares three parallel lists for insertSorted. With encoder maps and a fallback
 * encoder it serializes a ProtoMessage to bytes, and as a builder it checks backendName and
 * priority before making a RetryPolicy. As an InstanceProvider it assembles a JobInfoScheduler
 * from three providers. Each method casts the slots to the types its own setup expects, so calling
 * it on an instance set up for another role throws ClassCastException.
 */
package app.db.query;

import transport.RetryPolicy;

import app.moment.CallbackDispatcher;

import encoding.FallbackEncoder;
import encoding.ProtoMessage;
import encoding.StreamEncoderContext;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;

import android.content.Context;
import android.util.Log;

import inject.InstanceProvider;

import logging.Logger2;

import persistence.EventStore;

import policy.ErrorPolicy;

import pool.ObjectPool;

import pooled.ObjectFactory;
import pooled.Poolable;
import pooled.Resetter;

import priority.Priority;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class FactoryHelper implements InstanceProvider {
    public Object first;
    public Object second;
    public Object third;

    /**
     * A null name fails here at once rather than later in build.
     */
    public void setBackendName(final String other) {
        if (other == null) {
            throw new NullPointerException("Null backendName");
        }
        this.first = other;
    }

    // Keeps the three lists ordered by the first value, then by the second one.
    public void insertSorted(final String label, final double primary, final double secondary) {
        // first holds the labels, second the secondary values and third the primary ones, the
        // layout the int constructor creates.
        final ArrayList<String> labels = (ArrayList<String>) this.first;
        final ArrayList<Double> secondaries = (ArrayList<Double>) this.second;
        final ArrayList<Double> primaries = (ArrayList<Double>) this.third;
        // A linear scan stops at the first entry that sorts after the new one, so an entry equal
        // in both values goes after the existing equal ones. Example: primaries [1.0, 2.0] with
        // secondaries [5.0, 3.0] and a new (2.0, 1.0). At index 0, 2.0 is not below 1.0. At index
        // 1 it ties on 2.0 and 1.0 is below 3.0, so it is inserted at index 1.
        int index = 0;
        while (index < labels.size()) {
            final double currentPrimary = primaries.get(index);
            final double currentSecondary = secondaries.get(index);
            if (primary < currentPrimary || (currentPrimary == primary && secondary < currentSecondary)) {
                break;
            }
            index++;
        }
        // All three lists insert at the same index, so position i still describes one entry.
        labels.add(index, label);
        primaries.add(index, primary);
        secondaries.add(index, secondary);
    }

    public byte[] encode(final ProtoMessage message) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            HashMap encoders;
            // The context writes into out using the class-to-encoder map in first, the map in
            // second and the fallback encoder in third.
            StreamEncoderContext context = new StreamEncoderContext(out, encoders = (HashMap) this.first, (HashMap) this.second, (FallbackEncoder) this.third);
            Encoder encoder = (ObjectEncoder) encoders.get(ProtoMessage.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(ProtoMessage.class)));
            }
            encoder.encode(message, context);
        }
        catch (IOException ex) {}
        // If encoding throws an IOException, the bytes written before it are still returned.
        return out.toByteArray();
    }

    public Object acquire() {
        Object instance;
        // A pooled instance is reused when one is available. Only an empty pool makes the factory
        // create one, and that creation is logged at verbose level.
        if ((instance = ((ObjectPool) this.third).acquire()) == null) {
            instance = ((ObjectFactory) this.first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        // Clearing the recycled flag marks the handed-out object as in use.
        if (instance instanceof Poolable) {
            ((Poolable) instance).getRecycleState().recycled = false;
        }
        return instance;
    }

    public boolean release(final Object instance) {
        // The object is marked recycled and reset before being offered back. The pool's answer
        // says whether it kept it.
        if (instance instanceof Poolable) {
            ((Poolable) instance).getRecycleState().recycled = true;
        }
        ((Resetter) this.second).reset(instance);
        return ((ObjectPool) this.third).release(instance);
    }

    public RetryPolicy build() {
        // Collects the name of each missing required property; with neither set, the message ends
        // in " backendName priority". The byte array in second is optional and may be null.
        String s = "";
        if ((String) this.first == null) {
            s = " backendName";
        }
        if (this.third == null) {
            s = s.concat(" priority");
        }
        if (!s.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(s));
        }
        return new RetryPolicy((String) this.first, (byte[]) this.second, (Priority) this.third);
    }

    @Override
    public Object get() {
        // Builds a new scheduler on every call from the context held by the dispatcher in first
        // and the values supplied by the providers in second and third.
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler((Context) ((CallbackDispatcher) this.first).target, (EventStore) ((FamilyMemberBindingBase) this.second).get(), (SchedulerConfig) ((ErrorPolicy) this.third).get());
    }

    public FactoryHelper(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FactoryHelper() {
    }

    /**
     * With 7, first and second share one immutable empty list and third stays null. Any other
     * value creates the three lists insertSorted needs.
     */
    public FactoryHelper(final int n) {
        switch (n) {
            case 7: {
                this.first = Collections.EMPTY_LIST;
                this.second = this.first;
                return;
            }
            default: {
                this.first = new ArrayList<String>();
                this.second = new ArrayList<Double>();
                this.third = new ArrayList<Double>();
                return;
            }
        }
    }

    /**
     * The arguments are stored in third, first and second, the slots that acquire and release
     * read.
     */
    public FactoryHelper(final ObjectPool pool, final ObjectFactory factory, final Resetter resetter) {
        this.third = pool;
        this.first = factory;
        this.second = resetter;
    }
}
