/*
 * Declares the getter and setter for the single String field CH_note.
 */
package io.realm;

public interface NoteRealmInterface {

    String realmGet$CH_note();
    void realmSet$CH_note(String CH_note);
}
