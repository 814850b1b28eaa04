package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 应用更新界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppUpdateActivity.class
)
@GeneratedEntryPoint
public interface AppUpdateActivityInjector {
  /**
   * 应用更新界面依赖注入
   * @param activity 应用更新界面实例
   */
  void injectAppUpdateActivity(AppUpdateActivity activity);
}
