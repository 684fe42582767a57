// Stand-in for AndroidSwipeLayout (com.daimajia.swipe:library, not served): the adapter's open mode.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        /** at most one row open at a time */
        Single,
        Multiple
    }
}
