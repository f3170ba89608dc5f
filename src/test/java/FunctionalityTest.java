/*
 * JUnit 5 tests that drive the command chain end to end. Each test gets a fresh temporary tree,
 * swaps the static console streams for a buffer and scripted answers, sends request lines through
 * a new FunctionalityManager and checks the printed text or the files. Static state carries over:
 * lastPath is reset before each test, but a path opened in one send call stays current for later
 * calls in the same test. The last test starts Main in a child JVM so that System.exit does not
 * end the test run.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.io.CMD;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FunctionalityTest {

    @TempDir
    Path dir;

    @BeforeEach
    void setUp() throws Exception {
        // lastPath is static, so without this reset the folder opened by an earlier test would
        // carry into this one.
        ReadFunctionality.lastPath = null;
        // The tree is dir/a.txt and dir/sub/tief/xa.txt. So "a" matches at the top and two levels
        // down, while the folders sub and tief don't match.
        Files.writeString(dir.resolve("a.txt"), "Zeile 1\nZeile 2\n");
        Files.createDirectories(dir.resolve("sub/tief"));
        Files.writeString(dir.resolve("sub/tief/xa.txt"), "x");
    }

    // Schickt die Anfragen durch die Kette; answers sind die Zeilen, die als Eingabe getippt werden
    private String send(String answers, String... requests) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush with UTF-8 lets the buffer be read right after the requests, with umlauts
        // intact.
        CMD.out = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        // Commands that ask the user, such as the copy target or the ja/nein confirmation, read
        // these answer lines in order.
        CMD.in = new BufferedReader(new StringReader(answers));
        FunctionalityManager man = new FunctionalityManager();
        for (String request : requests) {
            man.sendRequest(request);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void openListsFolderPrintsFileAndIgnoresMissingPath() {
        // Listing order from the file system isn't fixed, so the lines are sorted before
        // comparing.
        assertEquals(List.of("a.txt", "sub"), send("", "öffne " + dir).lines().sorted().toList());
        assertEquals(dir.toString(), ReadFunctionality.lastPath);
        assertEquals("Zeile 1\nZeile 2\n", send("", "öffne " + dir.resolve("a.txt")));
        // A missing path, or a bare command word without an argument, must print nothing.
        assertEquals("", send("", "öffne " + dir.resolve("fehlt")));
        assertEquals("", send("", "öffne", "kopiere", "lösche", "starte"));
    }

    @Test
    void showCurrentPath() {
        String out = send("", "öffne " + dir.resolve("sub"), "zeige aktuellen Pfad");
        assertTrue(out.endsWith("Der aktuelle Pfad lautet:\n" + dir.resolve("sub") + "\n"), out);
    }

    @Test
    void showDrives() {
        // Only the first root is expected, so this holds where the file system has a single root.
        assertEquals("Laufwerke:\n" + File.listRoots()[0].getAbsolutePath() + "\n", send("", "zeige Laufwerke"));
    }

    @Test
    void copyIntoAnsweredFolder() throws Exception {
        send(dir.resolve("sub") + "\n", "kopiere " + dir.resolve("a.txt"));
        assertEquals("Zeile 1\nZeile 2\n", Files.readString(dir.resolve("sub/a.txt")));
        // Copying must leave the source file in place.
        assertTrue(Files.exists(dir.resolve("a.txt")));
    }

    @Test
    void deleteAsksAndRemovesFolderWithContentOnlyOnJa() {
        // After a "nein" answer the nested file must still exist, which proves that nothing was
        // removed.
        assertTrue(send("nein\n", "lösche " + dir.resolve("sub")).contains("Abgebrochen..."));
        assertTrue(Files.exists(dir.resolve("sub/tief/xa.txt")));
        String out = send("ja\n", "lösche " + dir.resolve("sub"));
        assertTrue(out.startsWith("Wollen Sie die Datei/ den Ordner sub wirklich löschen?"), out);
        assertFalse(Files.exists(dir.resolve("sub")));
    }

    @Test
    void helpForCommandWithSpacesAndUnknownCommand() {
        // Keys containing spaces, such as "cd .." and "zeige Laufwerke", must be found after
        // hilfe.
        assertEquals("Wandert die Pfadhierarchie um einen Ordner nach oben\n", send("", "hilfe cd .."));
        assertEquals("Zeigt alle Computerlaufwerke an\n", send("", "hilfe zeige Laufwerke"));
        assertTrue(send("", "hilfe fliege").contains("fliege gibt es nicht"));
    }

    @Test
    void helpIndexListsEveryCommand() {
        List<String> lines = send("", "hilfe index").lines().toList();
        for (Functionality func : new FunctionalityManager().getRegisteredFunctionalities()) {
            assertTrue(lines.contains(func.getKey()), func.getKey());
        }
    }

    @Test
    void searchFindsNamesAtAnyDepthUnderCurrentPath() {
        // With no opened path the search starts at ".", so results print with a "./" prefix. This
        // needs pom.xml in the working directory.
        assertTrue(send("", "suche pom.xml").contains("." + File.separator + "pom.xml\n"));
        String out = send("", "öffne " + dir, "suche a");
        assertTrue(out.contains(dir.resolve("a.txt") + "\n"), out);
        assertTrue(out.contains(dir.resolve("sub/tief/xa.txt") + "\n"), out);
        // The folder sub itself must not print, since its name has no "a".
        assertFalse(out.contains(dir.resolve("sub") + "\n"), out);
        assertTrue(send("", "öffne " + dir, "suche qq").endsWith("\nNichts gefunden, das qq im Namen hat\n"));
    }

    @Test
    void inputThatIsNoCommandPointsToIndex() {
        assertEquals("fliege ist kein Befehl, alle Befehle zeigt \"hilfe index\"\n", send("", "fliege"));
    }

    @Test
    void cdIntoSubfolderAndBackUp() {
        File workDir = new File("").getAbsoluteFile();
        // Without an opened path, "cd .." lists the parent of the working directory in File.list
        // order.
        assertEquals(List.of(workDir.getParentFile().list()), send("", "cd ..").lines().toList());
        // skip(1) drops the single line printed by opening Dokumentation, leaving the listing of
        // the working directory after going back up.
        assertEquals(List.of(workDir.list()), send("", "öffne Dokumentation", "cd ..").lines().skip(1).toList());
        send("", "öffne " + dir);
        // "cd sub" resolves against the opened dir and lists the contents of sub.
        assertEquals("tief\n", send("", "cd sub"));
        assertEquals(List.of("a.txt", "sub"), send("", "cd ..").lines().sorted().toList());
        // Opening the top-level folder under the root and going up must list the root itself.
        send("", "öffne " + dir.getRoot().resolve(dir.getName(0)));
        assertEquals(List.of(dir.getRoot().toFile().list()), send("", "cd ..").lines().toList());
    }

    @Test
    void readMePrintsDokumentation() throws Exception {
        // The README is read relative to the working directory, and only its first line is
        // compared.
        String first = Files.readAllLines(Path.of("Dokumentation", "README.txt")).get(0);
        assertEquals(first, send("", "README").lines().findFirst().orElse(null));
    }

    @Test
    void runStartsRunnableTypeOnceAndOthersNever() throws Exception {
        Path log = dir.resolve("log.txt");
        for (String name : new String[] {"skript.bat", "skript.sh"}) {
            // Each script appends its argument count and its arguments to the log, so the log
            // shows which script ran and with what.
            Path script = Files.writeString(dir.resolve(name), "#!/bin/sh\necho \"$#\" \"$@\" >> " + log + "\n");
            script.toFile().setExecutable(true);
        }
        // The .sh file must neither prompt nor run, so the answer "x" stays unread and the log
        // gets no line from it.
        assertEquals("", send("x\n", "starte " + dir.resolve("skript.sh")));
        String bat = "starte " + dir.resolve("skript.bat");
        // Each .bat run prompts once. "hallo  welt" must become two arguments despite the double
        // space, and the empty line must give zero, which yields the log lines "2 hallo welt" and
        // "0". The third answer line is never read.
        assertEquals("Argumente:  Argumente:  ", send("hallo  welt\n\nhallo\n", bat, bat));
        // The scripts run asynchronously. So the test polls up to 100 times at 50 ms for two log
        // lines, then waits 300 ms more so that an unexpected third line would show up.
        for (int i = 0; i < 100 && (!Files.exists(log) || Files.readAllLines(log).size() < 2); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        assertEquals(List.of("0", "2 hallo welt"), Files.readAllLines(log).stream().sorted().toList());
    }

    @Test
    void mainEndsOnBeendeBeforeLaterLines() throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // Main runs in a child JVM on the same class path because beende calls System.exit, which
        // would otherwise end the test runner.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "Main")
                .redirectErrorStream(true).start();
        process.getOutputStream().write("zeige Laufwerke\nbeende\nfliege\n".getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor());
        assertTrue(out.startsWith("Laufwerke:"), out);
        // Exit status 0 and no "kein Befehl" mean that fliege, the line after beende, was never
        // handled.
        assertFalse(out.contains("kein Befehl"), out);
    }
}
