/*
 * Handles "öffne <path>". A file is printed line by line, while a directory has its entry names
 * printed and becomes the current path. Paths that do not exist are skipped without output.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.io.CMD;

public class ReadFunctionality extends Functionality {

    BufferedReader reader;
    /**
     * This field is static, so every handler chain shares it, and the "cd", "cd .." and path
     * display handlers read it. It changes only when a directory is listed here and holds the
     * argument as typed, so it may be relative.
     */
    static String lastPath;

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = new File(splitted[1] == null ? "" : splitted[1]);
            if (file.exists()) {
                if (!file.isDirectory()) {
                    try {
                        this.reader = new BufferedReader(new FileReader(file));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            CMD.out.println(line);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    lastPath = splitted[1];
                    // Entry names come without their parent path and in no guaranteed order.
                    String[] files = file.list();
                    try {
                        for (String fileInDir : files) {
                            CMD.out.println(fileInDir);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "öffne";
    }

    @Override
    public String getHelp() {
        return "Gibt den Quellcode einer Datei oder den Inhalt eines Ordners aus";
    }
}
