/**
 * Builds a chain of responsibility from a fixed array of command handlers. The constructor links
 * each entry to the next one, and sendRequest hands the input to the first entry, which either
 * handles it or passes it on. Array order decides precedence, so "cd .." must come before "cd".
 * Every new manager creates fresh handler instances, so state survives between managers only
 * through statics such as ReadFunctionality.lastPath.
 */
public class FunctionalityManager {

    Functionality[] functionality = {
            new CloseFunctionality(),
            new HelpIndexFunctionality(),
            new ShowReadMeFunctionality(),
            new ShowDrivesFunctionality(),
            new ReadFunctionality(),
            new CDDotDotFunctionality(),
            new CDFunctionality(),
            new ShowCurrentPathFunctionality(),
            new RunFunctionality(),
            new SearchFunctionality(),
            new CopyFunctionality(),
            new DeleteFunctionality(),
            new HelpFunctionality(),
            new WhatFunctionality(),
            // <-- neue Funktionalitäten einfügen -->
    };
    public FunctionalityManager() {
        generateFunctionalityChain(); // Kette generieren
    }

    public void generateFunctionalityChain() {
        for (int i = 0; i < functionality.length-1; i++) {
            functionality[i].setSuccessor(functionality[i+1]);
        }
    }

    public void sendRequest(String request) {
        functionality[0].handleRequest(request);
    }

    public Functionality[] getRegisteredFunctionalities() {
        return this.functionality;
    }
}
