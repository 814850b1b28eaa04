package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 帮助中心界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = HelpCenterActivity.class
)
@GeneratedEntryPoint
public interface HelpCenterActivityInjector {
  /**
   * 帮助中心界面依赖注入
   * @param activity 帮助中心界面实例
   */
  void injectHelpCenterActivity(HelpCenterActivity activity);
}
