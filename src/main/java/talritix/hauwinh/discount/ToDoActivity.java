package talritix.hauwinh.discount;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.todo.util.MessageHelper;
import app.todo.ui.DividerDecoration;
import app.todo.ui.EditModeToggleListener;
import app.todo.ui.NoopRunnable;
import app.todo.ui.OpenAddTodoDialogListener;
import app.todo.ui.ProgressAnimationTask;
import app.todo.ui.SwipeDeleteCallback;
import app.todo.ui.TodoItem;
import app.todo.ui.TodoItemAdapter;

import talritix.example.discount.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ToDoActivity extends AppCompatActivity {

    public static String todoTitle;
    public static String tableName;
    public TextView todoNameText;
    public static TextView progressText;
    public Button listTitleButton;
    public static TextView dateNumberText;
    public static TextView dateMonthText;
    public ImageButton addButton;
    public static Context appContext;
    public static Button editButton;
    public static RecyclerView todoRecyclerView;
    public static List<TodoItem> todoItems=new ArrayList<>();
    public static TodoItemAdapter todoAdapter;
    public static ProgressBar progressBar;
    public static TextView remainTasksText;

    /**
     * Wraps the name in single quotes and doubles any quote inside it, so a table called Bob's
     * becomes 'Bob''s' and stays one token in the SQL.
     */
    private static String quoteTableName(String name)
    {
        return "'" + name.replace("'", "''") + "'";
    }

    public static void loadTasks(String tableName)
    {
        // Cleared in place rather than replaced, so anything holding this list reference sees the
        // reloaded rows.
        todoItems.clear();
        SQLiteDatabase myDB = MessageHelper.getDatabase(appContext);
        String query = "Select * From "+ quoteTableName(tableName) +" Order By ID Desc";
        Cursor myCursor= MessageHelper.query("Notes",myDB,query,null);
        if(myCursor.moveToFirst())
        {
            boolean b=false;
            do{
                // a positive "Checked" value marks a completed task
                if(myCursor.getInt(myCursor.getColumnIndex("Checked"))>0)
                {
                    b=true;
                    Log.e("TRUE", "False");
                }
                else
                {
                    b=false;
                    Log.e("TRUE", "TRUE");
                }
                TodoItem item=new TodoItem(myCursor.getString(myCursor.getColumnIndex("Content"))
                        ,"10 March 1827",myCursor.getInt(myCursor.getColumnIndex("ID")),b);
                todoItems.add(item);
            }while(myCursor.moveToNext());
        }
        // A new database handle is opened on each call and closed here together with the cursor.
        myCursor.close();
        myDB.close();

        // Reassigning the adapter is the refresh step; loadTasksWithoutRefresh skips it.
        todoRecyclerView.setAdapter(todoAdapter);
    }

    /**
     * Same read as loadTasks but leaves the adapter untouched, so the screen only changes once
     * something else updates the adapter.
     */
    public static void loadTasksWithoutRefresh(String tableName)
    {
        todoItems.clear();
        SQLiteDatabase myDB = MessageHelper.getDatabase(appContext);
        String query = "Select * From "+ quoteTableName(tableName) +" Order By ID Desc";
        Cursor myCursor= MessageHelper.query("Notes",myDB,query,null);
        if(myCursor.moveToFirst())
        {
            boolean b=false;
            do{
                if(myCursor.getInt(myCursor.getColumnIndex("Checked"))>0)
                {
                    b=true;
                    Log.e("TRUE", "False");
                }
                else
                {
                    b=false;
                    Log.e("TRUE", "TRUE");
                }
                TodoItem item=new TodoItem(myCursor.getString(myCursor.getColumnIndex("Content"))
                        ,"10 March 1827",myCursor.getInt(myCursor.getColumnIndex("ID")),b);
                todoItems.add(item);
            }while(myCursor.moveToNext());
        }
        myCursor.close();
        myDB.close();
    }

    /**
     * Counts rows with Checked = 1 as done and all rows as the total; remaining is total minus
     * done. Example: 3 done of 8 gives "5 Tasks" and 3*100/8 = 37 percent by integer division.
     * Unlike the loaders, which treat any positive Checked as done, this counts only the value 1.
     */
    public static void updateProgress()
    {
        // The bar's current value is the starting point of the animation.
        int goalTask=progressBar.getProgress();
        Handler handler=new Handler();
        final Runnable runnable;

        String currentTask;
        int percentage;

        SQLiteDatabase myDB=MessageHelper.getDatabase(appContext);
        String tableRemainTasks= "Select Checked From "+ quoteTableName(tableName)+" Where "+"Checked = "+"1";
        Cursor myCursorRemain=MessageHelper.query("Notes",myDB,tableRemainTasks,null);
        currentTask=String.valueOf(myCursorRemain.getCount());

        tableRemainTasks= "Select Checked From "+ quoteTableName(tableName);
        Cursor myCursorAll=MessageHelper.query("Notes",myDB,tableRemainTasks,null);
        int allmissions=myCursorAll.getCount();
        myCursorAll.close();

        myCursorRemain.close();
        myDB.close();
        Log.e("PERCENTAGE",currentTask);
        int startTask = allmissions - Integer.valueOf(currentTask);
        Log.e("PERCENTAGEEEEE",String.valueOf(startTask));
        // The sum equals the row count, so zero means an empty table; this branch avoids dividing
        // by zero and shows "0 Task" with 0 percent.
        if((Integer.valueOf(currentTask) + startTask )==0)
        {
            if(startTask==1 || startTask==0) {
                remainTasksText.setText(String.valueOf(startTask) + " Task");
            }
            else
            {
                remainTasksText.setText(String.valueOf(startTask) + " Tasks");
            }
            percentage=0;
        }
        else
        {
            // Zero and one use the singular "Task", larger counts "Tasks".
            if(startTask==1 || startTask==0){
                remainTasksText.setText(String.valueOf(startTask) + " Task");
        }
        else
        {
        remainTasksText.setText(String.valueOf(startTask) + " Tasks");
        }
            percentage=(Integer.valueOf(currentTask))*100/(startTask +Integer.valueOf(currentTask) );
        }

        // animate the progress bar from its current value to the new percentage
        runnable=new ProgressAnimationTask(goalTask,percentage);
        // new Handler() uses the calling thread's looper, so even with no delay the animation
        // starts only after the current work returns.
        handler.postDelayed(runnable,0);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.todolayout);
        // appContext and tableName must be set before updateProgress below, which opens the
        // database with the former and queries the latter.
        appContext=this;
        todoNameText=findViewById(R.id.TodoName);
        TextView todoID=findViewById(R.id.todoid);
        progressText=findViewById(R.id.progresstexttodo);
        progressBar=findViewById(R.id.todoprogress);
        // Throws if the intent carries no extras.
        ToDoActivity.tableName =getIntent().getExtras().getString("tablename");
        remainTasksText=findViewById(R.id.RemainTasks);
        editButton=findViewById(R.id.EditTodo);
        updateProgress();

        todoTitle = getIntent().getExtras().getString("ToDoName");
        todoTitle=tableName;
        listTitleButton=findViewById(R.id.calm);
        todoNameText.setText(tableName);
        addButton=findViewById(R.id.AddTodoFloat);
        listTitleButton.setText("ToDo List: "+tableName);
        editButton.setOnClickListener(new EditModeToggleListener(this));

        dateNumberText=findViewById(R.id.datenumber);
        TextView dateYearText=findViewById(R.id.DateYear);
        dateMonthText=findViewById(R.id.DateMonth);
        Date now = Calendar.getInstance().getTime();
        String getdate;
      // "MMM" gives the short month name and "dd" the two-digit day, both in the default locale.
      getdate = new SimpleDateFormat("MMM").format(now);
        String getDateNumber=new SimpleDateFormat("dd").format(now);
      dateNumberText.setText(getDateNumber);
      dateMonthText.setText(getdate);
        addButton.setOnClickListener(new OpenAddTodoDialogListener(this));
        todoRecyclerView=(RecyclerView)findViewById(R.id.todorecyclerview);
        ItemTouchHelper.Callback callback;
        // Zero disables drag moves; rows can only be swiped left or right.
        callback=new SwipeDeleteCallback(this,0,ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        // Filled before the adapter is built so the adapter starts with the current rows.
        loadTasks(tableName);
        todoAdapter=new TodoItemAdapter(todoItems,getApplicationContext());
        todoRecyclerView.setAdapter(todoAdapter);
        // One vertical span, not reversed, so the grid behaves as a
        // single vertical list.
        GridLayoutManager linear2=new GridLayoutManager(getApplicationContext(),1,GridLayoutManager.VERTICAL,false);
        todoRecyclerView.addItemDecoration(new DividerDecoration(appContext));
        todoRecyclerView.setLayoutManager(linear2);
        ItemTouchHelper helper=new ItemTouchHelper(callback);
        helper.attachToRecyclerView(todoRecyclerView);
    }

    /**
     * True if any listed character occurs anywhere in s, since find() searches rather than
     * matching the whole string: "a/b" gives true, "Groceries" false.
     */
    public boolean hasSpecialCharacters(String s) {
        Pattern pattern = Pattern.compile("[~#\"`'@*%=+%{}/<>\\[\\]|\"\\_^]");
        Matcher matcher = pattern.matcher(s);
        return matcher.find();
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen; MainActivity.loadTodoLists then runs at once,
        // not after the 10 ms posted task.
        super.onBackPressed();
        Handler goBack=new Handler();
        final Runnable noop=new NoopRunnable(this);
        goBack.postDelayed(noop,10);
        MainActivity.loadTodoLists();
    }


}
