package face.liveness;

/**
 * Screen colours shown in light mode; the native colour codes are 1 white, 2 red, 3 green, 4 blue.
 */
public enum LightColor {
    LightNone,
    LightWhite,
    LightRed,
    LightGreen,
    LightBlue
}
