/**
 * Splits the input on single spaces into the command word and the rest, which is rejoined with
 * single spaces, so "öffne C:/my dir" gives ["öffne", "C:/my dir"]. When there is no argument, the
 * second slot is null.
 */
public class Utils {

    // Trennt den Befehl (erstes Wort) vom Rest der Eingabe
    public static String[] cutInput(String request) {
        String[] splitted = request.split(" ");
        String args = null;
        for (int i = 1; i < splitted.length; i++) {
            int j = splitted.length-1;
            if (j == 1) {
                args = splitted[i];
            } else if (i == 1) {
                args = splitted[i] + " ";
            } else if (i == j) {
                args = args + splitted[i];
            } else {
                args = args + splitted[i] + " ";
            }
        }
        String[] result = new String[2];
        result[0] = splitted[0]; result[1] = args;
        return result;
    }

}
