// Stand-in for xCrash's crash callback (xcrash.ICrashCallback) under the name the app's copy of
// XCrash.init uses; told where a crash log was written.
package crash;

import xcrash.ICrashCallback;

public interface LiveDetectException extends ICrashCallback {
}
