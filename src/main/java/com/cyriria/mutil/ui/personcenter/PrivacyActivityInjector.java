package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 隐私设置界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PrivacyActivity.class
)
@GeneratedEntryPoint
public interface PrivacyActivityInjector {
  /**
   * 隐私设置界面依赖注入
   * @param activity 隐私设置界面实例
   */
  void injectPrivacyActivity(PrivacyActivity activity);
}
