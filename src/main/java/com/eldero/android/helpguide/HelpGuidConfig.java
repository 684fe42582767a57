package com.eldero.android.helpguide;

/**
 * Pictures of the help guide. When guidImges is null the guide shows its built-in pictures.
 */
public class HelpGuidConfig {

    /** Drawable resource ids, one per page, in order. */
    public static int[] guidImges;
}
