/*
 * Handles the exact input "zeige Laufwerke" by printing every file system root under a heading,
 * one per line.
 */
import java.io.File;

import javax.io.CMD;

public class ShowDrivesFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        if (request.equals(getKey())) {
            File[] roots = File.listRoots();
            try {
                String drives = null;
                // With one root the text has no newline. With several roots, each one including
                // the last gets a newline, so C:\ and D:\ print on their own lines followed by an
                // empty line.
                for (int i = 0; i < roots.length; i++) {
                    int j = roots.length - 1;
                    if (i == 0 && i == j) {
                        drives = roots[i].getAbsolutePath();
                    } else if (i == 0) {
                        drives = roots[i].getAbsolutePath() + "\n";
                    } else {
                        drives = drives + roots[i].getAbsolutePath() + "\n";
                    }
                }
                CMD.out.println("Laufwerke:");
                CMD.out.println(drives);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "zeige Laufwerke";
    }

    @Override
    public String getHelp() {
        return "Zeigt alle Computerlaufwerke an";
    }
}
