// Stand-in for ML Kit's RemoteModelManager (not served by any registry): remembers which models
// were downloaded in the app's own files, where the models are kept. A download succeeds when the
// model can be had on this machine and the device has an active network, and fails like any
// download otherwise.
// Results are Tasks completed on a worker thread; listeners added without an executor run on the
// main thread.
package com.google.mlkit.common.model;

import android.app.ActivityThread;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteModelManager {
    private static final RemoteModelManager instance = new RemoteModelManager();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mlkit-model-manager");
        thread.setDaemon(true);
        return thread;
    });

    private RemoteModelManager() {}

    public static RemoteModelManager getInstance() {
        return instance;
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        worker.execute(() -> source.setResult(isDownloaded(model)));
        return source.getTask();
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            if (isDownloaded(model)) {
                source.setResult(null);
            } else if (!online()) {
                source.setException(new Exception("Failed to download model " + model.getModelName()
                        + ": no network connection"));
            } else if (model.canBeDownloaded()) {
                try {
                    modelFile(model).getParentFile().mkdirs();
                    modelFile(model).createNewFile();
                    source.setResult(null);
                } catch (IOException e) {
                    source.setException(e);
                }
            } else {
                source.setException(new Exception("Failed to download model " + model.getModelName()
                        + ": no such model is available"));
            }
        });
        return source.getTask();
    }

    private static File modelFile(RemoteModel model) {
        return new File(ActivityThread.currentApplication().getNoBackupFilesDir(), "mlkit-models/" + model.getModelName());
    }

    private static boolean online() {
        ConnectivityManager manager = ActivityThread.currentApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private boolean isDownloaded(RemoteModel model) {
        return model.isBuiltIn() || modelFile(model).exists();
    }
}
