/*
 * Starts the whole Spring Boot context with MockMvc and drives the /hash and /compare endpoints in
 * one flow: a hash made at cost 4 must begin with the $2a$04$ prefix, cost 17 must fail, and the
 * new hash must then match the same input.
 */
package com.galviza.bcrypt;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class BcryptToolControllerTest {
    @Test
    void hashAndCompare(@Autowired MockMvc mvc) throws Exception {
        String hash = JsonPath.read(mvc.perform(post("/hash").param("input", "secret").param("salt", "4"))
                .andReturn().getResponse().getContentAsString(), "$.hash");
        assertTrue(hash.startsWith("$2a$04$"));
        // assertThrows passes only when perform itself throws, so an error status written to the
        // response would make this check fail.
        assertThrows(Exception.class, () -> mvc.perform(post("/hash").param("input", "secret").param("salt", "17")));
        mvc.perform(post("/compare").param("input", "secret").param("hash", hash))
                .andExpect(jsonPath("$.match").value(true));
    }
}
