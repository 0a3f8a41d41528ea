package app.upgrade;

/** Lets the device manager retry a control's pending request and ask whether it is ready. */
public abstract class ControlHandle implements Runnable {

    public abstract boolean isReady();

    public abstract void setFlag(boolean flag);
}
