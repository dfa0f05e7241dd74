// Stand-in for the CustomDownload component (not served by any registry here): the same fetch as
// Download, whose completion fires onDownloadComplete with the saved file's path.
package com.google.appinventor.components.runtime;

public class CustomDownload extends Download {
    public CustomDownload(Form form) {
        super(form);
    }

    @Override
    protected void completed(String url, String path, long size) {
        form.fireEvent(this, "onDownloadComplete", path);
    }
}
