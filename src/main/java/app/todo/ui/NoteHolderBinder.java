package app.todo.ui;

/**
 * Handles the ViewHolderCallback interface.
 */
public class NoteHolderBinder implements ViewHolderCallback {

    /** The listener of the selected note. */
    public final NoteLongPressListener owner;

    /** Constructor for NoteHolderBinder */
    public NoteHolderBinder(NoteLongPressListener owner){

        // Kept so the callback can reach the selected note's adapter and position.
        this.owner = owner;

    }
}
