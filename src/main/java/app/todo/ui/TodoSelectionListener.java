package app.todo.ui;

public interface TodoSelectionListener
{
}
