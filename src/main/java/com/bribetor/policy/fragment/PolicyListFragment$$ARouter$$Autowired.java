/*
 * Copies the "type" and "flagshipId" string arguments of a PolicyListFragment into its fields when
 * ARouter injection runs on it.
 */
package com.bribetor.policy.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class PolicyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PolicyListFragment substitute = (PolicyListFragment)target;
    // getArguments() must be non-null here: a fragment created without an arguments bundle throws
    // NullPointerException on this line.
    substitute.type = substitute.getArguments().getString("type");
    substitute.flagshipId = substitute.getArguments().getString("flagshipId");
  }
}
