// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): the
// detection settings, made through LiveFaceConfigBuilder. The screens use the defaults only.
package com.pingan.ai.face.control;

public class LiveFaceConfig {

    public static class LiveFaceConfigBuilder {
        public LiveFaceConfig build() {
            return new LiveFaceConfig();
        }
    }
}
