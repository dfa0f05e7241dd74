// Stand-in for the Download component (not served by any registry here): fetches a URL over HTTP into
// the app's files folder on a background thread, then fires DownloadComplete on the main thread.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Download implements Component {
    protected final Form form;
    private String saveFolder = "";
    private String userAgent = "";

    public Download(Form form) {
        this.form = form;
    }

    /** The folder, under the app's files folder, that files are saved in. */
    public void SaveFolder(String folder) {
        saveFolder = folder;
    }

    public void UserAgent(String agent) {
        userAgent = agent;
    }

    /** Starts the download; a URL that can't be read as one fails here, before the fetch. */
    public void DownloadFile(String url) throws IOException {
        URL source = new URL(url);
        File folder = new File(form.getFilesDir(), saveFolder);
        File target = new File(folder, new File(source.getPath()).getName());
        new Thread(() -> {
            try {
                URLConnection connection = source.openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                folder.mkdirs();
                try (InputStream in = connection.getInputStream()) {
                    long size = Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    new Handler(Looper.getMainLooper()).post(() -> completed(url, target.getPath(), size));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).start();
    }

    protected void completed(String url, String path, long size) {
        form.fireEvent(this, "DownloadComplete", url, path, size);
    }
}
