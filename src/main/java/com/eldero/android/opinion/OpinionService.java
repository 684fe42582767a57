package com.eldero.android.opinion;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Provider for sending user feedback.
 */
public interface OpinionService extends IProvider {
}
