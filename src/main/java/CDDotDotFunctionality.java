/*
 * Handles the exact input "cd ..". It takes the last listed directory, or the working directory
 * when none is stored yet, and drops its final component. It then reissues the rest as an "öffne"
 * request through a fresh chain, which lists that folder and updates the stored path.
 */
import java.io.File;
import java.util.regex.Pattern;

public class CDDotDotFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        if (request.equals(getKey())) {
            String lastPath = ReadFunctionality.lastPath;
            FunctionalityManager man = new FunctionalityManager();
            String abs = new File(lastPath == null ? "" : lastPath).getAbsolutePath();
            // Quoting the separator keeps a Windows backslash from being read as a regex escape.
            // For example "/a/b" splits to ["", "a", "b"], and the loop rebuilds it as "/a/".
            String[] path = abs.split(Pattern.quote(File.separator));
            // Pfad ohne den letzten Ordner wieder zusammensetzen
            String req = null;
            for (int i = 0; i < (path.length-1); i++) {
                int j = path.length-2;
                if (i == 0 && i == j) {
                    req = path[i] + File.separator;
                } else if (i == 0) {
                    req = path[i] + File.separator;
                } else {
                    req = req + path[i] + File.separator;
                }
            }
            man.sendRequest("öffne " + req);
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "cd ..";
    }

    @Override
    public String getHelp() {
        return "Wandert die Pfadhierarchie um einen Ordner nach oben";
    }
}
