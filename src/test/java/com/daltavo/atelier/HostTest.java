package com.daltavo.atelier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import standin.Launcher;

/**
 * Each test runs in a new world of the mod as the launcher loads it.
 */
abstract class HostTest {

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    @BeforeEach
    void newWorld() {
        Launcher.newWorld();
    }
}
