/*
 * Shows the SDK's log lines in a list as they are written. A background task runs logcat, keeps
 * only lines whose tag starts with the SDK package, and passes each one to the UI thread. There
 * each line is split into level, tag and message and added to the adapter as a colored entry. A
 * spinner sets the level filter text, and a button clears both the device log and the list. The
 * task holds the logcat process, and onDestroy destroys it and cancels the task, which ends the
 * reading loop.
 */
package co.braviria.sdk.debug.tabs;

import android.app.ListActivity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import co.braviria.sdk.R;
import co.braviria.sdk.debug.LogListAdapter;
import co.braviria.sdk.debug.TitleContentListAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Diagnostics Mode's Logs tab. */

public class LogsTabActivity extends ListActivity {

    private static final int[] levelColors = {
        Color.BLACK, Color.BLACK, Color.BLACK, 0xFFCE8200, Color.RED, Color.RED
    };

    // reference must be kept so the process can be destroyed.
    private LogReaderAsyncTask readerTask;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vmob_diagnostics_logs);

        LogListAdapter adapter = new LogListAdapter(this);
        setListAdapter(adapter);

        readerTask = new LogReaderAsyncTask(adapter);

        ArrayAdapter<CharSequence> levelsAdapter = ArrayAdapter.createFromResource(
                this, R.array.vmob_diagnostics_log_levels,
                android.R.layout.simple_spinner_item);

        levelsAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner spinnerLogLevel = (Spinner) findViewById(R.id.spinner_log_level);

        spinnerLogLevel.setAdapter(levelsAdapter);
        spinnerLogLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                        int position, long id) {
                    // Passes the level letters from the chosen position onward, so position 0
                    // gives all six letters and position 1 gives "DIWEA".
                    adapter.setFilterText("VDIWEA".substring(position));
                }

                @Override public void onNothingSelected(AdapterView<?> parent) {}
            });
        // Starts at position 1, so the initial filter text is "DIWEA".
        spinnerLogLevel.setSelection(1);

        Button btClearLog = (Button) findViewById(R.id.bt_clear_log);

        btClearLog.setOnClickListener(new View.OnClickListener() {

                @Override public void onClick(View v) {
                    try {
                        Runtime.getRuntime().exec("logcat -c");
                    }
                    catch (IOException e) {
                        Toast.makeText(
                            getApplicationContext(),
                            R.string.vmob_diagnostics_log_clear_failed,
                            Toast.LENGTH_LONG).show();
                        // Returning here keeps the current entries on screen when the clear
                        // command could not be started.
                        return;
                    }

                    // Runs on the UI thread, the same thread that adds entries, so the merge state
                    // is reset without racing onProgressUpdate.
                    readerTask.clearEntries();
                }
            });

        readerTask.execute((Void)null, (Void)null, (Void)null);
    }

    @Override protected void onDestroy() {
        // Destroying logcat ends its output, so the background loop reaches end of stream instead
        // of waiting for new lines.
        Process process = readerTask.process;
        if (process != null) {
            process.destroy();
        }
        // Also makes isCancelled true for the loop, and AsyncTask then calls onCancelled in place
        // of onPostExecute.
        readerTask.cancel(true);

        super.onDestroy();
    }

    /**
     * lastTag, message and currentItem are touched only in UI-thread callbacks and track the entry
     * added last, so consecutive lines with the same tag can be merged.
     */
    private static class LogReaderAsyncTask extends AsyncTask<Void, String, Void> {
        private final LogListAdapter adapter;
        /**
         * Set to null by clearEntries; equals against null is false, so the next line then starts
         * a new entry.
         */
        private String lastTag = "";
        private TitleContentListAdapter.ListItem currentItem;
        private String message;
        private Process process;

        public LogReaderAsyncTask(LogListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override protected Void doInBackground(Void... params) {
            return readLogs();
        }

        @Override protected void onProgressUpdate(String... values) {
            // One value is a log line from readLogs; the two values (null, text) carry a read
            // failure.
            if (values.length == 1) {
                String level = values[0].substring(0, 1);
                String tag;
                String msg;
                // For "W/co.braviria.sdk.Net(123): timeout", msg becomes " timeout" and the tag
                // chain below yields "Net", giving tagLevel "W/Net".
                int startAt = values[0].indexOf(":");

                if (startAt == -1) return;

                // everything after the first ':'
                msg = values[0].substring(startAt + 1);

                // what's between "<level>/co.braviria.sdk" and <pid>):
                tag = values[0].substring(2) // <level>/
                        .split(":")[0] // co.braviria.sdk<tag+caller>
                        .split("co\\.braviria\\.sdk")[1].substring(1) // <tag>+<caller>
                        .split("\\(")[0]; // <tag>

                int color = levelColors[0]; // by default, use black

                int l;
                if ((l = "VDIWEA".indexOf(level)) != -1) color = levelColors[l];

                String tagLevel = String.format("%s/%s", level, tag.replace(".", ".\n"));

                // tagLevel includes the level, so the same tag at a different level starts a new
                // entry.
                if (tagLevel.equals(lastTag)) {
                    // merge consecutive messages with the same tag into one entry
                    message = String.format("%s\n%s", message, msg);
                    // The old entry is removed and re-added below with the joined text, so a run
                    // of same-tag lines shows as one growing entry.
                    adapter.remove(currentItem);
                }
                else {
                    lastTag = tagLevel;
                    message = msg;
                }

                currentItem = adapter.addTextItem(lastTag, message, color);
            }
            else {
                // Replaces every log entry with a title holding the error text.
                clearEntries();
                adapter.addTitleItem(values[1]);
                adapter.setFilterText(null);
            }
        }

        private Void readLogs() {
            // Keeps only lines of the form "<level>/co.braviria.sdk…". The tag parsing in
            // onProgressUpdate depends on this shape.
            final String tagDeclarationRegex = "[VDIWEA]\\/co\\.braviria\\.sdk.*";
            InputStream in;
            BufferedReader reader;
            String line;
            String msg = "";

            try {
                String command = "logcat -v brief co.braviria.sdk";

                process = Runtime.getRuntime().exec(command);

                in = process.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in));

                // A cancel is noticed only when the next line arrives or the stream ends.
                while ((line = reader.readLine()) != null && !isCancelled()) {
                    if (line.matches(tagDeclarationRegex)) {
                        publishProgress(line);
                    }
                }
                in.close();

                in = process.getErrorStream();
                reader = new BufferedReader(new InputStreamReader(in));

                StringBuilder sb = new StringBuilder();

                // Error output is read only after standard output ends, and its lines are joined
                // with no separator.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                in.close();
                process = null;

                if (sb.length() != 0) {
                    msg = "Error while reading logs:\n" + sb.toString();
                }
            }
            catch (IOException e) {
                msg = "IOException error: " + e.getMessage();
            }

            if (!msg.isEmpty()) {
                // The leading null makes two values, which onProgressUpdate treats as an error
                // rather than a log line.
                publishProgress(null, msg);
            }

            return null;
        }

        private void clearEntries() {
            adapter.clear();
            lastTag = null;
            message = null;
            currentItem = null;
        }

        /**
         * Stops logcat if the loop has not already set the process to null.
         */
        @Override protected void onCancelled() {
            super.onCancelled();

            if (process != null) {
                process.destroy();
                process = null;
            }
        }

        @Override protected void onPostExecute(Void result) {
            // Reached only when reading ends without cancellation, such as when logcat exits on
            // its own.
            adapter.addMessageItem(R.string.vmob_diagnostics_log_read_finished);
            adapter.setFilterText(null);
        }

    }

}
