package face.liveness;

/**
 * Liveness actions; the ordinal is the action code the native library takes (1 keep still, 2 nod,
 * 3 shake, 4 blink, 5 open mouth) and the digit used in an action list such as "421".
 */
public enum LiveAction {
    Idle,
    Still,
    Nod,
    Shake,
    Blink,
    OpenMouth,
    Prepare
}
