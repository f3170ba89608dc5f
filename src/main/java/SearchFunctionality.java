/*
 * Handles "suche <text>" by walking the folder held in ReadFunctionality.lastPath, or the working
 * directory when that is null. It prints the path of every file and folder whose name contains the
 * text, case-sensitively, and prints a not-found note when the count comes back zero. Other
 * requests go to the successor.
 */
import java.io.File;
import java.nio.file.Files;

import javax.io.CMD;

public class SearchFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            String lastPath = ReadFunctionality.lastPath;
            File folder = new File(lastPath == null ? "." : lastPath);
            try {
                if (search(folder, splitted[1]) == 0) {
                    CMD.out.println("Nichts gefunden, das " + splitted[1] + " im Namen hat");
                }
            } catch (Exception ex) {
                // Errors during the walk are printed as a stack trace instead of ending the
                // program.
                ex.printStackTrace();
            }
        } else {
            sendToNext(request);
        }
    }

    // Gibt alle Dateien und Ordner unter folder aus, deren Name text enthält, und zählt sie
    private int search(File folder, String text) {
        int found = 0;
        // listFiles returns null for a non-folder or an unreadable folder, which then counts as
        // zero matches.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().contains(text)) {
                    CMD.out.println(file.getPath());
                    found++;
                }
                // A matching folder is still descended into. Symbolic links are not followed, so a
                // link back to an ancestor can't make the recursion loop.
                if (file.isDirectory() && !Files.isSymbolicLink(file.toPath())) {
                    found += search(file, text);
                }
            }
        }
        return found;
    }

    @Override
    public String getKey() {
        return "suche";
    }

    @Override
    public String getHelp() {
        return "Sucht im aktuellen Pfad und allen Unterordnern nach Dateien und Ordnern, die den eingegebenen Text im Namen haben";
    }
}
