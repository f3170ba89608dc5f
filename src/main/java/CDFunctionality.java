/*
 * Handles "cd <name>" by appending the name to the last listed directory and reissuing the result
 * as an "öffne" request. A directory then becomes the new current path, and a file is printed.
 */
import java.io.File;

public class CDFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            FunctionalityManager man = new FunctionalityManager();
            String path = ReadFunctionality.lastPath+File.separator+splitted[1];
            man.sendRequest("öffne " + path);
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "cd";
    }

    @Override
    public String getHelp() {
        return "Wandert in den/die Ordner/Datei im momentanen Verzeichnis, der/die den eingegebenen Namen hat";
    }
}
