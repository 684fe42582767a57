// Stand-in for MobSDK (MobTech's base SDK under ShareSDK, not served): records the user's answer to
// the privacy policy.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
