/*
 * Loads the first PluginService found through ServiceLoader and drives it through execute with
 * plain maps: hashing at cost 4, rejecting cost 17, confirming the new hash against its input, and
 * rejecting an unknown action.
 */
package com.galviza.bcrypttool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.ServiceLoader;

import com.galviza.pluginservice.PluginService;
import org.junit.jupiter.api.Test;

class BcryptToolServiceImplTest {
    @Test
    void hashCompareAndUnknownAction() {
        // Fails with NoSuchElementException if no provider is registered on the test classpath.
        PluginService plugin = ServiceLoader.load(PluginService.class).findFirst().orElseThrow();
        String hash = (String) plugin.execute("hash", Map.of("text", "secret", "salt", 4)).get("hash");
        assertTrue(hash.startsWith("$2a$04$"));
        assertThrows(IllegalArgumentException.class, () -> plugin.execute("hash", Map.of("text", "secret", "salt", 17)));
        assertEquals(true, plugin.execute("compare", Map.of("text", "secret", "hash", hash)).get("compare"));
        assertThrows(IllegalArgumentException.class, () -> plugin.execute("rename", Map.of()));
    }
}
