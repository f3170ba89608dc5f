/*
 * Accepts any request without checking a key, prints that it is not a command, and never forwards
 * anything.
 */
import javax.io.CMD;

public class WhatFunctionality extends Functionality {

    @Override
    public void handleRequest(String request) {
        CMD.out.println(request + " ist kein Befehl, alle Befehle zeigt \"hilfe index\"");
    }

    @Override
    public String getKey() {
        return "was";
    }

    @Override
    public String getHelp() {
        return "Antwortet auf Eingaben, die kein Befehl sind";
    }
}
