// Stand-in for ML Kit's TextRecognizer (not served by any registry): hands the image to Debian's
// tesseract on a worker thread (the bitmap written to a temporary PNG, `tesseract file stdout`)
// and builds the Text from its output, one block per paragraph. The result is a Task; listeners
// added without an executor run on the main thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Recognises text by turning the image upright, writing it to a temporary PNG and running
 * tesseract in the options' language, then splitting its output into paragraph blocks; any
 * failure, including missing tesseract language data, fails the Task.
 */
public class TextRecognizer {
    private static final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "mlkit-text-recognizer");
        thread.setDaemon(true);
        return thread;
    });

    private final String tesseractLanguage;

    TextRecognizer(String tesseractLanguage) {
        this.tesseractLanguage = tesseractLanguage;
    }

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        worker.execute(() -> {
            try {
                source.setResult(toText(ocr(upright(image))));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private String ocr(Bitmap bitmap) throws Exception {
        File png = File.createTempFile("mlkit-ocr", ".png");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Could not write the image");
                }
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", tesseractLanguage)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .start();
            CompletableFuture<String> stderr = CompletableFuture.supplyAsync(() -> {
                try {
                    return readAll(process.getErrorStream());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            String stdout = readAll(process.getInputStream());
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new Exception("tesseract timed out");
            }
            if (process.exitValue() != 0) {
                throw new Exception("Text recognition failed: " + stderr.get().trim());
            }
            return stdout;
        } finally {
            // The PNG is deleted whether tesseract succeeds, fails or times out.
            png.delete();
        }
    }

    /** Paragraphs (separated by blank lines) become blocks; the whole text keeps its lines. */
    private static Text toText(String output) {
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<String> blockTexts = new ArrayList<>();
        // Dropping form feeds and splitting on blank lines turns "a\nb\n\nc\f" into blocks "a\nb"
        // and "c", with whole text "a\nb\nc".
        for (String paragraph : output.replace("\f", "").split("\n\\s*\n")) {
            String block = paragraph.trim();
            if (block.isEmpty()) continue;
            blocks.add(new Text.TextBlock(block));
            blockTexts.add(block);
        }
        return new Text(String.join("\n", blockTexts), blocks);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
