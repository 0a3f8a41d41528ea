package app.upgrade;

/** A device control: start runs the device's first exchange after the link is up. */
public interface CodecBase {
    void start();
}
