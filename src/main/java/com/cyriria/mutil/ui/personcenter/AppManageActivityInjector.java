package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 应用管理界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AppManageActivity.class
)
@GeneratedEntryPoint
public interface AppManageActivityInjector {
  /**
   * 应用管理界面依赖注入
   * @param activity 应用管理界面实例
   */
  void injectAppManageActivity(AppManageActivity activity);
}
