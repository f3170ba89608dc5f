/*
 * Handles "starte <path>". It launches an existing file as a separate process when the file's type
 * is in the runnable list and the process is allowed to execute it. Before launching, it asks for
 * command-line arguments on the console.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.io.CMD;
import javax.io.MyFileSystem;

public class RunFunctionality extends Functionality {

    /**
     * These entries are compared against MyFileSystem.getFileType. Because they all differ, at
     * most one pass of the loop below launches anything.
     */
    String[] runnable = {"exe", "bat", "lnk", "jar"};

    @Override
    public void handleRequest(String request) {
        String[] splitted = Utils.cutInput(request);
        if (splitted[0].equals(getKey())) {
            File file = new File(splitted[1] == null ? "" : splitted[1]);
            if (file.exists() && !file.isDirectory()) {
                String fileType = MyFileSystem.getFileType(file);
                for (String end : this.runnable) {
                    if(end.equals(fileType) && file.canExecute()) {
                        try {
                            CMD.out.print("Argumente:  ");
                            String input = CMD.in.readLine();
                            // The arguments are trimmed, split on runs of whitespace and placed
                            // after the absolute path, so "  -x   y " gives [path, "-x", "y"]. A
                            // blank line adds no arguments.
                            List<String> command = new ArrayList<>(List.of(file.getAbsolutePath()));
                            if (!input.isBlank()) {
                                command.addAll(List.of(input.trim().split("\\s+")));
                            }
                            // start() returns without waiting, and the child's output is not read
                            // here.
                            new ProcessBuilder(command).start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } else {
            sendToNext(request);
        }
    }

    @Override
    public String getKey() {
        return "starte";
    }

    @Override
    public String getHelp() {
        return "Führt ein Programm oder ähnliches aus";
    }
}
