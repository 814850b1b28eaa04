package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 关于应用界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppAboutActivity.class
)
@GeneratedEntryPoint
public interface AppAboutActivityInjector {
  /**
   * 关于应用界面依赖注入
   * @param activity 关于应用界面实例
   */
  void injectAppAboutActivity(AppAboutActivity activity);
}
