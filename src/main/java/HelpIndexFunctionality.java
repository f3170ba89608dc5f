/**
 * Never handles a request itself and always passes it on. Its help text is built by creating a
 * manager and listing the key of every non-null registered handler, one per line, under a heading.
 */
public class HelpIndexFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        sendToNext(request);
    }

    @Override
    public String getKey() {
        return "index";
    }

    @Override
    public String getHelp() {
        FunctionalityManager man = new FunctionalityManager();
        Functionality[] funcs = man.getRegisteredFunctionalities();
        String toPrint = "Befehle in der Hilfe-API:\n";
        for (Functionality func : funcs) {
            if (func != null) {
                toPrint += "\n" + func.getKey();
            }
        }
        return toPrint;
    }
}
