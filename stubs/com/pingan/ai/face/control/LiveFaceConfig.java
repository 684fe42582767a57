// Stand-in for the Ping An face liveness SDK (com.pingan.ai, not served): detection settings
// (the app uses the defaults).
package com.pingan.ai.face.control;

public class LiveFaceConfig {

    private LiveFaceConfig() {
    }

    public static class LiveFaceConfigBuilder {
        public LiveFaceConfig build() {
            return new LiveFaceConfig();
        }
    }
}
