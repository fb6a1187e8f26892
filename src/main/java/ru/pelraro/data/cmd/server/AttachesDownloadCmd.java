/*
 * Holds only an empty ProgressHolder, the type parameter of the progress listener that
 * DownloadFileInMemoryCmd takes.
 */
package ru.pelraro.data.cmd.server;

/**
 * Downloads attachments.
 */
public class AttachesDownloadCmd {

    public static class ProgressHolder {
    }
}
