package javax.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class MyFileSystem {

    // Kopiert die Datei unter ihrem Namen in den Ordner
    public static void copy(File file, File folder) throws IOException {
        // Throws if the folder already holds that name; nothing is overwritten.
        Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
    }

    // Löscht eine Datei oder einen Ordner mit seinem ganzen Inhalt
    public static void delete(File file) throws IOException {
        // A symbolic link is removed itself, never the folder it points to.
        File[] files = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (files != null) {
            for (File inner : files) {
                delete(inner);
            }
        }
        // Contents go first because a non-empty folder cannot be deleted.
        Files.delete(file.toPath());
    }

    // Gibt die Dateiendung ohne Punkt zurück ("" wenn keine vorhanden)
    public static String getFileType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last dot counts: "a.tar.gz" gives "gz".
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
