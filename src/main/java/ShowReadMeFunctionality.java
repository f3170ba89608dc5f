/*
 * Handles the exact input "README" by sending "öffne Dokumentation/README.txt", with the platform
 * separator, through a fresh chain. The file is resolved against the working directory and printed
 * by the read handler.
 */
import java.io.File;

public class ShowReadMeFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        if (request.equals(getKey())) {
            FunctionalityManager man = new FunctionalityManager();
            man.sendRequest("öffne Dokumentation" + File.separator + "README.txt");
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "README";
    }

    @Override
    public String getHelp() {
        return "Zeigt das README an";
    }
}
