package app.scan.viewfinder;

import hc.mhis.paic.com.essclibrary.scancode.view.ViewfinderView;

import k.b.a.n_2;
import k.b.a.o_2;

public final class ViewfinderCallbackAdapter implements o_2 {
    public final ViewfinderView viewfinderView;

    public ViewfinderCallbackAdapter(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void a(n_2 dot) {
        viewfinderView.possiblePoints.add(dot);
    }
}
