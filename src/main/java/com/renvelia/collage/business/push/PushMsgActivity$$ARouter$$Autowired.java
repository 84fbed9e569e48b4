package com.renvelia.collage.business.push;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.Object;
import java.lang.Override;

/**
 * ARouter's injector for PushMsgActivity's @Autowired field, in the form ARouter's compiler
 * generates it: the serializable "params" extra (null when absent).
 */
public class PushMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PushMsgActivity substitute = (PushMsgActivity)target;
    substitute.params = (com.renvelia.collage.base.bean.intent.ParamBean) substitute.getIntent().getSerializableExtra("params");
  }
}
