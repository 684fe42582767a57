package face.liveness;

/**
 * The liveness engine refused to start: with a message, or with the engine's error code.
 */
public class GarraDorException extends Exception {
    public final int code;

    public GarraDorException(String message) {
        super(message);
        this.code = -1;
    }

    public GarraDorException(int code) {
        super("live init failed, error code " + code);
        this.code = code;
    }
}
