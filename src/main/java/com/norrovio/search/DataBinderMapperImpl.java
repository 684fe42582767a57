/*
 * Maps layout resource ids and view tags to the binding classes of the six search layouts.
 * getDataBinder first turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag equals the expected tag string
 * before building the matching binding. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. Both tables are filled once in static initialisers and only read
 * afterward, and collectDependencies lists the mappers of two further libraries.
 */
package com.norrovio.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrovio.search.databinding.SearchActivityBindingImpl;
import com.norrovio.search.databinding.SearchItemApplicationBindingImpl;
import com.norrovio.search.databinding.SearchItemFlagshipBindingImpl;
import com.norrovio.search.databinding.SearchItemHomeRecoBindingImpl;
import com.norrovio.search.databinding.SearchViewCommonSearchBindingImpl;
import com.norrovio.search.databinding.SearchViewMessageSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
	 * kept to mean "not one of these layouts".
	 */
	private static final int LAYOUT_SEARCHACTIVITY = 1;

	private static final int LAYOUT_SEARCHITEMAPPLICATION = 2;

	private static final int LAYOUT_SEARCHITEMFLAGSHIP = 3;

	private static final int LAYOUT_SEARCHITEMHOMERECO = 4;

	private static final int LAYOUT_SEARCHVIEWCOMMONSEARCH = 5;

	private static final int LAYOUT_SEARCHVIEWMESSAGESEARCH = 6;

	/**
	 * Keyed by R.layout resource id; the capacity of 6 matches the six entries put below.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_item_application, LAYOUT_SEARCHITEMAPPLICATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_item_flagship, LAYOUT_SEARCHITEMFLAGSHIP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_item_home_reco, LAYOUT_SEARCHITEMHOMERECO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_view_common_search, LAYOUT_SEARCHVIEWCOMMONSEARCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrovio.search.R.layout.search_view_message_search, LAYOUT_SEARCHVIEWMESSAGESEARCH);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Example: a layout id from another module is absent, get yields 0, the check below fails
		// and the method returns null instead of throwing.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Once the id is known, a missing tag is treated as an error rather than as a miss.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each known index either returns a binding or throws IllegalArgumentException when
			// the tag differs from the exact tag string, so a wrong tag never yields null.
			switch(localizedLayoutId) {
				case  LAYOUT_SEARCHACTIVITY: {
					if ("layout/search_activity_0".equals(tag)) {
						return new SearchActivityBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
				}
				case  LAYOUT_SEARCHITEMAPPLICATION: {
					if ("layout/search_item_application_0".equals(tag)) {
						return new SearchItemApplicationBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_item_application is invalid. Received: " + tag);
				}
				case  LAYOUT_SEARCHITEMFLAGSHIP: {
					if ("layout/search_item_flagship_0".equals(tag)) {
						return new SearchItemFlagshipBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_item_flagship is invalid. Received: " + tag);
				}
				case  LAYOUT_SEARCHITEMHOMERECO: {
					if ("layout/search_item_home_reco_0".equals(tag)) {
						return new SearchItemHomeRecoBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_item_home_reco is invalid. Received: " + tag);
				}
				case  LAYOUT_SEARCHVIEWCOMMONSEARCH: {
					if ("layout/search_view_common_search_0".equals(tag)) {
						return new SearchViewCommonSearchBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_view_common_search is invalid. Received: " + tag);
				}
				case  LAYOUT_SEARCHVIEWMESSAGESEARCH: {
					if ("layout/search_view_message_search_0".equals(tag)) {
						return new SearchViewMessageSearchBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for search_view_message_search is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for ids absent from the lookup, because every case in the switch returns or
		// throws.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if(views == null || views.length == 0) {
			return null;
		}
		// No layout has a case here, so a known id only gets the tag check on the first view
		// before null is returned; unknown ids return null directly.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// An unknown tag returns 0, the same result as a null tag.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localizedId) {
		// Only id 0 is registered, so any other id gets null from SparseArray.get.
		return InnerBrLookup.sKeys.get(localizedId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 2 matches the two mappers added below.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.bribetor.baselib.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Nested holder, so the Java runtime builds this table only on the first access from
	 * convertBrIdToString.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(2);

		static {
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Inverse of the tag checks in getDataBinder: each tag string maps back to its layout resource
	 * id, loaded on the first getLayoutId call.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

		static {
			sKeys.put("layout/search_activity_0", com.norrovio.search.R.layout.search_activity);
			sKeys.put("layout/search_item_application_0", com.norrovio.search.R.layout.search_item_application);
			sKeys.put("layout/search_item_flagship_0", com.norrovio.search.R.layout.search_item_flagship);
			sKeys.put("layout/search_item_home_reco_0", com.norrovio.search.R.layout.search_item_home_reco);
			sKeys.put("layout/search_view_common_search_0", com.norrovio.search.R.layout.search_view_common_search);
			sKeys.put("layout/search_view_message_search_0", com.norrovio.search.R.layout.search_view_message_search);
		}
	}
}
