package app.update;

import java.util.List;

import n.b.a0.f_2;

public final class NavigateToMainConsumer implements f_2 {
    public static final NavigateToMainConsumer INSTANCE = new NavigateToMainConsumer();

    /**
     * Opens /main/MainActivity only when the list has files; null or empty does nothing.
     */
    @Override
    public final void accept(Object o) {
        List files = (List) o;
        if (files != null && files.size() > 0) {
            b.b.a.a.d.a.b().a("/main/MainActivity").navigation();
        }
    }
}
