/*
 * A marker interface that declares no methods of its own.
 */
package app.todo.ui;

public interface DeleteCallback {
}
