// Stand-in for Firebase's DataSnapshot: the value of one node, null when the node is absent.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Only casts, unlike Firebase, which also maps nodes onto beans.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new DatabaseException("Failed to convert value of type "
                + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
