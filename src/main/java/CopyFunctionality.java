/*
 * Handles "kopiere <path>". If the source exists, it asks for a target folder on the console and
 * copies only when that target exists and is a directory. A missing source or an unusable target
 * ends without output, and errors are printed as stack traces.
 */
import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class CopyFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = new File(splitted[1] == null ? "" : splitted[1]);
            if (file.exists()) {
                try {
                    CMD.out.println("In welchen Ordner soll kopiert werden?");
                    String input = CMD.in.readLine();
                    // The target is used as typed, so a relative name resolves against the working
                    // directory, not against the last listed folder.
                    File to = new File(input);
                    if (to.exists() && to.isDirectory()) {
                        MyFileSystem.copy(file, to);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "kopiere";
    }

    @Override
    public String getHelp() {
        return "Kopiert die angegebene Datei in den ausgewählten Ordner";
    }
}
