/*
 * Lets the user pick one of two navigation apps to route to an address, shown as a full-width
 * sheet at the bottom of the screen. The creator passes a list of app codes and the address; both
 * are stored in fragment arguments and read back in onCreate, so an instance rebuilt through the
 * empty constructor gets the same values. onCreateView hides each app button whose code is
 * missing, and onClick launches the chosen app through a URI intent, then dismisses whether or not
 * a launch happened.
 */
package l.a.a.a.a.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import hc.mhis.paic.com.essclibrary.R;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class MapSelectDialog extends DialogFragment implements View.OnClickListener {

    public View rootView;
    public TextView gaodeView;
    public TextView baiduView;
    public TextView cancelView;

    public ArrayList<String> mapApps;
    public String address;

    /** For the system, which recreates the dialog from its arguments. */
    public MapSelectDialog() {
    }

    /**
     * Writing the values into arguments as well as fields is what survives recreation; the fields
     * alone are lost when the system rebuilds the fragment.
     */
    public MapSelectDialog(ArrayList<String> mapApps, String address) {
        this.mapApps = mapApps;
        this.address = address;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("mapApps", mapApps);
        arguments.putString("address", address);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep whatever the constructor set; with arguments, a
        // missing key yields null.
        if (getArguments() != null) {
            mapApps = getArguments().getStringArrayList("mapApps");
            address = getArguments().getString("address");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_map_gaode) {
            app.net.util.Logger.logDebug("gaode");
            // A null or empty address skips the launch but still dismisses. The address is
            // appended as is into the keyword parameter.
            if (!TextUtils.isEmpty(address)) {
                Context context = getActivity();
                try {
                    String uri = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + address + "&style=2";
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // setPackage pins the intent to one app; if that package is absent
                    // startActivity throws, and the catch only logs it.
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse(uri));
                    context.startActivity(intent);
                } catch (Exception e) {
                    app.net.util.Logger.logLong("maperror", e.toString());
                }
            }
            dismiss();
        } else if (view.getId() == R.id.tv_map_baidu) {
            app.net.util.Logger.logDebug("baidu");
            if (!TextUtils.isEmpty(address)) {
                Context context = getActivity();
                // This intent names no package and resolves by its URI scheme alone. With no app
                // for the scheme startActivity throws, and the catch keeps the click from crashing.
                try {
                    String uri = "baidumap://map/direction?destination=" + address
                            + "&coord_type=bd09ll&src=andr.sampleco.esscard";
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(uri));
                    context.startActivity(intent);
                } catch (Exception e) {
                    app.net.util.Logger.logLong("maperror", e.toString());
                }
            }
            dismiss();
        } else if (view.getId() == R.id.tv_map_cancle) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window tweaks apply only when a dialog exists; BOTTOM gravity with MATCH_PARENT width
        // places the content along the bottom edge of the screen.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
        rootView = inflater.inflate(R.layout.essc_dialog_mapselect, container);
        gaodeView = (TextView) rootView.findViewById(R.id.tv_map_gaode);
        gaodeView.setOnClickListener(this);
        baiduView = (TextView) rootView.findViewById(R.id.tv_map_baidu);
        baiduView.setOnClickListener(this);
        cancelView = (TextView) rootView.findViewById(R.id.tv_map_cancle);
        cancelView.setOnClickListener(this);

        // Visibility follows the codes "gd" and "bd": for example, mapApps of ["bd"] hides
        // tv_map_gaode and shows tv_map_baidu. A null or empty list changes nothing, leaving both
        // buttons as the layout defines them.
        if (mapApps != null && mapApps.size() > 0) {
            if (mapApps.contains("gd")) {
                gaodeView.setVisibility(View.VISIBLE);
            } else {
                gaodeView.setVisibility(View.GONE);
            }
            if (mapApps.contains("bd")) {
                baiduView.setVisibility(View.VISIBLE);
            } else {
                baiduView.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and background are set again once the dialog starts: full width, height wrapping
        // the content, and a transparent window background so only the layout's own drawing shows.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), android.R.color
                    .transparent));
        }
    }
}
