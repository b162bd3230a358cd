package co.braviria.sdk;

public final class BuildConfig {
}
