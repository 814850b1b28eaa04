package welvanor;

/**
 * Callers must catch Throwable around inject, since it may throw anything, including Errors.
 */
public interface WelvaNor {

    /**
     * 环境评估
     */
    boolean isEnvBad();

    /**
     * 模块安装注入
     */
	void inject() throws Throwable;

}
