/*
 * Rebuilds the zip-code database file from five raw resources on a background thread while a
 * progress dialog is shown. onPreExecute runs on the UI thread and opens the five streams into
 * inputs. doInBackground appends them in index order to the file passed to execute.
 * onProgressUpdate moves the bar, and onPostExecute fills it, closes the dialog and reports to the
 * static ZipCodeDatabase.listener. The inputs and output fields carry the streams from the first
 * step to the later ones.
 */
package com.drameto.TaiwanZipCode.database;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.drameto.TaiwanZipCode.RawRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

final class DatabaseCopyTask extends AsyncTask{
    /**
     * Number of resource parts; it sizes inputs and bounds both copy loops, so it must match the
     * number of resources opened in onPreExecute.
     */
    private final int sourceCount;
    private InputStream[] inputs;
    private OutputStream output = null;

    final Activity activity;
    private ProgressDialog progressDialog;



    DatabaseCopyTask(Activity activity) {
        this.activity = activity;
        this.sourceCount = 5;
        inputs = new InputStream[sourceCount];
    }


    @Override
    protected final Object doInBackground(Object[] params) {
        // The cast holds because ZipCodeDatabase.copyDatabase passes a File[]; only its first
        // element is written.
        return copyResourcesToFile((File[])params);
    }


    @Override
    protected final void onPostExecute(Object object) {

        Boolean result =(Boolean)object;
        // Copy progress stops at 80 percent, so the bar is filled before the dialog closes.
        progressDialog.setProgress(progressDialog.getMax());
        progressDialog.dismiss();
        if (ZipCodeDatabase.listener != null)
            ZipCodeDatabase.listener.onCopyFinished(result);// 是否複製完成
    }


    @Override
    protected final void onProgressUpdate(Object[] values) {
        Integer[] percent = (Integer[]) values;

        progressDialog.setProgress(percent[0]);
    }


    @Override
    protected final void onPreExecute() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Wait...");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100); // 100 %

        progressDialog.show();

        // The parts are concatenated in this index order, so zipcode_001 through zipcode_005 must
        // stay in sequence.
        inputs[0] = activity.getResources().openRawResource(RawRes.zipcode_001);
        inputs[1] = activity.getResources().openRawResource(RawRes.zipcode_002);
        inputs[2] = activity.getResources().openRawResource(RawRes.zipcode_003);
        inputs[3] = activity.getResources().openRawResource(RawRes.zipcode_004);
        inputs[4] = activity.getResources().openRawResource(RawRes.zipcode_005);
    }



    private Boolean copyResourcesToFile(File... file) {
        try {
            output = new FileOutputStream(file[0]);

            int read = 0;
            for (int j = 0; j < sourceCount; j ++) {
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream, which ends the loop; each write covers only
                // the bytes actually read into the buffer.
                while ((read = inputs[j].read(buffer)) > 0) {
                    output.write(buffer, 0, read);
                }
                inputs[j].close();
                output.flush();
                // Reported after part j is copied, so the five parts publish 0, 20, 40, 60 and 80.
                publishProgress(new Integer[]{j * 100/sourceCount});
            }

            output.flush();
            output.close();
        }
        catch (Exception ex) {
            if (ZipCodeDatabase.listener != null)
                return false;
        }
        finally {
            // After a failed read or write, the file and the parts not yet copied are closed here.
            try {
                for (int j = 0; j < sourceCount; j ++)
                    inputs[j].close();
                if (output != null)
                    output.close();
            }
            catch (Exception ex) {
            }
        }
        return  true;
    }
}
