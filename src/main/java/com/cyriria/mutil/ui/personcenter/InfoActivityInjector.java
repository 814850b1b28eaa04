package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 我的信息界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InfoActivity.class
)
@GeneratedEntryPoint
public interface InfoActivityInjector {
  /**
   * 我的信息界面依赖注入
   * @param activity 我的信息界面实例
   */
  void injectInfoActivity(InfoActivity activity);
}
