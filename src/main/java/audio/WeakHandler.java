/*
 * A Handler on a given looper that holds its owner only weakly. It passes each message and the
 * owner to the two-argument handleMessage, and drops the message once the owner is collected.
 */
package audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {

	public WeakReference<T> ownerRef;

	protected abstract void handleMessage(Message msg, T owner);

	public WeakHandler(Looper looper, T owner) {
		super(looper);
		ownerRef = new WeakReference<>(owner);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		T owner = ownerRef.get();
		if (owner == null) {
			return;
		}

		handleMessage(msg, owner);
	}
}
