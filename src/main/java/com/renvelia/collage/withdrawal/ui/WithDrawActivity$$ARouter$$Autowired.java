package com.renvelia.collage.withdrawal.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.Object;
import java.lang.Override;

/**
 * ARouter's injector for WithDrawActivity's @Autowired field, in the form ARouter's compiler
 * generates it: the "accountId" extra, or the field's own value when it is absent.
 */
public class WithDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawActivity substitute = (WithDrawActivity)target;
    substitute.accountId = substitute.getIntent().getIntExtra("accountId", substitute.accountId);
  }
}
