package manager;

/** A product's device manager; start records who started it (once). */
public abstract class BaseManager {

    private String startedBy;

    public void start(String caller) {
        if (startedBy == null) {
            startedBy = caller;
        }
    }

    public boolean isStarted() {
        return startedBy != null;
    }

    public String getStartedBy() {
        return startedBy;
    }
}
