/*
 * Exposes bcrypt hashing as a plugin: execute routes the "hash" action to a strength-checked
 * encoder and "compare" to a match check, returning each result in a new single-entry map.
 */
package com.galviza.bcrypttool;

import com.galviza.pluginservice.PluginService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

public class BcryptToolServiceImpl implements PluginService {
    public String getName() {
        return "bcrypt-tool";
    }

    public Map<String, Object> execute(String action, Map<String, Object> params) {
        Map<String, Object> result = new HashMap<>();
        if (Objects.equals(action, "hash")) {
            String text = (String) params.get("text");
            // A missing "salt" falls back to strength 10, a non-Integer value fails the cast, and
            // a null value fails unboxing.
            int salt = (Integer) params.getOrDefault("salt", 10);
            result.put("hash", this.hash(text, salt));
        } else {
            if (!Objects.equals(action, "compare")) {
                throw new IllegalArgumentException("Unknown action: " + action);
            }

            String text = (String) params.get("text");
            String hash = (String) params.get("hash");
            result.put("compare", this.compare(text, hash));
        }

        return result;
    }

    // "salt" is used as the bcrypt strength (log rounds)
    private String hash(String text, int salt) {
        if (salt > 16) {
            throw new IllegalArgumentException("Bad strength");
        }
        return new BCryptPasswordEncoder(salt).encode(text);
    }

    private Boolean compare(String text, String hash) {
        // A default encoder suffices because bcrypt reads the cost stored in the hash, so hashes
        // of any strength can be checked.
        return new BCryptPasswordEncoder().matches(text, hash);
    }
}
