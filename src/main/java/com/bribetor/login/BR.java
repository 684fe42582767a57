package com.bribetor.login;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int protocol = 2;

  public static final int vm = 3;
}
