/*
 * Immutable record of one content-capture event (id, timestamp, event type and optional captured
 * structure) with field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final CapturedStructure structureCompat;

    public ContentCaptureEvent(int id, long timestamp, CaptureEventType type, CapturedStructure structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentCaptureEvent) {
            ContentCaptureEvent other = (ContentCaptureEvent) obj;
            // Type is compared by reference and the structure through Intrinsics.areEqual, so all four
            // fields must match.
            return this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && Intrinsics.areEqual(this.structureCompat, other.structureCompat);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The timestamp is mixed into the id's hash times 31. Type is then added and the sum
        // multiplied by 31, and the structure hash is added last, or 0 when there is no structure,
        // so every field compared by equals feeds the hash.
        int hash = HashSteps.hashStep(this.timestamp, Integer.hashCode(this.id) * 31, 31);
        CapturedStructure structure = this.structureCompat;
        return ((this.type.hashCode() + hash) * 31) + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        int id = this.id;
        long timestamp = this.timestamp;
        CaptureEventType type = this.type;
        CapturedStructure structure = this.structureCompat;
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structure + ")";
    }
}
