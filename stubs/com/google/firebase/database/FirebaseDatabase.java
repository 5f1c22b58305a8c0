// Stand-in for Firebase's Android SDK class of the same name (no registry here serves it, and no
// Firebase server can be reached): the database is the JSON file named by the system property
// firebase.database.file, in the form the Firebase console exports.
package com.google.firebase.database;

public class FirebaseDatabase {
    static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Paths are not validated, unlike Firebase.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
