package dev.talsanor;

import java.io.*;
import java.nio.file.*;

import net.minecraftforge.bootstrap.Launcher;

/** Runs the stand-in game from its start on a world folder with console lines, and returns what it printed. */
final class Game {
    static String run(Path world, String... lines) throws Exception {
        var out = System.out;
        var buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\nquit\n").getBytes()));
        System.setOut(new PrintStream(buffer, true));
        try { Launcher.launch(new String[]{world.toString()}); } finally { System.setOut(out); }
        if (Boolean.getBoolean("game.echo")) out.print(buffer);
        return buffer.toString();
    }

    static String run(String... lines) throws Exception { return run(Files.createTempDirectory("world"), lines); }

    static Path world(String config) throws IOException {
        var world = Files.createTempDirectory("world");
        Files.createDirectories(world.resolve("serverconfig"));
        Files.writeString(world.resolve("serverconfig/the_blind_tailor-server.toml"), config);
        return world;
    }
}
