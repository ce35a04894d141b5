/*
 * Declares no methods; implementers get nothing to override from it.
 */
package app.todo.ui;

public interface ItemButtonCallback {
}
