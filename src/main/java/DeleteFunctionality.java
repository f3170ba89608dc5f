/*
 * Handles "lösche <path>" for an existing file or folder and asks for confirmation on the console
 * before calling MyFileSystem.delete. A path that does not exist is ignored without any output.
 */
import java.io.File;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class DeleteFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = new File(splitted[1] == null ? "" : splitted[1]);
            if (file.exists()) {
                try {
                    // The prompt shows only the last name component, so two paths ending in the
                    // same name look alike here.
                    CMD.out.println("Wollen Sie die Datei/ den Ordner " + file.getName() + " wirklich löschen?");
                    String input = CMD.in.readLine();
                    // Only the exact lowercase answer "ja" deletes. Answers such as "Ja", "ja " or
                    // an empty line all cancel.
                    if (input.equals("ja")) {
                        MyFileSystem.delete(file);
                        CMD.out.println("Datei wurde gelöscht!");
                    } else {
                        CMD.out.println("Abgebrochen...");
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
        return "lösche";
    }

    @Override
    public String getHelp() {
        return "Löscht die angegebene Datei";
    }
}
