public abstract class Functionality {

    private Functionality successor;

    public abstract void handleRequest(String request);

    public abstract String getKey();

    public abstract String getHelp();

    public void setSuccessor(Functionality successor) {
        this.successor = successor;
    }

    // Reicht die Anfrage an das nächste Glied der Kette weiter
    public void sendToNext(String request) {
        // A link without a successor drops an unmatched request silently.
        if (successor != null) {
            successor.handleRequest(request);
        }
    }
}
