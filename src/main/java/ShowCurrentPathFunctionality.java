/*
 * Handles the exact input "zeige aktuellen Pfad" by printing the path stored by the last directory
 * listing. The path appears as it was typed in that "öffne" request, so it may be relative.
 */
import javax.io.CMD;

public class ShowCurrentPathFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        if (request.equals(getKey())) {
            try {
                CMD.out.println("Der aktuelle Pfad lautet:");
                CMD.out.println(ReadFunctionality.lastPath);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "zeige aktuellen Pfad";
    }

    @Override
    public String getHelp() {
        return "Zeigt den aktuellen Pfad an";
    }
}
