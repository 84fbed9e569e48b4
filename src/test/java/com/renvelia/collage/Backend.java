package com.renvelia.collage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** The backend stand-in for tests: one server a test JVM, answering from a folder the tests fill. */
final class Backend {
    static final File DATA;
    static final StandInServer SERVER;

    static {
        try {
            DATA = Files.createTempDirectory("backend").toFile();
            SERVER = new StandInServer(DATA).start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("collage.baseUrl", SERVER.url());
    }

    private Backend() {
    }

    static void answer(String path, String json) throws IOException {
        File file = new File(DATA, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds: HTTP results arrive as posted main-thread work. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
