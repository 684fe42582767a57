/*
 * Maps the layouts of this module to their data binding classes in both directions. getDataBinder
 * turns a layout resource id and a root view into the matching binding, but only when the view's
 * tag is the exact string expected for that layout. getLayoutId goes the other way, from that tag
 * string to the resource id. collectDependencies names the mappers of two other libraries, and
 * lookups for their layouts are not handled here.
 */
package com.norrovio.flagship;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.norrovio.flagship.databinding.FlagshipActivityStoreBindingImpl;
import com.norrovio.flagship.databinding.FlagshipFragmentBindingImpl;
import com.norrovio.flagship.databinding.FlagshipItemBindingImpl;
import com.norrovio.flagship.databinding.FlagshipItemInteServiceBindingImpl;
import com.norrovio.flagship.databinding.FlagshipItemServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for
     * "layout not in this module".
     */
    private static final int LAYOUT_FLAGSHIPACTIVITYSTORE = 1;
    private static final int LAYOUT_FLAGSHIPFRAGMENT = 2;
    private static final int LAYOUT_FLAGSHIPITEM = 3;
    private static final int LAYOUT_FLAGSHIPITEMINTESERVICE = 4;
    private static final int LAYOUT_FLAGSHIPITEMSERVICE = 5;
    /**
     * Turns an R.layout id into one of the local ids above; it is filled once in the static block
     * below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.flagship.R.layout.flagship_activity_store, LAYOUT_FLAGSHIPACTIVITYSTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.flagship.R.layout.flagship_fragment, LAYOUT_FLAGSHIPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.flagship.R.layout.flagship_item, LAYOUT_FLAGSHIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.flagship.R.layout.flagship_item_inte_service, LAYOUT_FLAGSHIPITEMINTESERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.flagship.R.layout.flagship_item_service, LAYOUT_FLAGSHIPITEMSERVICE);
    }
    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        // For a layout of another module this is 0, and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root view without a tag can't be matched to a binding and throws; views of unknown
            // layouts never reach this check.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FLAGSHIPACTIVITYSTORE: {
                    // The tag has to equal this string exactly; any other tag on a known layout
                    // throws IllegalArgumentException rather than returning null.
                    if("layout/flagship_activity_store_0".equals(tag)) {
                        return new FlagshipActivityStoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for flagship_activity_store is invalid. Received: " + tag);
                }
                case  LAYOUT_FLAGSHIPFRAGMENT: {
                    if("layout/flagship_fragment_0".equals(tag)) {
                        return new FlagshipFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for flagship_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FLAGSHIPITEM: {
                    if("layout/flagship_item_0".equals(tag)) {
                        return new FlagshipItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for flagship_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FLAGSHIPITEMINTESERVICE: {
                    if("layout/flagship_item_inte_service_0".equals(tag)) {
                        return new FlagshipItemInteServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for flagship_item_inte_service is invalid. Received: " + tag);
                }
                case  LAYOUT_FLAGSHIPITEMSERVICE: {
                    if("layout/flagship_item_service_0".equals(tag)) {
                        return new FlagshipItemServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for flagship_item_service is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        // Null or empty view arrays give null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a missing tag throws for a known layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so for every layout of this module the multi-view form ends
            // up returning null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is mapped, to "_all"; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bribetor.baselib.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested static holder class, so its table is built only when convertBrIdToString first
     * reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the five tag strings paired with their resource ids; it is the reverse of
     * INTERNAL_LAYOUT_ID_LOOKUP and is built on first use by getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/flagship_activity_store_0", com.norrovio.flagship.R.layout.flagship_activity_store);
            sKeys.put("layout/flagship_fragment_0", com.norrovio.flagship.R.layout.flagship_fragment);
            sKeys.put("layout/flagship_item_0", com.norrovio.flagship.R.layout.flagship_item);
            sKeys.put("layout/flagship_item_inte_service_0", com.norrovio.flagship.R.layout.flagship_item_inte_service);
            sKeys.put("layout/flagship_item_service_0", com.norrovio.flagship.R.layout.flagship_item_service);
        }
    }
}
