package events;

/**
 * Posted when a batch of CGM readings finished uploading; success tells whether the server took it.
 */
public class UploadCompletedEvent {
    private final boolean success;

    public UploadCompletedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
