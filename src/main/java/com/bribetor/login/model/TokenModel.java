package com.bribetor.login.model;

public class TokenModel {
    private String token;

    public String getToken() {
        return token;
    }
}
