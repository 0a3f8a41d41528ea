package app.status;

/** A connection's state as ConnectionStatusManager keeps it; NONE before anything connected. */
public enum ConnectionStatus {
    NONE
}
