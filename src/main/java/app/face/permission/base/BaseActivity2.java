package app.face.permission.base;

/**
 * The ESSC base screen under the name the scan screen uses.
 */
public abstract class BaseActivity2 extends lib.essc.sdk.core.base.activity.BaseActivity2 {
}
