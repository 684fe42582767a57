package app.face.permission.activity;

/**
 * The ESSC base screen under the name the face screen uses.
 */
public abstract class BaseActivity2 extends lib.essc.sdk.core.base.activity.BaseActivity2 {
}
