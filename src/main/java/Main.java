/*
 * Feeds each console line to one functionality manager until readLine returns null at end of
 * input.
 */
import java.io.IOException;

import javax.io.CMD;

public class Main {

    public static void main(String[] args) throws IOException {
        FunctionalityManager man = new FunctionalityManager();
        String line;
        while ((line = CMD.in.readLine()) != null) {
            man.sendRequest(line);
        }
    }
}
