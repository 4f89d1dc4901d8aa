/*
 * Stand-in for Google Play Games v2 (not served here): a change to a saved game's metadata, of
 * which this stand-in keeps the description. Only the members the app calls.
 */
package com.google.android.gms.games.snapshot;

public abstract class SnapshotMetadataChange {
    private final String description;

    protected SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description) { };
        }
    }
}
