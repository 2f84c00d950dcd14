/*
 * Exposes two POST endpoints driven by request parameters: one hashes an input with bcrypt at a
 * caller-chosen strength, the other checks an input against a given hash. Each returns a one-entry
 * map that becomes the response body.
 */
package com.galviza.bcrypt;

import java.util.HashMap;
import java.util.Map;

import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BcryptToolController {

    @PostMapping("/hash")
    public Map<String, String> hash(@RequestParam("input") String input,
                                    @RequestParam(value = "salt", defaultValue = "10") int salt) {
        // "salt" is used as the bcrypt strength (log2 of the number of rounds)
        if (salt > 16) {
            // The cap of 16 limits the work per request to 2^16 = 65536 rounds, while the default
            // of 10 gives 1024.
            throw new IllegalArgumentException("Bad strength");
        }
        BCryptPasswordEncoder encoder = new BCryptPasswordEncoder(salt);
        String hashed = encoder.encode(input);

        Map<String, String> result = new HashMap<>();
        result.put("hash", hashed);
        return result;
    }

    @PostMapping("/compare")
    public Map<String, Object> compare(@RequestParam("input") String input,
                                       @RequestParam("hash") String hash) {
        // No strength is needed here, because matches reads the cost and salt from the given hash
        // itself.
        BCryptPasswordEncoder encoder = new BCryptPasswordEncoder();
        boolean matches = encoder.matches(input, hash);

        Map<String, Object> result = new HashMap<>();
        result.put("match", matches);
        return result;
    }
}
