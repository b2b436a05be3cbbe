// Stand-in for ML Kit's on-device Translator (not served by any registry): the models come from
// RemoteModelManager (English built in, others only where apertium has a mode), and translation
// hands the text to Debian's apertium on a worker thread. Results are Tasks; listeners added
// without an executor run on the main thread.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.io.Closeable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Translator implements Closeable {
    private static final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "mlkit-translator");
        thread.setDaemon(true);
        return thread;
    });

    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /** Downloads the source and then the target model; fails with the first download's error. */
    public Task<Void> downloadModelIfNeeded() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            RemoteModelManager manager = RemoteModelManager.getInstance();
            DownloadConditions conditions = new DownloadConditions.Builder().build();
            try {
                Tasks.await(manager.download(model(options.getSourceLanguage()), conditions));
                Tasks.await(manager.download(model(options.getTargetLanguage()), conditions));
                source.setResult(null);
            } catch (ExecutionException e) {
                source.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (InterruptedException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task<String> translate(String text) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            try {
                RemoteModelManager manager = RemoteModelManager.getInstance();
                for (String language : new String[] {options.getSourceLanguage(), options.getTargetLanguage()}) {
                    if (!Tasks.await(manager.isModelDownloaded(model(language)))) {
                        throw new Exception("Translation model for " + language + " is not downloaded");
                    }
                }
                source.setResult(Apertium.translate(options.getSourceLanguage(), options.getTargetLanguage(), text));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Nothing to release: each translation runs its own apertium process. */
    @Override
    public void close() {}

    private static TranslateRemoteModel model(String language) {
        return new TranslateRemoteModel.Builder(language).build();
    }
}
