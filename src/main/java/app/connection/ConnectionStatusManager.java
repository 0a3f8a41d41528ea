/*
 * Holds a single process-wide ConnectionStatus, starting at NONE, that callers read and replace
 * through a lazily created singleton.
 */
package app.connection;

import app.status.ConnectionStatus;

public class ConnectionStatusManager {

    private static volatile ConnectionStatusManager instance;
    private volatile ConnectionStatus status;

    private ConnectionStatusManager() {
        this.status = ConnectionStatus.NONE;
    }

    /**
     * The volatile field lets the unlocked first check see a fully built object; the second check
     * under the lock stops two racing threads from each creating one.
     */
    public static ConnectionStatusManager getInstance() {
        if (instance == null) {
            synchronized (ConnectionStatusManager.class) {
                if (instance == null) {
                    instance = new ConnectionStatusManager();
                }
            }
        }
        return instance;
    }

    public ConnectionStatus getStatus() {
        return this.status;
    }

    public void setStatus(ConnectionStatus status) {
        this.status = status;
    }
}
