/*
 * Starts the Spring Boot application after printing a startup line, which brings up the bcrypt
 * endpoints in this package.
 */
package com.galviza.bcrypt;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BcryptTool {
    public static void main(String[] args) {
        System.out.println("🔐 BcryptTool initialized.");
        SpringApplication.run(BcryptTool.class, args);
    }
}
