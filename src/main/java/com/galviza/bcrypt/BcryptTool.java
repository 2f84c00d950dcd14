package com.galviza.bcrypt;

public class BcryptTool {
    public static void main(String[] args) {
        System.out.println("🔐 BcryptTool initialized.");
    }
}
