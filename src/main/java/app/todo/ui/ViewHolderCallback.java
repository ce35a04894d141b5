/*
 * Declares no methods; it only gives implementers a shared type.
 */
package app.todo.ui;

public interface ViewHolderCallback {
}
