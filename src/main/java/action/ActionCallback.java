package action;

/** The request to issue once the record has armed its wait. */
public abstract class ActionCallback {
    public abstract void onAction();
}
