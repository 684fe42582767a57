package face.liveness;

/**
 * One action of a liveness session: how long it may take and how long to wait before it starts,
 * both in milliseconds.
 */
public class ActionConfig {
    public LiveAction action = LiveAction.Still;
    public int timeout = 8000;
    public int interval = 1000;
}
