/*
 * An interface that declares no members at all.
 */
package app.todo.ui;

public interface NoteStore {
}
