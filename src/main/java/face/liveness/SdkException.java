package face.liveness;

/**
 * A liveness session could not be set up or started; the message says why.
 */
public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
