/*
 * Map.Entry that never allows mutation, whose kind byte chooses between value semantics (kind 0)
 * and plain object identity for equals, hashCode and toString.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyEntry implements Map.Entry, KMappedMarker {
    // 0 compares and hashes by key and value; any other kind uses identity.
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    /**
     * For kind 0 it matches any Map.Entry with equal key and value, including entries from other
     * map types, as the Map.Entry contract expects.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = other instanceof Map.Entry ? (Map.Entry) other : null;
                return entry != null && Intrinsics.areEqual(entry.getKey(), this.key) && Intrinsics.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(other);
        }
    }

    /**
     * Every kind returns the same stored key, and getValue below does the same for the value.
     */
    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    /**
     * Key hash XOR value hash, with null counting as 0, so entries that equal each other hash
     * alike. Keys hashing to 6 and values hashing to 3 give 5.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                Object entryKey = this.key;
                int hashCode = entryKey != null ? entryKey.hashCode() : 0;
                Object entryValue = getValue();
                return hashCode ^ (entryValue != null ? entryValue.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Throws for every kind, so a caller holding this as a Map.Entry cannot change the value.
     */
    @Override
    public Object setValue(Object newValue) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Kind 0 prints key=value, for example a=1.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
