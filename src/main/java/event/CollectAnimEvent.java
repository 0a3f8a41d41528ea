package event;

/**
 * Asks the video screen to play a collect/like animation (a raw Lottie resource).
 */
public class CollectAnimEvent {
    private final int animResId;

    public CollectAnimEvent(int animResId) {
        this.animResId = animResId;
    }

    public int getAnimResId() {
        return animResId;
    }
}
