// Stand-in for ML Kit's RemoteModelManager (not served by any registry): remembers, for the life
// of the process, which models were downloaded. A download succeeds when the model can be had on
// this machine and fails like an unavailable model otherwise. Results are Tasks completed on a
// worker thread; listeners added without an executor run on the main thread.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemoteModelManager {
    private static final RemoteModelManager instance = new RemoteModelManager();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mlkit-model-manager");
        thread.setDaemon(true);
        return thread;
    });

    private final Set<String> downloaded = new HashSet<>();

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
            } else if (model.canBeDownloaded()) {
                synchronized (downloaded) {
                    downloaded.add(model.getModelName());
                }
                source.setResult(null);
            } else {
                source.setException(new Exception("Failed to download model " + model.getModelName()
                        + ": no such model is available"));
            }
        });
        return source.getTask();
    }

    private boolean isDownloaded(RemoteModel model) {
        if (model.isBuiltIn()) return true;
        synchronized (downloaded) {
            return downloaded.contains(model.getModelName());
        }
    }
}
