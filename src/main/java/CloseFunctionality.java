/**
 * Ends the JVM with exit status 0 when the whole request equals "beende"; every other request goes
 * on to the successor.
 */
public class CloseFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        if (request.equals(getKey())) {
            System.exit(0);
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "beende";
    }

    @Override
    public String getHelp() {
        return "Beendet das Programm";
    }
}
