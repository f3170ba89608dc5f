/*
 * Answers "hilfe <command>" by printing the help text of the registered functionality whose key
 * equals the second part of the cut request, or a not-found message pointing to "hilfe index".
 * Requests with another first part go on down the chain.
 */
import javax.io.CMD;

public class HelpFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            FunctionalityManager man = new FunctionalityManager();
            for (Functionality func : man.getRegisteredFunctionalities()) {
                // The first exact key match wins, and the return skips the not-found message
                // below.
                if (func.getKey().equals(splitted[1])) {
                    CMD.out.println(func.getHelp());
                    return;
                }
            }
            CMD.out.println("Den Befehl " + splitted[1] + " gibt es nicht, alle Befehle zeigt \"hilfe index\"");
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "hilfe";
    }

    @Override
    public String getHelp() {
        return "Zeigt die Hilfe zu dem angegebenen Befehl an";
    }
}
