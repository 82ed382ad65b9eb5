package com.mivivik.game;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
