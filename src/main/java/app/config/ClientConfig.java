package app.config;

/**
 * The client's shared configuration; the version check synchronizes on this class so that only
 * one check runs at a time.
 */
public final class ClientConfig {

    private ClientConfig() {
    }
}
