package com.cyriria.mutil.ui.personcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import hiltcomponents.ActivityComponent;

/**
 * 显示协议界面注入器
 * <p>
 * 用于处理界面相关的依赖注入
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ShowProtocolActivity.class
)
@GeneratedEntryPoint
public interface ShowProtocolActivityInjector {
  /**
   * 显示协议界面依赖注入
   * @param activity 显示协议界面实例
   */
  void injectShowProtocolActivity(ShowProtocolActivity activity);
}
